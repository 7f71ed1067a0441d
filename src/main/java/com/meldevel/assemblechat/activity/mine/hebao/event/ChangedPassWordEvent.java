/*
 * Controller for the change-payment-password screen. Back closes it, and the password field is
 * given TYPE_NULL input so the soft keyboard does not open for it.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.ChangedPassWordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChangedPassWordEvent extends ActController<ChangedPassWordActivity> {
    public ChangedPassWordEvent(ChangedPassWordActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Change_PassWord")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        // With TYPE_NULL the field accepts no keyboard input method, so focusing it brings up no
        // system keyboard; its text has to be set by other means.
        that.etVpwd.setInputType(InputType.TYPE_NULL);
    }

    public void openKeyBorad(View view) {

    }
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
