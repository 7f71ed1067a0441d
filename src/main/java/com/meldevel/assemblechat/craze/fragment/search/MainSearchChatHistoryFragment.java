/*
 * Shows chat-history search results in a list under the title "聊天记录". The refresh layout has
 * refresh disabled, and load-more only stops its indicator, since no paging is done here. Results
 * come only from the view model's LiveData, and each emitted list of MsgRecordBean replaces the
 * adapter data. A fixed-height footer and an empty-page view are attached before the adapter is
 * set.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchChatHistoryAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchChatHistoryViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchContactsBinding;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MainSearchChatHistoryFragment extends BaseVMFragment<FragmentMainSearchContactsBinding, MainSearchChatHistoryViewModel> {

    private MainSearchChatHistoryAdapter mAdapter;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("聊天记录");
        initSmartRefreshLayout();
        // 设置adapter
        mAdapter = new MainSearchChatHistoryAdapter(true);

        View availableView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // Full width with a fixed 500-pixel height, so the last record can scroll above the screen
        // bottom.
        availableView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mAdapter.addFooterView(availableView);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        // Shown by the adapter while the result list is empty.
        mAdapter.setEmptyView(emptyView);

        mViewBinding.recyclerview.setAdapter(mAdapter);
    }

    private void initSmartRefreshLayout() {
        // Refresh is off, and load-more does not trigger while the content does not fill the view.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Neither gesture loads data; both only end the running indicator.
                complete();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                complete();
            }
        });
    }

    /**
     * Finishes only the refresh or load-more animation that is currently active.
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
        mViewModel.getSearchListLiveData().observe(this, new Observer<List<MsgRecordBean>>() {
            @Override
            public void onChanged(List<MsgRecordBean> refreshDataList) {
                // Every emission replaces the whole list, so no older results are kept.
                mAdapter.setNewData(refreshDataList);
            }
        });
    }

    @Override
    protected void initData() {

    }

}
