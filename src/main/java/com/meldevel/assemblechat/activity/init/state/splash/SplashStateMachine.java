/*
 * A process-wide holder of the current splash state that broadcasts each change. setState stores
 * the new state, runs its handleLogic, then calls update on each registered observer in
 * registration order. SplashInitState is set during construction, before any observer can
 * register, so observers learn that first state only by calling getState.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.assemblechat.activity.init.observer.SplashObserver;
import com.meldevel.assemblechat.activity.init.observer.SplashSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * APP 启动页 状态机
 */
public class SplashStateMachine implements SplashSubject {

    private List<SplashObserver> observers = new ArrayList<>();
    private SplashState mState;

    public static SplashStateMachine getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call through the holder-class idiom.
         */
        private static final SplashStateMachine instance = new SplashStateMachine();
    }

    private SplashStateMachine() {
        // 设置初始状态
        setState(new SplashInitState());
    }

    public SplashState getState() {
        return mState;
    }

    public void setState(SplashState state) {
        mState = state;
        mState.handleLogic(); // 执行状态逻辑
        notifyObservers(); // 通知观察者状态变化
    }

    @Override
    public void registerObserver(SplashObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(SplashObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        for (SplashObserver observer : observers) {
            observer.update(mState);
        }
    }
}
