/*
 * Draws a focus marker that is 60 dp square unless the parent dictates otherwise: a 1 dp outline
 * with a short tick pointing inward from the middle of each side.
 */
package com.meldevel.assemblechat.view.flowcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus marker of the camera: a square frame with short ticks at the middle of each side, shown
 * where the preview is focusing.
 */
public class FoucsView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mSize = (int) (60 * density);
        mPaint.setColor(Color.parseColor("#EE16AE16"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives 60 dp when unconstrained, the parent's size when it is exact, or the
        // smaller of the two under an AT_MOST limit.
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Half the stroke width is used as an inset so the outer lines are not clipped. For
        // example, at density 3 the view is 180 px, the inset is 1.5 px and each tick reaches 30
        // px in from its edge.
        float half = mPaint.getStrokeWidth() / 2f;
        float tick = Math.min(w, h) / 6f;
        canvas.drawRect(half, half, w - half, h - half, mPaint);
        canvas.drawLine(half, h / 2f, tick, h / 2f, mPaint);
        canvas.drawLine(w - tick, h / 2f, w - half, h / 2f, mPaint);
        canvas.drawLine(w / 2f, half, w / 2f, tick, mPaint);
        canvas.drawLine(w / 2f, h - tick, w / 2f, h - half, mPaint);
    }
}
