/*
 * Sends a verification code and submits a new password for the user cached in DataBus. The code
 * tap disables the button, starts a once-per-second countdown sized from the last send time, and
 * requests a code for the cached user's phone number. Submit trims and validates the code and both
 * password fields, then passes the phone number, code and password to SettingModel.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.setting.SettingPasswordActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;

public class SettingPasswordEvent extends ActController<SettingPasswordActivity> {
    public SettingPasswordEvent(SettingPasswordActivity baby){super(baby);}
    @EvtNormal(value = "S.Init.Setting_Setting_Password")
    public void initListener(AosData data) {
        this.that.tb_top.setOnTitleBarLeftBtnListener(view ->
                this.that.finishWithAnimation());
        // Limits the code field to number input.
        this.that.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**获取验证码*/
    public void onGetCode(View view){
        view.setEnabled(false);
        // send_time is read as epoch seconds, and min is the seconds left of a 60 s wait since that
        // send. A send 20 s ago gives 40; a stored 0 or a send over a minute ago gives 60.
        int send_time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int overTime = (int) (System.currentTimeMillis() / 1000) - send_time;
        // If the stored time is ahead of the clock, overTime is negative and 60 - overTime goes
        // above 60. Math.min caps it: an overTime of -5 gives 65, which becomes 60.
        int min = overTime >= 60 ? 60 : Math.min(60 - overTime, 60);
        // CountDownUtil is built with min and 1000, and each runTask value is passed to the
        // activity's renderGetVerifyCode.
        new CountDownUtil(null, min, 1000) {
            @Override
            public void runTask(AosData _aosData, int data) {
                SettingPasswordEvent.this.that.renderGetVerifyCode(data);
            }
        }.start();
        // The phone number comes from the user info bean under "S.Data.User_info", not from a
        // field on this screen.
        UserInfo info = DataBus.getBean("S.Data.User_info",UserInfo.class);
        AppModel.getInstance().getCode(info.getTel());
    }

    /**提交*/
    public void onSubmit(View view){
        // All three fields are trimmed, so surrounding spaces do not count toward the 8-character
        // minimum.
        String phoneCode = that.etCode.getText().toString().trim();
        String password1 = that.etPassword1.getText().toString().trim();
        String password2 = that.etPassword2.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)){
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password1)){
            ToastUtils.show("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password2)){
            ToastUtils.show("确认密码不能为空");
            return;
        }
        // Length is checked before the match, so a short first password reports the minimum even
        // if the two entries differ.
        if (password1.length()<8){
            ToastUtils.show("密码最低8位");
            return;
        }
        if (!password1.equals(password2)){
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        // By this point password1 equals password2, so both calls test the same string.
        if (!StringUtils.isPasswordForm(password1) || !StringUtils.isPasswordForm(password2)){
            ToastUtils.show("密码格式不正确");
            return;
        }
        UserInfo info = DataBus.getBean("S.Data.User_info",UserInfo.class);
        SettingModel.getInstance().settingPassword(info.getTel(),phoneCode, password1);
    }

    public boolean performClick(View view){
        return AntiShake.check(view) ? false : true;
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
