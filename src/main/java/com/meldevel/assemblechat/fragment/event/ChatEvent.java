/*
 * Click handlers for the chat screen: add calls openAddPopup on that, search starts
 * SearchNewsActivity from that's activity, and performClick gates each click through AntiShake.
 */
package com.meldevel.assemblechat.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.SearchNewsActivity;
import com.meldevel.assemblechat.fragment.ChatFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChatEvent extends ActController<ChatFragment> {
    public ChatEvent(ChatFragment activity) {
        super(activity);
    }

    public void add(View view) {
        that.openAddPopup();
    }

    public void search(View view) {
        SearchNewsActivity.start(that.getActivity());
    }

    @Override
    public boolean performClick(View o) {
        // The result is the inverse of AntiShake.check(o), so a view that the check flags is
        // refused.
        return !AntiShake.check(o);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }
}
