package com.meldevel.assemblechat.activity.mine.hebao.uistate;

/**
 * UI配置状态接口类
 */
public interface IUIState {
}
