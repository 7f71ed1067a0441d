/*
 * A splash error state that logs the stored message through LogUtil.e and, unlike the login error
 * state, shows no toast. Without a message it logs null.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 错误 的状态
 */
public class SplashErrorState implements SplashState {

    public SplashErrorState() {
    }

    public SplashErrorState(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    private String errorMsg;

    @Override
    public void handleLogic() {
        LogUtil.e(TAG + "错误状态," + errorMsg);
    }
}
