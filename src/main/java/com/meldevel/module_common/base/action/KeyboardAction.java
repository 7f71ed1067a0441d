package com.meldevel.module_common.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 只能用于 Activity 或者 Fragment 并已获得焦点的 View
 */
public interface KeyboardAction {

    /**
     * 显示软键盘
     */
    default void showKeyboard(View view) {
        // A null view is a no-op, as in every method here.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // An unattached view has no window token, and then nothing is hidden. Flags of 0
        // also hide a keyboard opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 切换软键盘的显示与隐藏
     */
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view only supplies the context. The toggle applies to whatever input currently has
        // focus.
        imm.toggleSoftInput(0, 0);
    }
}
