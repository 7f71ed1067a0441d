/*
 * Verification step of password recovery. On opening, it requests a code for the phone from the
 * "key_Parames_1" extra and starts a countdown that keeps the get-code button disabled and shows
 * the seconds left. Two events drive the rest: one reports that a code was sent and may supply the
 * number to display, and the other says whether the entered code is right. On success, the phone
 * and the typed code are handed to ForgetSetPwdActivity. onDestroy cancels the timer.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.login.event.ForgetVerifyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.checkUtil.RegularUtil;

@BindAction(ForgetVerifyEvent.class)
@BindLayout(R.layout.activity_login_verify)
public class ForgetVerifyActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    // 手机号
    @BindView(R.id.tv_authentication_phone)
    public TextView tvTips;

    // 请输入验证码
    @BindView(R.id.et_authentication_input_code)
    public EditText etVerifyCode;

    // 获取验证码
    @ActOnClick(value = R.id.tv_authentication_btn_getcode, method = "onGetVerifyCodeClicked")
    public TextView tvGetCode;

    // 下一步
    @ActOnClick(value = R.id.tv_authentication_affirm, method = "onConfirmClicked")
    public TextView tvConfirm;

    // 错误提示
    @BindView(R.id.tv_authentication_nocode)
    public TextView tvErrorCode;

    /**
     * Holds the current countdown, which is replaced on each request and cleared in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Starts as the extra and may be replaced by text from the send-code result; whatever value it
     * holds when the code check succeeds is passed on.
     */
    public String mPhone;


    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, ForgetVerifyActivity.class);
        intent.putExtra("key_Parames_1", phone);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.ForgetVerifyPw", null);
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra("key_Parames_1");
        // Only a value that fails the phone check is shown at once; a value that passes is shown
        // after the send-code result arrives.
        if (!RegularUtil.getInstance().phone(mPhone)) {
            tvTips.setText(getResources().getString(R.string.str_text_sendnote) + " " + mPhone);
        }
        // Requests a code as soon as the screen opens, passing the button as the view, so the
        // countdown starts right away.
        onGetVerifyCodeClicked(tvGetCode);
    }

    public void onGetVerifyCodeClicked(View v) {
        // 延迟提醒
        v.setEnabled(false);
        // This value is compared with systemTime in whole seconds, so the stored record has to use
        // the same unit.
        int recordTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int systemTime = (int) (System.currentTimeMillis() / 1000);
        // The countdown is capped at 60 s. For example, a record 20 s old gives a 40 s countdown,
        // and one 60 s or older gives 60 s.
        int limitTime = systemTime - recordTime < 60 ? 60 - (systemTime - recordTime) : 60;
        // 定时
        myCountDownTimer = new MyCountDownTimer(limitTime * 1000, 1000);
        myCountDownTimer.start();
        // 请求验证码
        AppModel.getInstance().getCode(mPhone);
    }

    @EvtNormal("S.UI.refresh_getVerifyCode")
    public void onGetVerifyCodeFinished(AosData aosData) {
        if (!(aosData instanceof CheckBean)) return;
        CheckBean data = (CheckBean) aosData;
        if (data.correct) {
            // When mPhone passes the phone check, the result's error field is taken as the number
            // to display. If that text is empty, the tip is left unchanged.
            if (RegularUtil.getInstance().phone(mPhone)) {
                mPhone = data.error;
            }
            if (!TextUtils.isEmpty(mPhone)) {
                tvTips.setText(getResources().getString(R.string.str_text_sendnote) + " " + mPhone);
            }
        }
    }

    /**
     * Zero restores the enabled button with its normal text and blue colour. Any other value shows
     * grey text with the seconds left, so 42 gives "42s后可重新获取", and the button stays disabled.
     */
    public void renderGetVerifyCode(int timeNum) {
        if (timeNum == 0) {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
            tvGetCode.setTextColor(getResources().getColor(R.color.text_blue_6075A2));
        } else {
            tvGetCode.setTextColor(getResources().getColor(R.color.text_gray_999999));
            tvGetCode.setText(timeNum + "s后可重新获取");
        }
    }

    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData aosData) {
        if (!(aosData instanceof CheckBean)) return;
        CheckBean data = (CheckBean) aosData;
        boolean result = data.correct;
        tvErrorCode.setVisibility(result ? View.INVISIBLE : View.VISIBLE);
        if (result) {
            // The code passed on is the field's text at the moment the result arrives, read from
            // the view again here.
            ForgetSetPwdActivity.start(mActivity, mPhone, etVerifyCode.getText().toString());
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise call renderGetVerifyCode on the
        // views of a destroyed activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onEventException(String event, AosData intent, Throwable e) {

    }

    public class MyCountDownTimer extends CountDownTimer {

        /**
         * millisInFuture　总的时间
         * countDownInterval　间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 每隔countDownInterval毫秒会回调一次onTick()
         */
        @Override
        public void onTick(long l) {
            LogUtil.i("倒计时");
            // Remaining milliseconds are truncated to whole seconds: 59,990 gives 59, and anything
            // under 1000 gives 0, which already enables the button again before onFinish runs.
            int time = (int) (l / 1000);
            renderGetVerifyCode(time);
        }

        @Override
        public void onFinish() {
            // 定时结束，恢复获取按钮
            renderGetVerifyCode(0);
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
