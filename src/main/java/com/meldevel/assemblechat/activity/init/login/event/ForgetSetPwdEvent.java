/*
 * Controller for the screen where a new password is set after verification. It toggles password
 * visibility on the activity and redraws it. Confirm requires both trimmed fields to be non-empty
 * and equal, then sends the password with the activity's mPhone and code to
 * LoginModel.setPassword.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.init.login.ForgetSetPwdActivity;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class ForgetSetPwdEvent extends ActController<ForgetSetPwdActivity> {
    public ForgetSetPwdEvent(ForgetSetPwdActivity mThat) {
        super(mThat);
    }

    @EvtNormal("S.Init.ForgetSetPw")
    public void initListener(AosData rBus) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> {
            that.finishWithAnimation();
        });
    }

    public void onLookPassword(View view) {
        // Flips the visibility flag first, because refreshPwUI draws the fields from its current
        // value.
        that.isShowPassword = !that.isShowPassword;
        that.refreshPwUI();
    }

    public void onConfirmClicked(View view) {
        String psw1 = that.etNewPwd.getText().toString().trim();
        String psw2 = that.etNewPwdAgain.getText().toString().trim();
        // Values are trimmed before the check, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(psw1) || TextUtils.isEmpty(psw2)) {
            ToastUtils.show("请输入密码");
            return;
        }

        if (!psw1.equals(psw2)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }

        // Sends the trimmed password, so leading or trailing spaces typed by the user are dropped;
        // mPhone and code must already be set on the activity.
        LoginModel.getInstance().setPassword(that.mPhone, psw1, that.code);
    }


    @Override
    public void onEventException(String key, AosData rBus, Throwable throwable) {
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
