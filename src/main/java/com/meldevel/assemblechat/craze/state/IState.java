package com.meldevel.assemblechat.craze.state;

/**
 * 状态类 标识
 */
public interface IState {
}
