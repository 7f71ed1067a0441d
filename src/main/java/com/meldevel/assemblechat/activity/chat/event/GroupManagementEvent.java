/*
 * Handles the group management screen. Member taps open the member picker in a mode that
 * GroupMembersChooseEvent.onAccomplish dispatches on. Each permission switch stores its new value
 * in a field of GroupManagerActivity, then calls settingSwitch with a code for that switch. Switch
 * handlers return early unless the switch is pressed, so values the activity sets in code are not
 * sent back.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ApplicationListActivity;
import com.meldevel.assemblechat.activity.chat.BannedManagementActivity;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.activity.chat.GroupManagerActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class GroupManagementEvent extends ActController<GroupManagerActivity> {

    public GroupManagementEvent(GroupManagerActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Group_Management")
    public void initListener(AosData data) {

    }

    /**
     * Mode 0 matches the transferOwner case in GroupMembersChooseEvent.onAccomplish.
     */
    public void makeover(View view) {
        ChatGroupMembersChooseActivity.start(that, that.mGroupID, 0);
    }

    /**
     * Mode 2 matches the settingManagers case in GroupMembersChooseEvent.onAccomplish.
     */
    public void administrator(View view) {
        ChatGroupMembersChooseActivity.start(that, that.mGroupID, 2);
    }

    /**
     * settingSwitch receives only the code 1, so the new value reaches the activity solely through
     * isDeleteMember, which has to be assigned first.
     */
    public void deleteMembers(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.isDeleteMember = isChecked;
        that.settingSwitch(1);
    }

    public void editNotice(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.isEditNotice = isChecked;
        that.settingSwitch(2);
    }

    /**
     * Code 3 pairs with scanCodeJoin; the codes 1 through 5 each belong to one switch in this
     * class.
     */
    public void scancode(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.scanCodeJoin = isChecked;
        that.settingSwitch(3);
    }

    public void inviteJoinGroup(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.inviteJoin = isChecked;
        that.settingSwitch(4);
    }

    public void onJoinGroupVerification(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.verifyJoin = isChecked;
        that.settingSwitch(5);
    }

    /**
     * Passes the activity's current mApplyList along with the group ID.
     */
    public void applyfor(View view) {
        ApplicationListActivity.start(that, that.mGroupID, that.mApplyList);
    }

    public void bannedmanagement(View view) {
        BannedManagementActivity.start(that, that.mGroupID);
    }

    /**
     * Mode 4 matches the setGroupService case in GroupMembersChooseEvent.onAccomplish.
     */
    public void groupcustomerservice(View view) {
        ChatGroupMembersChooseActivity.start(that, that.mGroupID, 4);
    }

    /**
     * Unlike the other switches, this one calls updateGroupBeRecommended instead of settingSwitch,
     * after setting isGroupRecommend.
     */
    public void recommendgroup(CompoundButton v, boolean isChecked) {
        if (!v.isPressed()) {
            return;
        }

        that.isGroupRecommend = isChecked;
        that.updateGroupBeRecommended();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
