package com.meldevel.assemblechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
/**
 * ConstraintLayout that, while mIntercept is on (edit mode), keeps touches from its children so that a tap
 * goes to its own click listener.
 */
public class InterceptConstraintLayout extends ConstraintLayout {
    private boolean mIntercept = false;

    public InterceptConstraintLayout(Context context) {
        super(context);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmIntercept(boolean intercept) {
        this.mIntercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIntercept || super.onInterceptTouchEvent(ev);
    }
}
