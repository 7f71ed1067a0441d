/*
 * Shrinks an activity's content to the visible window area while the keyboard is up. It listens to
 * global layouts on the first child of android.R.id.content and sets that child's height directly.
 * The instance lives on through the listener it registers.
 */
package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面中 adjustResize 不生效（Android issue 5497）：键盘弹出时把内容高度缩到可见区域。
 */
public class AndroidBug5497Workaround {

    private final View mChild;
    private final FrameLayout.LayoutParams mParams;
    private int mPreviousHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        mParams = (FrameLayout.LayoutParams) mChild.getLayoutParams();
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect rect = new Rect();
        mChild.getWindowVisibleDisplayFrame(rect);
        int usable = rect.bottom - rect.top;
        if (usable == mPreviousHeight) return;
        int full = mChild.getRootView().getHeight();
        int hidden = full - usable;
        // Example: with a root 2000 tall and 1200 visible, 800 is hidden, which is more than 500,
        // so the height becomes 1200. If 1900 is visible, only 100 is hidden, so the height
        // returns to MATCH_PARENT.
        mParams.height = hidden > full / 4 ? full - hidden : FrameLayout.LayoutParams.MATCH_PARENT;
        mChild.requestLayout();
        mPreviousHeight = usable;
    }
}
