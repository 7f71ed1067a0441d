/*
 * Receives each new splash state from a subject through update.
 */
package com.meldevel.assemblechat.activity.init.observer;

import com.meldevel.assemblechat.activity.init.state.splash.SplashState;

/**
 * APP 启动页 订阅者模式
 */
public interface SplashObserver {
    void update(SplashState splashState);
}
