// Stands in for the XPopup library (com.lxj.xpopup): a full-width popup that drops down from under its anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScrollAlphaFromTop;
    }

    @Override
    protected void placeContent() {
        // With no atView the panel simply stays at the top here, while XPopup throws when this
        // popup is shown without one.
        if (popupInfo.atView == null) return;
        int[] me = new int[2], a = new int[2];
        getLocationOnScreen(me);
        popupInfo.atView.getLocationOnScreen(a);
        moveContentTo(0, a[1] - me[1] + popupInfo.atView.getHeight() + popupInfo.offsetY);
    }
}
