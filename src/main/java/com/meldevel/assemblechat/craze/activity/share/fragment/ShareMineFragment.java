/*
 * Shows the user's position in a share project: the chosen project, the shares held, income, and a
 * list of sealed shares. initData asks the view model to load. The observers set up in
 * initViewObservable fill the views. The current-project observer stores mCurrentProjectID, calls
 * refreshUI to toggle buttons, and requests that project's data. Several buttons start activities
 * through mResultLauncher, and either a result code of 1021 or the fragment becoming visible again
 * re-fetches data for mCurrentProjectID. The project picker dialog is built once and reused, with
 * its list replaced on each later opening.
 */
package com.meldevel.assemblechat.craze.activity.share.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.ClosedShareDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.TransferOrSelloutActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareApplyMoneyActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareIncomeWithdrawalActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareJoin2PayActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectIncomeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectRechargeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareTradingRecordActivity;
import com.meldevel.assemblechat.craze.activity.share.adapter.CloseDataAdapter;
import com.meldevel.assemblechat.craze.activity.share.dialog.MineChangeProjectDialog;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareMineViewModel;
import com.meldevel.assemblechat.databinding.FragmentShareMineBinding;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.meldevel.module_common.base.BaseVMFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ShareMineFragment extends BaseVMFragment<FragmentShareMineBinding, ShareMineViewModel> {

    /**
     * Null until the picker is first opened, then kept and reused; refreshUI pushes each new
     * current project ID into it.
     */
    private MineChangeProjectDialog mChangeProjectDialog;
    private CloseDataAdapter mCloseDataAdapter;
    /**
     * Set only by the current-project observer, so it is null before the first project arrives; it
     * is the key for every reload and is passed to the activities started from this screen.
     */
    private String mCurrentProjectID;

    @Override
    protected void onSuccessActivityResult(ActivityResult activityResult) {
        int resultCode = activityResult.getResultCode();
        // Only result code 1021 triggers a reload; any other successful result leaves the screen
        // as it is.
        if (resultCode == 1021) {
            // Both the per-project data and the project record itself are fetched again, so flags
            // that refreshUI reads are also refreshed.
            mViewModel.findDatasByProjectID(mCurrentProjectID);
            mViewModel.findShareProjectByID(mCurrentProjectID);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after being hidden; the empty check skips the
        // reload while no project has been chosen yet.
        if (!hidden) {
            if ((!TextUtils.isEmpty(mCurrentProjectID))) {
                mViewModel.findDatasByProjectID(mCurrentProjectID);
                mViewModel.findShareProjectByID(mCurrentProjectID);
            }
        }

    }

    @Override
    protected void initView() {
        // Pushes the title bar below the status bar; the cast requires the title bar's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.tbTop.getLayoutParams();
        params.topMargin = ScreenUtil.getStatusBarHeight(mActivity);

        mViewBinding.includeTotalValue.ivbBtn.setVisibility(View.GONE);

        // Listeners and the list are wired first, then initUI puts every action button into its
        // hidden default until refreshUI decides from the project flags.
        initListener();
        initRecyclerView();

        initUI();
    }

    private void initUI() {
        // Placeholder project name shown until a current project arrives.
        mViewBinding.tvBtnChooseProject.setText("无");

        mViewBinding.includeTotalValue.tvBtnRecharge.setVisibility(View.GONE);
        mViewBinding.tvBtnSell.setVisibility(View.GONE);
        mViewBinding.tvBtnTrans.setVisibility(View.GONE);
        mViewBinding.tvBtnJoin.setVisibility(View.GONE);
        // The sealed-shares block stays hidden until the sealed-share observer finds a non-empty
        // share count.
        mViewBinding.includeLlTotalClosures.includeLlTotalClosures.setVisibility(View.GONE);
    }


    /**
     * Uniform auto-size between 12 and 20 sp in 2 sp steps, giving sizes 12, 14, 16, 18 and 20.
     */
    private void setTextAutoSize(TextView textView) {
        int minSp = 12;
        int maxSp = 20;
        int steps = 2;
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                minSp, maxSp, steps,
                TypedValue.COMPLEX_UNIT_SP);
    }

    private void initRecyclerView() {
        mCloseDataAdapter = new CloseDataAdapter(mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Prefetching three rows matches the three-row cap applied to this list in the
        // sealed-share observer.
        linearLayoutManager.setInitialPrefetchItemCount(3);
        mViewBinding.includeLlTotalClosures.rvRecyclerview.setLayoutManager(linearLayoutManager);
        mViewBinding.includeLlTotalClosures.rvRecyclerview.setAdapter(mCloseDataAdapter);

        // Tapping a sealed-share row opens its detail screen with that row's data.
        mCloseDataAdapter.setItemClickListener(dto -> {
            ClosedShareDetailsActivity.start(mActivity, dto);
        });
    }

    private void initListener() {

        mViewBinding.tvBtnChooseProject.setOnClickListener(view -> {
            openChooseProjectDialog();
        });

        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The back button closes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                ShareTradingRecordActivity.start(mActivity);
            }
        });

        mViewBinding.includeTotalValue.tvBtnApplyMoneyUse.setOnClickListener(view -> {

            // Started for result with the current project ID, so a 1021 result code from it
            // reloads this screen.
            ShareApplyMoneyActivity.start(mContext, mResultLauncher, mCurrentProjectID);
        });

        // 申请关闭项目
        mViewBinding.includeTotalValue.tvBtnCloseProject.setOnClickListener(view -> {

            // Only the confirm (right) button acts; the view model receives no ID, so it chooses
            // which project to close on its own.
            DialogHelper.getInstance().showVerifyDialog(mContext, "是否申请关闭此项目？", "取消", "确定", true, new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    mViewModel.doCloseProject();
                }
            });

        });

        // 我的收益--提现
        mViewBinding.tvBtnWithdrawal.setOnClickListener(view -> {
            // A current project is required, but the income value is passed on even when it has
            // not loaded yet.
            ShareProjectBean currentProject = mViewModel.getCurrentProjectState().getValue();
            PartnerProfitlnfoBean profitlnfoBean = mViewModel.getProjectIncomeState().getValue();
            if (currentProject != null) {
                ShareIncomeWithdrawalActivity.start(mActivity, profitlnfoBean, currentProject.getProjectId(), mResultLauncher);
            } else {
                showToast("暂无项目信息");
            }
        });

        mViewBinding.clIncome.setOnClickListener(view -> {
            PartnerProfitlnfoBean value = mViewModel.getProjectIncomeState().getValue();
            // Opening income details needs both loaded income data and a chosen project ID;
            // otherwise only a toast is shown.
            if (value != null && !TextUtils.isEmpty(mCurrentProjectID)) {
                ShareProjectIncomeActivity.start(mActivity, mCurrentProjectID, value, mResultLauncher);
            } else {
                showToast("暂无项目信息");
            }
        });

        // 已关闭数据--展开
        mViewBinding.includeLlTotalClosures.isHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox expands or collapses the sealed-share rows without touching the
                // header.
                if (isChecked) {
                    mViewBinding.includeLlTotalClosures.rvRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.includeLlTotalClosures.rvRecyclerview.setVisibility(View.GONE);
                }
            }
        });

        // 去充值
        mViewBinding.includeTotalValue.tvBtnRecharge.setOnClickListener(view -> {

            // This button is visible only after refreshUI has run for a project, so a current
            // project has normally arrived by the time it is tapped.
            ShareProjectBean value = mViewModel.getCurrentProjectState().getValue();
            ShareProjectRechargeActivity.start(mContext, mResultLauncher, value);
        });
        //去出售
        mViewBinding.tvBtnSell.setOnClickListener(view -> TransferOrSelloutActivity.start(mActivity, mResultLauncher, 0,mCurrentProjectID));
        //去转让
        mViewBinding.tvBtnTrans.setOnClickListener(view -> TransferOrSelloutActivity.start(mActivity, mResultLauncher, 1,mCurrentProjectID));
        //去加入
        mViewBinding.tvBtnJoin.setOnClickListener(view -> ShareJoin2PayActivity.start(mActivity, mResultLauncher, 2,mCurrentProjectID));

    }

    private void openChooseProjectDialog() {

        // Uses the latest project list held by the view model; with no list or an empty one it
        // only logs and opens nothing.
        List<ShareProjectBean> value = mViewModel.getShareProjectListState().getValue();
        if (value == null || value.size() == 0) {
            LogUtil.d("项目数据为空");
            return;
        }

        // The dialog is built with the ID and list at first opening; later openings only swap the
        // list, and refreshUI keeps its current ID in step.
        if (mChangeProjectDialog == null) {
            mChangeProjectDialog = new MineChangeProjectDialog(mContext, mCurrentProjectID, value);
            mChangeProjectDialog.setListener(o -> {

                ShareProjectBean bean = o;
                // Picking the project that is already current does nothing; any other pick goes to
                // the view model, whose current-project update then fires the observer that
                // refreshes the screen.
                if (bean.getProjectId().equals(mCurrentProjectID)) {
                    return;
                }

                mViewModel.onChooseCurrentProject(bean);
            });

        } else {
            mChangeProjectDialog.setList(value);

        }

        // A new popup builder wraps the same dialog instance on each opening, and tapping outside
        // dismisses it.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .asCustom(mChangeProjectDialog)
                .show();
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {

        // All observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        mViewModel.getToastShowTip().observe(this, s -> showToast(s));
        mViewModel.getLoadingDialogState().observe(this, showLoading -> {
            if (showLoading) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });
        mViewModel.getShareProjectListState().observe(this, list -> {

        });

        mViewModel.getCurrentProjectState().observe(this, new Observer<ShareProjectBean>() {
            @Override
            public void onChanged(ShareProjectBean o) {
                ShareProjectBean bean = o;
                // The ID is stored before refreshUI because refreshUI hands mCurrentProjectID to
                // the picker dialog; the project record itself is not re-fetched here since it is
                // the value just received.
                mCurrentProjectID = bean.getProjectId();
                refreshUI(bean);
                mViewModel.findDatasByProjectID(mCurrentProjectID);
            }
        });

        mViewModel.getProjectIncomeState().observe(this, shareIncomeInfoBean -> {
            mViewBinding.tvIncomeMoneyAll.setText(shareIncomeInfoBean.getSharesum());

            // A "+" is prefixed only when isYesterdayMoneyOverZero is true; for example "5.00"
            // becomes "+5.00", while other values are shown as returned.
            String moneyToday = shareIncomeInfoBean.getYesterdayMoney();
            if (shareIncomeInfoBean.isYesterdayMoneyOverZero()) {
                moneyToday = "+" + shareIncomeInfoBean.getYesterdayMoney();
            }
            mViewBinding.tvIncomeMoneyToday.setText(moneyToday);
            mViewBinding.tvIncomeMoneyCan.setText(shareIncomeInfoBean.getWithdrawCash());

        });

        // 我的股份
        mViewModel.getMyShareInfoState().observe(this, shareValueBean -> {
            //我的股份总价值
            mViewBinding.includeTotalValue.tvTotalValueQuantity.setText(shareValueBean.getTotalValue());
            //股份数量
            mViewBinding.includeTotalValue.tvTotalValueShareQuantity.setText(shareValueBean.getShareNum());
            //当日市值
            mViewBinding.includeTotalValue.tvTotalValueShareValue.setText(shareValueBean.getThatDayCost());

            //当没有持有股份时
            if (shareValueBean.getTotalValueisEmpty()) {
                //隐藏出售和转让按钮
                mViewBinding.tvBtnSell.setVisibility(View.GONE);
                // This observer only hides the sell and transfer buttons; they become visible
                // again only through refreshUI.
                mViewBinding.tvBtnTrans.setVisibility(View.GONE);
            }


        });

        // 已封闭
        mViewModel.getMyCloseShareState().observe(this, shareCloseDataBean -> {
            // An empty share count hides the whole sealed-share block; otherwise the block is
            // shown and refilled.
            if (shareCloseDataBean.isEmptyShareNum()) {
                mViewBinding.includeLlTotalClosures.includeLlTotalClosures.setVisibility(View.GONE);
            } else {
                mViewBinding.includeLlTotalClosures.includeLlTotalClosures.setVisibility(View.VISIBLE);

                // The header count comes from getGiveShareNum, not from the filtered rows, so it
                // can differ from the number of rows shown.
                int itemCount = shareCloseDataBean.getGiveShareNum();
                String numb = String.valueOf(itemCount);
                List<ShareCloseDataBean.GiveListDTO> datas = new ArrayList<>();
                //过滤掉 isRemain 为 2 的数据
                for (int i = 0; i < shareCloseDataBean.getGiveList().size(); i++) {
                    // Rows whose isRemain is 2 are dropped; for example, five entries with two
                    // such rows leave three in the list.
                    if (shareCloseDataBean.getGiveList().get(i).getIsRemain()!=2){
                        datas.add(shareCloseDataBean.getGiveList().get(i));
                    }
                }
                // The count is inserted into the sealed-quantity text resource.
                mViewBinding.includeLlTotalClosures.tvBtnMyViewMore.setText(String.format(getResources().getString(R.string.str_text_shared_sealedquantityTotalNum), numb));
                mCloseDataAdapter.setData(datas);
                // The adapter receives a limit of 3 rows and a row height of 48 and uses them to
                // size the RecyclerView, so longer lists do not stretch the page.
                int maxCount = 3;
                int itemHeight = 48;
                mCloseDataAdapter.notifyWithLimitItemNumb(maxCount, itemHeight, mViewBinding.includeLlTotalClosures.rvRecyclerview);
            }
        });

        mViewModel.getCloseProjectResultState().observe(this, bean -> {

        });
    }

    private void refreshUI(ShareProjectBean currentProject) {

        // Updates the picker label and then sets every button from the project's flags, overriding
        // the hidden defaults from initUI.
        mViewBinding.tvBtnChooseProject.setText(currentProject.getProjectName());
        if (mChangeProjectDialog != null) {
            mChangeProjectDialog.setCurrentProjectID(mCurrentProjectID);
        }

        // The apply-money and close-project buttons and the release and residue figures appear
        // only for the user's own project; for other projects all of them are hidden.
        if (currentProject.isOwnProject()) {
            mViewBinding.includeTotalValue.tvBtnApplyMoneyUse.setVisibility(currentProject.isShowApplyMoney() ? View.VISIBLE : View.GONE);
            mViewBinding.includeTotalValue.tvBtnCloseProject.setVisibility(currentProject.isOpenCycle() ? View.VISIBLE : View.GONE);

            mViewBinding.includeTotalValue.viewLineGray.setVisibility(View.VISIBLE);
            mViewBinding.includeTotalValue.layoutOwnShareInfo.setVisibility(View.VISIBLE);

            // Prepending "" makes the number a string, so setText takes text instead of treating
            // the int as a resource ID.
            mViewBinding.includeTotalValue.tvStartNum.setText("" + currentProject.getReleaseNum());
            mViewBinding.includeTotalValue.tvResidueNum.setText(currentProject.getResidueNumStr());
        } else {
            mViewBinding.includeTotalValue.viewLineGray.setVisibility(View.GONE);
            mViewBinding.includeTotalValue.layoutOwnShareInfo.setVisibility(View.GONE);

            mViewBinding.includeTotalValue.tvBtnApplyMoneyUse.setVisibility(View.GONE);
            mViewBinding.includeTotalValue.tvBtnCloseProject.setVisibility(View.GONE);

        }

        // Each trade button follows its own flag on the project bean.
        mViewBinding.includeTotalValue.tvBtnRecharge.setVisibility(currentProject.isRechargeBtnShow() ? View.VISIBLE : View.GONE);
        mViewBinding.tvBtnSell.setVisibility(currentProject.isSellBtnShow() ? View.VISIBLE : View.GONE);
        mViewBinding.tvBtnTrans.setVisibility(currentProject.isTransterBtnShow() ? View.VISIBLE : View.GONE);
        mViewBinding.tvBtnJoin.setVisibility(currentProject.isBuyBtnShow() ? View.VISIBLE : View.GONE);

        //出售和转让按钮都不显示时，只保留加入按钮并加宽
        if ((mViewBinding.tvBtnJoin.getVisibility() == View.VISIBLE) &&
                (mViewBinding.tvBtnSell.getVisibility() == View.GONE)&&
                (mViewBinding.tvBtnTrans.getVisibility() == View.GONE)
        ) {
            // When Join is the only trade button it gets a fixed 186 dp width with 86 dp margins
            // on each side, so it sits centred.
            mViewBinding.tvBtnJoin.setWidth(ScreenUtil.dip2px(mContext, 186));
            ((LinearLayout.LayoutParams) mViewBinding.tvBtnJoin.getLayoutParams()).leftMargin = ScreenUtil.dip2px(mContext, 86);
            ((LinearLayout.LayoutParams) mViewBinding.tvBtnJoin.getLayoutParams()).rightMargin = ScreenUtil.dip2px(mContext, 86);
        } else {
            // setWidth in the other branch fixed both the minimum and maximum width, so both are
            // reset here to let Join share the row again with 7.5 dp margins.
            mViewBinding.tvBtnJoin.setMinWidth(0);
            mViewBinding.tvBtnJoin.setMaxWidth(Integer.MAX_VALUE);
            ((LinearLayout.LayoutParams) mViewBinding.tvBtnJoin.getLayoutParams()).leftMargin = ScreenUtil.dip2px(mContext, 7.5f);
            (( LinearLayout.LayoutParams) mViewBinding.tvBtnJoin.getLayoutParams()).rightMargin = ScreenUtil.dip2px(mContext, 7.5f);
        }
    }

    /**
     * Returns false for every view, reporting that no click was handled here.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }
}
