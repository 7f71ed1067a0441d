/*
 * Shows a centered dialog that collects a login password and a verification code and passes them
 * to a SureClickListener. The get-code button asks the listener to request a code, and refreshUI
 * then locks that button behind a countdown whose start is worked out from a time kept in DataBus,
 * so the wait carries over from a previously stored request time. The listener must be set with
 * setListener before the buttons are tapped, since it is called without a null check.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RealNameCenterPopup extends CenterPopupView {

    private EditText etLoginpwd;
    private SureClickListener listener;
    private EditText etVerificationcode;
    private TextView tvGetCode;
    private TextView tvCancel;
    private TextView tvSure;

    private UserInfo selfInfo;

    public RealNameCenterPopup(Context context) {
        super(context);
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_realname;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        this.etLoginpwd = findViewById(R.id.et_input_popup_realname_loginpwd);
        this.etVerificationcode = findViewById(R.id.et_input_popup_realname_verificationcode);
        this.tvGetCode = findViewById(R.id.tv_btn_popup_realname_getCode);
        this.tvCancel = findViewById(R.id.tv_btn_popup_realname_cancel);
        this.tvSure = findViewById(R.id.tv_btn_popup_realname_sure);

        // The password variation masks the typed characters; the code field gets a numeric
        // keyboard.
        etLoginpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etVerificationcode.setInputType(InputType.TYPE_CLASS_NUMBER);

        tvCancel.setOnClickListener(v -> dismiss());
        tvGetCode.setOnClickListener(v -> {
            // The code request reaches the listener only when AntiShake.check returns false for
            // this view, so repeated taps can be dropped.
            if(!AntiShake.check(v)) {
                listener.getCode();
            }
        });
        tvSure.setOnClickListener(v -> {
            // Both fields are trimmed, so input made only of spaces counts as empty and stops with
            // a toast; the dialog stays open after sureListener.
            String loginpwd = etLoginpwd.getText().toString().trim();
            if(TextUtils.isEmpty(loginpwd)){
                ToastUtils.show("登录密码不能为空");
                return;
            }
            String verificationcode = etVerificationcode.getText().toString().trim();
            if(TextUtils.isEmpty(verificationcode)){
                ToastUtils.show("验证码不能为空");
                return;
            }

            listener.sureListener(loginpwd, verificationcode);
        });
    }

    /**
     * Must run after onCreate, since it uses tvGetCode. The button stays disabled until the
     * countdown reaches zero.
     */
    public void refreshUI() {
        tvGetCode.setEnabled(false);

        // 计时器
        long nowTime = System.currentTimeMillis()/1000;
        // The stored value and nowTime are both in seconds. For example, stored 1000 and now 1015
        // leaves 45, while now 1100 (the wait has run out, or nothing was stored) gives a full 60.
        // The remaining time is capped to 60, so a stored time later than now gives 60.
        int time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int runTime = 60 - ((int)nowTime - time);
        runTime = runTime > 0 ? Math.min(runTime, 60) : 60;
        // Started with runTime and 1000 as its arguments; a tick value of 0 re-enables the button
        // and restores its label, and any other value is shown before the seconds suffix.
        CountDownUtil countDownUtil = new CountDownUtil(null, runTime, 1000) {
            @Override
            public void runTask(AosData event, int millis) {
                if (millis == 0){
                    // 倒计时结束
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                } else {
                    String time = millis + "s后可重新获取";
                    tvGetCode.setText(time);
                }
            }
        };
        countDownUtil.start();

    }

    public void setListener(SureClickListener listener) {
        this.listener = listener;
    }

    public interface SureClickListener {
        void sureListener(String loginPwd, String verificationcode);

        void getCode();
    }
}
