/*
 * Click controller for a member's profile page. The title bar's left button closes the page. The
 * other handlers open that member's circle, delete the friend, add them to the address book, set a
 * remark, start a call, or send a message. Every handler reads the target from the activity's
 * toAccount and mImUserInfo. All clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.SetRemarksActivity;
import com.meldevel.assemblechat.activity.func.AddFriendActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class ImMemberInfoEvent extends ActController<ImMemberInfoActivity> {
    public ImMemberInfoEvent(ImMemberInfoActivity activity) {
        super(activity);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Fires on "S.Init.Main_Page". Only the left button acts; the right and title callbacks are
     * left empty.
     */
    @EvtNormal("S.Init.Main_Page")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    public void goFriendCircle(View v) {
        //跳转公共圈子
        if (that.isFromFriendCircleIn) {
            that.finishWithAnimation();
        } else {
            //进入圈子
            if (that.mImUserInfo != null) {
                MineFriendCircleActivity.start(that, that.mImUserInfo);
            } else {
                MineFriendCircleActivity.start(that);
            }

        }
    }

    public void delete(View v) {
        //删除好友
        that.openDeleteFriendDialog();
    }

    public void addaddressbook(View v) {
        //添加到本地通讯录
        AddFriendActivity.start(that, that.toAccount);
    }

    public void remark(View v) {
        //设置备注
        SetRemarksActivity.start(that, that.toAccount);
    }

    public void sendMessage(View v) {
        //发信息
        that.finishWithAnimation();
        // Closes this page and posts "S.Init.Down_Chat" before opening the chat. mImUserInfo must
        // be non-null here, because it supplies the account and display name.
        EventBus.postEvent("S.Init.Down_Chat", null);
        ChatActivity.start(that, that.mImUserInfo.getAccount(), that.mImUserInfo.showName(), false);
    }

    public void onCall(View v) {
        that.openVoiceOrVideoDialog();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
