/*
 * Shows a paged list of novice-shop courses with pull-to-refresh and load-more. Both gestures set
 * page and call FindModel.getGreenerShop. The reply arrives as the
 * "S.Data.College_Novice_Shop_list" event, and its handler reads the CollegeBean from DataBus. The
 * handler then clears rows when page is 1, updates the no-more-data state from the page count and
 * appends the new rows. lazyLoad uses autoRefresh, so the first request also takes the refresh
 * listener's page-1 path. Tapping a row opens CourseDetailActivity with its id and mode 1.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.content.Intent;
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
import com.meldevel.assemblechat.activity.find.event.NoviceShopEvent;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.helper.SkeletonHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindAction(NoviceShopEvent.class)
@BindLayout(R.layout.fragment_find_other)
public class NoviceShopFragment extends LazyloadFragment {


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_other)
    public RecyclerView rvOther;

    private HotTeachingAdapter adapter;
    /**
     * page starts at 0. The refresh listener sets it to 1 before the first request, so 0 is not
     * sent by the paths shown here.
     */
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted in onCreate, before the view exists, so this init event goes out ahead of the
        // first getGreenerShop call.
        EventBus.postEvent("S.Init.Find_Business_Hot", null);
    }

    @Override
    protected void initView() {
        // mStatusBarView is inherited from LazyloadFragment, and this list hides it.
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        adapter = new HotTeachingAdapter(getContext());
        rvOther.setAdapter(adapter);
        adapter.setListener((id) -> {
            Intent intent = new Intent().putExtra("id",id);
            CourseDetailActivity.start(getActivity(),id,1);
        });
    }

    private void initRefresh() {
        // With this off, load-more does not fire while the rows are too few to fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The lambda parameter has the same name as the refreshLayout field and hides it inside
        // the lambda body. Going back to page 1 also makes the handler clear old rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGreenerShop();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page. For example, after page 1 it sends 2.
            page++;
            getGreenerShop();
        });
    }

    private void getGreenerShop() {
        // The request returns at once; the data arrives later as an event handled by
        // onGetQuestionDatasFinished.
        FindModel.getInstance().getGreenerShop(page);
    }

    public void showSkeleton(){
        // Fills rvOther with placeholder rows drawn from item_find_other_skeleton.
        SkeletonHelper.getInstance().bindRecyclerSk(rvOther,adapter,R.layout.item_find_other_skeleton);
    }

    @EvtNormal("S.Data.College_Novice_Shop_list")
    public void onGetQuestionDatasFinished(AosData data) {
        CollegeBean bean = DataBus.getBean("S.Data.College_Novice_Shop_list", CollegeBean.class);
        // page 1 means the reply answers a refresh, so old rows go before new ones are added.
        if (page == 1){
            clearAdapter();
        }
        // Uses a strict greater-than comparison. With pages = 2, page 2 gives 2 > 2, which is
        // false, so the flag is reset. Page 3 gives 3 > 2 and marks no more data.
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
        // The first visible load goes through autoRefresh, so the refresh listener sets page to 1
        // and shows the header animation.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

}
