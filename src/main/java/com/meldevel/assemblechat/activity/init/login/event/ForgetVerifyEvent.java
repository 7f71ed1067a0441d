/*
 * Controller for the forgot-password verification screen. Back reopens ForgetActivity before
 * closing this screen. The code button delegates to the activity's own handler, and confirm sends
 * the entered code and the activity's mPhone to AppModel.checkCode.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.init.login.ForgetActivity;
import com.meldevel.assemblechat.activity.init.login.ForgetVerifyActivity;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class ForgetVerifyEvent extends ActController<ForgetVerifyActivity> {
    public ForgetVerifyEvent(ForgetVerifyActivity mThat) {
        super(mThat);
    }

    @EvtNormal("S.Init.ForgetVerifyPw")
    public void initListener(AosData rBus) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> {
            // ForgetEvent finishes the account screen when it opens this one, so back must start
            // it again or the user would leave the flow.
            ForgetActivity.start(that);
            that.finishWithAnimation();
        });
    }

    public void onGetVerifyCodeClicked(View view) {
        // Passes the activity's tvGetCode view, not the clicked view, so the activity's handler
        // always updates that button.
        that.onGetVerifyCodeClicked(that.tvGetCode);
    }

    public void onConfirmClicked(View view) {
        String verifyCode = that.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        // Only emptiness is checked here; the code's format and correctness are left to checkCode.
        AppModel.getInstance().checkCode(that.mPhone, verifyCode);
    }


    @Override
    public void onEventException(String key, AosData rBus, Throwable throwable) {
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
