/*
 * Changes the login password from three fields: old, new, and confirm. A TextWatcher on all three
 * enables the confirm button only while each trimmed field is non-empty. Confirm validates
 * locally, shows a loading dialog and calls SettingModel.changePassword. The outcome comes back
 * through the view model's getMModifyPasswordData, not from that call. On success the screen
 * broadcasts a close action, logs the user out and finishes, so the user must sign in again.
 * "Forget password" opens a ForgetPasswordDialog in an XPopup.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meldevel.assemblechat.craze.dialog.ForgetPasswordDialog;
import com.meldevel.assemblechat.craze.vm.SettingPasswordViewModel;
import com.meldevel.assemblechat.databinding.ActivityModifyPasswordBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

/**
 * <p>
 * <b>Description：</b><br>
 * 密码修改
 * <p>
 *
 */
public class ModifyPasswordActivity extends BaseVMActivity<ActivityModifyPasswordBinding, SettingPasswordViewModel> implements TextWatcher{
    public static void start(Context context){
        context.startActivity(new Intent(context,ModifyPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViewObservable() {
        // The loading dialog is dismissed for both outcomes, and the second value is toasted when
        // it is non-empty. Only when first is true does the "action_custom_close" broadcast go to
        // RadioNotifyClickBroadcast, followed by AppModel and AppUtils logout and the finish.
        mViewModel.getMModifyPasswordData().observe(this,result->{
            DialogHelper.getInstance().dismissLoadingDialog();
            if (!TextUtils.isEmpty(result.getSecond())) ToastUtils.show(result.getSecond());
            if (result.getFirst()){
                Intent intent = new Intent(this,RadioNotifyClickBroadcast.class);
                intent.setAction("action_custom_close");
                sendBroadcast(intent);
                AppModel.getInstance().logout();
                AppUtils.logout(mActivity);
                finishWithAnimation();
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
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> {
            finishWithAnimation();
        });
        //忘记密码
        mViewBinding.tvBtnForgetPassword.setOnClickListener(v -> forgetPassword());
        mViewBinding.tvBtnConfirm.setOnClickListener(v -> confirm());
        mViewBinding.etPass1.addTextChangedListener(this);
        mViewBinding.etPass2.addTextChangedListener(this);
        mViewBinding.etPass3.addTextChangedListener(this);
    }

    private void changeNextStatus(){
        // Fields are trimmed, so input made only of spaces counts as empty and keeps the button
        // disabled.
        if(TextUtils.isEmpty(mViewBinding.etPass1.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etPass2.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etPass3.getText().toString().trim())){
            mViewBinding.tvBtnConfirm.setEnabled(false);
        }else{
            mViewBinding.tvBtnConfirm.setEnabled(true);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure toasts and returns: empty old, empty new,
     * empty confirm, new shorter than 8, mismatch, then format. For example, new "abc12345" with
     * confirm "abc1234" passes the length check (8) and fails on mismatch, while "1234567" (7
     * characters) fails on length first. By the time the request is sent, pwdSure equals pwd, so
     * passing pwdSure sends the new password.
     */
    private void confirm(){
        String oldPwd = mViewBinding.etPass1.getText().toString().trim();
        String pwd = mViewBinding.etPass2.getText().toString().trim();
        String pwdSure = mViewBinding.etPass3.getText().toString().trim();
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtils.show("请输入原密码");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            ToastUtils.show("密码不能为空");
            return;
        }
        if(TextUtils.isEmpty(pwdSure)){
            ToastUtils.show("确认密码不能为空");
            return;
        }

        if(pwd.length() < 8){
            ToastUtils.show("密码最低8位");
            return;
        }

        if(!pwd.equals(pwdSure)){
            ToastUtils.show("两次输入的密码不一致");
            return;
        }

        //判断密码格式
        if(!(StringUtils.isPasswordForm(pwd)) || !(StringUtils.isPasswordForm(pwdSure))){
            ToastUtils.show("密码格式不正确");
            return;
        }
        DialogHelper.getInstance().showLoadingDialog(this);
        //修改
        SettingModel.getInstance().changePassword(oldPwd,pwdSure);
    }

    private void forgetPassword(){
        // The dialog neither moves up with the keyboard nor opens it automatically.
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .asCustom(new ForgetPasswordDialog(mContext,true))
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit in any of the three fields re-evaluates the confirm button; the other two
        // callbacks are required by TextWatcher but unused.
        changeNextStatus();
    }
}
