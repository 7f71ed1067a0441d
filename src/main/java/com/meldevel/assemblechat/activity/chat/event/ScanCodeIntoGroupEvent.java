/*
 * Controller for OldTestActivity: it registers an empty init handler under
 * S.Init.ScanCode_IntoGroup, and its exception hook does nothing.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.OldTestActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:扫码入群
 */
public class ScanCodeIntoGroupEvent extends ActController<OldTestActivity> {

    public ScanCodeIntoGroupEvent(OldTestActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        // Returns false whenever AntiShake.check reports true for the clicked view.
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.ScanCode_IntoGroup")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
