/*
 * Routes actions on the one-to-one chat info screen to ChatC2CInfoActivity and related screens. It
 * opens user info, group invite, complaint, history search and background screens using
 * that.mChatID. The two switches pass their checked state straight to setDisturb and setPinned.
 * Invite and clear-history need that.mImUserInfo and do nothing while it is null. Clearing history
 * asks for confirmation first.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatBackgroundActivity;
import com.meldevel.assemblechat.activity.chat.ChatC2CInfoActivity;
import com.meldevel.assemblechat.activity.chat.ChatFeedbackActivity;
import com.meldevel.assemblechat.activity.chat.CreateGroupActivity;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

public class ChatC2CInfoEvent extends ActController<ChatC2CInfoActivity> {

    public ChatC2CInfoEvent(ChatC2CInfoActivity t) {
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
    @EvtNormal("S.Init.Chat_C2C_info")
    public void initListener(AosData data) {

    }

    public void onUserInfo(View view) {
        // 查询聊天对象信息
        ImMemberInfoActivity.start(that, that.mChatID);
    }

    public void onInviteJoinGroup(View v) {
        // Returns early while the user info is missing, because it is passed on to
        // CreateGroupActivity.
        if(that.mImUserInfo == null) return;
        // Passes mode value 2 together with the current user to the group creation screen.
        CreateGroupActivity.start(that, 2, that.mImUserInfo);
    }

    public void complaint(View v) {
        ChatFeedbackActivity.start(that, false, that.mChatID);
    }

    /**
     * The new checked state goes through unchanged, so the activity sees the same value the switch
     * now shows.
     */
    public void onSwitchDisturb(CompoundButton buttonView, boolean isChecked) {
        that.setDisturb(isChecked);
    }

    public void onTop(CompoundButton buttonView, boolean isChecked) {
        that.setPinned(isChecked);
    }

    public void chathistory(View v) {
       // Opens the message-record search for this chat, with 0 as the first argument.
       SearchTargetChatMsgRecordActivity.start(that, 0, that.mChatID);
    }

    public void setBackground(View v) {
        ChatBackgroundActivity.start(that, that.mChatID, false);
    }

    public void clearHistory(View v) {
        // Guarded because the dialog title is built from mImUserInfo.showName().
        if(that.mImUserInfo == null) return;
        // The title is the string resource with the user's display name formatted into it. Only
        // the right button clears the messages; the left button's handler does nothing.
        DialogHelper.getInstance().showVerifyDialog(that,
                String.format(that.getResources().getString(R.string.str_title_chat_delete_c_history), that.mImUserInfo.showName()), new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                that.clearHistoryMsgs();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }
}
