/*
 * Controller for phone code verification. It shows the accomplish button only while both the code
 * and phone fields have text, then requests and confirms a code, choosing the backend call by the
 * activity's mType. A code request with type 19 goes to AccountModel by uuid, and confirmation
 * with type 19 or 20 sends uuid and code to onAffirmPayBankCardPay. All other types go through
 * AppModel with the phone number.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.PhoneNumberVerificationActivity;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;

public class PhoneNumberVerificationEvent extends ActController<PhoneNumberVerificationActivity> {
    public PhoneNumberVerificationEvent(PhoneNumberVerificationActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.PhoneNumber_Verification")
    public void initListener(AosData aosData) {
        // Back passes the activity's requestCode to finishWithAnimation.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation(that.requestCode));
        that.etCode.addTextChangedListener(new NormalTextWatchaer(that.etCode, content -> {
            // tvAccomplish is enabled whenever the callback's text is non-empty, but made visible
            // only when the phone field is also non-empty, so an enabled button can still be gone.
            that.tvAccomplish.setEnabled(content.length() > 0);
            if (content.length() > 0 && that.etPhone.getText().length() > 0) {
                that.tvAccomplish.setVisibility(View.VISIBLE);
            } else {
                that.tvAccomplish.setVisibility(View.GONE);
            }
        }));
        that.etPhone.addTextChangedListener(new NormalTextWatchaer(that.etCode, content -> {
            // Phone edits apply the same enable and visibility rule as the code watcher.
            that.tvAccomplish.setEnabled(content.length() > 0);
            if (content.length() > 0 && that.etPhone.getText().length() > 0) {
                that.tvAccomplish.setVisibility(View.VISIBLE);
            } else {
                that.tvAccomplish.setVisibility(View.GONE);
            }
        }));

        that.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);

    }

    /**
     * Requires exactly eleven characters of trimmed phone text before anything else happens. The
     * tapped view is then disabled and activity.sendCode runs before the request; the view is not
     * re-enabled in this method.
     */
    public void getcode(View view) {

        String phone = that.etPhone.getText().toString().trim();
        if(phone.length()!=11){
            ToastUtils.show("请输入正确的手机号");
            return ;
        }
        view.setEnabled(false);
        that.sendCode();
        // With type 19 only uuid is sent and the typed phone is not used; every other type
        // requests a code for the typed phone.
        if (that.mType == 19) {
            AccountModel.getInstance().getQuickCode(that.uuid);
        } else {
            AppModel.getInstance().getCode(phone);
        }

    }

    /**
     * Checks that the phone is eleven characters and the code six characters, each failure ending
     * with its own toast. Only a six-character code reaches the type switch.
     */
    public void onConfirmClicked(View view) {
        String phone = that.etPhone.getText().toString().trim();
        if(phone.length()!=11){
            ToastUtils.show("请输入正确的手机号");
            return ;
        }
        String code = that.etCode.getText().toString().trim();
        if(code.length()!=6){
            ToastUtils.show("请输入正确的验证码");
            return ;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Types 19 and 20 make the same call, sending uuid and code without the phone. Other types
        // send phone and code to AppModel.checkCode.
        if (that.mType == 19) {
            AccountModel.getInstance().onAffirmPayBankCardPay(that.uuid, code);
        } else if (that.mType == 20){
            AccountModel.getInstance().onAffirmPayBankCardPay(that.uuid, code);
        } else {
            AppModel.getInstance().checkCode(phone, code);
        }
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
