// Stands in for the XPopup library (com.lxj.xpopup): the entry point. XPopup.Builder collects the options and hands them to the popup it shows.
package com.lxj.xpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    /**
     * The library uses this to keep long clicks working on views it watches. The stand-in's watchView
     * never consumes touches, so there is nothing to fix.
     */
    public static void fixLongClick(View view) {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean value) { popupInfo.hasShadowBg = value; return this; }

        public Builder isDestroyOnDismiss(boolean value) { popupInfo.isDestroyOnDismiss = value; return this; }

        public Builder autoDismiss(boolean value) { popupInfo.autoDismiss = value; return this; }

        public Builder dismissOnTouchOutside(boolean value) { popupInfo.dismissOnTouchOutside = value; return this; }

        public Builder dismissOnBackPressed(boolean value) { popupInfo.dismissOnBackPressed = value; return this; }

        public Builder enableDrag(boolean value) { popupInfo.enableDrag = value; return this; }

        public Builder popupAnimation(PopupAnimation value) { popupInfo.popupAnimation = value; return this; }

        public Builder autoOpenSoftInput(boolean value) { popupInfo.autoOpenSoftInput = value; return this; }

        public Builder autoFocusEditText(boolean value) { popupInfo.autoFocusEditText = value; return this; }

        public Builder isRequestFocus(boolean value) { popupInfo.isRequestFocus = value; return this; }

        public Builder isClickThrough(boolean value) { popupInfo.isClickThrough = value; return this; }

        public Builder moveUpToKeyboard(boolean value) { popupInfo.moveUpToKeyboard = value; return this; }

        public Builder isCenterHorizontal(boolean value) { popupInfo.isCenterHorizontal = value; return this; }

        public Builder popupPosition(PopupPosition value) { popupInfo.popupPosition = value; return this; }

        public Builder atView(View view) { popupInfo.atView = view; return this; }

        public Builder offsetX(int value) { popupInfo.offsetX = value; return this; }

        public Builder offsetY(int value) { popupInfo.offsetY = value; return this; }

        public Builder popupWidth(int value) { popupInfo.popupWidth = value; return this; }

        /** Window styling options of the library; the stand-in draws inside the activity window, so they change nothing. */
        public Builder isLightStatusBar(boolean value) { return this; }

        public Builder isLightNavigationBar(boolean value) { return this; }

        public Builder hasStatusBar(boolean value) { return this; }

        public Builder hasNavigationBar(boolean value) { return this; }

        public Builder isViewMode(boolean value) { return this; }

        public Builder enableShowWhenAppBackground(boolean value) { return this; }

        /** Records where the watched view was last touched, so an attached popup without atView opens there. */
        @SuppressLint("ClickableViewAccessibility")
        public Builder watchView(View view) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popupInfo.atView = null;
                    popupInfo.touchX = event.getRawX();
                    popupInfo.touchY = event.getRawY();
                }
                return false;
            });
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setImageUrls(urls)
                    .setSrcView(srcView, currentPosition)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setSingleSrcView(srcView, url)
                    .setXPopupImageLoader(imageLoader);
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
