/*
 * Intercepts vertical drags from its children when its direct parent is a NestedScrollView. Touch
 * events are routed through onInterceptHoverEvent, which stores the raw Y at DOWN. On a MOVE of at
 * least the touch slop, up or down, it intercepts exactly when that parent check holds. All other
 * cases fall back to FrameLayout.
 */
package com.meldevel.assemblechat.srt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.meldevel.module_common.utils.LogUtil;

public class NoDisScrollHost extends FrameLayout {

    private float mDownY;
    /**
     * This runs after the superclass constructor, so getContext() is already set here.
     */
    private float mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NoDisScrollHost(Context context) {
        super(context);
    }

    public NoDisScrollHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDisScrollHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public NoDisScrollHost(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean needScrollParent() {
        if (getParent() instanceof NestedScrollView) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onInterceptHoverEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so the distance is unaffected by this view's
                // own movement.
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dis = event.getRawY() - mDownY;
                // Example: DOWN at 500 and MOVE at 470 with slop 24 give dis -30, so the upward
                // branch is taken; both directions return the same result.
                if (dis < 0 && Math.abs(dis) >= mSlop) {
                    LogUtil.i("MotionEvent.ACTION_MOVE dis < 0");
                    return needScrollParent();
                } else if (dis > 0 && Math.abs(dis) >= mSlop) {
                    //由上向下
                    LogUtil.i("MotionEvent.ACTION_MOVE dis > 0");
                    return needScrollParent();
                }
                break;
            default:
                break;
        }

        return super.onInterceptHoverEvent(event);
    }

}
