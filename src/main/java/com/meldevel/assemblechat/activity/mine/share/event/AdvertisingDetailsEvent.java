/*
 * Click handling for AdvertisingDetailsActivity. The consult click opens the activity's call
 * popup, and every click is first gated through AntiShake in performClick.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.share.AdvertisingDetailsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AdvertisingDetailsEvent extends ActController<AdvertisingDetailsActivity> {

    public AdvertisingDetailsEvent(AdvertisingDetailsActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_Participation_AdvertisingDetailsActivity")
    public void initListener(AosData data) {
    }


    public void consult(View view) {
        that.openCallPopup();
    }

    /**
     * Returns true only when AntiShake.check reports false for the clicked view.
     */
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }
}
