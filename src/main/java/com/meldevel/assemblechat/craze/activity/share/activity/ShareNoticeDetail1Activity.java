/*
 * Shows one share application, fetched by the list bean's uuid, and lets the user approve or
 * reject it after a confirm dialog. The bean arrives in the intent under "key_Bean". initView
 * reads it, and initData requests the user info and the application. Observers store both results
 * in fields that the approve and reject handlers read later. Both buttons call
 * closeProjectApplication with the application id, the user's account, the project id, and "1" to
 * pass or "2" to reject. When the view model reports true, the screen finishes with result 1021 so
 * the list reloads.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectApplyInfo;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareNoticeDetailViewModel1;
import com.meldevel.assemblechat.databinding.ActivityShareNoticeDetail1Binding;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;

/**
 * @description 分享申请详情页面
 */
public class ShareNoticeDetail1Activity extends BaseVMActivity<ActivityShareNoticeDetail1Binding, ShareNoticeDetailViewModel1> {

    /**
     * Notice passed from the list; its uuid selects the application, and its project id goes with
     * the close request.
     */
    private ShareNoticeBean mShareNoticeBean;
    /**
     * Application loaded by the observer; the approve and reject handlers read its id from here.
     */
    private ShareProjectApplyInfo mShareProjectApplyInfo;

    /**
     * User info delivered by the observer; its account is sent with each close request.
     */
    private UserInfo userInfo;


    @Override
    protected boolean isTransparentBar() {
        return true;
    }


    /**
     * @description 页面跳转
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> mResultLauncher, ShareNoticeBean mShareNoticeBean) {
        Intent intent = new Intent(activity, ShareNoticeDetail1Activity.class);
        // Read back in initView with getSerializableExtra under the same key.
        intent.putExtra("key_Bean", mShareNoticeBean);
        // Launching with the caller's launcher sends this screen's result code to the caller's
        // result callback, which is onSuccessActivityResult in the list.
        mResultLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {

        // initData passes this bean's uuid, so the field has to be set before initData runs.
        mShareNoticeBean = (ShareNoticeBean) getIntent().getSerializableExtra("key_Bean");


        mViewBinding.tvReject.setOnClickListener(view -> {
            // Only the right (confirm) button acts; cancelling leaves the application untouched.
            DialogHelper.getInstance().showVerifyDialog(mActivity, "是否驳回此申请", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // "2" marks the application as rejected.
                    mViewModel.closeProjectApplication(mShareProjectApplyInfo.getId(), userInfo.account, mShareNoticeBean.getProjectID(), "2");
                }
            });
        });
        mViewBinding.tvPass.setOnClickListener(view -> {
            DialogHelper.getInstance().showVerifyDialog(mActivity, "是否通过此申请", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // "1" marks the application as passed.
                    mViewModel.closeProjectApplication(mShareProjectApplyInfo.getId(), userInfo.account, mShareNoticeBean.getProjectID(), "1");
                }
            });
        });
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(view -> {
            finishWithAnimation();
        });

    }

    @Override
    protected void initData() {
        mViewModel.initUserInfo();
        // The fetched application is delivered to the getShareProjectApplyInfo observer below.
        mViewModel.ShareProjectApplyInfo(mShareNoticeBean.getUuid());

    }


    @Override
    protected void initViewObservable() {

        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {

                // The qualified this is needed because the parameter has the same name as the
                // field.
                ShareNoticeDetail1Activity.this.userInfo = userInfo;
            }
        });

        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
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
        mViewModel.getShareProjectApplyInfo().observe(this, new Observer<ShareProjectApplyInfo>() {
            @Override
            public void onChanged(ShareProjectApplyInfo shareProjectApplyInfo) {

                mShareProjectApplyInfo = shareProjectApplyInfo;

                // Status 1 shows ll10 and hides view9, view10, ll9 and ll8; every other status
                // reverses all five.
                if (shareProjectApplyInfo.getStatus() == 1) {
                    mViewBinding.ll10.setVisibility(View.VISIBLE);

                    mViewBinding.view9.setVisibility(View.GONE);
                    mViewBinding.view10.setVisibility(View.GONE);
                    mViewBinding.ll9.setVisibility(View.GONE);
                    mViewBinding.ll8.setVisibility(View.GONE);
                } else {
                    mViewBinding.ll10.setVisibility(View.GONE);

                    mViewBinding.view9.setVisibility(View.VISIBLE);
                    mViewBinding.view10.setVisibility(View.VISIBLE);
                    mViewBinding.ll9.setVisibility(View.VISIBLE);
                    mViewBinding.ll8.setVisibility(View.VISIBLE);
                }

                mViewBinding.tvProjectName.setText(shareProjectApplyInfo.getProject().getProjectName());
                mViewBinding.tvProjectSummary.setText(shareProjectApplyInfo.getProject().getProjectSummary());
                mViewBinding.tvReleaseNum.setText(String.valueOf(shareProjectApplyInfo.getProject().getReleaseNum()));
                mViewBinding.tvOriginalSharePrice.setText(shareProjectApplyInfo.getProject().getOriginalSharePriceStr());
                mViewBinding.tvCreateTime.setText(shareProjectApplyInfo.getProject().getStartTime());
                mViewBinding.tvPromoterName.setText(shareProjectApplyInfo.getProject().getPromoterName());
                mViewBinding.tvPromoterAccount.setText(shareProjectApplyInfo.getProject().getPromoterAccount());

                // Only statuses 2 and 3 set the status text and colour; any other status leaves
                // tvStatus as the layout defines it.
                if (shareProjectApplyInfo.getStatus() == 2) {
                    mViewBinding.tvStatus.setText("已通过");
                    mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.bg_company_cooperate_status_text_success));
                } else if (shareProjectApplyInfo.getStatus() == 3) {
                    mViewBinding.tvStatus.setText("已驳回");
                    mViewBinding.tvStatus.setTextColor(getResources().getColor(R.color.bg_company_cooperate_status_text_faild));
                }
                // The update time is filled in for every status.
                mViewBinding.tvUpdateTime.setText(shareProjectApplyInfo.getUpdateTime());

            }
        });

        mViewModel.getmCloseProjectApplication().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result is ignored, and the screen stays open.
                if (aBoolean) {

                    // 1021 is the exact code the list checks before reloading from page 1.
                    finishWithAnimation(1021);
                }
            }
        });
    }


}
