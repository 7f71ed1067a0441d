/*
 * Shows general settings: a push do-not-disturb switch and a font size entry. initData asks the
 * view model to load, and the observed user LiveData sets the switch from
 * userInfo.isRecommendation(). A user's toggle goes back through doSetPushNodisturbing, while the
 * font size entry only shows a toast.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.setting.vm.SettingGeneralViewModel;
import com.meldevel.assemblechat.databinding.ActivitySettingGeneralBinding;
import com.meldevel.module_common.base.BaseVMActivity;

/**
 * @Description: 通用设置页面
 */
public class SettingGeneralActivity extends BaseVMActivity<ActivitySettingGeneralBinding, SettingGeneralViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingGeneralActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.getLeftView().setOnClickListener(v -> {
            finishWithAnimation();
        });
        mViewBinding.switchBtnPushNodisturbing.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // setChecked in the observer also fires this listener. The isPressed check drops those
            // calls, so only a user's touch sends a setting change.
            if(!compoundButton.isPressed())return;
            mViewModel.doSetPushNodisturbing(isChecked);
        });
        mViewBinding.tvBtnSettingTypefaceSize.setOnClickListener(v -> {
            showToast("调整字体大小");
        });
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfoLiveData().observe(this, mainUserBean -> {
            mViewBinding.switchBtnPushNodisturbing.setChecked(mainUserBean.userInfo.isRecommendation());
        });
    }


    @Override
    protected int setStatusBarColor() {
        // Makes the status bar match the gray title bar.
        return R.color.bg_gray_title_bar;
    }

}
