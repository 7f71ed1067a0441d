/*
 * Controller for VoiceGroupActivity. Its init handler and exception hook are both empty, so its
 * only behavior is the click check.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.VoiceGroupActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class VoiceGroupEvent extends ActController<VoiceGroupActivity> {
    public VoiceGroupEvent(VoiceGroupActivity activity) {
        super(activity);
    }


    @EvtNormal("S.Init.Voice_Call_Group")
    public void initListener(AosData evt) {
    }


    @Override
    public void onEventException(String evtCode, AosData incoming, Throwable error) {

    }

    @Override
    public boolean performClick(View v) {
        // A click that AntiShake.check rejects returns true, and an accepted click returns false.
        // The caller decides what the boolean means.
        if (!AntiShake.check(v)) {
            return true;
        }
        return false;
    }
}
