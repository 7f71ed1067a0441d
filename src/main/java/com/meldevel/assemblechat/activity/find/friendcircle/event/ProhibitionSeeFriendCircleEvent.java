/*
 * Click controller for the screen that keeps members from seeing the friend circle. On init, the
 * title bar's left view closes the screen. The add and move handlers both open AddMemberActivity
 * with the screen's type, and all clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.AddMemberActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ProhibitionSeeFriendCircleActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ProhibitionSeeFriendCircleEvent extends ActController<ProhibitionSeeFriendCircleActivity> {
    public ProhibitionSeeFriendCircleEvent(ProhibitionSeeFriendCircleActivity _that) {
        super(_that);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    public void add(View view) {
        // Mode 1 opens the member picker to add people. move passes 2 to remove them, and both
        // carry the same list type.
        AddMemberActivity.start(that, 1, that.type);
    }

    public void move(View view) {
        AddMemberActivity.start(that, 2, that.type);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.Prohibition_See_FriendCircle")
    public void initListener(AosData data) {
        that.tb_top.getLeftView().setOnClickListener(view -> that.finishWithAnimation());
    }
}
