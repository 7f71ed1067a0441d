/*
 * Controller for NameCardActivity: cancel calls finishWithAnimation on the activity, performClick
 * returns the inverse of AntiShake.check, and the init and exception hooks have empty bodies.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.NameCardActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class NameCardEvent extends ActController<NameCardActivity> {

    public NameCardEvent(NameCardActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init. Name_Card")
    public void initListener(AosData args) {

    }

    /**
     * The view argument is not read; any view wired to this handler closes the screen the same
     * way.
     */
    public void cancel(View v) {
        that.finishWithAnimation();
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
