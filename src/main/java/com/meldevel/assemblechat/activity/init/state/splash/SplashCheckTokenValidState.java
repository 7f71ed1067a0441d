/*
 * A splash state that only logs through LogUtil.d with the TAG prefix; no token is checked.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验token 有效性  的状态
 */
public class SplashCheckTokenValidState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验token有效性状态");
    }
}
