// Stands in for the XPopup library (com.lxj.xpopup): told when the image viewer pages, so the caller can hand it the new source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
