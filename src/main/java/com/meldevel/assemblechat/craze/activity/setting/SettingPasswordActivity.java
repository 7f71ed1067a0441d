/*
 * Sets the account password after the bound phone is verified with a code. The bound number and
 * user record are read once from DataBus in initListener and kept in fields. The get-code click
 * requests a code for that number, and the confirm click checks the inputs before sending number,
 * code and password through SettingModel. The activity is itself the TextWatcher for all three
 * fields and enables confirm only when none is blank. Results arrive on two view model LiveData
 * values. A successful change marks the stored user as having a password and closes the page.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.vm.SettingPasswordViewModel;
import com.meldevel.assemblechat.databinding.ActivitySettingPasswordBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;

/**
 * @Description: 设置密码页面
 */
public class SettingPasswordActivity extends BaseVMActivity<ActivitySettingPasswordBinding, SettingPasswordViewModel> implements TextWatcher {

    /**
     * The bound number, taken from the stored user; when it is empty, the code request is blocked
     * with a prompt to bind a phone first.
     */
    private String phone;
    /**
     * Kept so the success branch can update and save the same record without rereading DataBus.
     */
    private UserInfo selfInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViewObservable() {
        // Any emission closes the loading dialog and starts the countdown. Unlike the
        // change-password result, this pair is neither checked nor toasted.
        mViewModel.getMGetCodeData().observe(this, booleanStringPair -> {
            DialogHelper.getInstance().dismissLoadingDialog();
            sendCode();
        });
        mViewModel.getMModifyPasswordData().observe(this, booleanStringPair -> {
            DialogHelper.getInstance().dismissLoadingDialog();
            ToastUtils.show(booleanStringPair.getSecond());
            // passwordStatus 1 is written to the in-memory user and saved through DbHelper before
            // the page closes.
            if (booleanStringPair.getFirst()) {
                selfInfo.userInfo.passwordStatus = 1;
                DbHelper.getInstance().saveUserInfo(selfInfo);
                finishWithAnimation();
            }
        });
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {

        // Must run before the click handlers below are used, because they read phone and selfInfo.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        phone = selfInfo.getTel();

        mViewBinding.tbTop.getLeftView().setOnClickListener(v -> {
            finishWithAnimation();
        });
        mViewBinding.tvBtnGetcode.setOnClickListener(v -> {
            // 获取验证码
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("未绑定手机号，请先绑定");
            } else {
                DialogHelper.getInstance().showLoadingDialog(this);
                AppModel.getInstance().getCode(phone);
            }
        });
        mViewBinding.tvBtnConfirm.setOnClickListener(v -> {
            confirm();
        });
        // One watcher serves all three fields, since afterTextChanged rechecks every field anyway.
        mViewBinding.etCode.addTextChangedListener(this);
        mViewBinding.etPass1.addTextChangedListener(this);
        mViewBinding.etPass2.addTextChangedListener(this);
    }

    private void confirm() {
        String code = mViewBinding.etCode.getText().toString().trim();
        String password = mViewBinding.etPass1.getText().toString().trim();
        String password2 = mViewBinding.etPass2.getText().toString().trim();

        // Checks stop at the first failure, in this order: empty password, empty confirmation,
        // fewer than 8 characters, mismatch, format, empty code. For example, "abc1234" typed
        // twice fails on length before the format is tested. The code is checked only after the
        // passwords pass.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtils.show("确认密码不能为空");
            return;
        }
        if (password.length() < 8) {
            ToastUtils.show("密码最低8位");
            return;
        }
        if (!password.equals(password2)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        if (!StringUtils.isPasswordForm(password) || !StringUtils.isPasswordForm(password2)) {
            ToastUtils.show("密码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Reached only when every check above passed; the change-password observer closes this
        // dialog.
        DialogHelper.getInstance().showLoadingDialog(this);
        SettingModel.getInstance().settingPassword(phone, code, password);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Stays disabled until runTask reaches 0, so no second request can start during the
        // countdown.
        mViewBinding.tvBtnGetcode.setEnabled(false);
        //刷新倒计时
        int send_code_time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int count_down = 60 - ((int) (System.currentTimeMillis() / 1000) - send_code_time);
        // Seconds left of 60 since the stored send time, capped at 60. For example, a stored 1000
        // and now 1045 gives 15. A stale or missing send time gives a full 60.
        count_down = count_down > 0 ? Math.min(count_down, 60) : 60;
        new CountDownUtil(null, count_down, 1000) {
            @Override
            public void runTask(AosData data, int count) {
                // At 0 the label becomes the resend text; every other tick shows the remaining
                // count with an S suffix.
                if (count == 0) {
                    mViewBinding.tvBtnGetcode.setEnabled(true);
                    mViewBinding.tvBtnGetcode.setText("重新发送");
                } else {
                    mViewBinding.tvBtnGetcode.setText(count + "S");
                }
            }
        }.start();
    }

    @Override
    protected void initData() {

    }

    //检查是否可以激活下一步的按钮
    private void changeNextStatus() {
        // Only blankness after trimming is tested here; length, match and format are left to
        // confirm.
        if (TextUtils.isEmpty(mViewBinding.etPass1.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etPass2.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etCode.getText().toString().trim())) {
            mViewBinding.tvBtnConfirm.setEnabled(false);
        } else {
            mViewBinding.tvBtnConfirm.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        changeNextStatus();
    }
}
