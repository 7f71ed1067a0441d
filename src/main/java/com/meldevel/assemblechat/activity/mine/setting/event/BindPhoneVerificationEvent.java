/*
 * Password check step before changing the bound phone: the back handler closes the screen, and the
 * verify handler sends the typed password to SettingModel.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneVerificationActivity;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 绑定手机号验证
 */
public class BindPhoneVerificationEvent extends ActController<BindPhoneVerificationActivity> {

    public BindPhoneVerificationEvent(BindPhoneVerificationActivity act) {
        super(act);
    }

    public void onBackClicked(View view) {
        that.finishWithAnimation();
    }

    public void onVerificationClicked(View view) {
        // Leading and trailing spaces are trimmed, and an empty result is still sent, because no
        // check stands before the call.
        String pwd = that.etPwd.getText().toString().trim();
        SettingModel.getInstance().checkPassword(pwd);
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
