/*
 * Controller for the about-us screen that adds no handlers of its own; it only filters taps
 * through performClick, which lets a tap proceed when AntiShake.check returns false for that view.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.AboutUsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AboutUsEvent extends ActController<AboutUsActivity> {

    public AboutUsEvent(AboutUsActivity act) {
        super(act);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
