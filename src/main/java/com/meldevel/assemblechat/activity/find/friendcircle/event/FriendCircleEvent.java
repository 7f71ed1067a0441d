/*
 * Click controller for the friend-circle feed. It changes the background, opens the user's own
 * member info, opens the publish screen, and closes either a full-screen video or the screen. The
 * init handler registers nothing, and all clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.PublishPictureActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class FriendCircleEvent extends ActController<FriendCircleActivity> {
    public FriendCircleEvent(FriendCircleActivity activity) {
        super(activity);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    public void modifyBg(View v) {
        that.setShowTogetherBackground();
    }


    public void head(View v) {
        // Opens the member info page for the signed-in user's own account, taken from
        // mSelfUserInfo.
        ImMemberInfoActivity.start(that, that.mSelfUserInfo.account);
    }

    public void camera(View v) {
        PublishPictureActivity.start(that);
    }

    @EvtNormal("S.Init.Friend_Circle")
    public void initListener(AosData data) {
    }

    public void finish(View v) {
        // The activity decides whether this closes a full-screen video or finishes the screen.
        that.closeFullVideoOrFinish();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
