/*
 * Screen for setting a password with a verification code, a password and its confirmation.
 * onCreate posts "S.Init.Setting_Setting_Password", and the screen is then driven from outside in
 * two ways. renderGetVerifyCode updates the send-code button with a remaining-seconds value.
 * onSumbitFinished receives the "S.UI.refresh_setting_password" result and either closes the
 * screen or shows the error. It is started for a result with request code 1011, so the caller
 * learns when it finishes.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SettingPasswordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 设置密码页面
 */
@BindLayout(R.layout.activity_setting_accountsecurity_setpwd)
@BindAction(SettingPasswordEvent.class)
public class SettingPasswordActivity extends ACBaseActivity {
    //验证码
    @BindView(R.id.et_input_setpwd_code)
    public EditText    etCode;
    //获取验证码
    @ActOnClick(method = "onGetCode", value = R.id.tv_btn_setpwd_sendcode)
    public TextView    tvBtnCode;
    //密码
    @BindView(R.id.et_input_setpwd_password)
    public EditText    etPassword1;
    //确认密码
    @BindView(R.id.et_input_setpwd_confirmpassword)
    public EditText    etPassword2;
    //完成
    @ActOnClick(method = "onSubmit", value = R.id.tv_btn_setpwd_accomplish)
    public TextView    tvBtnSubmit;
    //标题
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;


    public static void start(Activity activity) {
        // Started for a result with request code 1011, so the launching screen is told when this
        // one closes.
        activity.startActivityForResult(new Intent(activity, SettingPasswordActivity.class),1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Setting_Setting_Password", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    /***
     * 绘制获取验证码
     */
    public void renderGetVerifyCode(int verify) {
        // With verify 0 the button is re-enabled and shows the standard get-code string.
        if (verify == 0) {
            tvBtnCode.setEnabled(true);
            tvBtnCode.setText(getResources().getString(R.string.str_text_btn_getcode));
        } else {
            tvBtnCode.setEnabled(false);
            // With verify 45 the text reads "重新获取45s" and the button stays disabled, so no second
            // code can be requested during the countdown.
            tvBtnCode.setText("重新获取" + verify + "s");
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String funName, AosData aosData, Throwable ex) {

    }

    /**
     * Receives the submit result for this screen through the event bus rather than from a direct
     * call.
     */
    @EvtNormal("S.UI.refresh_setting_password")
    public void onSumbitFinished(AosData run) {
        // Only CheckBean payloads are handled; any other AosData type is ignored without feedback.
        if (run instanceof CheckBean){
            CheckBean bean=(CheckBean) run;
            if (bean.correct){
                ToastUtils.show("设置成功");
                // The screen closes only on success; on failure it stays open with the error
                // shown, so the user can correct the input.
                finishWithAnimation();
            }else{
                ToastUtils.show(bean.error);
            }
        }
    }
}
