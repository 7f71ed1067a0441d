/*
 * Controller for the bound-phone screen: the back button closes it, and the change action moves on
 * to the password check screen.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneActivity;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneVerificationActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BindPhoneEvent extends ActController<BindPhoneActivity> {

    public BindPhoneEvent(BindPhoneActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_bind_phone")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * finish() runs right after the new screen is started, without the exit animation, so going
     * back from the verification screen skips this one.
     */
    public void onChangeClicked(View view) {
        BindPhoneVerificationActivity.start(that);
        that.finish();
    }


    @Override
    public boolean performClick(View v) {
        // Returns true, which lets the tap proceed, only when AntiShake.check is false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
