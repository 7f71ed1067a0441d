/*
 * Publishes the results of real-name verification, invite-code binding, two application flows and
 * OCR lookups from event handlers to LiveData. Every handler except onGetOcr dismisses the loading
 * dialog before inspecting its data. Three handlers share mSetInviteData, so an observer sees the
 * latest bind, shop or promoter result without knowing which one produced it.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.OcrUrlDataBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.helper.DialogHelper
import com.meldevel.module_common.base.BaseViewModel

import kotlin.Pair

class RealNameViewModel : BaseViewModel() {
    var mRealNameStateData = MutableLiveData<Pair<Boolean, String>>()
    var mGetOcrData = MutableLiveData<OcrUrlDataBean>()
    /**
     * This field is written by onBindInvitationCodeFinished, onApplyShopFinish and
     * onApplyPromoterFinish.
     */
    var mSetInviteData = MutableLiveData<Pair<Boolean, String>>()

    @EvtNormal("S.UI.refresh_real_name")
    fun onRealNameFinished(aosData: AosData) {
        // The dialog is dismissed before the type check, so it closes even when the data is not a
        // CheckBean and nothing is published.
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

    @EvtNormal("S.UI.SET_INVITE_PERSON_FROME_REAL_NAME_VM")
    fun onBindInvitationCodeFinished(aosData: AosData) {
        DialogHelper.getInstance().dismissLoadingDialog()
        aosData.let {
            if (it is CheckBean) {
                // Any CheckBean counts as a failure, whatever its correct flag; because let is
                // inline, return exits the whole function and skips the InviteCodePo check.
                mSetInviteData.value = Pair(false, it.error)
                return
            }
            // Success arrives only as an InviteCodePo, whose msg is published; data of any other
            // type publishes nothing.
            if (it is UserInfo.InviteCodePo) {
                mSetInviteData.value = Pair(true, it.msg)
            }
        }
    }


    @EvtNormal("S.UI.realNameinsetOutlets")
    fun onApplyShopFinish(aosData: AosData) {
        DialogHelper.getInstance().dismissLoadingDialog()
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    // Success publishes an empty message, unlike the bind handler, which publishes
                    // the server's msg.
                    mSetInviteData.value = Pair(true, "")
                } else {
                    mSetInviteData.value = Pair(false, it.error)
                }
            }
        }
    }

    @EvtNormal("S.UI.realNameApplyPromoter")
    fun onApplyPromoterFinish(aosData: AosData) {
        DialogHelper.getInstance().dismissLoadingDialog()
        aosData.let {
            if (it is CheckBean) {
                if (it.correct) {
                    mSetInviteData.value = Pair(true, "")
                } else {
                    mSetInviteData.value = Pair(false, it.error)
                }
            }
        }
    }

    @EvtNormal("S.UI.refresh_get_ocr")
    fun onGetOcr(aosData: AosData) {
        aosData.let {
            if (it is OcrUrlDataBean) {
                // Unlike the other handlers in this class, this one does not dismiss the loading
                // dialog.
                mGetOcrData.value = it
            }
        }
    }

}
