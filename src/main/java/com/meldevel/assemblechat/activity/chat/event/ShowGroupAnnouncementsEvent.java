/*
 * Controller for ShowGroupAnnouncementsActivity: onSure opens EditGroupAnnouncementsActivity for
 * the same chat, while the init and exception hooks are empty and clicks pass through the inverse
 * of AntiShake.check.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.EditGroupAnnouncementsActivity;
import com.meldevel.assemblechat.activity.chat.ShowGroupAnnouncementsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:展示群公告
 */
public class ShowGroupAnnouncementsEvent extends ActController<ShowGroupAnnouncementsActivity> {

    public ShowGroupAnnouncementsEvent(ShowGroupAnnouncementsActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    public void onSure(View v) {
        // mChatID is read when the button is pressed, so the activity must have set it before
        // then.
        EditGroupAnnouncementsActivity.start(that, that.mChatID);
    }

    @EvtNormal("S.Init.Show_GroupAnnouncements")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
