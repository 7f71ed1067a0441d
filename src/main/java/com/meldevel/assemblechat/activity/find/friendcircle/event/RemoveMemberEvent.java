/*
 * Click controller for removing members. It registers nothing on its "S.Init.Remove_Member" init
 * event, and it only gates clicks, using the inverse of AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.RemoveMemberActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class RemoveMemberEvent extends ActController<RemoveMemberActivity> {
    public RemoveMemberEvent(RemoveMemberActivity _that) {
        super(_that);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }


    @EvtNormal("S.Init.Remove_Member")
    public void initListener(AosData data) {

    }
}
