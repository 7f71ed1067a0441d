/*
 * A login state that only logs through LogUtil.d with the TAG prefix; it performs no validation.
 */
package com.meldevel.assemblechat.activity.init.state.login;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 登录 - 登录前校验 的状态
 */
public class LoginPreLoggingState implements LoginState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "登录前校验状态");
    }
}
