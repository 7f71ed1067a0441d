/*
 * Controller for the forgot-password account screen. When the "S.Init.forgetPw" event fires, it
 * sets up the back button and a phone-type input whose watcher asks LoginModel to check the
 * account once 11 characters are typed. It resets the UI when the input becomes shorter. Next only
 * proceeds with a non-empty 11-character account, which it passes to ForgetVerifyActivity.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.init.login.ForgetActivity;
import com.meldevel.assemblechat.activity.init.login.ForgetVerifyActivity;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;

public class ForgetEvent extends ActController<ForgetActivity> {
    public ForgetEvent(ForgetActivity mThat) {
        super(mThat);
    }

    @EvtNormal("S.Init.forgetPw")
    public void initListener(AosData rBus) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> {
            that.finishWithAnimation();
        });
        that.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        that.etPhone.addTextChangedListener(new NormalTextWatchaer(that.etPhone, charSequence -> {
            // Exactly 11 characters triggers the account check, fewer resets the screen through
            // onInitUI, and more than 11 does nothing.
            if (charSequence.length()==11){
                LoginModel.getInstance().checkJuXinAccount(charSequence);
            }else if (charSequence.length()<11){
                //如果是聚信账号的话 输入过 再修改为正常账号登录
                that.onInitUI();
            }
        }));
    }

    public void onNextClicked(View view) {
        String account = that.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入聚信号或手机号");
            return;
        }

        // Both phone numbers and the other account ids must be 11 characters; for example a
        // 10-character entry stops here with a toast.
        if (account.length() != 11) {
            ToastUtils.show("请输入正确的聚信号或手机号");
            return;
        }

        ForgetVerifyActivity.start(that, account);
        // Closes this screen with a plain finish after launching the verify screen, so back from
        // there cannot return here.
        that.finish();
    }

    @Override
    public void onEventException(String key, AosData rBus, Throwable throwable) {
    }

    @Override
    public boolean performClick(View v) {
        // Returns false when AntiShake.check flags the tap, so that click is dropped.
        return !AntiShake.check(v);
    }

}
