package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots shown in the gap opened by pulling the chat page down towards the upper page: one dot
 * grows first, then it splits into three that spread apart as the pull (setPercent, 0 to 1)
 * goes on.
 */
public class ExpendPointView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercent;

    public ExpendPointView(Context context) {
        this(context, null);
    }

    public ExpendPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpendPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#999999"));
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPercent <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = 4 * density;
        if (mPercent < 0.3f) {
            canvas.drawCircle(cx, cy, radius * (1 + mPercent / 0.3f) / 2f * 1.5f, mPaint);
            return;
        }
        float spread = 20 * density * Math.min(1f, (mPercent - 0.3f) / 0.4f);
        canvas.drawCircle(cx - spread, cy, radius, mPaint);
        canvas.drawCircle(cx, cy, radius, mPaint);
        canvas.drawCircle(cx + spread, cy, radius, mPaint);
    }
}
