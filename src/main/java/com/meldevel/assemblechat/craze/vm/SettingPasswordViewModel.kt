/*
 * Turns the results of password and verification-code requests, which arrive as events, into pairs
 * of a Boolean and a message for the view. It sends no requests itself. Three handlers write
 * mModifyPasswordData, so its observer cannot tell which event fired.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.module_common.base.BaseViewModel

class SettingPasswordViewModel : BaseViewModel() {

    var mModifyPasswordData = MutableLiveData<Pair<Boolean, String>>()
    var mGetCodeData = MutableLiveData<Pair<Boolean, String>>()

    var mGetOneKeyPhoneData = MutableLiveData<Pair<Boolean, String>>()

    @EvtNormal("S.UI.refresh_change_password")
    fun onModifyPasswordBack(aosData: AosData) {
        if (aosData is CheckBean){
            if (aosData.correct){
                mModifyPasswordData.value = Pair(true,"修改成功")
            }else{
                val error = aosData.error
                mModifyPasswordData.value = Pair(false, error)
            }
        }
    }

    /**
     * Uses the same mapping as onModifyPasswordBack under a different event, including the same
     * success text.
     */
    @EvtNormal("S.UI.refresh_setting_password")
    fun onSumbitFinished(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                mModifyPasswordData.value = Pair(true,"修改成功")
            }else{
                val error = aosData.error
                mModifyPasswordData.value = Pair(false, error)
            }
        }
    }

    /**
     * Reports success for any payload, with an empty message.
     */
    @EvtNormal("S.UI.refresh_setCode")
    fun onSetPasswordSuccess(aosData: AosData){
        mModifyPasswordData.value = Pair(true,"")
    }



    @EvtNormal("S.UI.refresh_getVerifyCode")
    fun onGetVerifyCodeFinished(aosData: AosData){
        // Only success is published; a failed CheckBean leaves mGetCodeData unchanged.
        if (aosData is CheckBean){
            if (aosData.correct){
                mGetCodeData.value = Pair(true, "验证码发送成功")
            }
        }
    }



}
