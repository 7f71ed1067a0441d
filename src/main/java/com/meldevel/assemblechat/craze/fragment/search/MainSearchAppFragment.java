/*
 * Shows app search results in a four-column grid under the title "应用". The pull-to-refresh layout
 * is configured with refresh disabled, and its load-more callback only stops the indicator, since
 * nothing is paged here. The list comes solely from the view model's LiveData, which replaces the
 * adapter data on each emission.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchAppAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchAppViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchFunctionBinding;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MainSearchAppFragment extends BaseVMFragment<FragmentMainSearchFunctionBinding, MainSearchAppViewModel> {

    private MainSearchAppAdapter mAdapter;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("应用");
        initSmartRefreshLayout();
        // 设置adapter
        mAdapter = new MainSearchAppAdapter();

        // Four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        View availableView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // Fixed 500-pixel footer at full width, giving space below the last row.
        availableView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mAdapter.addFooterView(availableView);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        // The adapter shows this layout whenever the data list is empty.
        mAdapter.setEmptyView(emptyView);

        mViewBinding.recyclerview.setAdapter(mAdapter);
    }

    private void initSmartRefreshLayout() {
        // Load-more is not offered when the items do not fill the screen, and pull-to-refresh is
        // turned off entirely.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No data is fetched on either gesture; the indicator is just stopped.
                complete();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                complete();
            }
        });
    }

    /**
     * Checks each state separately, so only the animation that is running gets finished.
     */
    private void complete() {
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initViewObservable() {
        // Replaces the grid contents with each list the view model emits.
        mViewModel.getSearchListLiveData().observe(this, refreshDataList -> mAdapter.setNewData(refreshDataList));
    }

    @Override
    protected void initData() {

    }
}
