// Stands in for the SmartSwipe library (com.billy.android.swipe): the frame around the swiped content. A mostly horizontal drag towards an enabled side is taken from the
// children and handed to the consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub only rightward drags are taken from the children and passed to consumers. The
 * library also handles the other three directions.
 */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private float downX, downY;
    private VelocityTracker velocityTracker;

    public SmartSwipeWrapper(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumer.attach(this);
        consumers.add(consumer);
        return consumer;
    }

    View getContentView() {
        return getChildAt(0);
    }

    private boolean leftEnabled() {
        for (SwipeConsumer c : consumers) if (c.isLeftEnabled()) return true;
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return startDrag(ev);
    }

    /** Starts a drag once the finger has moved clearly to the right. */
    private boolean startDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && leftEnabled()) {
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            if (dx > touchSlop && dx > 2 * Math.abs(dy)) {
                velocityTracker = VelocityTracker.obtain();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                return leftEnabled();
            }
            if (!startDrag(ev)) return true;
        }
        velocityTracker.addMovement(ev);
        float dx = Math.max(0, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                for (SwipeConsumer c : consumers) if (c.isLeftEnabled()) c.onSwipeDistance(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float xv = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                for (SwipeConsumer c : consumers) if (c.isLeftEnabled()) c.release(dx, xv);
                break;
        }
        return true;
    }
}
