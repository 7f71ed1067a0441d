/*
 * Routes taps on the privacy settings screen. Two entries open the same friend-circle restriction
 * screen with different mode numbers, another shows the add-friend dialog through the activity,
 * and another opens the blacklist. Taps pass through performClick, which allows one only when
 * AntiShake.check is false.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.ProhibitionSeeFriendCircleActivity;
import com.meldevel.assemblechat.activity.mine.setting.BlacklistActivity;
import com.meldevel.assemblechat.activity.mine.setting.PrivacyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class PrivacyEvent extends ActController<PrivacyActivity> {

    public PrivacyEvent(PrivacyActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_Privacy")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void onNoLookMeClicked(View view) {
        // Mode 1 here and mode 2 in the next handler are the only difference between the two
        // entries.
        ProhibitionSeeFriendCircleActivity.start(that, 1);
    }

    public void onNoLookTaClicked(View view) {
        ProhibitionSeeFriendCircleActivity.start(that, 2);
    }

    public void onAllowFriendClicked(View view) {
        // Hands the activity its own mDialog field together with the value 1.
        that.showAllowFriendDialog(that.mDialog, 1);
    }

    public void onSearchMeChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }

    public void blacklist(View view) {
        BlacklistActivity.start(that);
    }
}
