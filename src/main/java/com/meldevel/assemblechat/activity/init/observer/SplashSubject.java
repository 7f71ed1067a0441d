/*
 * Observer registration and broadcast contract that SplashStateMachine implements for splash
 * states.
 */
package com.meldevel.assemblechat.activity.init.observer;

/**
 * APP 启动页 订阅者模式
 */
public interface SplashSubject {
    void registerObserver(SplashObserver observer);
    void removeObserver(SplashObserver observer);
    void notifyObservers();
}
