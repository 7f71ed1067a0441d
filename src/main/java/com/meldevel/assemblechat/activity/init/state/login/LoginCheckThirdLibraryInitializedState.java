/*
 * A login state whose handleLogic only logs through LogUtil.d with the TAG prefix and checks no
 * library.
 */
package com.meldevel.assemblechat.activity.init.state.login;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 登录 - 检验第三方库是否初始化成功 的状态
 */
public class LoginCheckThirdLibraryInitializedState implements LoginState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验第三方库是否初始化");
    }
}
