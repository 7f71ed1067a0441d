/*
 * A screen for setting the payment password, with two password fields and a finish button bound to
 * an "accomplish" action. On creation it posts "S.Init.Change_SetPaymentCode" and then waits for
 * the "S.UI.setting_pay_password" event. A correct CheckBean reply shows a toast, sets
 * payPasswordStatus to 1 on the shared selfInfo and closes the screen. Any other reply leaves the
 * screen open.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Context;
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
import com.meldevel.assemblechat.activity.mine.hebao.event.SetPaymentCodeEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 描述：荷包-设置支付密码界面
 */
@BindAction(SetPaymentCodeEvent.class)
@BindLayout(R.layout.activity_pouch_setpaymentcode)
public class SetPaymentCodeActivity extends ACBaseActivity {
    //banner的LayoutTitle
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    //密码
    @BindView(R.id.et_input_setpaymentcode_password)
    public  EditText etPassword;
    //确认密码
    @BindView(R.id.et_input_setpaymentcode_confirmpassword)
    public EditText etConfirmPassword;
    //完成
    @ActOnClick(method = "accomplish", value = R.id.tv_btn_setpaymentcode_accomplish)
    public TextView tvAccomplish;

    /**
     * Activity variant that opens the screen for a result with request code 1011 and plays the
     * enter animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetPaymentCodeActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Context variant that uses a plain startActivity, so there is no result code and no enter
     * animation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetPaymentCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Change_SetPaymentCode", null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @EvtNormal("S.UI.setting_pay_password")
    public void onCheckPasswordFinish(AosData result) {
        // Only a CheckBean with correct true acts; a non-CheckBean result or correct false does
        // nothing here.
        if (result instanceof CheckBean && ((CheckBean) result).correct) {
            showToast("设置成功");
            // Marks the password as set on the user info held by the base class before the screen
            // closes.
            selfInfo.userInfo.payPasswordStatus = 1;
            finishWithAnimation();
        }
    }

    /**
     * Activity回传信息
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 事件回传
     *
     * @param eventName 事件名称
     * @param result    result
     */
    @Override
    public void onEventException(String eventName, AosData result,
                                 Throwable error) {
    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view.
        return true;
    }

}
