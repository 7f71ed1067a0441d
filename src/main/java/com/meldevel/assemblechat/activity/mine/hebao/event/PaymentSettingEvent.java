/*
 * Controller for payment settings. The password action chooses between changing an existing
 * payment password and setting a new one, based on the activity's isSettingPw flag. The forgot
 * action reads the current user from DataBus and opens phone verification for that user's phone.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.hebao.ChangedPassWordActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PaymentSettingActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PhoneNumberVerificationActivity;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class PaymentSettingEvent extends ActController<PaymentSettingActivity> {
    public PaymentSettingEvent(PaymentSettingActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Payment_Setting")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * When isSettingPw is true the change screen opens. Otherwise the set-code screen opens, the
     * same screen setPaymentCode opens directly.
     */
    public void changepaypwd(View view) {
        if (that.isSettingPw) {
            ChangedPassWordActivity.start(that);
        } else {
            SetPaymentCodeActivity.start(that);
        }

    }

    /**
     * Does nothing when no UserInfo is stored under "S.Data.User_info". Otherwise the user's phone
     * and the value 18 are passed to PhoneNumberVerificationActivity.start.
     */
    public void forgetpaypwd(View view) {
        UserInfo mUserInfo = DataBus.getBean("S.Data.User_info",UserInfo.class);
        if (mUserInfo != null) {
            String phone = mUserInfo.getTel();
            PhoneNumberVerificationActivity.start(that,phone, 18);
        }
    }

    public void setPaymentCode(View view) {
        SetPaymentCodeActivity.start(that);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
