/*
 * Controller for the unbind-card screen. Back closes it, and the unbind action opens
 * VerificationPassWordActivity with a title and a hint taken from string resources. No unbind
 * request is sent from this class; it only opens the password screen.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardUnbindActivity;
import com.meldevel.assemblechat.activity.mine.hebao.VerificationPassWordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BankCardUnbindEvent extends ActController<BankCardUnbindActivity> {
    public BankCardUnbindEvent(BankCardUnbindActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Unbind")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * Both strings are read from resources at click time and handed to the verification screen as
     * its title and hint arguments.
     */
    public void unbound(View view) {
        VerificationPassWordActivity.start(that,  that.getResources().getString(R.string.str_text_pouch_untyingcard), that.getResources().getString(R.string.str_text_pouch_untyingcardhint));

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
