/*
 * Shows the project list with pull-to-refresh and load-more, and asks ShareHomeViewModel for the
 * first page at setup. Refresh calls findDatas(false) and load-more calls findDatas(true). When
 * results arrive, the observer stops whichever indicator is running, then appends or replaces rows
 * according to the view model's mRefreshType. The notice count is requested on every onResume,
 * drives the new-message dot and goes to the detail screen as a flag. Loading and toast states map
 * to a shared dialog and toasts.
 */
package com.meldevel.assemblechat.craze.activity.share.fragment;

import android.view.View;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareNoticeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectDetailActivity;
import com.meldevel.assemblechat.craze.activity.share.adapter.ShareProjectAdapter;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareHomeViewModel;
import com.meldevel.assemblechat.databinding.FragmentShareHomeBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.base.BaseVMFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 资金分币：基金界面
 */
public class ShareHomeFragment extends BaseVMFragment<FragmentShareHomeBinding,ShareHomeViewModel> {

    private ShareProjectAdapter mAdapter;

    @Override
    protected void initView() {
        initSmartRefreshLayout();
        initRecyclerView();
        initlistener();
    }

    private void initlistener() {
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> getActivity().finish());
        mViewBinding.rlMessage.setOnClickListener(view -> ShareNoticeActivity.start(mActivity));
    }

    private void initRecyclerView() {
        mAdapter = new ShareProjectAdapter();
        // The adapter shows this view in place of rows when its data list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_page_no_project,null);
        mAdapter.setEmptyView(view);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!AntiShake.check(view1)) {
                // Reads the project by position from the adapter's current data and passes whether
                // any notice is pending (mNoticeNum above 0).
                ShareProjectDetailActivity.start(mActivity, mAdapter.getData().get(position), mViewModel.mNoticeNum > 0);
            }
        });

    }

    private void initSmartRefreshLayout() {
        // Load-more does not fire while the rows don't fill the screen. Content is blocked during
        // a refresh, so taps can't reach rows about to be replaced.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.findDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.findDatas(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Greeting and date text are computed once from the device clock at setup.
        initTime();

        mViewModel.findDatas(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the count each time the screen becomes visible again.
        mViewModel.findShareNoticeNum();//通知信息
    }

    private void initTime() {
        String todayOfWeek = DateUtil.getCustonFormatTime(System.currentTimeMillis(), "yyyy年MM月dd日") + " " + DateUtil.getTodayOfWeek();
        mViewBinding.tvSayHello.setText(DateUtil.getGreetings());
        mViewBinding.tvTime.setText("今天是" + todayOfWeek);
    }

    @Override
    protected void initViewObservable() {
        // Any positive count shows the dot, and zero or a negative count hides it.
        mViewModel.getShareNoticeNumState().observe(this, integer -> mViewBinding.vNewMessage.setVisibility(integer>0 ? View.VISIBLE : View.GONE));
        //首页列表数据
        mViewModel.getShareProjectListState().observe(this, shareProjectBeans -> {
            complete();
            // A load-more result appends to the current rows, and any other type, such as a pull
            // refresh or the first load, replaces them all.
            if (mViewModel.mRefreshType == mViewModel.REFRESH_MORE) {
                mAdapter.addData(shareProjectBeans);
            } else {
                mAdapter.setNewData(shareProjectBeans);
            }
        });
        mViewModel.getLoadingDialogState().observe(this, loading ->{
            if(loading){
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            }else{
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });
        mViewModel.getToastShowTip().observe(this, toastStr -> showToast(toastStr));
    }

    /**
     * Checks both indicators because one observer serves refresh and load-more, and only the
     * running one is finished.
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
    public boolean performClick(View v) {
        // Returning false means no clicks are handled here.
        return false;
    }
}
