/*
 * Feeds this screen's LiveData from event handlers and from the stored UserInfo: real-name,
 * invite-setting, OCR and account results arrive as AosData and are published only when they have
 * the expected type. The real-name and invite handlers close the loading dialog first, even when
 * the data has another type. Setting an invite also updates the stored UserInfo in the database
 * before observers are notified.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.meldevel.assemblechat.entity.AccountBean
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.OcrUrlDataBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.helper.DbHelper
import com.meldevel.assemblechat.helper.DialogHelper
import com.meldevel.module_common.base.BaseViewModel

import kotlin.Pair

class PouchViewModel : BaseViewModel() {
    var mRealNameStateData = MutableLiveData<Pair<Boolean, String>>()
    var mGetOcrData = MutableLiveData<OcrUrlDataBean>()
    var mUserInfoData = MutableLiveData<UserInfo?>()
    var mSetInviteData = MutableLiveData<Pair<Boolean, String>>()
    var mPouchData = MutableLiveData<AccountBean?>()

    @EvtNormal("S.UI.refresh_real_name")
    fun onRealNameFinished(aosData: AosData) {
        // The dialog is dismissed before the type check, so it closes even if nothing is
        // published.
        DialogHelper.getInstance().dismissLoadingDialog()
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mRealNameStateData.value = Pair(true, "")
                } else {
                    mRealNameStateData.value = Pair(false, it.error)
                }
            }
        }
    }

    @EvtNormal("S.UI.SET_INVITE_PERSON")
    fun onSetInviteCodeBack(aosData: AosData) {
        DialogHelper.getInstance().dismissLoadingDialog()
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    // On success, the CheckBean's error field carries the new invite type, which
                    // is written into the UserInfo read from DataBus and saved through DbHelper.
                    val userInfo = DataBus.getBean(
                        "S.Data.User_info", UserInfo::class.java
                    ) as UserInfo
                    userInfo.inviteType = it.error
                    DbHelper.getInstance().saveUserInfo(userInfo)
                }
                // This is published for both outcomes after the save, so on success the second
                // value is that invite type rather than an empty string.
                mSetInviteData.value = Pair(it.correct, it.error)
            }
        }
    }

    @EvtNormal("S.UI.refresh_get_ocr")
    fun onGetOcr(aosData: AosData) {
        aosData.let {
            if (it is OcrUrlDataBean) {
                mGetOcrData.value = it
            }
        }
    }

    fun getUserInfo() {
        // Republishes whatever UserInfo DataBus holds at call time, and sets the value directly,
        // so call this on the main thread.
        val userInfo =
            DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
        mUserInfoData.value = userInfo
    }

    @EvtNormal("S.Data.POUCH_PAGE_DATA")
    fun onGetDataFinished(aosData: AosData) {
        aosData.let {
            if (it is AccountBean) {
                mPouchData.value = it
            }
        }
    }
}
