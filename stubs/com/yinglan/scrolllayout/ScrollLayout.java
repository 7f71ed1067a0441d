// Stands in for the ScrollLayout library (com.yinglan.scrolllayout): a sheet whose content sits at one of three
// heights: OPENED (its top at minOffset), CLOSED (top at maxOffset) or EXIT (only exitOffset pixels left showing at
// the bottom). A vertical drag moves it and it settles at the nearest allowed height; listeners follow the moves
// and hear of a finished move when the status changes.
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {
    public enum Status { EXIT, OPENED, CLOSED }

    public interface OnScrollChangedListener {
        /** progress: 0 when OPENED, 1 at the lowest allowed position. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private int minOffset, maxOffset, exitOffset;
    private boolean supportExit = true, allowHorizontalScroll;
    private Status status = Status.CLOSED;
    private Status pending;
    private OnScrollChangedListener listener;
    private final int touchSlop;
    private float downY, downScroll;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int offset) { minOffset = offset; }

    public void setMaxOffset(int offset) { maxOffset = offset; }

    public void setExitOffset(int offset) { exitOffset = offset; }

    public void setIsSupportExit(boolean value) { supportExit = value; }

    public void setAllowHorizontalScroll(boolean value) { allowHorizontalScroll = value; }

    public void setOnScrollChangedListener(OnScrollChangedListener l) { listener = l; }

    public void setToOpen() { moveTo(Status.OPENED); }

    public void setToClosed() { moveTo(Status.CLOSED); }

    public void setToExit() { moveTo(supportExit ? Status.EXIT : Status.CLOSED); }

    public Status getCurrentStatus() { return status; }

    private int topFor(Status s) {
        switch (s) {
            case OPENED: return minOffset;
            case CLOSED: return maxOffset;
            default: return Math.max(maxOffset, getHeight() - exitOffset);
        }
    }

    private void moveTo(Status s) {
        if (getHeight() == 0) { // not laid out yet: settle once the size is known
            pending = s;
            return;
        }
        // Here the content jumps to the new height at once, while the library scrolls there with
        // an animation and reports the finished move when that ends.
        scrollTo(0, -topFor(s));
        if (s == status) return; // already there: no finished move to report
        status = s;
        if (listener != null) listener.onScrollFinished(s);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pending != null) {
            Status s = pending;
            pending = null;
            moveTo(s);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int lowest = topFor(supportExit ? Status.EXIT : Status.CLOSED);
        if (listener != null) {
            listener.onScrollProgressChanged(lowest == minOffset ? 0f : (-t - minOffset) / (float) (lowest - minOffset));
            listener.onChildScroll(-t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downScroll = getScrollY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downScroll = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int lowest = topFor(supportExit ? Status.EXIT : Status.CLOSED);
                int top = (int) Math.max(minOffset, Math.min(lowest, -downScroll + ev.getY() - downY));
                scrollTo(0, -top);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int current = -getScrollY();
                Status nearest = Status.OPENED;
                for (Status s : Status.values()) {
                    if (s == Status.EXIT && !supportExit) continue;
                    if (Math.abs(topFor(s) - current) < Math.abs(topFor(nearest) - current)) nearest = s;
                }
                moveTo(nearest);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
