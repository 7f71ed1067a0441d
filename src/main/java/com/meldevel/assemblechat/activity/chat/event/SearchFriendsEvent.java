/*
 * Controller for SearchFriendsActivity: cancel, management and delete forward clicks straight to
 * the activity, and the init event wires the search box to its clear icon. Typing shows the icon
 * only while the text is non-empty, and pressing it empties the box and then calls realReset on
 * the activity.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.search.SearchFriendsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalEditTextWatcher;

public class SearchFriendsEvent extends ActController<SearchFriendsActivity> {

    public SearchFriendsEvent(SearchFriendsActivity owner) {
        super(owner);
    }

    public void cancel(View v) {
        that.finishWithAnimation();
    }

    public void management(View v) {
        that.management();
    }

    public void delete(View v) {
        that.delete();
    }

    @EvtNormal("S.Init. Search_Specified_Content")
    public void initListener(AosData args) {
        //输入框监听
        that.etSearch.addTextChangedListener(new NormalEditTextWatcher(that.etSearch, s -> {

            // Empty or null text hides the icon with GONE, so it takes no layout space; any typed
            // character makes it visible again.
            that.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }));
        that.ivClear.setOnClickListener(v -> {
            // setText notifies the box's text watchers, including the one added above, before
            // realReset is called.
            that.etSearch.setText("");
            that.realReset();
        });
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
