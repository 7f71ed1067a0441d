/*
 * Controller for AdvertisingActivity whose only active logic is the click gate. The init handler
 * for its event code and the exception hook both do nothing.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.share.AdvertisingActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AdvertisingEvent extends ActController<AdvertisingActivity> {
    public AdvertisingEvent(AdvertisingActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_Participation_Advertising")
    public void initListener(AosData data) {
    }

    /**
     * The result is the negation of AntiShake.check for the clicked view.
     */
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }

}
