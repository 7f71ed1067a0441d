/*
 * Controller for the contacts screen that sends two entries to their screens. newfriend starts
 * NewFriendActivity and groupchat starts GroupChatActivity, each launched from this activity.
 * performClick returns the negation of AntiShake.check, and the init and exception hooks are
 * empty.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.GroupChatActivity;
import com.meldevel.assemblechat.activity.func.MailListActivity;
import com.meldevel.assemblechat.activity.func.NewFriendActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class MailListEvent extends ActController<MailListActivity> {

    public MailListEvent(MailListActivity that) {
        super(that);
    }

    /**
     * Ignores the clicked view; only the target screen matters.
     */
    public void newfriend(View v) {
        NewFriendActivity.start(that);
    }

    public void groupchat(View v) {
        GroupChatActivity.start(that);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @EvtNormal(value = "S.Init.Mail_List")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
