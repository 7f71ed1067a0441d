/*
 * Converts dp to pixels with display density, rounded: 10dp at density 2.75 gives 28.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
