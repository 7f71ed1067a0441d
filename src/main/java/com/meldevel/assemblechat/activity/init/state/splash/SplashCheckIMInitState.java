/*
 * A splash state whose handleLogic only writes a LogUtil.d line with the SplashState TAG prefix.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验IM SDK 是否初始化完成 的状态
 */
public class SplashCheckIMInitState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验IM SDK 是否初始化完成状态");
    }
}
