/*
 * The first splash state; handleLogic only writes a LogUtil.d line with the TAG prefix.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 初始化 的状态
 */
public class SplashInitState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "初始化状态");
    }
}
