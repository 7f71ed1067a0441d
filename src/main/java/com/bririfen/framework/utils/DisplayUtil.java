package com.bririfen.framework.utils;

import android.app.Activity;

public class DisplayUtil {

    /**
     * Rebuilds the activity so a changed font scale is applied to its views.
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
