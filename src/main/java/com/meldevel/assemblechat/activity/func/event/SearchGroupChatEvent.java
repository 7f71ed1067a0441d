/*
 * Controller for the group chat search screen: empty clears the search field, and cancel closes
 * the screen with the exit animation. performClick returns the negation of AntiShake.check. The
 * init and exception hooks are empty, so no listeners are attached here.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.SearchGroupChatActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SearchGroupChatEvent extends ActController<SearchGroupChatActivity> {

    public SearchGroupChatEvent(SearchGroupChatActivity that) {
        super(that);
    }

    public void empty(View view) {
        that.etSearchgroupchat.setText("");
    }

    public void cancel(View view) {
        that.finishWithAnimation();
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @EvtNormal(value = "S.Init.Mail_SearchGroupChat")
    public void initListener(AosData data) {
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
