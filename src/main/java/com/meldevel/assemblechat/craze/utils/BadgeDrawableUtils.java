/*
 * Sets a Material BadgeDrawable's private badgeRadius field by reflection. If the field is missing
 * or cannot be accessed, the exception is only printed and the badge is left unchanged.
 */
package com.meldevel.assemblechat.craze.utils;

import com.google.android.material.badge.BadgeDrawable;

import java.lang.reflect.Field;

public class BadgeDrawableUtils {

    public static void setBadgeDrawableSize(BadgeDrawable view, int radius) {
        try {
            Field field = BadgeDrawable.class.getDeclaredField("badgeRadius");
            field.setAccessible(true);
            field.set(view, radius);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
