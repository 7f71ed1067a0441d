/*
 * Click controller for the add-member screen. On its init event it wires the back icon to close
 * with animation. publish passes the add action to the activity, and performClick returns the
 * inverse of AntiShake.check for every clicked view.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.AddMemberActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AddMemberEvent extends ActController<AddMemberActivity> {
    public AddMemberEvent(AddMemberActivity _that) {
        super(_that);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @EvtNormal("S.Init.Add_Member")
    public void initListener(AosData data) {
        // Registered only when the "S.Init.Add_Member" event fires, so the back icon does nothing
        // before that.
        that.ivBack.setOnClickListener(view -> that.finishWithAnimation());
    }

    public void publish(View v) {
        //添加成员
        that.addMove();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
