/*
 * Draws STAR_COUNT five-pointed stars, each centered in an equal share of the width, and colors
 * the first round(mSelectedNumber) of them. setSelectedNumber sets the score from code without a
 * callback. Once a listener is set, touches pick a score from the finger's x.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a score in whole stars. When the listener is set the user can pick
 * the score by touching or sliding over the stars; left of the first star gives 0.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mSelectedNumber;
    private OnStarChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOnPaint.setColor(Color.parseColor("#FF9113"));
        mOffPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 20 dp per star by 20 dp; resolveSize fits it to the parent's measure
        // spec.
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STAR_COUNT, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // The outer radius is 45% of the smaller of cell width and height, so stars stay inside
        // their cells.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2f, getHeight() / 2f, radius);
            canvas.drawPath(mStar, i < Math.round(mSelectedNumber) ? mOnPaint : mOffPaint);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting straight up; even ones lie on the outer radius and
            // odd ones at 40% of it, forming the outline.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) STAR_COUNT;
            // The star under the finger counts as selected. With a 500 px width each cell is 100
            // px, so x = 250 gives ceil(2.5) = 3. Negative x gives 0 or less and x past the end
            // gives more than 5; both are clamped.
            int number = (int) Math.ceil(event.getX() / cell);
            number = Math.max(0, Math.min(STAR_COUNT, number));
            // The listener is called only when the score changes, not on every move event.
            if (number != mSelectedNumber) {
                mSelectedNumber = number;
                invalidate();
                mListener.onStarChange(number, true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setSelectedNumber(float number) {
        // Fractions are kept, but drawing rounds them: 2.5 lights 3 stars and 2.4 lights 2.
        mSelectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    public interface OnStarChangeListener {
        void onStarChange(float number, boolean fromUser);
    }
}
