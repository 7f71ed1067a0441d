// Stands in for the XPopup library (com.lxj.xpopup): an attached popup placed beside its anchor: on its left when there is room, else on its right.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent() {
        int[] r = anchorRect();
        if (r == null) return;
        int w = popupContainer.getWidth(), h = popupContainer.getHeight();
        int x = r[0] - w - popupInfo.offsetX >= 0 ? r[0] - w - popupInfo.offsetX : r[2] + popupInfo.offsetX;
        moveContentTo(x, Math.max(0, (r[1] + r[3] - h) / 2 + popupInfo.offsetY));
    }
}
