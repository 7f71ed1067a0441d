// Stands in for the XPopup library (com.lxj.xpopup): an attached popup drawn on a rounded bubble of the given colour.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    protected int arrowWidth, arrowHeight, arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        popupContainer.setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        popupContainer.setElevation(size);
        return this;
    }

    /**
     * The arrow sizes are only stored, and this stub draws no arrow, while the library's bubble
     * draws one.
     */
    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }
}
