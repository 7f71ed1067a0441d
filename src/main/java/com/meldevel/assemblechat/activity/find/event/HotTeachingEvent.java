/*
 * Controls the hot-teaching list fragment. A quiz button opens PublishProblemActivity from the
 * host activity, and refresh and load-more callbacks request pages from FindModel. The only state
 * is the current page number, which refresh resets and load-more advances.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.PublishProblemActivity;
import com.meldevel.assemblechat.activity.find.fragment.HotTeachingFragment;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HotTeachingEvent extends ActController<HotTeachingFragment> {

    /**
     * Starts at 0, so a load-more before any refresh asks for page 1.
     */
    private int page;

    public HotTeachingEvent(HotTeachingFragment aosFragment) {
        super(aosFragment);
    }

    @EvtNormal("S.Init.Find_Business_Hot")
    public void initListener(AosData data) {

    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    public void quiz(View view){
        PublishProblemActivity.start(that.getActivity());
    }

    public void onRefresh(RefreshLayout refreshLayout){
        // Refresh shows the skeleton placeholder and restarts at page 1. Later load-mores then
        // request pages 2, 3 and so on.
        that.showSkeleton();
        page = 1;
        FindModel.getInstance().getHotTeach(page);

    }

    public void onLoadMore(RefreshLayout refreshLayout){
        page++;
        FindModel.getInstance().getHotTeach(page);
    }
}
