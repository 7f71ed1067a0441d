/*
 * Shows a paged list of live rooms. Requests go to SRTModel.selectLiveRoom, and the rooms come
 * back through the event handler for the SelectLiveRoom key. The list starts as a one-column grid.
 * Every replacing load that returns rooms rebuilds it as a two-column grid, with a new layout
 * manager and a new scroll listener. Pull-to-refresh, pull-up loading and the scroll listener all
 * change mPage and mRefreshType, which the handler reads to decide between appending and
 * replacing.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.srt.adapter.SRTLivingRoomAdapter;
import com.meldevel.assemblechat.srt.entity.SRTLivingRoomBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.srt.utils.EndlessRecyclerOnScrollListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

@BindLayout(R.layout.fragment_srt_living)
public class SRTLivingFragment extends ACBaseFragment {

    @BindView(R.id.rv_living_channel)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    private SRTLivingRoomAdapter mLivingRoomAdapter;
    /**
     * Replaced each time setLayoutManager2RecyclerView runs, so this field always refers to the
     * manager that is currently attached.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Bound to mGridLayoutManager and recreated together with it, so onRefresh resets whichever
     * listener is current.
     */
    private EndlessRecyclerOnScrollListener mEndlessListener;

    private static final int REFRESH_INIT = 0;
    private static final int REFRESH_FIRST = 1;
    private static final int REFRESH_MORE = 2;
    private int mPage = 1;
    private int mPageSize = 20;
    private int mRefreshType = REFRESH_FIRST;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // The refresh layout is set up before the recycler view, so onRefresh has to check for a
        // scroll listener that does not exist yet.
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Pull-up loading is off while the rows do not fill the screen, so a short list cannot
        // request more pages by dragging.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                mRefreshType = REFRESH_MORE;
                findDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = REFRESH_INIT;
                if (mEndlessListener != null) {
                    mEndlessListener.reset(0, true);
                }
                findDatas();
            }
        });
    }

    private void initRecyclerView() {
        mLivingRoomAdapter = new SRTLivingRoomAdapter();
        // Starts with a single column; the switch to two columns happens only once a replacing
        // result with rooms arrives.
        setLayoutManager2RecyclerView(1);
    }

    /**
     * An EndlessRecyclerOnScrollListener is built around one layout manager, so changing the span
     * count also means replacing the scroll listener.
     */
    private void setLayoutManager2RecyclerView(int spanCount) {
        mGridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mLivingRoomAdapter);
        // Removes the listener tied to the previous layout manager so that only one listener can
        // trigger load-more.
        mRecyclerView.removeOnScrollListener(mEndlessListener);
        // 创建滚动监听，实现加载更多
        mEndlessListener = new EndlessRecyclerOnScrollListener(mGridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Same threshold as in the other paged lists: there must be at least one full page
                // (20 items) already shown and the listener's counter must be past its first page.
                if (mLivingRoomAdapter.getItemCount() >= mPageSize && currentPage > 1) {
                    mPage = mPage + 1;
                    mRefreshType = REFRESH_MORE;
                    findDatas();
                }
            }
        };
        mRecyclerView.addOnScrollListener(mEndlessListener);

        AnimationViewUtils.setRecyclerViewLayoutAnimation(mRecyclerView);
    }

    @Override
    protected void initData() {
        findDatas();
    }

    private void findDatas() {
        // The page and size go to the model as ints, and the result comes back to
        // onLiveSelectLiveRoomSuccess.
        SRTModel.getInstance().selectLiveRoom(mPage, mPageSize);
    }

    @EvtNormal("S.Data.Live_SelectLiveRoom")
    public void onLiveSelectLiveRoomSuccess(AosData data) {
        // 数据中获取列表
        complete();
        ArrayList<SRTLivingRoomBean> beans = DataBus.getBeanList("S.Data.Live_SelectLiveRoom", SRTLivingRoomBean.class, 0);
        // Each replacing load with rooms rebuilds the grid with two columns and a fresh scroll
        // listener, which also resets its paging. For example, a refresh that returns 8 rooms
        // shows them two per row, while one that returns 0 rooms leaves the current layout as it
        // is.
        if (mRefreshType != REFRESH_MORE && beans.size() > 0) {
            setLayoutManager2RecyclerView(2);
        }
        if (mRefreshType == REFRESH_MORE) {
            // Appends when the request came from a load-more path; otherwise initDatas replaces
            // the current rooms.
            mLivingRoomAdapter.addNewDatas(beans);
        } else {
            mLivingRoomAdapter.initDatas(beans);
        }
    }

    /**
     * Ends both possible indicators, since either a refresh or a load-more may have started the
     * request.
     */
    private void complete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
