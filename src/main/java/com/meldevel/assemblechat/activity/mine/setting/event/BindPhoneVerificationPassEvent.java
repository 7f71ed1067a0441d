/*
 * Collects a new phone number and verification code and binds them through SettingModel. Asking
 * for a code validates the number, disables the button, starts a one-second countdown whose ticks
 * drive renderGetVerifyCode, and then requests the code from AppModel. The countdown length comes
 * from the time stored under the DataBus key, so a recent request shortens the wait. The finish
 * handler checks the number and the code again before binding.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneVerificationPassActivity;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

/**
 * 验证码验证成功后修改手机号
 */
public class BindPhoneVerificationPassEvent extends ActController<BindPhoneVerificationPassActivity> {

    public BindPhoneVerificationPassEvent(BindPhoneVerificationPassActivity act) {
        super(act);
    }

    public void onBackClicked(View view) {
        that.finishWithAnimation();
    }


    public void onGetCodeClicked(View view) {

        String phone = that.etPhone.getText().toString();
        // Both the empty check and the format check must pass; otherwise a toast asks for a
        // correct number and nothing else happens.
        if (TextUtils.isEmpty(phone) || !VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        // The button is disabled before the countdown starts, so repeated taps cannot start a
        // second countdown.
        view.setEnabled(false);
        int time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // Seconds elapsed since the stored value, counted down from 60. For example, stored 1000
        // and now 1030 gives a 30-second wait, and any gap of 60 or more gives 60.
        int timestemp = (int) (System.currentTimeMillis() / 1000) - time;
        // A gap of exactly 60 takes the second branch and gives 60. A stored value later than now
        // makes the gap negative, so 60 minus it comes out above 60.
        int totaltime = timestemp < 60 ? 60 - timestemp : 60;
        CountDownUtil countDownUtil = new CountDownUtil(null, totaltime, 1000) {

            @Override
            public void runTask(AosData data, int param) {
                // Each tick passes CountDownUtil's param straight to the activity's render method.
                that.renderGetVerifyCode(param);
            }
        };
        countDownUtil.start();
        // The code request goes out after the countdown has already started, whatever the
        // request's outcome.
        AppModel.getInstance().getCode(phone);
    }

    public void onFinishClicked(View view) {
        String phone = that.etPhone.getText().toString();
        String code = that.etCode.getText().toString();
        if (TextUtils.isEmpty(phone) || !VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        // The code is checked only for being empty; its length and content are left to whatever
        // bindNewPhone does with it.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        SettingModel.getInstance().bindNewPhone(phone, code);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
