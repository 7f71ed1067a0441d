// Stands in for the XPopup library (com.lxj.xpopup): the options a builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isCenterHorizontal = false;
    public boolean moveUpToKeyboard = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    /** Last touch point on a watched view, in screen coordinates; used when no atView is given. */
    public float touchX = -1, touchY = -1;
    public int offsetX, offsetY;
    public int popupWidth;
}
