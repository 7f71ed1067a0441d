/*
 * Click and event controller for the group chat screen, bound to a ChatGroupActivity through the
 * ActController constructor. Its only working logic is the click debounce gate, because its
 * registered init handler is empty.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatGroupActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChatGroupEvent extends ActController<ChatGroupActivity> {

    public ChatGroupEvent(ChatGroupActivity act) {
        super(act);
    }

    /**
     * Returns the inverse of AntiShake.check for the clicked view, so a click that check flags
     * comes back as false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }

    @EvtNormal("S.Init.Chat_Group")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }
}
