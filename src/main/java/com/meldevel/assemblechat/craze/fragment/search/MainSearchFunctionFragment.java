/*
 * Shows function search results in a four-column grid under the title "功能", and handles a scan
 * result returned to this fragment. The refresh layout has refresh disabled, and load-more only
 * stops its indicator. Each list emitted by the view model replaces the adapter data. When an
 * activity result with code 3001 arrives, its Intent is handed to QRCodeHelper for decoding with
 * the two callbacks defined inline; without an Intent a toast is shown instead.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.FunctionBean;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchFunctionAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchFunctionViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchFunctionBinding;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MainSearchFunctionFragment extends BaseVMFragment<FragmentMainSearchFunctionBinding, MainSearchFunctionViewModel> {

    private MainSearchFunctionAdapter mAdapter;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("功能");
        initSmartRefreshLayout();
        // 设置adapter
        mAdapter = new MainSearchFunctionAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        // Lays the function items out four per row.
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        View availableView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // 500-pixel full-width footer so the last grid row can scroll clear of the bottom edge.
        availableView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mAdapter.addFooterView(availableView);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        // The adapter swaps to this view when the function list is empty.
        mAdapter.setEmptyView(emptyView);

        mViewBinding.recyclerview.setAdapter(mAdapter);
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh is off, and load-more stays off until the content fills the view.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging for functions; the gesture only ends its own indicator.
                complete();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                complete();
            }
        });
    }

    /**
     * Ends whichever of the refresh or load-more animations is active, leaving the other alone.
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
        mViewModel.getSearchListLiveData().observe(this, new Observer<List<FunctionBean>>() {
            @Override
            public void onChanged(List<FunctionBean> refreshDataList) {
                // Replaces the full function list on each emission.
                mAdapter.setNewData(refreshDataList);
            }
        });
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Only result code 3001 is handled; any other code is ignored here.
        if (result.getResultCode() == 3001) {
            // Decoding needs the returned Intent; a 3001 result without one goes to the toast
            // branch.
            if (result.getData() != null) {
                // 解析扫码结果
                QRCodeHelper.getInstance().decodeRQ(mActivity, result.getData(), new QRCodeHelper.DecodeCodeCallBack() {
                    @Override
                    public void onDecodeManagerRole(String userId) {
                    }

                    @Override
                    public void onDecodeWriteOffCode(String warrantCode) {
                    }
                });
            } else {
                showToast("无法识别");
            }
        }
    }

    @Override
    protected void initData() {

    }

}
