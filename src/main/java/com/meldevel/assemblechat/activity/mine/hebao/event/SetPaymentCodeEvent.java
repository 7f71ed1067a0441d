/*
 * Collects a new payment password from two fields on SetPaymentCodeActivity and submits it through
 * SettingModel. initListener makes the back button finish the screen and turns both fields into
 * numeric password inputs. accomplish validates the two entries before sending.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

/**
 * desc   : 设置支付密码
 */
public class SetPaymentCodeEvent extends ActController<SetPaymentCodeActivity> {
    public SetPaymentCodeEvent(SetPaymentCodeActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Change_SetPaymentCode")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> that.finishWithAnimation());
        that.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        that.etConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void accomplish(View view) {
        // Both inputs are trimmed first, so a field holding only spaces counts as empty.
        String spassword = that.etPassword.getText().toString().trim();
        String sconfirmPassword = that.etConfirmPassword.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with a toast. For example,
        // 12345 entered twice fails the length check, and 123456 with 123465 fails the match.
        if (TextUtils.isEmpty(spassword)) {
            ToastUtils.show("请填写支付密码!");
            return;
        }
        if (TextUtils.isEmpty(sconfirmPassword)) {
            ToastUtils.show("请填写确认支付密码!");
            return;
        }
        // Only the first field's length is checked, because the equality test then forces the
        // confirmation to six characters too.
        if (spassword.length() != 6) {
            ToastUtils.show("支付密码格式不正确!");
            return;
        }
        if (!spassword.equals(sconfirmPassword)) {
            ToastUtils.show("两次密码输入不一致!");
            return;
        }

        // Only input that passed all four checks reaches the setting model.
        SettingModel.getInstance().setPayPassword(spassword);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
