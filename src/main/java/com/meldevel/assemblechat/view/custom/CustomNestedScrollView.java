/*
 * A NestedScrollView whose interception of child touches can be switched off with setScrollable.
 * While it is off, onInterceptTouchEvent returns false, so gestures stay with the child under the
 * finger.
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    /**
     * Defaults to true, so the view behaves as a plain NestedScrollView until setScrollable(false)
     * is called.
     */
    private boolean mIsScrollable = true;

    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        mIsScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only interception is switched off; onTouchEvent is not overridden.
        if (!mIsScrollable) {
            return false;// 不拦截触摸事件
        }
        return super.onInterceptTouchEvent(ev);
    }

}
