/*
 * Handles taps and switch toggles on the group info screen, reading the chat ID, group info and
 * the user's own member record from the bound ChatGroupInfoActivity. Most taps open another screen
 * keyed by mChatID. Switches store or forward their new state, and clearing history waits for a
 * confirm dialog. Each switch handler ignores changes not made by a finger press, so state the
 * activity sets in code does not loop back as a save.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatBackgroundActivity;
import com.meldevel.assemblechat.activity.chat.ChatFeedbackActivity;
import com.meldevel.assemblechat.activity.chat.ChatGroupInfoActivity;
import com.meldevel.assemblechat.activity.chat.EditGroupAnnouncementsActivity;
import com.meldevel.assemblechat.activity.chat.GroupManagerActivity;
import com.meldevel.assemblechat.activity.chat.ModifyGroupChatNickNameActivity;
import com.meldevel.assemblechat.activity.chat.MoreGroupMembersActivity;
import com.meldevel.assemblechat.activity.chat.ShowGroupAnnouncementsActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.QRcodeActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

public class ChatGroupInfoEvent extends ActController<ChatGroupInfoActivity> {

    public ChatGroupInfoEvent(ChatGroupInfoActivity act) {
        super(act);
    }

    /**
     * Only roles ranked above MEMBER_ROLE_MEMBER open the nickname editor, in mode 0. A plain
     * member gets a tip dialog saying only the owner or an administrator may change the group
     * nickname. mSelfMemberInfo is read without a null check, so it must be loaded before the tap.
     */
    public void modifyPersonName(View view) {
        if (that.mSelfMemberInfo.role > ImGroupMemberInfo.MEMBER_ROLE_MEMBER) {
            ModifyGroupChatNickNameActivity.start(that, that.mChatID, 0);
        } else {
            DialogHelper.getInstance().showTipDialog(that, "只有群主、管理员可以修改群昵称");
        }
    }

    public void onOpenQRcode(View view) {
        QRcodeActivity.start(that, true, that.mChatID);
    }

    public void onMoreMembers(View view) {
        MoreGroupMembersActivity.start(that, that.mChatID, that.isDeleteMembers);
    }

    /**
     * TextUtils.isEmpty treats a null notification like an empty one, so both open
     * ShowGroupAnnouncementsActivity; any other text opens EditGroupAnnouncementsActivity.
     */
    public void onAnnouncement(View view) {
        if (TextUtils.isEmpty(that.mGroupInfo.notification)) {
            ShowGroupAnnouncementsActivity.start(that, that.mChatID);
        } else {
            EditGroupAnnouncementsActivity.start(that, that.mChatID);
        }
    }

    public void groupManagement(View view) {
        GroupManagerActivity.start(that, that.mChatID);
    }

    /**
     * Opens the same nickname editor in mode 1 and, unlike modifyPersonName, without a role check.
     */
    public void personMyName(View view) {
        ModifyGroupChatNickNameActivity.start(that, that.mChatID, 1);
    }

    /**
     * isPressed is true only while the user is touching the switch, so a programmatic setChecked
     * returns here without writing. The choice is stored per chat ID through DbHelper.
     */
    public void onSwitchName(CompoundButton v, boolean showName) {
        if (!v.isPressed()) {
            return;
        }

        DbHelper.getInstance().saveShowChatGroupMebmerName(that.mChatID, showName);
    }

    /**
     * Uses the same pressed-state guard, then lets the activity apply the do-not-disturb change.
     */
    public void onDisturb(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }
        that.setDisturb(isChecked);
    }

    public void onTop(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }
        that.setPinned(isChecked);
    }

    public void complaint(View view) {
        ChatFeedbackActivity.start(that, true, that.mChatID);
    }

    public void setBg(View view) {
        ChatBackgroundActivity.start(that, that.mChatID, true);
    }

    /**
     * Only the right button runs clearHistoryMsgs. The left button does nothing here, so that
     * choice leaves history intact.
     */
    public void clearHistory(View view) {
        DialogHelper.getInstance().showVerifyDialog(that, that.getResources().getString(R.string.str_title_chat_delete_group_history), new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                that.clearHistoryMsgs();
            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    public void onSignout(View view) {
        that.onSignout();
    }

    @EvtNormal("S.Init.Chat_Group_info")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check, so a click that check flags yields false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
