/*
 * Identifies the phone maker by comparing Build.MANUFACTURER and Build.BRAND, ignoring case,
 * against one or more names per check.
 */
package com.meldevel.assemblechat.utils;

import android.os.Build;

/**
 * 手机厂商判断（推送通道选择）
 */
public class RomUtils {

    private static boolean is(String... names) {
        // String.valueOf turns a null field into "null", so the comparisons below cannot throw.
        String manufacturer = String.valueOf(Build.MANUFACTURER);
        String brand = String.valueOf(Build.BRAND);
        for (String name : names) {
            // A match on either field with any listed name is enough, so a phone whose brand is
            // Redmi passes isXiaomi.
            if (manufacturer.equalsIgnoreCase(name) || brand.equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isHONOR() {
        return is("honor");
    }

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    public static boolean isGoogle() {
        return is("google");
    }
}
