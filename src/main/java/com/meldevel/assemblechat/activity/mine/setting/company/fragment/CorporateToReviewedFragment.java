/*
 * Shows a paged list of corporate-account review records for one review type, taken from the
 * fragment arguments, and lets the user open a record's details, view an account's usage record or
 * revoke an authorization. Loading is asynchronous: findDatas sends the type, page and page size
 * through SettingModel, and the reply arrives at the annotated event handler, which ends any
 * refresh or load-more animation and then appends or replaces the adapter rows. Each trigger (lazy
 * load, pull-to-refresh, load-more, activity result 1021, a successful revoke) sets mPage and
 * mRefreshType before calling findDatas, because the handler reads mRefreshType only when the
 * reply comes back. Replies whose type differs from mReviewType are dropped.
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
import com.meldevel.assemblechat.activity.mine.setting.adapter.CorporateToReviewedAdapter;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyUsageRecordActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CooperateToReviewedDetailActivity;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CorporateReviewedBean;
import com.meldevel.assemblechat.entity.CorporateReviewedTypeBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.srt.utils.EndlessRecyclerOnScrollListener;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 对公账户审核信息
 */
@BindLayout(R.layout.fragment_corporate_to_reviewed)
public class CorporateToReviewedFragment extends LazyloadFragment {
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
     * 授权管理
     */
    public static final int TYPE_AUTHORIZATION_MANAGEMENT = 3;
    /**
     * 审核状态
     */
    public static final String TYPE_STATE = "TYPE_STATE";
    /**
     * 1-based page index sent to the server; reset to 1 for every full reload and incremented
     * before each load-more request.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Read by the reply handler to choose between appending (REFRESH_MORE) and replacing the rows,
     * so it must be set before each request.
     */
    private int mRefreshType = REFRESH_FIRST;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private CorporateToReviewedAdapter mAdapter;
    /**
     * Review type from the arguments; it is sent with every request and compared with the type
     * carried by each reply.
     */
    private int mReviewType = TYPE_REVIEW_TO_RE;

    @BindView(R.id.rv_to_reviewed)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     *
     * @param type 审核状态 待审核为1，审核通过为2
     */
    public static CorporateToReviewedFragment getInstance(int type) {
        CorporateToReviewedFragment fragment = new CorporateToReviewedFragment();
        Bundle bundle = new Bundle();
        // Stored as a serializable Integer; initView reads it back with getInt.
        bundle.putSerializable(TYPE_STATE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Only result code 1021 reloads the list from page 1; any other code leaves the rows as
        // they are.
        if (result.getResultCode() == 1021) {
            mRefreshType = REFRESH_FIRST;
            mPage = 1;
            initData();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Assumes arguments are present, which holds when the fragment is built through
        // getInstance.
        mReviewType = getArguments().getInt(TYPE_STATE);
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // does not trigger a page-2 request.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the reply handler steps it back if the
                // request fails.
                mPage++;
                mRefreshType = REFRESH_MORE;
                findDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = REFRESH_INIT;
                // The endless-scroll listener is reset only when one has been set.
                if (mEndlessListener != null)
                    mEndlessListener.reset(REFRESH_INIT, true);
                findDatas();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new CorporateToReviewedAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallback(position -> {
            // In authorization-management mode a row tap does nothing; usage record and revoke
            // have their own callbacks below.
            if (mAdapter.viewType == CorporateToReviewedFragment.TYPE_AUTHORIZATION_MANAGEMENT)
                return;
            // A null bean for the tapped position leaves the tap ignored.
            CorporateReviewedBean bean = mAdapter.getBeanByPosition(position);
            if (bean != null)
                CooperateToReviewedDetailActivity.start(getActivity(), bean.getId(), mResultLauncher);
        });
        mAdapter.setItemClickUsageRecord(bean -> {
            //账户使用记录
            CompanyUsageRecordActivity.start(getActivity(), bean.getFacName(),
                    bean.getAccount(), bean.getCardNo());
        });
        mAdapter.setItemClickRevoke(mbean -> {
            //撤销授权
            DialogHelper.getInstance().showVerifyDialog(getActivity(), "确认要取消此账号的对公账户授权吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    // The id is sent as a string; the list is reloaded when the revokeState reply
                    // reports success.
                    revoke(String.valueOf(mbean.getId()));
                }

                @Override
                public void onLeftClick() {

                }
            });
        });
        AnimationViewUtils.setRecyclerViewLayoutAnimation(mRecyclerView);
    }

    @Override
    protected void initData() {
        findDatas();
    }

    /**
     * 获取审核列表
     */
    private void findDatas() {
        // Returns nothing; the result comes back through onFindCoToReviewedDatasSuccess.
        SettingModel.getInstance().findCoToReviewedDatas(mReviewType, mPage, mPageSize);
    }

    @SuppressWarnings("unused")
    @EvtNormal("S.Data.findCoToReviewedDatas")
    public void onFindCoToReviewedDatasSuccess(AosData msg) {
        // Captured before complete(), because complete() ends load-more and isLoading() would then
        // report false.
        boolean wasLoadingMore = mRefreshLayout.isLoading();
        complete();
        if (msg instanceof CheckBean) {
            showToast(((CheckBean)msg).error);
            // A failed load-more keeps the page it asked for, so the next pull requests it again.
            // Errors carry no type, so only the tab that is loading more steps back.
            if (wasLoadingMore && mRefreshType == REFRESH_MORE && mPage > 1)
                mPage--;
        }else if (msg instanceof CorporateReviewedTypeBean) {
            CorporateReviewedTypeBean bean = (CorporateReviewedTypeBean) msg;
            // complete() has already run, so a reply for another type still stops this fragment's
            // animations but leaves its rows untouched.
            if (bean.getType() != mReviewType)
                return;
            ArrayList<CorporateReviewedBean> list = bean.getCorporateReviewedBeans();
            // The adapter's viewType is set on each matching reply, and the row-click callback
            // reads it to detect authorization-management mode.
            mAdapter.viewType = mReviewType;
            // Example: after page 1 (20 rows) a load-more for page 2 appends its rows to make up
            // to 40; a refresh, first load or result-triggered load replaces everything.
            if (mRefreshType == REFRESH_MORE){
                mAdapter.addNewDatas(list);
            }else {
                mAdapter.initDatas(list);
            }
        }
    }

    /**
     * 撤销授权
     */
    private void revoke(String id){
        SettingModel.getInstance().revokeState(id);
    }

    @SuppressWarnings("unused")
    @EvtNormal("S.Data.revokeState")
    public void revokeSuccess(AosData msg) {
        if (msg instanceof CheckBean) {
            CheckBean bean = (CheckBean)msg;
            // On success the list is reloaded from page 1 with the default page size of 20,
            // replacing all rows.
            if (bean.correct){
                mPage = 1;
                mPageSize = 20;
                mRefreshType = REFRESH_INIT;
                findDatas();
            }else showToast(bean.error);
        }
    }

    /**
     * 完成刷新
     */
    private void complete() {
        // Each state is finished only when active, since a reply may follow a refresh, a
        // load-more, or neither (lazy or result-triggered loads).
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads page 1 when the fragment first becomes visible; the reply replaces the adapter's
        // rows.
        mRefreshType = REFRESH_FIRST;
        mPage = 1;
        initData();
    }

    @Override
    public boolean performClick(View view) {
        // Reports no view click as handled.
        return false;
    }
}
