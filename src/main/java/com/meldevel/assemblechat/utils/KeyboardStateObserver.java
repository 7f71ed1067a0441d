/*
 * Reports soft keyboard show and hide by watching global layouts of the activity's content view.
 * Each layout compares the visible window frame with the root view height. The listener is called
 * only when that result changes, so repeated layouts with the keyboard up give a single
 * onKeyboardShow.
 */
package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：可见区域比屏幕少出四分之一以上即认为键盘弹出
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View mContent;
    private OnKeyboardVisibilityListener mListener;
    private boolean mShowing;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        mListener = listener;
    }

    private void onLayout() {
        Rect visible = new Rect();
        mContent.getWindowVisibleDisplayFrame(visible);
        int total = mContent.getRootView().getHeight();
        // With a root height of 2400 and a visible bottom of 1500, 900 pixels are hidden, which is
        // more than 600, so the keyboard counts as showing.
        boolean showing = total > 0 && total - visible.bottom > total / 4;
        if (showing == mShowing) return;
        mShowing = showing;
        if (mListener == null) return;
        if (showing) {
            mListener.onKeyboardShow();
        } else {
            mListener.onKeyboardHide();
        }
    }
}
