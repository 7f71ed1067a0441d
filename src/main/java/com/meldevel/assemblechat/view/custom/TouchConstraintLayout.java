/*
 * Turns vertical drags that pass through this layout into up or down events. On each ACTION_DOWN
 * it records where the gesture started. When a later move has gone more than 10 pixels below or
 * above that start, it tells the listener the direction and intercepts the gesture. Horizontal
 * movement is never tested.
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchConstraintLayout extends ConstraintLayout {

    private MyTouchInterface mTouchListener;

    public void setTouchListener(MyTouchInterface touchListener) {
        mTouchListener = touchListener;
    }

    public TouchConstraintLayout(Context context) {
        super(context);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set only on ACTION_DOWN, so dY is measured from where the gesture began, not from the
     * previous move; only the Y value is read.
     */
    private int mLastX;
    private int mLastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int dY;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // A down at y 200 then a move to 215 gives dY 15 and reports a downward move; a
                // move to 205 gives 5 and passes through.
                dY = y - mLastY;
                if (dY > 10) {
                    if (mTouchListener != null) {
                        mTouchListener.onTouchMoveDown();
                    }
                    // Once this returns true the children get a cancel and later events skip this
                    // method, so each gesture reports at most one direction here.
                    return true;
                } else if (dY < -10) {
                    if (mTouchListener != null) {
                        mTouchListener.onTouchMoveUp();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void getDrawingRect(Rect outRect) {
        // Delegates unchanged to ConstraintLayout.
        super.getDrawingRect(outRect);
    }

    public interface MyTouchInterface {
        public void onTouchMoveUp();

        public void onTouchMoveDown();
    }
}
