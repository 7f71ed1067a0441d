/*
 * Routes clicks on the join-request list screen to ApplicationListActivity. It handles going back,
 * opening the full request history for the same group, and refusing or passing a request. Each
 * choice becomes a numeric code for agreeRejectJoinGroup.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ApplicationHistoryActivity;
import com.meldevel.assemblechat.activity.chat.ApplicationListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 入群申请列表
 */
public class ApplicationListEvent extends ActController<ApplicationListActivity> {

    public ApplicationListEvent(ApplicationListActivity t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // Returns the negation of AntiShake.check for the clicked view.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    @EvtNormal("S.Init.Application_List")
    public void initListener(AosData data) {

    }

    /**
     * 返回键
     */
    public void back(View v) {
        that.finishWithAnimation();
    }

    /**
     * 全部申请记录
     */
    public void applyhistory(View v) {
        // Passes the current activity and its mGroupID, so the history screen opens for the group
        // already being shown.
        ApplicationHistoryActivity.start(that, that.mGroupID);
    }

    /**
     * 拒绝
     */
    public void refuse(View v) {
        // The code 2 is sent for refuse and 1 for pass. These are the only two values this
        // controller ever passes to agreeRejectJoinGroup.
        that.agreeRejectJoinGroup(2);
    }

    /**
     * 通过
     */
    public void pass(View v) {
        that.agreeRejectJoinGroup(1);
    }
}
