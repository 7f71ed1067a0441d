package com.meldevel.assemblechat.utils;

import android.view.View;
import android.view.Window;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /** Dark status-bar icons on a light status bar. */
    public static void setStatusBarLightMode(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
