/*
 * Shared contract for login states; TAG prefixes each implementation's log line.
 */
package com.meldevel.assemblechat.activity.init.state.login;

/**
 * 登录 的状态
 */
public interface LoginState {

    String TAG = "登录状态: ";

    /**
     * 处理当前状态对应的逻辑
     */
    void handleLogic();
}
