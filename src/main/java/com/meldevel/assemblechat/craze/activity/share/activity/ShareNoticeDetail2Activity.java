/*
 * Shows one share application, fetched by the uuid of the ShareNoticeBean passed in the launching
 * intent, and lets the user send one of two review codes for it. initView reads the extra and
 * wires the buttons, initData asks the view model for the user and the application, and
 * initViewObservable renders what comes back through LiveData. Both review buttons read
 * mShareProjectApplyInfo, which only holds a value once the application observer has fired. When
 * the view model's close flag turns true, the activity calls finishWithAnimation(1021) and returns
 * to the launcher that started it.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectApplyInfo;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareNoticeDetailViewModel2;
import com.meldevel.assemblechat.databinding.ActivityShareNoticeDetail2Binding;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;

/**
 * describe :   入股申请明细
 */
public class ShareNoticeDetail2Activity extends BaseVMActivity<ActivityShareNoticeDetail2Binding, ShareNoticeDetailViewModel2> {

    private UserInfo userInfo;

    private ShareNoticeBean mShareNoticeBean;
    /**
     * Set only by the application observer; both confirmation dialogs read its id, so a review can
     * only be sent after the data has arrived.
     */
    private ShareProjectApplyInfo mShareProjectApplyInfo;

    /**
     * Launches through the caller's ActivityResultLauncher so the caller hears back when this
     * screen finishes; the bean travels under "key_Bean", the key initView reads back.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher,
                             ShareNoticeBean shareNoticeBean) {
        Intent intent = new Intent(activity, ShareNoticeDetail2Activity.class);
        intent.putExtra("key_Bean", shareNoticeBean);
        launcher.launch(intent);
        // Runs after launch, on the calling activity, so the enter transition plays as the new
        // screen opens.
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        // initData reads this bean's uuid, so a launch without the extra leaves it null there.
        mShareNoticeBean = (ShareNoticeBean) getIntent().getSerializableExtra("key_Bean");
        mViewBinding.tvReject.setOnClickListener(v -> DialogHelper.getInstance().showVerifyDialog(mActivity,
                "确定驳回吗？", new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Confirming on the right button sends code "2" for the loaded
                        // application's id; the left handler is empty, so that choice sends
                        // nothing.
                        mViewModel.SubmitForFundReview(mShareProjectApplyInfo.getId(), "2");
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }));
        mViewBinding.tvPass.setOnClickListener(v -> DialogHelper.getInstance().showVerifyDialog(mActivity,
                "确定同意吗？", new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Same flow as the reject dialog, but sends code "1".
                        mViewModel.SubmitForFundReview(mShareProjectApplyInfo.getId(), "1");
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }));
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        mViewModel.initUserInfo();
        // The answer arrives through getShareProjectApplyInfo, whose observer fills the screen.
        mViewModel.ShareApplyMoney(mShareNoticeBean.getUuid());
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                userInfo = info;
            }
        });
        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String show) {
                ToastUtils.show(show);
            }
        });
        mViewModel.getLoadingDialogState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    DialogHelper.getInstance().showLoadingDialog(mActivity);
                } else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                }
            }
        });
        mViewModel.getShareProjectApplyInfo().observe(this, new Observer<ShareProjectApplyInfo>() {
            @Override
            public void onChanged(ShareProjectApplyInfo shareProjectApplyInfo) {
                mShareProjectApplyInfo = shareProjectApplyInfo;
                // Status 1 shows ll10 and hides ll8, ll9, view9 and view10; any other status does
                // the reverse.
                if (shareProjectApplyInfo.getStatus() == 1) {
                    mViewBinding.ll10.setVisibility(View.VISIBLE);
                    mViewBinding.ll9.setVisibility(View.GONE);
                    mViewBinding.ll8.setVisibility(View.GONE);
                    mViewBinding.view9.setVisibility(View.GONE);
                    mViewBinding.view10.setVisibility(View.GONE);
                } else {
                    mViewBinding.ll10.setVisibility(View.GONE);
                    mViewBinding.ll9.setVisibility(View.VISIBLE);
                    mViewBinding.ll8.setVisibility(View.VISIBLE);
                    mViewBinding.view9.setVisibility(View.VISIBLE);
                    mViewBinding.view10.setVisibility(View.VISIBLE);
                }
                mViewBinding.tvProjectName.setText(shareProjectApplyInfo.getProject().getProjectName());
                mViewBinding.tvProjectSummary.setText(shareProjectApplyInfo.getProject().getProjectSummary());
                mViewBinding.tvPromoterAccount.setText(shareProjectApplyInfo.getProject().getPromoterAccount());
                mViewBinding.tvPromoterName.setText(shareProjectApplyInfo.getProject().getPromoterName());
                // The amount is joined after the yen sign, so an amount of 500 shows as "￥500".
                mViewBinding.tvAmount.setText("￥" + shareProjectApplyInfo.getAmount());
                mViewBinding.etNotes.setText(shareProjectApplyInfo.getRemark());
                // Only statuses 2 and 3 set tvStatus text and colour; for any other status
                // tvStatus keeps whatever text it had.
                if (shareProjectApplyInfo.getStatus() == 2) {
                    mViewBinding.tvStatus.setText("已通过");
                    mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.bg_company_cooperate_status_text_success));
                } else if (shareProjectApplyInfo.getStatus() == 3) {
                    mViewBinding.tvStatus.setText("已驳回");
                    mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.bg_company_cooperate_status_text_faild));
                }
                mViewBinding.tvUpdateTime.setText(shareProjectApplyInfo.getUpdateTime());
            }
        });
        mViewModel.getmCloseProjectApplication().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored; only true closes the screen.
                if (aBoolean) {
                    finishWithAnimation(1021);
                }
            }
        });
    }

    @Override
    protected boolean isTransparentBar() {
        return true;
    }
}
