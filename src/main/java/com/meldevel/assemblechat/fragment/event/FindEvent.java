/*
 * Click handlers for the find screen. Each one either starts a single page from that's activity
 * (friend circle, new business, news search or share init) or, for add, calls openAddPopup on
 * that. The live handler does nothing.
 */
package com.meldevel.assemblechat.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.SearchNewsActivity;
import com.meldevel.assemblechat.activity.find.NewBusinessActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareInitActivity;
import com.meldevel.assemblechat.fragment.FindFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class FindEvent extends ActController<FindFragment> {
    public FindEvent(FindFragment activity) {
        super(activity);
    }

    public void show(View view) {
        FriendCircleActivity.start(that.getActivity());
    }

    /**
     * The body is empty, so a click on live has no effect.
     */
    public void live(View view) {

    }

    public void college(View view) {
        NewBusinessActivity.start(that.getActivity());
    }

    public void add(View view) {
        that.openAddPopup();
    }

    public void search(View view) {
        SearchNewsActivity.start(that.getActivity());
    }

    public void openEquityPage (View view){
        //进入股权
        ShareInitActivity.start(that.getActivity() );
    }

    @Override
    public boolean performClick(View o) {
        // As in the other controllers, a click goes ahead only when AntiShake.check(o) returns
        // false.
        return !AntiShake.check(o);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

}
