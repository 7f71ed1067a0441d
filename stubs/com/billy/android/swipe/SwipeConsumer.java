// Stands in for the SmartSwipe library (com.billy.android.swipe): decides what a swipe does. A swipe from the left that goes over a third of the width, or is flung, opens it
// and the listeners are told; a shorter one springs back.
package com.billy.android.swipe;

import android.view.View;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

public class SwipeConsumer {
    public static final int DIRECTION_LEFT = 1;
    protected SmartSwipeWrapper wrapper;
    protected float relativeMoveFactor = 0.5f;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean leftEnabled;

    void attach(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SwipeConsumer enableLeft() {
        leftEnabled = true;
        return this;
    }

    public boolean isLeftEnabled() {
        return leftEnabled;
    }

    public SwipeConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = factor;
        return this;
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    /** The finger has dragged dx pixels to the right. */
    protected void onSwipeDistance(float dx) {
    }

    void release(float dx, float xVelocity) {
        int width = wrapper == null ? 0 : wrapper.getWidth();
        if (dx > width / 3f || xVelocity > 1000) {
            open();
        } else {
            springBack();
        }
    }

    /** A swipe ended with the given horizontal and vertical movement: one to the right opens the left side. */
    public void onSwipeReleased(float xVelocity, float yVelocity) {
        if (leftEnabled && xVelocity > 0 && Math.abs(xVelocity) > Math.abs(yVelocity)) open();
    }

    protected void open() {
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpened(wrapper, this, DIRECTION_LEFT);
    }

    protected void springBack() {
    }

    protected View content() {
        return wrapper == null ? null : wrapper.getContentView();
    }
}
