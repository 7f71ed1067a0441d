/*
 * Shows a paged, pull-to-refresh list of share notices loaded through the view model, and opens
 * one of three detail screens when a row is clicked. The refresh layout's listener sets the page
 * counters and asks the view model for a page. The list LiveData then fills the adapter and ends
 * any running refresh or load-more animation. A toast message also ends it, so the spinner stops
 * even when no list arrives. When a detail screen returns result code 1021, the list reloads from
 * page 1.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.craze.activity.share.adapter.ShareNoticeAdapter;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareNoticeViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareNoticeBinding;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @description 分享申请列表页面
 */
public class ShareNoticeActivity extends BaseVMActivity<ActivityShareNoticeBinding, ShareNoticeViewModel> {

    private ShareNoticeAdapter mAdapter;

    /**
     * 1-based page number sent with each request; reset to 1 on refresh or a 1021 result, and
     * raised by one on each load-more.
     */
    public int mPage = 1;
    public int mPageSize = 20;
    /**
     * Set to 0 by a refresh or a 1021 result and to 2 by load-more; it holds 1 only before the
     * first request.
     */
    public int mRefreshType = 1;

    @Override
    protected boolean isTransparentBar() {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Detail screens are launched through mResultLauncher, so their results arrive here;
        // ShareNoticeDetail1Activity finishes with 1021 after an application is approved or
        // rejected.
        if (result.getResultCode() == 1021) {
            mPage = 1;
            mRefreshType = 0;


            mViewModel.findShareNoticeList(mPage, mPageSize);
        }
    }

    /**
     * @description 页面跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShareNoticeActivity.class);
        // Request code 1011 lets the calling activity pick this screen's result out in its own
        // onActivityResult.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.initUserInfo();
        initSmartRefresh();
        // autoRefresh fires the listener's onRefresh, which requests page 1, so initSmartRefresh
        // has to run first or the initial load never starts.
        mViewBinding.refreshLayout.autoRefresh();

    }


    @Override
    protected void initViewObservable() {
        mViewModel.getShareNoticeListState().observe(this, new Observer<List<ShareNoticeBean>>() {
            @Override
            public void onChanged(List<ShareNoticeBean> shareNoticeBeans) {

                // Stops the spinner before the new data is bound, whether this answer came from a
                // refresh or a load-more.
                complete();
                mAdapter.setDatas(shareNoticeBeans);
            }
        });
        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
                // Ends the refresh or load-more state even though no list came back.
                complete();
            }
        });
        mViewModel.getLoadingDialogState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadingState) {
                if (loadingState) {
                    DialogHelper.getInstance().showLoadingDialog(mActivity);
                } else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                }
            }
        });
    }

    //智能刷新初始化
    private void initSmartRefresh() {
        // With this off, a first page too short to fill the screen cannot trigger a request for
        // page 2.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after the first page mPage goes from 1 to 2, and page 2 of size 20
                // is requested.
                mPage++;
                mRefreshType = 2;

                mViewModel.findShareNoticeList(mPage, mPageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mRefreshType = 0;


                mViewModel.findShareNoticeList(mPage, mPageSize);
            }
        });
    }

    //列表初始化
    private void initRecyclerView() {

        mAdapter = new ShareNoticeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //启用平滑滚动条
        manager.setSmoothScrollbarEnabled(true);
        mViewBinding.rvShareNotice.setLayoutManager(manager);
        mViewBinding.rvShareNotice.setAdapter(mAdapter);
        // Routes by notice type in this order; a null bean, or one that matches none of the three
        // checks, opens nothing.
        mAdapter.setCallback(position -> {
            ShareNoticeBean bean = mAdapter.getBeanByPosition(position);

            if (bean == null) {
                return;
            }

            if (bean.isOldType()) {
                ShareNoticeDetailsActivity.start(mActivity, mResultLauncher, bean);
            } else if (bean.isMisappropriate()) {
                ShareNoticeDetail2Activity.start(mActivity, mResultLauncher, bean);
            } else if (bean.isClose()) {
                ShareNoticeDetail1Activity.start(mActivity, mResultLauncher, bean);
            }
        });
    }

    /**
     * @description 刷新完成
     */
    private void complete() {
        // Each finish call is guarded, so only the animation that is actually running is ended.
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }


}
