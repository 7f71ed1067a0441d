/*
 * Controller for the member picker. Its confirm tap dispatches on the activity's mType to the
 * matching activity action, and back closes the screen.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class GroupMembersChooseEvent extends ActController<ChatGroupMembersChooseActivity> {

    public GroupMembersChooseEvent(ChatGroupMembersChooseActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Administrator")
    public void initListener(AosData data) {
    }

    public void back(View view) {
        that.finishWithAnimation();
    }

    /**
     * The values 0, 1, 2 and 4 are the modes passed to ChatGroupMembersChooseActivity.start in
     * this package, while 3 and 5 run trtcReturnMembers and chooseOneBack. Any other mType matches
     * no case, so the tap does nothing.
     */
    public void onAccomplish(View view) {
        int type = that.mType;
        switch (type) {
            case 0:
                // 转让群主
                that.transferOwner();
                break;
            case 1:
                // 删除群成员
                that.deleteMembers();
                break;
            case 2:
                // 设置管理员
                that.settingManagers();
                break;
            case 3:
                that.trtcReturnMembers();
                break;
            case 4:
                that.setGroupService();
                break;
            case 5:
                that.chooseOneBack();
                break;

        }
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check, so a flagged click reports false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
