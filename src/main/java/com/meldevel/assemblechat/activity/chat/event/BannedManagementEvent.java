/*
 * Routes clicks on the banned-management screen to BannedManagementActivity. back closes the
 * screen. hotsilence and hasbeenbanned each ask the activity to change its text colours for that
 * choice. complete opens the banned popup.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.BannedManagementActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BannedManagementEvent extends ActController<BannedManagementActivity> {

    public BannedManagementEvent(BannedManagementActivity t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // A view that AntiShake.check flags makes this return false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }


    /**
     * Bound to the init event key in the annotation; it registers nothing.
     */
    @EvtNormal("S.Init.Group_BannedManagement")
    public void initListener(AosData data) {
    }

    public void back(View v) {
        that.finishWithAnimation();
    }

    public void hotsilence(View v) {
        that.setHotsilenceTextColor();
    }

    public void hasbeenbanned(View v) {
        that.setHasbeenbannedTextColor();
    }

    public void complete(View v) {
        // complete does not apply anything itself; it only opens the popup, which carries the next
        // step.
        that.openBannedPopup();
    }
}
