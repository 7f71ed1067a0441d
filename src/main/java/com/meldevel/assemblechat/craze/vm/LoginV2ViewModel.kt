/*
 * Turns login-screen events into LiveData updates. Most @EvtNormal handlers check whether the
 * incoming AosData is a CheckBean and publish a success flag with error text to the matching
 * field; the one-key phone handler instead goes through an HTTP response callback. Handlers
 * annotated with thread = TaskType.UI use postValue, and the rest set value directly, which
 * LiveData only allows on the main thread. Four handlers share mLoginData, so an observer cannot
 * tell from it which login route finished. The one-key phone path chains into loginByCommon, and
 * the version handler reads its bean from DataBus only after a successful lookup at update level 1
 * or 2.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.bririfen.framework.http.HttpParams
import com.bririfen.framework.task.TaskType
import com.meldevel.assemblechat.craze.entity.QueryHasInviteBean
import com.meldevel.assemblechat.craze.utils.FleetingLiveData
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.VersionInfoBean
import com.meldevel.assemblechat.network.api.HttpResponseManager
import com.meldevel.assemblechat.network.api.INetWorkCallBack
import com.meldevel.assemblechat.network.model.LoginModel
import com.meldevel.assemblechat.utils.AppUpdateUtil
import com.meldevel.module_common.base.BaseViewModel

import kotlin.Pair

class LoginV2ViewModel : BaseViewModel() {
    /**
     * Like the other Pair fields, first is the success flag and second is the error text, which is
     * empty on success except where a handler says otherwise.
     */
    var mGetCodeData = MutableLiveData<Pair<Boolean, String>>()
    var mGetOneKeyPhoneData = MutableLiveData<Pair<Boolean, String>>()
    var mLoginData = MutableLiveData<Pair<Boolean, String>>()
    var mGetFriendAndGroupIsLimit = MutableLiveData<Pair<Boolean, String>>()
    var mSdkInitStateData = MutableLiveData<Pair<Boolean, String>>()
    var mPublicKeyStateData = MutableLiveData<Pair<Boolean, String>>()
    var mHasInviteCodePersonData = FleetingLiveData<QueryHasInviteBean>()
    var mAppUpdateStatus = MutableLiveData<VersionInfoBean>()

    @EvtNormal("S.IM.IM_INIT_SDK")
    fun onSDKInitFinish(aosData: AosData) {
        // Anything other than a CheckBean is ignored, so nothing is published and observers see no
        // change; the handlers below follow the same rule.
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mSdkInitStateData.value = Pair(true, "")
                } else {
                    mSdkInitStateData.value = Pair(false, it.error)
                }
            }
        }
    }

    @EvtNormal("S.UI.get_creatRsa")
    fun onGetPublicKey(data: AosData) {
        data.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mPublicKeyStateData.value = Pair(true, "")
                } else {
                    mPublicKeyStateData.value = Pair(false, it.error)
                }
            }
        }
    }

    /**
     * A failed send is published with its error text, so the screen can offer the button again.
     */
    @EvtNormal("S.UI.refresh_getVerifyCode")
    fun onGetVerifyCodeFinished(aosData: AosData) {
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    // Unlike the other handlers, success carries a fixed message for display
                    // instead of an empty string.
                    mGetCodeData.value = Pair(true, "验证码发送成功")
                } else {
                    mGetCodeData.value = Pair(false, it.error)
                }
            }
        }
    }

    @EvtNormal("S.Http.LOGIN_ONE_KEY_PHONE")
    fun getOneKeyLoginPhoneBack(data: AosData) {
        // The response goes through HttpResponseManager with the callback below, whose onSuccess
        // receives a nullable String result and whose onFail receives error text.
        HttpResponseManager.getInstance()
            .onHttpResponse(data, object : INetWorkCallBack<String?> {
                override fun onSuccess(result: String?) {
                    // The invite code is read from the request's user params, so a success whose
                    // data is not HttpParams publishes nothing and starts no login.
                    if (data is HttpParams) {
                        // This flag is set before the login request starts and reports only that
                        // the phone step succeeded, not the login itself.
                        mGetOneKeyPhoneData.value = Pair(true, "")
                        // Example: a result string R with an inviteCode param of X is sent as
                        // accountOrPhone = R, type "1", invite = X, with the other four arguments
                        // empty; an inviteCode value that is not a String makes the cast throw.
                        loginByCommon(
                            result,
                            "",
                            "",
                            "1",
                            data.getUserParam("inviteCode") as String?,
                            "",
                            ""
                        )
                    }
                }

                // A failure is published here only, and no login is attempted.
                override fun onFail(error: String) {
                    mGetOneKeyPhoneData.value = Pair(false, error)
                }

            })
    }

    fun loginByCommon(
        accountOrPhone: String?,
        code: String?,
        password: String?,
        type: String?,
        invite: String?,
        thirdAccount: String?,
        isSpecialAccount: String?
    ) {
        // The arguments are forwarded unchanged and nothing is returned; in this class, mLoginData
        // is set only by the event handlers below.
        LoginModel.getInstance()
            .loginByCommon(
                accountOrPhone,
                code,
                password,
                type,
                invite,
                thirdAccount,
                isSpecialAccount
            )
    }

    @EvtNormal("S.Init.User_Info_Get_login", thread = TaskType.UI)
    fun onSuccessLogin(aosData: AosData) {
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    // postValue lets this run off the main thread, but if several posts land
                    // before the main thread handles them, observers see only the last one.
                    mLoginData.postValue(Pair(true, ""))
                } else {
                    mLoginData.postValue(Pair(false, it.error))
                }
            }
        }
    }

    @EvtNormal("S.Init.User_Info_ThirdParty", thread = TaskType.UI)
    fun onSuccessBindPhone(aosData: AosData) {
        // Uses the same success and failure mapping as onSuccessLogin and writes to the same
        // mLoginData.
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mLoginData.postValue(Pair(true, ""))
                } else {
                    mLoginData.postValue(Pair(false, it.error))
                }
            }
        }
    }

    @EvtNormal("S.Init.User_Info_SteLoginPhone", thread = TaskType.UI)
    fun onWechatSuccessLogin(aosData: AosData) {
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mLoginData.postValue(Pair(true, ""))
                } else {
                    mLoginData.postValue(Pair(false, it.error))
                }
            }
        }
    }

    @EvtNormal("S.UI.Find_Version_Info")
    fun onFindVersionInfo(data: AosData) {
        data.let {
            if (it is CheckBean) {
                val isSuccess = it.correct
                val updateLevel = AppUpdateUtil.getInstance().checkUpdateLevel()
                // Only update level 1 or 2 combined with a successful lookup publishes an update;
                // any other level, or a failed lookup, leaves mAppUpdateStatus unchanged.
                if (updateLevel == 1 || updateLevel == 2) {
                    if (isSuccess) {
                        checkToUpdate()
                    }
                }
            }
        }
    }

    fun checkToUpdate() {
        // Republishes whatever version bean DataBus holds under this key at call time, and sets
        // the value directly, so callers must be on the main thread.
        var bean = DataBus.getBean("S.Data.KEY_GET_VERSION_UPDATEINFO", VersionInfoBean::class.java) as VersionInfoBean;
        mAppUpdateStatus.value = bean
    }

    @EvtNormal("S.Init.User_Info_Get", thread = TaskType.UI)
    fun onFailedLogin(aosData: AosData) {
        aosData.let {
            if (it is CheckBean) {
                // Only failures are published; a correct result on this key leaves mLoginData as
                // the success handlers left it.
                if (it.correct.not()) {
                    mLoginData.postValue(Pair(false, it.error))
                }
            }
        }
    }

    @EvtNormal("S.UI.get_friendAndGroupIsLimit")
    fun onGetFriendAndGroupIsLimit(data: AosData) {
        data.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mGetFriendAndGroupIsLimit.value = Pair(true, "")
                } else {
                    mGetFriendAndGroupIsLimit.value = Pair(false, it.error)
                }
            }
        }
    }

    // The invite query result is received but not handled here.
    @EvtNormal("S.UI.QUERY_HAS_INVITE", thread = TaskType.UI)
    fun onHasInviteCodePerson(aosData: AosData) {
    }

}
