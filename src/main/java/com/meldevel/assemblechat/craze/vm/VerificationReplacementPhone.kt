/*
 * Runs the flow of verifying a code and then binding a phone. onGetCode and onCheckCode raise the
 * shared loading flag and call AppModel, and their result events clear the flag again before
 * publishing. Each outcome is a pair of a success flag and a message, with the server's error text
 * on failure. The bind events never change the loading flag.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.network.model.AppModel
import com.meldevel.module_common.base.BaseViewModel

class VerificationReplacementPhone : BaseViewModel() {
    var mGetCodeData = MutableLiveData<Pair<Boolean, String>>()
    var mVerfyCodeData = MutableLiveData<Pair<Boolean, String>>()
    var mBindNewPhone = MutableLiveData<Pair<Boolean, String>>()


    var mBindNewPhoneByWechat = MutableLiveData<Pair<Boolean, String>>()



    fun onGetCode(phone: String) {
        mShowLoadingDialogLiveData.value = true
        AppModel.getInstance().getCode(phone) //获取验证码
    }

    /**
     * The result arrives on S.UI.refresh_checkCode.
     */
    fun onCheckCode(phone: String, code: String){
        mShowLoadingDialogLiveData.value = true
        AppModel.getInstance().checkCode(phone, code) //验证验证码

    }

    @EvtNormal("S.UI.refresh_getVerifyCode")
    fun onGetVerifyCodeFinished(aosData: AosData){
        // The flag is cleared first, so it drops even when the payload is not a CheckBean or the
        // request failed.
        mShowLoadingDialogLiveData.value = false
        if (aosData is CheckBean){
            if (aosData.correct){
                mGetCodeData.value = Pair(true, "验证码发送成功")
            }
        }
    }

    /**
     * Updates the same mGetCodeData, also on failure, but never clears the loading flag.
     */
    @EvtNormal("S.UI.refresh_getVerifyCode2")
    fun onGetVerifyCodeFinished2(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                mGetCodeData.value = Pair(true, "验证码发送成功")
            } else {
                mGetCodeData.value = Pair(false, aosData.error)
            }
        }
    }

    @EvtNormal("S.UI.refresh_checkCode")
    fun onCheckCodeFinished(aosData: AosData){
        mShowLoadingDialogLiveData.value = false
        // Success carries an empty message and failure carries the error text.
        if (aosData is CheckBean){
            if (aosData.correct){
                mVerfyCodeData.value = Pair(true, "")
            } else {
                mVerfyCodeData.value = Pair(false, aosData.error)
            }
        }
    }

    @EvtNormal("S.UI.BIND_NEW_PHONE")
    fun onBindNewPhone(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                mBindNewPhone.value = Pair(true,"")
            }else{
                mBindNewPhone.value = Pair(false,aosData.error)
            }
        }
    }


    @EvtNormal("S.UI.refresh_bind_phone")
    fun onBindNewPhoneByWechatFailed(aosData: AosData){
        // The correct flag is passed through as it is, so the error text is sent even on success.
        if (aosData is CheckBean){
            mBindNewPhoneByWechat.value = Pair(aosData.correct,aosData.error)
        }
    }



}
