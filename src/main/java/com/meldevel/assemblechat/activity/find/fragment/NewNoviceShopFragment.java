/*
 * Shows a paged list of novice-shop courses with pull-to-refresh and load-more. Both gestures set
 * page and call FindModel.getGreenerShop. The reply arrives as the
 * "S.Data.College_Novice_Shop_list" event; its handler reads the CollegeBean from DataBus, clears
 * rows when page is 1, sets the no-more-data state and appends the new rows. lazyLoad starts
 * through autoRefresh, so the first request always goes through the refresh listener with page 1.
 * Tapping a row opens NewCourseDetailActivity with the row's id and mode 1.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.NewCourseDetailActivity;
import com.meldevel.assemblechat.activity.find.adapter.HotTeachingAdapter;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.helper.SkeletonHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindLayout(R.layout.fragment_find_other)
public class NewNoviceShopFragment extends LazyloadFragment {


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_other)
    public RecyclerView rvOther;

    private HotTeachingAdapter adapter;
    /**
     * page starts at 0. The refresh listener sets it to 1 before the first request.
     */
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted in onCreate, before the view exists, so this init event precedes any
        // getGreenerShop request.
        EventBus.postEvent("S.Init.Find_Business_Hot", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        adapter = new HotTeachingAdapter(getContext());
        rvOther.setAdapter(adapter);
        adapter.setListener((id) -> {
            Intent intent = new Intent().putExtra("id",id);
            NewCourseDetailActivity.start(getActivity(),id,1);
        });
    }

    private void initRefresh() {
        // With this off, load-more does not fire while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The lambda parameter has the same name as the refreshLayout field and hides it inside
        // the lambda body. Page 1 also makes the reply handler clear old rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGreenerShop();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page. For example, after page 2 it sends 3.
            page++;
            getGreenerShop();
        });
    }

    private void getGreenerShop() {
        // The result is not returned here; it comes back through onGetQuestionDatasFinished.
        FindModel.getInstance().getGreenerShop(page);
    }

    public void showSkeleton(){
        // Fills rvOther with placeholder rows drawn from item_find_other_skeleton.
        SkeletonHelper.getInstance().bindRecyclerSk(rvOther,adapter,R.layout.item_find_other_skeleton);
    }

    @EvtNormal("S.Data.College_Novice_Shop_list")
    public void onGetQuestionDatasFinished(AosData data) {
        CollegeBean bean = DataBus.getBean("S.Data.College_Novice_Shop_list", CollegeBean.class);
        // page 1 means the reply answers a refresh, so rows are cleared before the new ones are
        // added.
        if (page == 1){
            clearAdapter();
        }
        // The end is marked only when page is strictly greater than the page count. With pages =
        // 3, page 3 gives 3 > 3, which is false, so resetNoMoreData runs. Page 4 gives 4 > 3 and
        // sets the no-more-data state.
        if (page > bean.getPages()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }
        addNewData(bean.getList());
    }

    public void clearAdapter() {
        adapter.clear();
    }

    private void addNewData(List<CollegeListX> data) {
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
        // The first visible load goes through autoRefresh, so page is set to 1 by the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

}
