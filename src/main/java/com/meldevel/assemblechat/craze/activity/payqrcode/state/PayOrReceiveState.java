/*
 * Holds, for the QR display, the current user, whether the page is in payment or receive mode, and
 * the fixed amount set for receiving. All three are fixed at construction.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode.state;

import android.text.TextUtils;

import com.meldevel.assemblechat.craze.state.IState;
import com.meldevel.assemblechat.entity.user.UserInfo;

public class PayOrReceiveState implements IState {


    private UserInfo userInfo;
    private boolean isPaymentState;
    /**
     * 设置收款金额
     */
    private String settingMoney;

    public PayOrReceiveState(UserInfo userInfo, boolean isPaymentState, String settingMoney) {
        this.userInfo = userInfo;
        this.isPaymentState = isPaymentState;
        this.settingMoney = settingMoney;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPaymentState() {
        return isPaymentState;
    }

    public String getSettingMoney() {
        // Returns "" when the amount is null or empty, so callers never get null.
        return TextUtils.isEmpty(settingMoney) ? "" : settingMoney;
    }
}
