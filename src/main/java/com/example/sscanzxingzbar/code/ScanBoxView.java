/*
 * Draws the scan overlay from the view's current size on every onDraw. The box is a square two
 * thirds of the shorter side, centred horizontally and set a third of the way into the free
 * vertical space. Four translucent mask rectangles surround it, and the tip text is centred below.
 * Stroke width and text size scale with display density.
 */
package com.example.sscanzxingzbar.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

/**
 * 扫描框：屏幕中部的方框，下方显示提示文字
 */
public class ScanBoxView extends View {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by each onDraw, which recomputes it from the current size.
     */
    private final Rect boxRect = new Rect();
    private String tipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(Color.WHITE);
        // Black at alpha 0x66, about 40% opaque.
        maskPaint.setColor(0x66000000);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For example, 1080x1920 gives size 720, left 180 and top (1920-720)/3 = 400, so the box
        // spans x 180..900 and y 400..1120.
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 3;
        boxRect.set(left, top, left + size, top + size);

        // The top, left, right and bottom strips cover everything outside the box without
        // overlapping, so the mask shade stays even.
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, boxRect.bottom, maskPaint);
        canvas.drawRect(boxRect.right, top, width, boxRect.bottom, maskPaint);
        canvas.drawRect(0, boxRect.bottom, width, height, maskPaint);
        canvas.drawRect(boxRect, boxPaint);

        if (!TextUtils.isEmpty(tipText)) {
            // The first baseline sits two text heights below the box, and each '\n'-separated line
            // goes 1.5 text heights lower; there is no wrapping.
            float y = boxRect.bottom + tipPaint.getTextSize() * 2;
            for (String line : tipText.split("\n")) {
                canvas.drawText(line, width / 2f, y, tipPaint);
                y += tipPaint.getTextSize() * 1.5f;
            }
        }
    }
}
