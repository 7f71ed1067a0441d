/*
 * Wraps a scrollable child inside a ViewPager2 page and decides whether the child or the parents
 * handle a drag. On every intercepted touch event it checks whether the child can scroll along the
 * pager's orientation. If it can, a DOWN records the start point and asks the parents not to
 * intercept. A MOVE beyond the touch slop then either releases the parents, when the drag runs
 * across the pager's axis, or keeps them out only while the child can still scroll in the drag's
 * direction. The host never claims the gesture itself, because the interception result comes from
 * FrameLayout.
 */
package com.meldevel.assemblechat.srt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHostJava extends FrameLayout {

    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    private View child = getChildView();

    private ViewPager2 parentViewPager = getParentViewPager();

    public NestedScrollableHostJava(Context context) {
        super(context);
        initView(context);
    }

    public NestedScrollableHostJava(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public NestedScrollableHostJava(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    public NestedScrollableHostJava(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The distance in pixels a finger must travel before the move counts as a drag.
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    private boolean canChildScroll(int orientation, Float delta) {
        // A drag's delta points opposite to the scroll direction, so it is negated, and only its
        // sign matters to the canScroll checks. Example: dragging right by 30 gives -30, which
        // asks whether the child can scroll toward its start.
        int direction = -delta.intValue();
        if (null == getChildView()) {
            return false;
        }
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return child.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * When the child can scroll along the parent ViewPager2's orientation, records the
     * down position and keeps the parents from intercepting the gesture.
     */
    private void handleInterceptTouchEvent(MotionEvent ev) {
        if (null == parentViewPager) {
            return;
        }
        int orientation = parentViewPager.getOrientation();
        // Probes both directions; a child that cannot scroll either way leaves the parents'
        // handling untouched.
        if (!canChildScroll(orientation, -1.0f)
                && !canChildScroll(orientation, 1.0f)) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            // Requested on DOWN; a MOVE past the touch slop may hand the gesture back to the
            // parents. The framework clears this flag again at the next ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE){
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            float absDx = Math.abs(dx);
            float absDy = Math.abs(dy);
            if (absDx > touchSlop || absDy > touchSlop) {
                // True when the drag mainly runs across the pager's axis. Example: a horizontal
                // pager with slop 16, dx 5 and dy 40 makes both sides true, so the parents may
                // take the gesture.
                if (isHorizontal == (absDy > absDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(
                            canChildScroll(orientation, isHorizontal ? dx : dy));
                }
            }
        }
    }

    private View getChildView() {
        return null;
    }

    private ViewPager2 getParentViewPager() {
        return null;
    }
}
