/*
 * Handles clicks on the guide screen for GuideActivity, where the main action closes the
 * controlled activity and opens the login screen in its place.
 */
package com.meldevel.assemblechat.activity.init.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.init.GuideActivity;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class GuideEvent extends ActController<GuideActivity> {
    public GuideEvent(GuideActivity mainActivity) {
        super(mainActivity);
    }


    @Override
    public boolean performClick(View v) {
        // The login activities return true outright, but this controller's answer depends on
        // AntiShake.check for the clicked view.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData intent, Throwable e) {
    }


    public void finishAndForward(View v) {
        that.finish();
        LoginActivity.start(that);
    }
}
