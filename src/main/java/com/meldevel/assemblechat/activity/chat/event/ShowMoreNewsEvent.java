/*
 * Controller for ShowMoreNewsActivity with no click handlers of its own: the init handler and
 * exception hook are empty, and only performClick has a body.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ShowMoreNewsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ShowMoreNewsEvent extends ActController<ShowMoreNewsActivity> {

    public ShowMoreNewsEvent(ShowMoreNewsActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        // Returns false whenever AntiShake.check reports true for the clicked view.
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init. Show_More_News")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
