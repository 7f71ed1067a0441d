/*
 * Shows the trading-pool records of one of the customer's projects and lets the user switch
 * project or filter the records. initData asks the view model for the project list and the trading
 * rule. The list observer picks a project and passes it to onChooseCurrentProject. The
 * current-project observer then stores that project, requests its price and queries the records
 * with the six filter fields. The records observer toggles the empty and data layouts and closes
 * the filter dialog when it gets results. The filter fields and mProjectBean live in this fragment
 * and are passed to every query. Coming back from the detail page with a success result runs the
 * whole chain again.
 */
package com.meldevel.assemblechat.craze.activity.share.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareTradingPollDetailActivity;
import com.meldevel.assemblechat.craze.activity.share.adapter.ShareTradingPoolAdapter;
import com.meldevel.assemblechat.craze.activity.share.dialog.MineChangeProjectDialog;
import com.meldevel.assemblechat.craze.activity.share.dialog.TradingPoolFilterDialog;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareTradingPollViewModel;
import com.meldevel.assemblechat.databinding.FragmentShareTradingPoolBinding;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.base.BaseVMFragment;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * 客户获取的是自己拥有的项目
 * 1、获取客户在自己的交易池内的项目
 * 2、默认获取项目中的第一个项目
 * 2.1、获取当前项目的市场价
 * 2.2、获取当前项目的交易记录
 * 3、打开选择项目的弹窗，如果需要切换到某个项目，应该重新获取项目的市场价
 */
public class ShareTradingPollFragment extends BaseVMFragment<FragmentShareTradingPoolBinding, ShareTradingPollViewModel> implements View.OnClickListener {

    /**
     * Holds the record rows; a row click opens the detail page for that row under the current
     * mProjectId.
     */
    private ShareTradingPoolAdapter mTradingPoolAdapter;

    //项目信息
    private String mProjectId, mProjectName;
    /**
     * Selected project, set from the first list item, from the filter dialog callback or from the
     * current-project state; it is sent again whenever the page refreshes.
     */
    private ShareProjectBean mProjectBean;

    /**
     * Filter bounds kept between dialog openings. They prefill the next filter dialog and go into
     * every shareAuctionCompany query, and are cleared to "" whenever a project is chosen with the
     * reset flag true.
     */
    private String startNum, endNum, startMoney, endMoney;
    private String startTime, endTime;
    /**
     * Last filter dialog built. It stays non-null after dismissal, so the records observer checks
     * isShow before using it.
     */
    private TradingPoolFilterDialog popupView;

