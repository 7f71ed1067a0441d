/*
 * Click controller for the remark screen. back finishes the screen with animation, the init
 * handler registers nothing, and all clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.SetRemarksActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SetRemarksEvent extends ActController<SetRemarksActivity> {
    public SetRemarksEvent(SetRemarksActivity activity) {
        super(activity);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    public void back(View v) {
        that.finishWithAnimation();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.Set_Remarks")
    public void initListener(AosData data) {


    }
}
