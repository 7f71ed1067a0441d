package com.meldevel.module_common.utils;

/**
 * 键盘状态变化监听
 */
public interface OnKeyboardChangedListener {
    /**
     * 回调
     *
     * @param visible 是否显示
     */
    void onChange(boolean visible, int keyboardHeight, int rootViewWorkHeight, int rootViewHeight);
}
