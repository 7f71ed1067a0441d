/*
 * Controller for VoiceC2CActivity with no click handlers: the init handler and exception hook are
 * empty, and only performClick has a body.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.VoiceC2CActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class VoiceC2CEvent extends ActController<VoiceC2CActivity> {

    public VoiceC2CEvent(VoiceC2CActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        // Returns false whenever AntiShake.check reports true for the clicked view.
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.Voice_Call_C2C")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
