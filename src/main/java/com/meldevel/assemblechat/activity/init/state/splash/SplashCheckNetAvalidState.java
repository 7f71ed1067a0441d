/*
 * A splash state whose handleLogic only logs through LogUtil.d with the SplashState TAG prefix.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验网络是否可用 的状态
 */
public class SplashCheckNetAvalidState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验网络是否可用状态");
    }
}
