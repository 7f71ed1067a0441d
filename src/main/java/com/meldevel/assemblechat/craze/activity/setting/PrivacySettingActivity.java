/*
 * Privacy settings screen whose switches each send one change to the view model. Six switches pass
 * a fixed index 0 to 5 to doSetSettingOption, and the do-not-disturb switch calls
 * doSetPushNodisturbing. initData asks the view model to load, and the observer then sets every
 * switch from the emitted UserInfo. Each listener returns early unless the switch is pressed, so
 * those programmatic setChecked calls are not sent back as user changes.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.BlacklistActivity;
import com.meldevel.assemblechat.craze.activity.setting.vm.PrivacySettingViewModel;
import com.meldevel.assemblechat.databinding.ActivityPrivacySettingBinding;
import com.meldevel.module_common.base.BaseVMActivity;

public class PrivacySettingActivity extends BaseVMActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.getLeftView().setOnClickListener((view) -> {
            finishWithAnimation();
        });

        // setChecked in the observer also fires this listener, but with isPressed false, so only a
        // touch reaches the view model. For example, loading a user with isLookAddressBook true
        // flips this switch on without any call to doSetSettingOption.
        mViewBinding.switchBtnPrivacyJuxin.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            // The index sent depends only on which switch fired: this one 0, phone 1, stranger
            // messages 2, recommend friends 3, recommend me to others 4, group chat 5.
            mViewModel.doSetSettingOption(0, b);
        });

        mViewBinding.switchBtnPrivacyPhone.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            mViewModel.doSetSettingOption(1, b);
        });
        mViewBinding.switchBtnPrivacyReceiveStrangerMsg.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            mViewModel.doSetSettingOption(2, b);
        });
        // A plain click opens the blacklist page; it changes no setting here.
        mViewBinding.tvBtnPrivacyBlacklist.setOnClickListener((view) -> {
            BlacklistActivity.start(mActivity);
        });
        mViewBinding.switchBtnPrivacyAllowrecommendgoodfriend.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            mViewModel.doSetSettingOption(3, b);
        });
        mViewBinding.switchBtnPrivacyAllowrecommendgoodfriendtoother.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            mViewModel.doSetSettingOption(4, b);
        });
        mViewBinding.switchBtnPrivacyAllowrecommendgroupchat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            mViewModel.doSetSettingOption(5, b);
        });
        mViewBinding.switchBtnPushNodisturbing.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            // Uses its own view-model method instead of an index, but the same pressed-only guard.
            mViewModel.doSetPushNodisturbing(b);
        });
    }

    @Override
    protected void initData() {
        // Starts the load; the switches change only when the LiveData observed below emits.
        mViewModel.initData();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.bg_white;
    }

    @Override
    protected void initViewObservable() {
        // Each emission overwrites all seven switches, so any local state not yet reflected in the
        // emitted UserInfo is replaced.
        mViewModel.getUserInfoLiveData().observe(this, userInfo -> {
            mViewBinding.switchBtnPrivacyJuxin.setChecked(userInfo.isLookAddressBook());
            mViewBinding.switchBtnPrivacyPhone.setChecked(userInfo.isLookAddressBook());
            mViewBinding.switchBtnPrivacyReceiveStrangerMsg.setChecked(userInfo.isReceiveStranger());
            mViewBinding.switchBtnPrivacyAllowrecommendgoodfriend.setChecked(userInfo.isRecommendUser());
            mViewBinding.switchBtnPrivacyAllowrecommendgoodfriendtoother.setChecked(userInfo.isRecommendMe());
            mViewBinding.switchBtnPrivacyAllowrecommendgroupchat.setChecked(userInfo.isRecommendGroup());
            mViewBinding.switchBtnPushNodisturbing.setChecked(userInfo.userInfo.isRecommendation());
        });
    }
}
