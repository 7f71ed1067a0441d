/*
 * Controller for the push-notification settings screen. Its init handler wires the back button to
 * close the screen with its animation, and performClick lets a tap proceed only when
 * AntiShake.check returns false. The seven switch callbacks have empty bodies, so changing a
 * switch runs nothing in this class.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.PushNotificationActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class PushNotificationEvent extends ActController<PushNotificationActivity> {

    public PushNotificationEvent(PushNotificationActivity act) {
        super(act);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.PushNotification")
    public void onActivityCreated(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void onChatChanged(CompoundButton buttonView, boolean isChecked) {
    }


    public void onFriendCircleChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onComponentChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onCollegeChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onAtMeChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onNoDisturbChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onUpdateChanged(CompoundButton buttonView, boolean isChecked) {
    }


    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
