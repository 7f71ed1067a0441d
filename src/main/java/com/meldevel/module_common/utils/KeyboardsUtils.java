/*
 * Shows or hides the soft keyboard for a view through InputMethodManager. It also tests whether a
 * touch lands outside an EditText's bounds in its window, a check callers can use to decide when
 * to hide the keyboard.
 */
package com.meldevel.module_common.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 類說明： 键盘管理
 */

public class KeyboardsUtils {
    /**
     * 显示软键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method shows the keyboard for a focused
            // view.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hintKeyBoards(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden by the view's window token rather than by the view itself.
            IBinder windowToken = v.getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * 判断点击位置是否在输入框之外
     */
    public static boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Comparisons are strict, so a touch exactly on an edge counts as outside; with left
            // 100 and width 200, right is 300, and x = 300 returns true.
            if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A null view or a view that is not an EditText never asks for hiding.
        return false;
    }
}
