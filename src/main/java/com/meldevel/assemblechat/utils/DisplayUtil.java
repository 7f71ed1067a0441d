/*
 * Converts dp values to pixels by delegating to SizeUtils.dp2px.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return SizeUtils.dp2px(context, dp);
    }
}
