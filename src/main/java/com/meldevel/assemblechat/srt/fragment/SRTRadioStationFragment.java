/*
 * Shows a paged list of radio frequencies. Requests go to SRTModel.queryFrequencyAndroid, and the
 * result comes back through the event handler for the QueryFrequencyAndroid key. The
 * pull-to-refresh callbacks move mPage themselves. The scroll listener instead copies its own page
 * counter into mPage. mRefreshType tells the handler whether to append or replace. Tapping a row
 * opens SRTRadioStationDetailActivity for that station.
 */
package com.meldevel.assemblechat.srt.fragment;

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
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.srt.activity.SRTRadioStationDetailActivity;
import com.meldevel.assemblechat.srt.adapter.SRTRadioStationAdapter;
import com.meldevel.assemblechat.srt.entity.CheckBean;
import com.meldevel.assemblechat.srt.entity.SRTRadioStationBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.srt.utils.EndlessRecyclerOnScrollListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

@BindLayout(R.layout.fragment_srt_radiostation)
public class SRTRadioStationFragment extends ACBaseFragment {

    @BindView(R.id.rv_radio_station_channel)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    private SRTRadioStationAdapter mRadioStationAdapter;
    private LinearLayoutManager mLayoutManager;

    private static final int REFRESH_INIT = 0;
    private static final int REFRESH_FIRST = 1;
    private static final int REFRESH_MORE = 2;

    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Starts as REFRESH_FIRST, so the first load from initData replaces the rows.
     */
    private int mRefreshType = REFRESH_FIRST;


    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Pull-up loading stays off until the rows fill the screen.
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
                findDatas();
            }
        });
    }

    private void initRecyclerView() {

        mRadioStationAdapter = new SRTRadioStationAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRadioStationAdapter);

        // 创建滚动监听，实现加载更多
        EndlessRecyclerOnScrollListener endlessSyListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Scroll paging starts once the adapter has more than one item, and it requests
                // the listener's own page number; for example, when the listener reports page 3,
                // page 3 is requested no matter what mPage held before.
                if (mRadioStationAdapter.getItemCount() > 1) {
                    mPage = currentPage;
                    mRefreshType = REFRESH_MORE;
                    findDatas();
                }
            }
        };
        // The listener is kept only in this local variable, so onRefresh here does not reset it.
        mRecyclerView.addOnScrollListener(endlessSyListener);

        AnimationViewUtils.setRecyclerViewLayoutAnimation(mRecyclerView);

        mRadioStationAdapter.setCallback(subscript -> {
            // The adapter resolves the clicked position to a bean; a null result shows an error
            // toast instead of opening the detail screen.
            SRTRadioStationBean bean = mRadioStationAdapter.getBeanByPosition(subscript);
            if (bean != null) {
                SRTRadioStationDetailActivity.start(getActivity(), bean);
            } else {
                showToast("获取数据出错");
            }
        });

    }

    @Override
    protected void initData() {
        findDatas();
    }

    private void findDatas() {
        SRTModel.getInstance().queryFrequencyAndroid(mPage, mPageSize);
    }

    @EvtNormal("S.Data.Frequency_QueryFrequencyAndroid")
    public void onFrequencyQueryFrequencyAndroidSuccess(AosData data) {
        // A CheckBean result carries no rows, so the handler only stops the indicators and leaves
        // the list unchanged.
        if (data instanceof CheckBean) {
            complete();
            return;
        }
        // The rows are read from DataBus under the same key as the event, at index 0.
        ArrayList<SRTRadioStationBean> beans = DataBus.getBeanList("S.Data.Frequency_QueryFrequencyAndroid", SRTRadioStationBean.class, 0);
        complete();
        // REFRESH_MORE appends the rows; REFRESH_INIT and REFRESH_FIRST replace the list through
        // initDatas.
        if (mRefreshType == REFRESH_MORE) {
            mRadioStationAdapter.addNewDatas(beans);
        } else {
            mRadioStationAdapter.initDatas(beans);
        }
    }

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
