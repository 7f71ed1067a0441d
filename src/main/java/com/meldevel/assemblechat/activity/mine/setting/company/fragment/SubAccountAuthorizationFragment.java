/*
 * Shows a paged list of sub-account authorization applications for one review type, taken from the
 * fragment arguments, and opens a detail screen when a row is tapped. Loading is asynchronous:
 * findDatas sends the type, page and page size through SettingModel, and
 * onFindAuthorizationDatasFinish handles the reply, ending any refresh or load-more animation and
 * then appending or replacing rows according to mRefreshType. initData is empty, so the first load
 * comes from lazyLoad; later loads come from pull-to-refresh, load-more and a 1021 result from the
 * detail screen.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationDetailActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.adapter.SubAccountAuthorizationAdapter;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SubAccountApplyBean;
import com.meldevel.assemblechat.entity.TempContainBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 父账号授权子账号
 */
@BindLayout(R.layout.fragment_authorization)
public class SubAccountAuthorizationFragment extends LazyloadFragment {
    /**
     * 初始化
     */
    private final static int REFRESH_INIT = 0;
    /**
     * 第一次进入
     */
    private final static int REFRESH_FIRST = 1;
    /**
     * 加载更多
     */
    private final static int REFRESH_MORE = 2;
    /**
     * 待审核
     */
    public static final int TYPE_REVIEW_TO_RE = 1;
    /**
     * 已审核
     */
    public static final int TYPE_REVIEW_REVIEWED = 2;
    /**
     * 审核状态
     */
    public static final String TYPE_STATE = "TYPE_STATE";
    /**
     * 1-based page; each full reload resets it to 1 and load-more increments it before the
     * request.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Set before every request and read when the reply arrives, to choose between appending and
     * replacing rows.
     */
    private int mRefreshType = REFRESH_FIRST;
    private SubAccountAuthorizationAdapter mAdapter;
    private int mReviewType = TYPE_REVIEW_TO_RE;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    public static SubAccountAuthorizationFragment getInstance(int type) {
        SubAccountAuthorizationFragment fragment = new SubAccountAuthorizationFragment();
        Bundle bundle = new Bundle();
        // Stored as a serializable Integer; initView reads it back with getInt.
        bundle.putSerializable(TYPE_STATE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        //审核结束，刷新页面
        if (result.getResultCode() == 1021) {
            // REFRESH_FIRST makes the reply replace all rows, the same as a pull-to-refresh.
            mRefreshType = REFRESH_FIRST;
            mPage = 1;
            findDatas();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Without arguments the default type, pending review (1), is kept.
        mReviewType = getArguments() != null ? getArguments().getInt(TYPE_STATE) : mReviewType;
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Load-more is not offered while rows do not fill the screen, so a short first page never
        // requests page 2.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; a failed reply steps it back.
                mPage++;
                mRefreshType = REFRESH_MORE;
                findDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = REFRESH_INIT;
                findDatas();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new SubAccountAuthorizationAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallback(position -> {
            // A null bean for the tapped position leaves the tap ignored.
            SubAccountApplyBean bean = mAdapter.getBeanByPosition(position);
            if (bean != null)
                SubAccountAuthorizationDetailActivity.start(getActivity(), bean.getId(), mResultLauncher);
        });
        AnimationViewUtils.setRecyclerViewLayoutAnimation(mRecyclerView);
    }

    /**
     * 获取列表
     */
    private void findDatas() {
        // Returns nothing; the result arrives at onFindAuthorizationDatasFinish.
        SettingModel.getInstance().findAuthorizationDatas(mReviewType, mPage, mPageSize);
    }

    @SuppressWarnings("unused")
    @EvtNormal("S.Data.findAuthorizationDatas")
    public void onFindAuthorizationDatasFinish(AosData msg) {
        // Captured before complete(), which ends load-more and would make isLoading() report
        // false.
        boolean wasLoadingMore = mRefreshLayout.isLoading();
        complete();
        if (msg instanceof CheckBean) {
            // A failed load-more steps the page back so the next pull asks for the same page
            // again, e.g. a failed page 3 leaves mPage at 2, and the next load-more requests 3.
            // The mPage > 1 check keeps it from dropping below 1.
            if (wasLoadingMore && mRefreshType == REFRESH_MORE && mPage > 1)
                mPage--;
            showToast(((CheckBean) msg).error);
        } else if (msg instanceof TempContainBean) {
            TempContainBean bean = (TempContainBean) msg;
            // Replies for another review type leave the rows untouched, though complete() has
            // already stopped the animations.
            if (bean.getType() != mReviewType)
                return;
            // The raw list is passed to the adapter as-is for appending or replacing.
            ArrayList list = bean.getList();
            // REFRESH_MORE appends the page; REFRESH_INIT and REFRESH_FIRST replace every row.
            if (mRefreshType == REFRESH_MORE) {
                mAdapter.addNewDatas(list);
            } else {
                mAdapter.initDatas(list);
            }
        }
    }

    /**
     * 完成刷新
     */
    private void complete() {
        // Each state is finished only when active, since a reply may follow a refresh, a
        // load-more, or neither.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // The first load happens here when the fragment becomes visible, because initData does
        // nothing.
        mRefreshType = REFRESH_FIRST;
        mPage = 1;
        findDatas();
    }

    @Override
    public boolean performClick(View view) {
        // Reports no view click as handled.
        return false;
    }
}
