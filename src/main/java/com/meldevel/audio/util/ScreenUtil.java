package com.meldevel.audio.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具（单例，以 INSTANCE 访问）
 */
public final class ScreenUtil {

    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    /** dp 转 px（四舍五入） */
    public int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** 屏幕宽度（px） */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
