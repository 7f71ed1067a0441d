package com.meldevel.assemblechat.activity.init.state.splash;

/**
 * APP 启动页 的状态
 */
public interface SplashState {

    /**
     * Log prefix shared by every splash state's handleLogic output.
     */
    String TAG = "启动页状态: ";

    /**
     * 处理当前状态对应的逻辑
     */
    void handleLogic();
}
