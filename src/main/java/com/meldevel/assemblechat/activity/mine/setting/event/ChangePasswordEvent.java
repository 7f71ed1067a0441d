/*
 * Checks the change-password form in a fixed order and, when every check passes, sends the old and
 * new passwords to SettingModel; each failed check shows one toast and stops.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.ChangePasswordActivity;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

/**
 * 设置-修改密码
 */
public class ChangePasswordEvent extends ActController<ChangePasswordActivity> {

    public ChangePasswordEvent(ChangePasswordActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_Change_Password")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void onSubmit(View view) {
        // All three inputs are trimmed first, so a field holding only spaces counts as empty in
        // the next check.
        String oldpwd = that.etOriginalpwd.getText().toString().trim();
        String newpwd1 = that.etNewpwd1.getText().toString().trim();
        String newpwd2 = that.etNewpwd2.getText().toString().trim();
        if (TextUtils.isEmpty(oldpwd) || TextUtils.isEmpty(newpwd1) || TextUtils.isEmpty(newpwd2)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // Length is measured after trimming, so "abc12", with five characters, stops here even if
        // both new fields match.
        if (newpwd1.length() < 8) {
            ToastUtils.show("密码最低8位");
            return;
        }
        // This runs after the length check, so "abcdefgh" and "abcdefgi" pass the length check and
        // stop here with the mismatch toast.
        if (!newpwd1.equals(newpwd2)) {
            ToastUtils.show("输入的两次新密码不一致");
            return;
        }
        // The format rule in StringUtils.isPasswordForm is applied last, after the two entries are
        // known to be equal.
        if (!StringUtils.isPasswordForm(newpwd1) || !StringUtils.isPasswordForm(newpwd2)) {
            ToastUtils.show("密码格式不正确");
            return;
        }
        // Only the first new entry is sent, since at this point it equals the second.
        SettingModel.getInstance().changePassword(oldpwd, newpwd1);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
