/*
 * Passes the screen's taps straight to the activity: the back button closes the screen with its
 * animation, copy calls the activity's copy, and confirm calls cancelAfterVerification. Taps pass
 * through performClick, which lets one through only when AntiShake.check returns false.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.CancelAfterVerificationActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class CancelAfterVerificationEvent extends ActController<CancelAfterVerificationActivity> {

    public CancelAfterVerificationEvent(CancelAfterVerificationActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.CancelAfterVerification")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }


    public void copy(View view) {
        that.copy();
    }

    /**
     * No confirmation or input check happens here; the activity's method decides what follows.
     */
    public void confirm(View view) {
        that.cancelAfterVerification();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
