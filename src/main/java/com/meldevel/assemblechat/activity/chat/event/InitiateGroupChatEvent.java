/*
 * Controller for starting a group chat. Back closes the screen with an animation, and the confirm
 * tap hands off to the activity's accomplish.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class InitiateGroupChatEvent extends ActController<InitiateGroupChatActivity> {

    public InitiateGroupChatEvent(InitiateGroupChatActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Initiate_GroupChat")
    public void initListener(AosData data) {
    }

    public void back(View view) {
        that.finishWithAnimation();
    }

    public void accomplish(View v) {
        that.accomplish();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the view, so a click that check flags reports
     * false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
