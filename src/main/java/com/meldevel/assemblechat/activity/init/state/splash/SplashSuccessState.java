/*
 * The splash completion state; handleLogic only logs through LogUtil.d and starts nothing itself.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 调度页 状态流程完成 的状态
 */
public class SplashSuccessState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "起始页 状态流程完成，可以进入主页面");
    }
}
