/*
 * Shows a paged list of hot-teaching courses inside a pull-to-refresh layout. The first lazy load
 * shows skeleton rows and requests page mPage from FindModel. The reply does not come back as a
 * return value; it arrives as the "S.Data.College_Hot_Teaching_list" event, whose handler reads
 * the CollegeBean from DataBus. The refresh and load-more listeners set mPage and mFreshType
 * before each request, and the handler reads mFreshType to decide whether to clear the list, so
 * both fields must be set before findDatas runs. Tapping a row opens CourseDetailActivity with the
 * row's id and mode 0.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.adapter.HotTeachingAdapter;
import com.meldevel.assemblechat.activity.find.event.HotTeachingEvent;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.helper.SkeletonHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindAction(HotTeachingEvent.class)
@BindLayout(R.layout.fragment_find_other)
public class HotTeachingFragment extends LazyloadFragment {

    private int mPage = 1;
    private int mPageSize = 10;
    // 0 replaces the list on refresh, 2 appends the next page
    private int mFreshType = 0;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_other)
    public RecyclerView rvOther;

    private SkeletonScreen mSkeletonScreen;
    private HotTeachingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted in onCreate, which runs before the view exists, so this init event goes out ahead
        // of any getHotTeach request from lazyLoad or the listeners.
        EventBus.postEvent("S.Init.Find_Business_Hot", null);
    }

    @Override
    protected void initView() {
        // mStatusBarView is inherited from LazyloadFragment, and this list hides it.
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        // Pull-to-refresh shows the skeleton again and goes back to page 1 with mFreshType 0, so
        // the reply replaces every row.
        refreshLayout.setOnRefreshListener(layout -> {
            showSkeleton();
            mPage = 1;
            mFreshType = 0;
            findDatas();
        });
        // Load-more moves to the next page and sets mFreshType 2, so the reply is appended. For
        // example, after pages 1 and 2 are shown, the next pull asks for page 3.
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            mFreshType = 2;
            findDatas();
        });
    }

    private void initRecyclerView(){
        // With this off, load-more does not fire while the rows are too few to fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new HotTeachingAdapter(getContext());
        rvOther.setAdapter(adapter);
        adapter.setListener((id) -> CourseDetailActivity.start(getActivity(), id, 0));
    }

    private void findDatas(){
        // The request starts the load and returns at once; its result is delivered later to
        // onGetHotTeachingDatasFinished.
        FindModel.getInstance().getHotTeach(mPage);
    }

    @EvtNormal("S.Data.College_Hot_Teaching_list")
    public void onGetHotTeachingDatasFinished(AosData data) {
        // Takes away the placeholder rows that showSkeleton put in, before the real rows are
        // added.
        SkeletonHelper.getInstance().hideRVSkeleton(rvOther);
        CollegeBean result = DataBus.getBean("S.Data.College_Hot_Teaching_list", CollegeBean.class);
        // mFreshType is 0 on the first load (its default) and after a refresh, so old rows are
        // dropped. It is 2 after load-more, so the existing rows stay and the new page follows
        // them.
        if (mFreshType == 0) {
            adapter.clear();
        }
        addNewData(result.getList());
    }

    public void showSkeleton(){
        SkeletonHelper.getInstance().bindRecyclerSk(rvOther,adapter,R.layout.item_find_other_skeleton);
    }

    public void addNewData(List<CollegeListX> data) {
        // Ends the refresh or load-more animation, whichever is running, before the rows are
        // added.
        complete();
        adapter.addData(data);
    }

    private void complete() {
        // Each finish call runs only when its own state is active, so one method serves both
        // gestures.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
    }

    @Override
    protected void lazyLoad() {
        // On the first visible load mPage and mFreshType still hold 1 and 0, so the first reply
        // fills an empty list.
        showSkeleton();
        findDatas();
    }
}
