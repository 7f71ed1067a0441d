/*
 * A login failure state that logs the stored message through LogUtil.e and also shows it as a
 * toast. The no-argument constructor leaves the message null.
 */
package com.meldevel.assemblechat.activity.init.state.login;

import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

/**
 * 登录 - 登录失败 的状态
 */
public class LoginErrorState implements LoginState {

    public LoginErrorState() {
    }

    public LoginErrorState(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    private String errorMsg;

    @Override
    public void handleLogic() {
        LogUtil.e(TAG + "登录失败，" + errorMsg);
        ToastUtils.show(errorMsg);
    }
}
