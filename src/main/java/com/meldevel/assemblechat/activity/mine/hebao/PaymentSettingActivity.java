/*
 * Shows the payment settings screen: set the payment code, change or set the payment password, and
 * handle a forgotten code. Each button tap is sent by @ActOnClick to a named method on the bound
 * PaymentSettingEvent action. initData reads whether a payment password exists and changes one
 * button label to match, and runs again whenever a child screen returns.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.PaymentSettingEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 和包 - 支付设置
 */
@BindLayout(R.layout.activity_pouch_paymentsettings)
@BindAction(PaymentSettingEvent.class)
public class PaymentSettingActivity extends ACBaseActivity{
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @ActOnClick(method = "setPaymentCode", value = R.id.tv_btn_paymentsettings_setPaymentCode)
    public TextView tvSetPaymentCode;//设置支付口令
    @ActOnClick(method = "changepaypwd", value = R.id.tv_btn_paymentsettings_changepaypwd)
    public TextView tvChangepaypwd;//设置支付密码
    @ActOnClick(method = "forgetpaypwd", value = R.id.tv_btn_paymentsettings_forgetpaypwd)
    public TextView tvForgetpaypwd;//忘记支付口令

    @BindView(R.id.view_setPaymentCode)
    public View viewSetPaymentCode;
    @BindView(R.id.view_forgetpaypwd)
    public View viewForgetpaypwd;

    /**
     * True only when user info exists and its nested payPasswordStatus equals 1; set by initData.
     */
    public boolean isSettingPw ;

    /**
     * Opens this screen with request code 1011 and plays the shared enter animation on the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PaymentSettingActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate, once the base class has finished its setup.
        EventBus.postEvent("S.Init.Payment_Setting", null);
    }

    /**
     * Running initData again after a child screen returns updates the label, for example right
     * after a password has been set.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        //页面返回
        initData();
    }

    @Override
    protected void initData() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // When the stored user info is missing, isSettingPw is false, so the button offers to set
        // a code.
        isSettingPw = userInfo!=null &&(userInfo.userInfo.payPasswordStatus==1);
        refreshUI();
    }

    private void refreshUI() {
        // The same button shows the change-password text when a password exists and the set-code
        // text when none does.
        tvChangepaypwd.setText( isSettingPw? getResources().getString(R.string.str_text_pouch_changepaypwd):
                getResources().getString(R.string.str_text_pouch_setpaymentcode));
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }


}
