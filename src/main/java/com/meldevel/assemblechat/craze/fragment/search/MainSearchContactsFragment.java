/*
 * Shows contact search results with paging: a load-more gesture asks the view model for the next
 * page, and the observer either appends or replaces depending on the view model's mRefreshType.
 * Pull-to-refresh is disabled, so in practice load-more is the only gesture that fetches data.
 * Each emission first stops any running indicator and then updates the adapter.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchContactAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchContactsViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchContactsBinding;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MainSearchContactsFragment extends BaseVMFragment<FragmentMainSearchContactsBinding, MainSearchContactsViewModel> {

    private MainSearchContactAdapter mAdapter;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("联系人");
        initSmartRefreshLayout();
        // 设置adapter
        mAdapter = new MainSearchContactAdapter(true);

        View availableView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // 500-pixel full-width footer that leaves room below the last contact.
        availableView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mAdapter.addFooterView(availableView);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        // Displayed while the adapter holds no contacts.
        mAdapter.setEmptyView(emptyView);

        mViewBinding.recyclerview.setAdapter(mAdapter);
    }

    private void initSmartRefreshLayout() {
        // With refresh disabled, onRefresh below is not reached through the pull gesture.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // true requests the next page; the result comes back through
                // getSearchListLiveData, not through this callback.
                mViewModel.findDatas(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // false asks for a first-page reload, which the observer treats as a replacement.
                mViewModel.findDatas(false);
            }
        });
    }

    /**
     * Finishes only the indicator that is currently running, so it can be called after any kind of
     * fetch.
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
        mViewModel.getSearchListLiveData().observe(this, new Observer<List<MainAllSearchBean.FriendsBean>>() {
            @Override
            public void onChanged(List<MainAllSearchBean.FriendsBean> refreshDataList) {
                // Stops the indicator before updating the data, whether the emission came from
                // load-more or not.
                complete();
                // Relies on mRefreshType still holding the value set for this fetch; REFRESH_MORE
                // appends the page, anything else replaces the list.
                if (mViewModel.mRefreshType == mViewModel.REFRESH_MORE) {
                    mAdapter.addData(refreshDataList);
                } else {
                    mAdapter.setNewData(refreshDataList);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

}
