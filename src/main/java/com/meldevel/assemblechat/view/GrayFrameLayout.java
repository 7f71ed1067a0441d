/*
 * Renders the whole subtree in gray: the constructor builds a zero-saturation color filter, and
 * draw routes all drawing through a layer that is composited with it.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws itself and its children in gray scale (for days of mourning).
 */
public class GrayFrameLayout extends FrameLayout {
    private final Paint mPaint = new Paint();

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    public void draw(Canvas canvas) {
        // Everything super.draw paints goes into an offscreen layer, and restore blends it back
        // through mPaint's filter, so the children are grayed too.
        canvas.saveLayer(null, mPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
