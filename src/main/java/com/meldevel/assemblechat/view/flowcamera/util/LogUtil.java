package com.meldevel.assemblechat.view.flowcamera.util;

import android.util.Log;

/**
 * Logcat helper of the camera views, also used by other parts of the app. Messages without a tag
 * go out under TAG.
 */
public class LogUtil {
    private static final String TAG = "FlowCamera";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
