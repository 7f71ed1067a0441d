/*
 * A splash state that only logs a LogUtil.d line prefixed with TAG; no login check runs.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验登录  的状态
 */
public class SplashCheckLoginState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验登录状态");
    }
}
