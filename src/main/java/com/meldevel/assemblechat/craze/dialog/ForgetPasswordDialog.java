/*
 * Runs the first step of password recovery in a bottom sheet: it collects a phone number and an
 * SMS code, requests the code, and checks it. Get-code calls AppModel.getCode and Next calls
 * AppModel.checkCode. The replies arrive at the @EvtNormal handlers for
 * "S.UI.refresh_getVerifyCode" and "S.UI.refresh_checkCode". A successful send starts
 * MyCountDownTimer, which relabels the get-code button every second and re-enables it at zero. A
 * correct code dismisses this sheet and opens ForgetPasswordSetDialog with the same phone and
 * code. In login mode the phone comes from the stored user info and is shown masked instead of
 * being typed.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class ForgetPasswordDialog extends BottomPopupView implements View.OnClickListener , SubscriberHandler {

    private Context mContext;
    private TextView tv_btn_next;
    private TextView btn_forget_password_get_code;
    private EditText et_forget_password_code;
    private EditText et_forget_password_phone;
    /**
     * True means the phone number is taken from stored user info instead of being typed, and only
     * emptiness is checked before sending.
     */
    private final boolean mIsLogin;
    private TextView tv_modify_password_tel;
    /**
     * Stays null until the first successful code send, which is why onDismiss checks it before
     * cancelling.
     */
    private MyCountDownTimer myCountDownTimer;

    public ForgetPasswordDialog(Context context,boolean mIsLogin) {
        super(context);
        mContext = context;
        this.mIsLogin = mIsLogin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with InjectUtils.uninject in onDismiss.
        InjectUtils.injectController(this);
        initViews();
    }

    private void initViews() {
        tv_btn_next = findViewById(R.id.tv_btn_next);
        tv_modify_password_tel = findViewById(R.id.tv_modify_password_tel);
        et_forget_password_phone = findViewById(R.id.et_forget_password_phone);
        et_forget_password_code = findViewById(R.id.et_forget_password_code);
        ImageView btn_forget_password_close = findViewById(R.id.btn_forget_password_close);
        tv_btn_next.setOnClickListener(this);
        btn_forget_password_close.setOnClickListener(this);
        btn_forget_password_get_code = findViewById(R.id.btn_forget_password_get_code);
        btn_forget_password_get_code.setOnClickListener(this);
        // Both inputs re-run checkInputData after every edit, so the Next button follows the
        // combined state of the phone and code fields.
        et_forget_password_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInputData();
            }
        });

        et_forget_password_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputData();
            }
        });

        if (mIsLogin) {
            //设置手机号码
            tv_modify_password_tel.setVisibility(VISIBLE);
            // The phone input is hidden but still filled below, because the get-code and Next
            // handlers both read the phone from this field.
            et_forget_password_phone.setVisibility(GONE);
            // userInfo is used without a null check, so stored user info must exist whenever
            // mIsLogin is true.
            final UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            String tel = userInfo.getTel();
            if (!TextUtils.isEmpty(tel)) {
                tv_modify_password_tel.setText("发送至手机号：" + HideDataUtil.hidePhoneNo(tel));
                et_forget_password_phone.setText(tel);
            } else {
                // With no phone, the hidden input stays empty, so pressing get-code later shows
                // the same unbind message as a toast.
                tv_modify_password_tel.setText(getResources().getString(R.string.unbind_phone_password));
            }

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forget_password;
    }

    /**
     * 判断数据输入数据格式
     */
    private void checkInputData() {
        final String code = et_forget_password_code.getText().toString().trim();
        final String phone = et_forget_password_phone.getText().toString().trim();

        // Next is enabled only for a non-empty phone and a trimmed code of exactly 6 characters.
        // For example, "12345" leaves it disabled, and "123456" enables it.
        if (TextUtils.isEmpty(code) || code.length() != 6 || TextUtils.isEmpty(phone)) {
            tv_btn_next.setEnabled(false);
        } else {
            tv_btn_next.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks go through only when isFastClick() returns true; otherwise they are dropped.
        if (!CheckFastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_forget_password_close:
                dismiss();
                break;
            case R.id.btn_forget_password_get_code:
                final String phone = et_forget_password_phone.getText().toString().trim();
                // Typed numbers must be non-empty and exactly 11 characters long; only the length
                // is checked. For example, a 10-character entry shows the format toast and sends
                // nothing.
                if (!mIsLogin) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show(getResources().getString(R.string.str_dialog_forget_password));
                    } else {
                        //验证手机号
                        if (phone.length() != 11) {
                            //手机号码格式不正确
                            ToastUtils.show("手机号格式不正确");
                        } else {
                            AppModel.getInstance().getCode(phone);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show(getResources().getString(R.string.unbind_phone_password));
                    } else {
                        // 登陆进来的发送验证码
                        AppModel.getInstance().getCode(phone);
                    }
                }
                break;
            case R.id.tv_btn_next:
                //校验验证码是否正确
                AppModel.getInstance().checkCode(et_forget_password_phone.getText().toString().trim(), et_forget_password_code.getText().toString().trim());
                break;
        }
    }

    /**
     * 校验验证码
     */
    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData aosData) {
        // Payloads that are not a CheckBean are ignored.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (checkBean.correct) {
                // The field texts are read after dismiss, and the phone and code are handed on so
                // the next step can submit them with the new password.
                dismiss();
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .autoOpenSoftInput(false)
                        .popupAnimation(PopupAnimation.TranslateFromRight)

                        .asCustom(new ForgetPasswordSetDialog(mContext,et_forget_password_phone.getText().toString().trim(),et_forget_password_code.getText().toString().trim()))
                        .show();

            } else {
                // A wrong code keeps this sheet open and shows the error text carried by the
                // CheckBean.
                ToastUtils.show(checkBean.error);
            }
        }
    }

    private void sendCodeToPhone() {

        // Seconds left of 60 since the stored time; e.g. 75 s since the stored time gives a 60
        // s countdown, 20 s gives 40 s.
        int getCodeTime =  DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // Both values are in whole seconds. If the stored time lies in the future, time is
        // negative and the countdown exceeds 60; for example, time of -10 gives 70 s.
        int currentTime = (int)(System.currentTimeMillis()/1000);
        int time = currentTime - getCodeTime;
        int codeCountDown = time < 60 ? 60 - time : 60;


        // Ticks once per second, and each tick passes the whole seconds left to
        // renderGetVerifyCode.
        myCountDownTimer = new  MyCountDownTimer(codeCountDown*1000, 1000);
        myCountDownTimer.start();
    }

    /**
     * 验证是否发送验证码
     */
    @EvtNormal("S.UI.refresh_getVerifyCode")
    public void onGetVerifyCodeFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            // A failed send leaves the button enabled and shows no message.
            if (checkBean.correct) {
                //发送成功
                sendCodeToPhone();
                // Stays disabled until the countdown reports 0 to renderGetVerifyCode.
                btn_forget_password_get_code.setEnabled(false);
            }
        }
    }

    @Override
    public void onEventException(String s, AosData data, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    /**
     * 渲染发起验证码的按钮
     */
    public void renderGetVerifyCode(int textId) {
        // Zero marks the end of the countdown: the button is re-enabled with the retry text. Any
        // other value is shown as seconds, for example 42 becomes "42s".
        if (textId == 0) {
            btn_forget_password_get_code.setEnabled(true);
            btn_forget_password_get_code.setText(getResources().getText(R.string.str_text_getcode_retry));
        } else {
            btn_forget_password_get_code.setText(textId+ "s");
        }
    }


    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59990 ms left shows "59s".
            final int second = (int) (millisUntilFinished / 1000);
            renderGetVerifyCode(second);
        }

        @Override
        public void onFinish() {
            renderGetVerifyCode(0);
        }
    }

    @Override
    protected void onDismiss() {
        // Cancelling the timer keeps its ticks from updating the button after the sheet has
        // closed.
        InjectUtils.uninject(this);
        EventBus.unregisterListener(this);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDismiss();
    }
}
