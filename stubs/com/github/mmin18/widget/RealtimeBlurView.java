// Stands in for the RealtimeBlurView library (com.github.mmin18.widget): frosts what lies behind it. The
// stand-in paints the overlay colour (layout attribute realtimeOverlayColor, by default translucent white) without
// blurring.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("realtimeOverlayColor".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                overlayColor = res != 0 ? context.getResources().getColor(res, context.getTheme()) : attrs.getAttributeIntValue(i, overlayColor);
            }
        }
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
