/*
 * Controller for the more screen's search field and actions. A watcher shows the clear icon only
 * while etSearch has text, and taps either close the screen or hand deletion to the activity.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.MoreActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalEditTextWatcher;

public class MoreEvent extends ActController<MoreActivity> {

    public MoreEvent(MoreActivity act) {
        super(act);
    }

    @EvtNormal("S.Init. More")
    public void initListener(AosData data) {
        // An empty string hides the icon with GONE; any text, even a single space, shows it.
        that.etSearch.addTextChangedListener(new NormalEditTextWatcher(that.etSearch,
                text -> that.ivClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE)));

        // setText fires the field's text watchers, so clearing also lets the visibility rule above
        // hide the icon.
        that.ivClear.setOnClickListener(v -> {
            that.etSearch.setText("");
        });
    }

    public void cancel(View view) {
        that.finishWithAnimation();
    }

    public void management(View view) {
    }

    public void delete(View view) {
        that.delete();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the tapped view, so a flagged click reports
     * false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
