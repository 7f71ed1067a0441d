/*
 * Controller for the blacklist screen. Its init handler, registered for the blacklist init event,
 * does no work, and every tap passes through performClick, which allows it only when
 * AntiShake.check returns false.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.BlacklistActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BlacklistEvent extends ActController<BlacklistActivity> {

    public BlacklistEvent(BlacklistActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Blacklist")
    public void initListener(AosData data) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
