/*
 * Lists group-chat search results under a "群聊" title inside a SmartRefreshLayout whose
 * pull-to-refresh is switched off. The load-more gesture calls the view model's findDatas(true).
 * Each list the search LiveData emits first stops any running refresh or load-more animation. The
 * list is then appended when the view model's mRefreshType equals REFRESH_MORE, and otherwise
 * replaces the adapter's data. The adapter gets the same 500-pixel bottom spacer and empty-text
 * view as the goods search list.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchGroupAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchGroupViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchContactsBinding;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MainSearchGroupFragment extends BaseVMFragment<FragmentMainSearchContactsBinding, MainSearchGroupViewModel> {
    private MainSearchGroupAdapter mAdapter;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("群聊");
        initSmartRefreshLayout();
        mAdapter = new MainSearchGroupAdapter(true);
        //底部补空位View
        View footView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mAdapter.addFooterView(footView);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        mAdapter.setEmptyView(emptyView);
        mViewBinding.recyclerview.setAdapter(mAdapter);
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时，不开启上拉加载
        // With refresh disabled, the pull gesture never reaches onRefresh below, so on this screen
        // only load-more asks the view model for data.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        // Blocks touches on the list while a refresh animation is running.
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The argument only tells the view model which page to fetch; the observer decides
                // between append and replace by reading mRefreshType, not this flag.
                mViewModel.findDatas(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mViewModel.findDatas(false);
            }
        });
    }

    /**
     * Ends whichever indicator is active and does nothing when neither is running, so it can be
     * called on every emission.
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
        mViewModel.getSearchListLiveData().observe(this, new Observer<List<MainAllSearchBean.GroupBean>>() {
            @Override
            public void onChanged(List<MainAllSearchBean.GroupBean> groupBeans) {
                complete();
                // Example: a load-more that emits 10 groups while 20 are shown leaves 30 in the
                // adapter; any other refresh type drops the 20 and shows only the 10.
                if (mViewModel.mRefreshType== mViewModel.REFRESH_MORE) {
                    mAdapter.addData(groupBeans);
                }else{
                    mAdapter.setNewData(groupBeans);
                }
            }
        });
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
