/*
 * Routes clicks on the application history screen to ApplicationHistoryActivity. back closes the
 * screen with its finish animation, and clearinghistory asks the activity to empty the
 * agree/reject history. Every click first passes through the AntiShake filter in performClick.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ApplicationHistoryActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 全部申请记录
 */
public class ApplicationHistoryEvent extends ActController<ApplicationHistoryActivity> {

    public ApplicationHistoryEvent(ApplicationHistoryActivity t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // Returns the negation of AntiShake.check for the clicked view, so a view that check flags
        // yields false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    /**
     * Bound to the init event key in the annotation; it registers nothing.
     */
    @EvtNormal("S.Init.Application_History")
    public void initListener(AosData data) {

    }

    public void back(View v) {
        that.finishWithAnimation();
    }

    public void clearinghistory(View v) {
        // Goes straight to the activity with no confirmation step, unlike
        // ChatC2CInfoEvent.clearHistory, which asks first.
        that.emptyAgreeRejectHistory();
    }
}
