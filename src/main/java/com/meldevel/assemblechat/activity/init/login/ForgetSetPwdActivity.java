/*
 * Password reset screen reached after code verification. It receives the phone number and
 * verification code through intent extras, shows the number, and lets both password fields switch
 * between hidden and visible text. When the "S.UI.refresh_setCode" event arrives, it opens the
 * success screen and closes itself. The confirm button and both eye icons are wired by annotation
 * to the handler names onConfirmClicked and onLookPassword.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.login.event.ForgetSetPwdEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(ForgetSetPwdEvent.class)
@BindLayout(R.layout.activity_login_setpwd)
public class ForgetSetPwdActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    // 显示手机号
    @BindView(R.id.tv_setpassword_phone)
    public TextView tvTips;
    // 请输入密码
    @BindView(R.id.et_setpassword_input_password)
    public EditText etNewPwd;
    // 再次输入
    @BindView(R.id.et_setpassword_input_affirmpassword)
    public EditText etNewPwdAgain;
    // 确认修改
    @ActOnClick(value = R.id.tv_setpassword_affirm, method = "onConfirmClicked")
    public TextView tvConfirm;
    // 查看密码
    @ActOnClick(value = R.id.iv_setpassword_btn_look, method = "onLookPassword")
    public ImageView ivLook;
    // 不查看密码
    @ActOnClick(value = R.id.iv_setpassword_btn_nolook, method = "onLookPassword")
    public ImageView ivLookAgain;

    // 是否查看密码
    public boolean isShowPassword;
    /**
     * Verification code from the previous screen, read in initView from the "key_Parames_2" extra.
     */
    public String code;
    /**
     * Phone number read in initView from the "key_Parames_1" extra.
     */
    public String mPhone;


    /**
     * The extras are positional: the phone goes under "key_Parames_1" and the code under
     * "key_Parames_2", and initView must read the same names.
     */
    public static void start(Activity activity, String phone, String code) {
        Intent intent = new Intent(activity, ForgetSetPwdActivity.class);
        intent.putExtra("key_Parames_1", phone);
        intent.putExtra("key_Parames_2", code);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.ForgetSetPw", null);
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra("key_Parames_1");
        code = getIntent().getStringExtra("key_Parames_2");
        // Shows the localized label, a space and then the number; if the extra is missing, string
        // concatenation shows the text null.
        tvTips.setText(getResources().getString(R.string.str_text_juhenumber) + " " + mPhone);
    }


    /**
     * Applies isShowPassword to both fields together, so their visibility never differs: plain
     * text when true and masked when false. Both eye icons always get the same image because the
     * second condition is the first one negated with its branches swapped.
     */
    public void refreshPwUI() {
        etNewPwd.setTransformationMethod(isShowPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        etNewPwdAgain.setTransformationMethod(isShowPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        ivLook.setImageResource(isShowPassword ? R.mipmap.img_ioc_setpassword_look : R.mipmap.img_ioc_setpassword_nolook);
        ivLookAgain.setImageResource(!isShowPassword ? R.mipmap.img_ioc_setpassword_nolook : R.mipmap.img_ioc_setpassword_look);
    }

    @EvtNormal("S.UI.refresh_setCode")
    public void onSetPasswordSuccess(AosData aosData) {
        // The payload is never read, so any delivery of this event counts as success. The success
        // screen is started before finish so that this activity is the one that launches it.
        ForgetSuccessActivity.start(mActivity);
        finish();

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onEventException(String event, AosData intent, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
