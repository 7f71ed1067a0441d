/*
 * Formats amounts as text with exactly two decimals, rounding half up.
 */
package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示：保留两位小数（四舍五入）
 */
public class DoubleUtil {

    public static String DF(double value) {
        // valueOf goes through the double's shortest decimal text, so 2.675 becomes "2.68" rather
        // than the "2.67" its exact binary value would round to.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Empty or non-numeric input shows as "0.00". */
    public static String DF(String value) {
        if (TextUtils.isEmpty(value)) return "0.00";
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
