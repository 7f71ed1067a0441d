/*
 * Controller for the group member list screen. The back tap closes it with an animation, and the
 * delete tap opens the member picker in mode 1.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.activity.chat.MoreGroupMembersActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChatMembersEvent extends ActController<MoreGroupMembersActivity> {

    public ChatMembersEvent(MoreGroupMembersActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Chat_Members")
    public void initListener(AosData data) {
    }

    public void back(View view) {
        that.finishWithAnimation();
    }

    /**
     * Mode 1 is the value that GroupMembersChooseEvent.onAccomplish routes to deleteMembers.
     */
    public void onDelete(View view) {
        ChatGroupMembersChooseActivity.start(that, that.mGroupID, 1);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the view, so a flagged click reports false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
