/*
 * A splash state that only logs through LogUtil.d with the TAG prefix and starts no page itself.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验首次使用 的状态
 */
public class SplashCheckFirstStartUpState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验首次使用状态，进入登录页或欢迎页");
    }
}
