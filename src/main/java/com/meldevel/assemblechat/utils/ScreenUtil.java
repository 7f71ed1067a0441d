/*
 * Gives screen width and height in pixels from the display metrics, and reads system bar heights
 * from the platform's dimen resources. dip2px hands off to SizeUtils.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return SizeUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no dimen by that name, and the height is
        // then reported as 0 instead of throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
