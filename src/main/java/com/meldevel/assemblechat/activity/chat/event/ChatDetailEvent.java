/*
 * Controller for ChatDetailActivity with no handlers of its own. It only filters clicks through
 * AntiShake and declares an empty handler for its init event.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatDetailActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChatDetailEvent extends ActController<ChatDetailActivity> {

    public ChatDetailEvent(ChatDetailActivity t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // A view that AntiShake.check flags makes this return false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    /**
     * Bound to the init event key in the annotation; it registers nothing.
     */
    @EvtNormal("S.Init.Chat_Detail")
    public void initListener(AosData data) {

    }
}
