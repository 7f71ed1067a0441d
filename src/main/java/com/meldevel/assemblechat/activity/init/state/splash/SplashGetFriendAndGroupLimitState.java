/*
 * A splash state whose handleLogic only writes a LogUtil.d line with the SplashState TAG prefix.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 获取好友群组是否上限  的状态
 */
public class SplashGetFriendAndGroupLimitState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "获取好友群组是否上限");
    }
}
