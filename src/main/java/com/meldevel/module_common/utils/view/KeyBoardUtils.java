/*
 * Picks a view from a window and passes it to KeyboardsUtils.hintKeyBoards; a null window does
 * nothing.
 */
package com.meldevel.module_common.utils.view;

import android.view.View;
import android.view.Window;

import com.meldevel.module_common.utils.KeyboardsUtils;

/**
 * 软键盘工具，按窗口操作；具体工作交给 KeyboardsUtils
 */
public class KeyBoardUtils {

    /**
     * 隐藏窗口的软键盘
     */
    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View view = window.getCurrentFocus();
        if (view == null) {
            // The decor view stands in when nothing in the window has focus, so a view is always
            // passed on.
            view = window.getDecorView();
        }
        KeyboardsUtils.hintKeyBoards(view);
    }
}
