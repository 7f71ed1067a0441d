/*
 * Drives invite-code entry for the stored user. It checks the user's real-name flag, submits an
 * invite code and turns the matching events into LiveData for the view. doSetInviteCodePerson
 * raises the shared loading flag before calling LoginModel, and onRealNameFinished closes the
 * dialog through DialogHelper when S.UI.SET_INVITE_PERSON arrives. User data is read from DataBus
 * under S.Data.User_info.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.meldevel.assemblechat.craze.entity.ApplyStateBean
import com.meldevel.assemblechat.craze.state.CheckRealNameState
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.helper.DialogHelper
import com.meldevel.assemblechat.network.model.LoginModel
import com.meldevel.assemblechat.network.model.SettingModel
import com.meldevel.module_common.base.BaseViewModel

class SetInviteCodeModel : BaseViewModel() {

    var mSetInviteData = MutableLiveData<UserInfo.InviteCodePo>()
    var mGetFriendAndGroupIsLimit = MutableLiveData<Pair<Boolean, String>>()

    val mShowTipDialogLiveData: MutableLiveData<String> = MutableLiveData()
    val mIsRealNameLiveData: MutableLiveData<CheckRealNameState> = MutableLiveData()

    private var mApplyStateLiveData = MutableLiveData<ApplyStateBean>()


    /**
     * These are read-only views of the same objects as the mutable fields above, so a value set on
     * either reaches the same observers.
     */
    val tipDialogState: LiveData<String>
        get() = mShowTipDialogLiveData

    val isRealNameLiveData: LiveData<CheckRealNameState>
        get() = mIsRealNameLiveData

    /**
     * Publishes at once, with no network call. funcPoint and inviteCode are passed into the state
     * unchanged, with false as the third argument.
     */
    fun checkRealName(funcPoint: Int, inviteCode: String) {
        val user = getUserInfo()
        val truName = user.isRealName()
        val state = CheckRealNameState(truName, funcPoint, false, inviteCode)
        mIsRealNameLiveData.value = state

    }

    // 填写邀请码完成
    fun doSetInviteCodePerson(inviteCode: String){
        mShowLoadingDialogLiveData.value = true
        LoginModel.getInstance().setInviteCodePerson(inviteCode)
    }

    @EvtNormal("S.UI.SET_INVITE_PERSON")
    fun onRealNameFinished(aosData: AosData){
        DialogHelper.getInstance().dismissLoadingDialog()
        // Any CheckBean is treated as an error here, whatever its correct flag. Only an
        // InviteCodePo payload counts as success, and other types are ignored.
        if (aosData is CheckBean){
            //错误信息
            mShowTipDialogLiveData.value = aosData.error
        }else {
            if (aosData is UserInfo.InviteCodePo){
                mSetInviteData.value = aosData
            }
        }
    }


    fun doFindInviteCodeByAccount(){
        val user = getUserInfo()
        SettingModel.getInstance().getUserInviteCode(user.account)
    }

    @EvtNormal("S.UI.get_friendAndGroupIsLimit")
    fun onGetFriendAndGroupIsLimit(data: AosData){
        // Success is encoded as (true, "") and failure as (false, error text). A payload that is
        // not a CheckBean leaves the value unchanged.
        if (data is CheckBean) {
            if (data.correct) {
                mGetFriendAndGroupIsLimit.value = Pair(true,"")
            } else {
                mGetFriendAndGroupIsLimit.value = Pair(false, data.error)
            }
        }
    }

    private fun getUserInfo(): UserInfo {
        return DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
    }

}
