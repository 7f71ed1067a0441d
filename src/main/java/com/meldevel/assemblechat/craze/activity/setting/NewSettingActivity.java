/*
 * Settings hub that sends each tapped row to its own page (account security, real-name
 * certification, WeChat binding, general, privacy, about) and fills its status labels from the
 * view model's user-info LiveData. Every onResume asks the view model to reload. The observer
 * registered in initViewObservable then runs refreshUI, which writes the labels, caches the WeChat
 * flag and shows or hides the privacy row. The certification and WeChat click handlers read that
 * written state, so they act on whatever user info was last emitted.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.AboutJuXinActivity;
import com.meldevel.assemblechat.activity.mine.setting.ThirdPartyActivity;
import com.meldevel.assemblechat.craze.activity.setting.vm.SettingViewModel;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.databinding.ActivitySettingNewBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.base.BaseVMActivity;

public class NewSettingActivity extends BaseVMActivity<ActivitySettingNewBinding, SettingViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, NewSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Calls initData, whose body is empty in this class, so a fresh load after returning from a
     * child page comes from onResume instead.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        initData();
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.getLeftView().setOnClickListener((view) -> {
            finishWithAnimation();
        });
        mViewBinding.tvBtnSettingAccountssecurity.setOnClickListener((view) -> {
            AccountSecurityActivity.start(mContext);
        });
        mViewBinding.llBtnAccountCertification.setOnClickListener((view) -> {
            // The branch is chosen by comparing the shown label with the "already certified"
            // string. refreshUI fills that label from getRealNameState, so a matching label opens
            // NewSecurityRealNameActivity and any other text, including the layout's text before
            // the first emission, goes through the helper.
            if (getResources().getString(R.string.str_text_account_is_already_certification).equals(mViewBinding.tvTextReal.getText().toString())) {
                NewSecurityRealNameActivity.start(this);
            } else {
                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
            }
        });
        mViewBinding.llBtnAccountWx.setOnClickListener((view) -> {
            // Passes the flag cached by refreshUI, which is false until the first user info
            // arrives.
            ThirdPartyActivity.start(mActivity, 0, isBindWechat);
        });
        mViewBinding.tvBtnSettingGeneral.setOnClickListener((view) -> {
            SettingGeneralActivity.start(mContext);
        });
        mViewBinding.tvBtnSettingPrivacysetting.setOnClickListener((view) -> {
            PrivacySettingActivity.start(mContext);
        });
        mViewBinding.tvBtnSettingAboutjuxin.setOnClickListener((view) -> {
            AboutJuXinActivity.start(mActivity);
        });
    }

    @Override
    protected void onResume() {
        // Runs on first open and on every return from a child page, so labels changed there are
        // refreshed when this page comes back.
        super.onResume();
        // 页面Resume时刷新数据
        mViewModel.initData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.bg_white;
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfoLiveData().observe(this, this::refreshUI);
    }

    /**
     * Written only by refreshUI; read by the WeChat row's click handler.
     */
    private boolean isBindWechat;

    /**
     * 刷新页面
     */
    private void refreshUI(UserInfo userInfo) {
        mViewBinding.tvTextReal.setText(userInfo.getRealNameState());
        mViewBinding.tvTextAccountWx.setText(userInfo.isBindWechat() ? getResources().getString(R.string.str_text_account_is_already_bind) : getResources().getString(R.string.str_text_account_no_bind));
        this.isBindWechat = userInfo.isBindWechat();
        // roleType 100 shows both the privacy row and vSettingPrivacysetting; any other value
        // hides both, and the privacy page is then unreachable from here.
        mViewBinding.tvBtnSettingPrivacysetting.setVisibility(userInfo.roleType == 100 ? View.VISIBLE : View.GONE);
        mViewBinding.vSettingPrivacysetting.setVisibility(userInfo.roleType == 100 ? View.VISIBLE : View.GONE);
    }
}
