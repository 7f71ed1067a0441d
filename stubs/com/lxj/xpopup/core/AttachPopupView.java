// Stands in for the XPopup library (com.lxj.xpopup): a popup placed next to its anchor (atView, or the last touch point on a watched view): below it when
// there is room or PopupPosition.Bottom is asked, else above; moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = popupContainer;
    }

    /** The anchor's bounds in this layer's coordinates: left, top, right, bottom; null when there is none. */
    protected int[] anchorRect() {
        int[] me = new int[2];
        getLocationOnScreen(me);
        if (popupInfo.atView != null) {
            int[] a = new int[2];
            popupInfo.atView.getLocationOnScreen(a);
            int l = a[0] - me[0], t = a[1] - me[1];
            return new int[]{l, t, l + popupInfo.atView.getWidth(), t + popupInfo.atView.getHeight()};
        }
        if (popupInfo.touchX >= 0) {
            int x = (int) popupInfo.touchX - me[0], y = (int) popupInfo.touchY - me[1];
            return new int[]{x, y, x, y};
        }
        return null;
    }

    @Override
    protected void placeContent() {
        int[] r = anchorRect();
        if (r == null) return;
        int w = popupContainer.getWidth(), h = popupContainer.getHeight();
        int x = popupInfo.isCenterHorizontal ? (r[0] + r[2] - w) / 2 : r[0];
        if (x + w > getWidth()) x = r[2] - w;
        x = Math.max(0, x) + popupInfo.offsetX;
        boolean below = popupInfo.popupPosition == PopupPosition.Bottom
                || (popupInfo.popupPosition != PopupPosition.Top && r[3] + h <= getHeight());
        int y = below ? r[3] + popupInfo.offsetY : r[1] - h - popupInfo.offsetY;
        moveContentTo(x, Math.max(0, y));
    }
}
