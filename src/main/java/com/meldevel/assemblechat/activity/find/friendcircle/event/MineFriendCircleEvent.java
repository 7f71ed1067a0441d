/*
 * Click controller for one user's own circle timeline. It changes the background, picks a year,
 * opens the publish screen, closes the screen, and opens the profile of the user being viewed. The
 * init handler registers nothing, and all clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.PublishPictureActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class MineFriendCircleEvent extends ActController<MineFriendCircleActivity> {
    public MineFriendCircleEvent(MineFriendCircleActivity activity) {
        super(activity);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    public void modifyBg(View v) {
        that.setShowTogetherBackground();
    }

    @EvtNormal("S.Init.MineFriend_Circle")
    public void initListener(AosData data) {
        //初始化不需要listener
    }


    public void onfinish(View v) {
        that.finishWithAnimation();
    }

    public void chooseYear(View v) {
        // Opens the activity's year picker, which is used to filter the timeline.
        that.openChooseDialog();

    }

    public void camera(View v) {
        PublishPictureActivity.start(that);
    }

    public void goImMemberInfo(View v) {
        // Opens the profile of the viewed user, or the signed-in user's own profile when no other
        // user is set. The startFromTargetFriendCircle entry point makes that profile's circle
        // button go back here.
        if (that.mImUserInfo != null) {
            ImMemberInfoActivity.startFromTargetFriendCircle(that, that.mImUserInfo.getAccount());
        } else {
            ImMemberInfoActivity.startFromTargetFriendCircle(that, that.mSelfUserInfo.account);
        }
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