    @Override
    protected void initView() {
        mViewBinding.tvTradingPoolProjectName.setOnClickListener(this);

        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                showFilterDialog();
            }
        });

        initRecyclerView();
    }

    private void showFilterDialog() {
        // The dialog is prefilled with the current bounds, the displayed price text and the cached
        // project list. The callback maps its arguments as temp = project, temp1/temp4 = start/end
        // time, temp2/temp5 = start/end number and temp3/temp6 = start/end money.
        popupView = new TradingPoolFilterDialog(mContext,
                startNum, endNum,
                startMoney, endMoney,
                startTime, endTime,
                mViewBinding.tvTradingpoolMoney.getText().toString(),
                mProjectBean,
                mViewModel.getShareProjectListState().getValue(),
                (temp, temp1, temp2, temp3, temp4, temp5, temp6) -> {
                    startNum = temp2;
                    endNum = temp5;
                    startMoney = temp3;
                    endMoney = temp6;
                    mProjectBean = temp;
                    startTime = temp1;
                    endTime = temp4;
                    // The false flag keeps the values just stored, because the current-project
                    // observer clears the filters only when the flag is true.
                    mViewModel.onChooseCurrentProject(false, temp);
                }
        );
        // isDestroyOnDismiss(true) discards the dialog on close, so each opening builds a fresh
        // one from the stored fields.
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }

    /**
     * Besides the list setup, pushes the title bar down by the status-bar height.
     */
    private void initRecyclerView() {
        ((LinearLayoutCompat.LayoutParams) mViewBinding.tbTop.getLayoutParams()).topMargin = ScreenUtil.getStatusBarHeight(mActivity);

        mTradingPoolAdapter = new ShareTradingPoolAdapter();
        mViewBinding.rvTradingpool.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvTradingpool.setAdapter(mTradingPoolAdapter);
        // mProjectId is only set once the current-project observer has run. mResultLauncher routes
        // a success result back to onSuccessActivityResult.
        mTradingPoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareTradingBean shareTradingBean = mTradingPoolAdapter.getItem(position);
            ShareTradingPollDetailActivity.start(mActivity, mProjectId, shareTradingBean.getUuid(), shareTradingBean.getMoney(), mResultLauncher);
        });
    }

    @Override
    protected void initData() {
        // 1、进入时获取当前客户拥有的项目列表
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        // The false flag here differs from the true passed by showSelectProjectDialog when no list
        // is cached.
        mViewModel.findHasTradingPollShareProjectList(false);
        //2、获取份额交易规则
        mViewModel.queryShareParamRule();
    }

    /**
     * On a success result, reloads everything. Because mProjectId is already set, the list
     * observer re-selects mProjectBean instead of the first project, and the reset flag true
     * clears the filters.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        super.onSuccessActivityResult(result);
        //进到详情页操作后，进行刷新
        initData();
    }

    @Override
    protected void initViewObservable() {
        // 1、进入时->获取当前客户拥有的项目列表
        mViewModel.getShareProjectListState().observe(this, proList -> {
            // A null or empty list selects nothing, so no price or record request is made.
            if (proList != null && proList.size() > 0) {
                //给个项目给vm,走获取 刷新数据的流程
                if (TextUtils.isEmpty(mProjectId)) {
                    mProjectBean = proList.get(0);
                    mViewModel.onChooseCurrentProject(true, proList.get(0));
                } else {
                    mViewModel.onChooseCurrentProject(true, mProjectBean);
                }
            }
        });

        // 用户主动弹窗的 时候走的一个逻辑
        mViewModel.getShareProjectListWithDialogLiveData().observe(this, sapBeanList -> {
            // Reached when the list is delivered for the project picker. An empty result opens no
            // dialog.
            if (sapBeanList != null && sapBeanList.size() > 0) {
                showSelectProjectDialog();
            }
        });

        // An empty result hides the data layout but does not clear the adapter, which keeps its
        // previous rows.
        mViewModel.getShareTradingListLiveData().observe(this, shareTradingBeans -> {
            //进行根据结果展示
            if (shareTradingBeans.size() == 0) {
                //结果为0且筛选弹窗显示时，提示筛选无结果
                if (popupView != null && popupView.isShow()) {
                    // The toast appears only while the filter dialog is open, so an empty
                    // unfiltered load just shows the empty layout.
                    ToastUtils.show("筛选无结果");
                }
                //展示空数据
                mViewBinding.llTradingpoolNoData.setVisibility(View.VISIBLE);
                mViewBinding.llTradingpoolHaveData.setVisibility(View.GONE);
            } else {
                // A non-empty result closes the open filter dialog. An empty result leaves it open
                // so the user can change the bounds.
                if (popupView != null && popupView.isShow()) {
                    popupView.dismiss();
                }
                //展示数据
                mViewBinding.llTradingpoolNoData.setVisibility(View.GONE);
                mViewBinding.llTradingpoolHaveData.setVisibility(View.VISIBLE);

                //加载列表数据
                mTradingPoolAdapter.setList(shareTradingBeans);
            }
        });

        mViewModel.getToastShowTip().observe(this, msg -> {
            ToastUtils.show(msg);
        });

        mViewModel.getTransferToCompanyLivedata().observe(this, b -> {
            // After a transfer succeeds, reloads the same project with the reset flag true, which
            // clears all filters.
            if (b) {
                //刷新当前页面
                mViewModel.onChooseCurrentProject(true, mProjectBean);
            }
        });

        // first is the reset flag and second the chosen project. For example, a pick from the
        // project dialog arrives as (true, project), so all six bounds become "" before the query;
        // a filter confirm arrives as (false, project) and keeps them.
        mViewModel.getCurrentProjectState().observe(this, banBidPair -> {
            if (banBidPair.first) {
                startNum = "";
                endNum = "";
                startMoney = "";
                endMoney = "";
                startTime = "";
                endTime = "";
            }

            mProjectBean = banBidPair.second;

            //记录当前选中的项目，并获取该项目的报价
            mProjectId = banBidPair.second.getProjectId();
            mProjectName = banBidPair.second.getProjectName();


            mViewBinding.tvTradingPoolProjectName.setText(banBidPair.second.getProjectName());
            // The price and the records are requested together. The price comes back through the
            // now-price observer, whose text is also handed to the filter dialog.
            mViewModel.findNowSharePriceByProjectID(mProjectId);

            //去获取数据
            mViewModel.shareAuctionCompany(mProjectId, startNum, endNum, startMoney, endMoney, startTime, endTime);

        });

        mViewModel.getShareServiceChargetState().observe(this, shareServiceChargeBean -> {
            // Writes the transfer charge percentage into the notice, e.g. a getMakeOverBuyCharge
            // of 0.5 gives "…不包含0.5%的手续费".
            mViewBinding.tvSharedTransferWithdrawal.setText("实际交易总价值不包含" + shareServiceChargeBean.getMakeOverBuyCharge() + "%的手续费");
        });

        mViewModel.getLoadingDialogState().observe(this, isShowLoading -> {
            // The loading dialog opened in initData is hidden through this same helper when the
            // state turns false.
            if (isShowLoading) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getNowSharePriceState().observe(this, sharePrice -> {
            mViewBinding.tvTradingpoolMoney.setText(sharePrice);
        });
    }


    /**
     * 显示选择项目的弹窗
     */
    private void showSelectProjectDialog() {
        // The picker uses the cached project list. If none is cached yet, it asks for the list
        // with flag true and opens nothing now. The dialog-list observer above calls this method
        // again when a non-empty list arrives.
        ArrayList<ShareProjectBean> friendList = mViewModel.getShareProjectListState().getValue();
        if (friendList == null) {
            mViewModel.findHasTradingPollShareProjectList(true);
            return;
        }


        MineChangeProjectDialog changeProjectDialog = new MineChangeProjectDialog(mContext, mProjectId, friendList);
        changeProjectDialog.setListener(proBean -> {
            // A pick always resets the filters, because the flag is true.
            mViewModel.onChooseCurrentProject(true, proBean);
        });
        new XPopup.Builder(mContext)
                .asCustom(changeProjectDialog)
                .show();

    }


    /**
     * Overrides the base hook without handling; the project-name click goes through onClick.
     */
    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The project name is the only view registered with this listener in initView.
        if (v.getId() == R.id.tv_trading_pool_project_name) {
            showSelectProjectDialog();
        }
    }
}
