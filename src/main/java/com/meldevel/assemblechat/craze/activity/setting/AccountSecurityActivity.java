/*
 * Shows the account-and-security screen: the bound phone number (masked, or a "not bound" label)
 * and whether a login password is set, plus entry points to change the phone, set or modify the
 * password, and cancel the account. User info comes from the view model's LiveData, which is
 * reloaded on every resume. The password row does not navigate by itself; it asks the view model
 * to decide, and the second observer then opens either the modify page or the set page.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.CancellactionActivity;
import com.meldevel.assemblechat.craze.vm.AccountSecurityViewModel;
import com.meldevel.assemblechat.databinding.ActivityAccountSecurityBinding;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.module_common.base.BaseVMActivity;

/**
 * <p>
 * <b>Description：</b><br>
 * 账号与安全
 * <p>
 *
 */
public class AccountSecurityActivity extends BaseVMActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel> {
    public static void start(Context context){
        context.startActivity(new Intent(context,AccountSecurityActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate; MobilePhoneContactActivity uses the
        // same order.
        setStatusBarColor(R.color.bg_gray_title_bar);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so values changed on the child pages show up when
        // the user comes back.
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        // An empty tel shows the literal "未绑定手机号"; otherwise the number goes through
        // HideDataUtil.hidePhoneNo. The password label is picked from isSetLoginPwd.
        mViewModel.getCuttenUserInfo().observe(this, userInfo -> {
            //用户手机号
            mViewBinding.tvTextAccountPhone.setText(TextUtils.isEmpty(userInfo.getTel()) ? "未绑定手机号": HideDataUtil.hidePhoneNo(userInfo.getTel()));
            //密码设置显示
            mViewBinding.tvTextAccountPass.setText( getString(userInfo.isSetLoginPwd()? R.string.str_title_set_juxin_pass_seted:R.string.str_title_set_juxin_pass_noset));

        });

        // Fired after doOpenSetPwdOrUpdatePwdPage: true means a password already exists and opens
        // ModifyPasswordActivity; false opens SettingPasswordActivity.
        mViewModel.getIsSetLoginPwdState().observe(this, isSetLoginPwd -> {
            if(isSetLoginPwd){
                //修改密码
                ModifyPasswordActivity.start(mContext);
            }else{
                //设置密码
                SettingPasswordActivity.start(mContext);
            }

        });
    }

    @Override
    protected void initView() {
        initListener();
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        //返回
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> finishWithAnimation());

        //绑定手机号
        mViewBinding.llSettingAccountssecurityPhone.setOnClickListener(v -> ChangePhoneActivity.start(mContext));

        //设置密码
        mViewBinding.llSettingAccountssecurityPass.setOnClickListener(view -> mViewModel.doOpenSetPwdOrUpdatePwdPage());

        //注销
        mViewBinding.tvBtnCloseaccount.setOnClickListener(v -> CancellactionActivity.start(mActivity));
    }

}
