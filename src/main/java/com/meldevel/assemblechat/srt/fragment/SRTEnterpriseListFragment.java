/*
 * Shows a paged list of enterprises. initData asks SRTModel for page 1, and the rows arrive later
 * through the event handler registered for the selectEnterprise key, which reads them from
 * DataBus. A pull-to-refresh sets mPage back to 1 and replaces the adapter contents. The pull-up
 * callback and the scroll listener both advance mPage and append rows. mRefreshType is the state
 * shared between the request paths and the handler, so each path sets it before it calls
 * getEnterpriseList. Tapping a row opens its URL in WebActivity.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.srt.adapter.SRTEnterpriseListAdapter;
import com.meldevel.assemblechat.srt.entity.CheckBean;
import com.meldevel.assemblechat.srt.entity.SRTEnterpriseListBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.srt.utils.EndlessRecyclerOnScrollListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_srt_enterprise_list)
public class SRTEnterpriseListFragment extends ACBaseFragment {

    @BindView(R.id.rv_srt_enterprise_list)
    public RecyclerView rvEnterprise;
    private SRTEnterpriseListAdapter adapter;
    /**
     * Holds only the most recently received page, because each result reassigns it; the adapter,
     * not this list, holds everything shown.
     */
    List<SRTEnterpriseListBean> listBeans = new ArrayList<>();

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Only REFRESH_MORE makes the result handler append; REFRESH_INIT and REFRESH_FIRST both
     * replace the adapter's rows.
     */
    private static final int REFRESH_INIT = 0;
    private static final int REFRESH_FIRST = 1;
    private static final int REFRESH_MORE = 2;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    /**
     * One-based page number, sent to the server as a string together with the page size.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Starts as REFRESH_FIRST, so the first load from initData replaces rows instead of appending
     * them.
     */
    private int mRefreshType = REFRESH_FIRST;

    @Override
    protected void initView() {
        // Hides the status bar view from the base fragment, since this page is embedded under the
        // tab bar of SRTFragment.
        mStatusBarView.setVisibility(View.GONE);
        initRecyclerView();
        initSmartRefreshLayout();
    }

    private void initRecyclerView() {
        adapter = new SRTEnterpriseListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvEnterprise.setLayoutManager(layoutManager);
        rvEnterprise.setAdapter(adapter);

        //创建滚动监听，实现加载更多
        mEndlessListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Scroll paging only starts once the adapter holds at least a full page and the
                // listener's counter is past 1; for example, with 12 rows and a page size of 20,
                // no further page is requested.
                if (adapter.getItemCount() >= mPageSize && currentPage > 1) {
                    mPage = mPage + 1;
                    mRefreshType = REFRESH_MORE;
                    getEnterpriseList();
                }
            }
        };
        rvEnterprise.addOnScrollListener(mEndlessListener);
        AnimationViewUtils.setRecyclerViewLayoutAnimation(rvEnterprise);

        adapter.setCallback(new SRTEnterpriseListAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click that arrives while the adapter has no rows.
                if (adapter.getData().size() == 0) {
                    return;
                }
                // Rows with an empty or null URL ignore the tap instead of opening a blank web
                // page.
                if (!TextUtils.isEmpty(adapter.getData().get(position).getUrl())) {
                    WebActivity.start(getActivity(), adapter.getData().get(position).getUrl());
                }
            }
        });
    }

    private void initSmartRefreshLayout() {
        // Blocks touches on the list while a refresh runs, so the rows being replaced cannot be
        // tapped.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                mRefreshType = REFRESH_MORE;
                getEnterpriseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = REFRESH_INIT;
                if (mEndlessListener != null) {
                    // Resets the scroll listener's state so that its page counter starts again
                    // along with mPage after a refresh.
                    mEndlessListener.reset(0, true);
                }
                getEnterpriseList();
            }
        });
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initData() {
        getEnterpriseList();
    }

    private void getEnterpriseList() {
        // Returns nothing; the result is delivered later to onEnterpriseSelectEnterpriseSuccess
        // under the same event key.
        SRTModel.getInstance().selectEnterprise(String.valueOf(mPage), String.valueOf(mPageSize));
    }

    @EvtNormal("S.Data.Enterprise_selectEnterprise")
    public void onEnterpriseSelectEnterpriseSuccess(AosData data) {
        // Stops whichever refresh or load indicator is running before any branch, so the spinner
        // clears even when no list is delivered.
        complete();
        // A CheckBean result carries no list, so the rows already shown are kept.
        if (data instanceof CheckBean) {
            adapter.notifyDataSetChanged();
        } else {
            ArrayList<SRTEnterpriseListBean> list = DataBus.getBeanList("S.Data.Enterprise_selectEnterprise", SRTEnterpriseListBean.class, 0);
            listBeans = list;
            // The entry animation is replayed only for a replacing load that has rows, so appended
            // pages do not animate the whole list again.
            if (mRefreshType != REFRESH_MORE && list.size() > 0) {
                AnimationViewUtils.setRecyclerViewLayoutAnimation(rvEnterprise);
            }
            if (mRefreshType == REFRESH_MORE) {
                adapter.addData(listBeans);
            } else {
                adapter.setData(listBeans);
            }
        }
    }

    /**
     * Checks the refreshing and loading states separately because either one may be active,
     * depending on which gesture started the request.
     */
    private void complete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }
}
