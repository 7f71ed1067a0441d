/*
 * The login starting state; handleLogic only writes a LogUtil.d line with the shared TAG prefix.
 */
package com.meldevel.assemblechat.activity.init.state.login;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 登录 - 登录初始化 的状态
 */
public class LoginInitState implements LoginState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "登录初始化状态");
    }
}
