/*
 * Passes screen width requests through to ScreenUtil.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
