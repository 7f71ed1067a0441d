/*
 * Shows a paged list of hot-teaching courses in a pull-to-refresh layout. The first lazy load
 * shows skeleton rows and requests page mPage through FindModel.getHotTeach. The reply arrives as
 * the "S.Data.College_Hot_Teaching_list" event, and its handler reads the CollegeBean from
 * DataBus. The refresh and load-more listeners set mPage and mFreshType before each request, and
 * the handler reads mFreshType to decide between replacing the rows and appending them. Tapping a
 * row opens NewCourseDetailActivity with the row's code and mode 0.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.NewCourseDetailActivity;
import com.meldevel.assemblechat.activity.find.adapter.HotTeachingAdapter;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.helper.SkeletonHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindLayout(R.layout.fragment_find_other)
public class NewHotTeachingFragment extends LazyloadFragment {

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
    protected void initView() {
        // mStatusBarView is inherited from LazyloadFragment, and this list hides it.
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        // Pull-to-refresh shows the skeleton again and resets to page 1 with mFreshType 0, so the
        // reply replaces all rows.
        refreshLayout.setOnRefreshListener(layout -> {
            showSkeleton();
            mPage = 1;
            mFreshType = 0;
            findDatas();
        });
        // Load-more moves mPage on by one and sets mFreshType 2, so the reply is appended. For
        // example, after page 1 the next pull requests page 2.
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            mFreshType = 2;
            findDatas();
        });
    }

    private void initRecyclerView(){
        // With this off, load-more does not fire while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new HotTeachingAdapter(getContext());
        rvOther.setAdapter(adapter);
        adapter.setListener((code) -> NewCourseDetailActivity.start(getActivity(),code,0));
    }

    private void findDatas(){
        // The request starts the load and returns; its result comes back through
        // onGetHotTeachingDatasFinished.
        FindModel.getInstance().getHotTeach(mPage);
    }

    @EvtNormal("S.Data.College_Hot_Teaching_list")
    public void onGetHotTeachingDatasFinished(AosData data) {
        // Takes away the placeholder rows from showSkeleton before the real rows are added.
        SkeletonHelper.getInstance().hideRVSkeleton(rvOther);
        CollegeBean result = DataBus.getBean("S.Data.College_Hot_Teaching_list", CollegeBean.class);
        // 0, on the first load or after a refresh, drops the old rows. 2, after load-more, keeps
        // them so the new page follows them.
        if (mFreshType == 0) {
            adapter.clear();
        }
        addNewData(result.getList());
    }

    public void showSkeleton(){
        SkeletonHelper.getInstance().bindRecyclerSk(rvOther,adapter,R.layout.item_find_other_skeleton);
    }

    public void addNewData(List<CollegeListX> data) {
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
    protected void lazyLoad() {
        // On the first visible load mPage is 1 and mFreshType is 0, so the reply fills an empty
        // list.
        showSkeleton();
        findDatas();
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }
}
