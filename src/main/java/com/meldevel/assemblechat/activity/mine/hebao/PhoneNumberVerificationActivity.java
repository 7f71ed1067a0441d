/*
 * Shows a phone number beside a verification-code field and sets itself up according to an integer
 * type passed in the launching Intent. The start overloads put the phone number, an optional uuid,
 * the type and an optional request code into extras, and initView reads them back to pick the
 * title, mask the number and hide buttons. Type 19 also starts a quick-pay request whose result
 * arrives, like the code checks, as a CheckBean through the framework's event-bus handlers.
 * Results from screens opened from here decide whether this screen closes.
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
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.PhoneNumberVerificationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.CountDownUtil;

/**
 * The framework annotations tie this screen to its layout and to PhoneNumberVerificationEvent
 * instead of setting them up by hand.
 */
@BindLayout(R.layout.activity_pouch_phoneverification)
@BindAction(PhoneNumberVerificationEvent.class)
public class PhoneNumberVerificationActivity extends ACBaseActivity {
    @BindView(R.id.tv_phoneverification_title)
    public TextView tvTitle;
    @BindView(R.id.et_input_phoneverification_phone)
    public EditText etPhone;
    @BindView(R.id.et_input_phoneverification_code)
    public EditText etCode;
    /**
     * Kept as a field, even though taps go to the method named getcode, so initView and the
     * countdown can hide, relabel or re-enable it.
     */
    @ActOnClick(method = "getcode", value = R.id.tv_btn_phoneverification_getcode)
    public TextView tvGetcode;
    @ActOnClick(method = "onConfirmClicked", value = R.id.tv_btn_phoneverification_accomplish)
    public TextView tvAccomplish;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * Picks the screen variant (18, 19 or 20). It is 18 when the Intent carries no key_Type.
     */
    public int mType;
    public String phoneNumber;
    /**
     * Starts at 1011 and is overwritten in initView from key_Type2. onSuccessActivityResult
     * compares it with 1032.
     */
    public int requestCode = 1011;
    /**
     * Uses the fixed request code 1011 and sends no key_Type2, so initView falls back to 1011.
     */
    public static void start(Activity activity,String phoneNumber,int type){
        Intent intent = new Intent(activity,PhoneNumberVerificationActivity.class);
        intent.putExtra("key_Parames_1",phoneNumber);
        intent.putExtra("key_Type",type);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Sends the request code both as the real request code and as the key_Type2 extra, so the
     * opened screen knows it. With 1032, any later result closes it.
     */
    public static void start(Activity activity,String phoneNumber,int type,int requestCode){
        Intent intent = new Intent(activity,PhoneNumberVerificationActivity.class);
        intent.putExtra("key_Parames_1",phoneNumber);
        intent.putExtra("key_Type",type);
        intent.putExtra("key_Type2",requestCode);
        activity.startActivityForResult(intent,requestCode);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Uses a plain Context, so the caller gets no result back and no enter animation runs.
     */
    public static void start(Context context,String phoneNumber,int type){
        Intent intent = new Intent(context,PhoneNumberVerificationActivity.class);
        intent.putExtra("key_Parames_1",phoneNumber);
        intent.putExtra("key_Type",type);
        context.startActivity(intent);
    }

    /**
     * Adds the uuid that type 19 passes to onOpenQuickPay.
     */
    public static void start(Activity activity,String phoneNumber,String uuid,int type){
        Intent intent = new Intent(activity,PhoneNumberVerificationActivity.class);
        intent.putExtra("key_Parames_1",phoneNumber);
        intent.putExtra("key_Parames_2",uuid);
        intent.putExtra("key_Type",type);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    public String uuid;
    /**
     * Filled only by a successful open-quick-pay result, from its succeed field.
     */
    public String applyId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces that the screen was created, with a null payload, after the base class has
        // finished its own setup.
        EventBus.postEvent("S.Init.PhoneNumber_Verification",null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Tests the field, not the parameter. The parameter shadows it, so the call below passes
        // on the request code that was received. If the field is 1032, the screen closes whatever
        // the resultCode. Otherwise only result 1031 or 1021 closes it, and any other result
        // leaves it open.
        if(this.requestCode == 1032){
            finishWithAnimation(requestCode);
        }else if(resultCode == 1031){
            finishWithAnimation();
        }else if(resultCode == 1021){
            finishWithAnimation();
        }

    }

    @Override
    public boolean performClick(View view) {

        // Marks every click as handled without taking any action.
        return true;
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        phoneNumber = getIntent().getStringExtra("key_Parames_1");
        uuid = getIntent().getStringExtra("key_Parames_2");
        mType = getIntent().getIntExtra("key_Type",18);
        this.requestCode = getIntent().getIntExtra("key_Type2",1011);
        // A type other than 18, 19 or 20 leaves the layout's defaults untouched, with no title
        // set.
        switch (mType){
            case 18:
                // Type 18 shows the full number read-only and hides only the accomplish button.
                String phoneNumberGain = StringUtils.judgeNullStr(phoneNumber);
                etPhone.setText(phoneNumberGain);
                tvAccomplish.setVisibility(View.GONE);
                tvTitle.setText(getResources().getString(R.string.str_text_pouch_phoneverification));
                etPhone.setEnabled(false);
                break;
            case 19:
                String phoneNumberGain1 = StringUtils.judgeNullStr(phoneNumber);
                // Types 19 and 20 show the number masked.
                String hide = HideDataUtil.hidePhoneNo(phoneNumberGain1);
                etPhone.setText(hide);
                tvTitle.setText(getResources().getString(R.string.str_text_pouch_openfastpay));
                tvAccomplish.setVisibility(View.GONE);
                etPhone.setEnabled(false);
                // The reply comes back through onOpenQuickPayFinished, which stores applyId.
                AccountModel.getInstance().onOpenQuickPay(uuid);
                break;
            case 20:
                String phoneNumberGain20 = StringUtils.judgeNullStr(phoneNumber);
                String phoneHide = HideDataUtil.hidePhoneNo(phoneNumberGain20);
                etPhone.setText(phoneHide);
                tvTitle.setText(getResources().getString(R.string.str_text_pouch_verify_bank_card));
                tvAccomplish.setVisibility(View.GONE);
                // Type 20 also hides the get-code button, so this variant offers no action button
                // at all.
                tvGetcode.setVisibility(View.GONE);
                etPhone.setEnabled(false);
                break;
        }


    }

    public void sendCode(){
        // Both times are whole seconds since the epoch, held in an int.
        int current_time = (int) (System.currentTimeMillis() / 1000);
        int last_time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // Counts the seconds left of 60 since the last stored request. For example, a last
        // time of 100 and a current time of 130 give 30; any gap of 60 or more gives 60.
        int elapsed = current_time - last_time;
        int time = elapsed < 60 ? 60 - elapsed : 60;
        // Ticks once a second for time ticks with no payload, and each tick passes the remaining
        // seconds to renderGetVerifyCode.
        CountDownUtil timerUtils = new CountDownUtil(null, time, 1000){
            @Override
            public void runTask(AosData aosData, int second) {
                renderGetVerifyCode(second);
            }
        };
        timerUtils.start();
    }

    public void renderGetVerifyCode(int second) {
        // At zero it re-enables the button and restores its label. Every other tick shows the
        // retry text with the seconds left, for example 42 gives "重新获取42s".
        if (second == 0) {
            tvGetcode.setEnabled(true);
            tvGetcode.setText(getResources().getString(R.string.str_text_btn_getcode));
        } else {
            tvGetcode.setText("重新获取" + second + "s");
        }
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData aosData){
        // Payloads that are not a CheckBean are ignored.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean)aosData;
            if (checkBean.correct) {
                // A correct code moves on to SettlePassWordActivity with empty strings and the
                // fixed numbers 0 and 1. A wrong code only shows a toast and the user stays here.
                SettlePassWordActivity.start(mActivity,"",0,"",1);
            }else {
                showToast("验证码错误");
            }
        }
    }

    @EvtNormal("S.UI.Open_quick_pay")
    public void onOpenQuickPayFinished(AosData aosData){
        // A failed or non-CheckBean reply leaves applyId unchanged and gives no feedback.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean)aosData;
            if (checkBean.correct) {
                applyId = checkBean.succeed;
            }
        }
    }

    @EvtNormal("S.UI.Affirm_Pay_BankCard")
    public void onAffirmPayBankCardFinished(AosData aosData){
        // A correct confirmation opens OpenResultActivity. Otherwise the same wrong-code toast is
        // shown.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean)aosData;
            if (checkBean.correct) {
                OpenResultActivity.start(mActivity);
            }else {
                showToast("验证码错误");
            }
        }
    }
}
