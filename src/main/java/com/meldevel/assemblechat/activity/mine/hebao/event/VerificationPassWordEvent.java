/*
 * Drives the password check screen of VerificationPassWordActivity. initListener wires the back
 * button, blocks the system keyboard on the code field and tracks that field's text. openKeyBorad
 * shows the activity's own keyboard popup, and clicks pass only when AntiShake.check returns
 * false.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.VerificationPassWordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class VerificationPassWordEvent extends ActController<VerificationPassWordActivity> {

    public VerificationPassWordEvent(VerificationPassWordActivity activity) {
        super(activity);
    }


    /**
     * 初始化
     */
    @EvtNormal("S.Init.Verification_PassWord")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> that.finishWithAnimation());
        // TYPE_NULL keeps the system soft keyboard from opening for this field, so digits have to
        // come from the popup keyboard.
        that.etVpwd.setInputType(InputType.TYPE_NULL);
        that.etVpwd.setOnTextChangeListener((value, isInputCompleted) -> {
            // Two flags are set on their own here. isConfirmEnabled is true only at exactly 6
            // characters, so 4 gives false, while the popup's confirm button follows the field's
            // own isInputCompleted value.
            that.isConfirmEnabled = value.length() == 6;
            that.mKeyBordPopup.setConfirmEnabled(isInputCompleted);

        });
    }

    public void openKeyBorad(View view) {
        that.onPenKeyBoradPopup();
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
