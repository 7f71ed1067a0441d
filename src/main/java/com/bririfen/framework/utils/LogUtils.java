/*
 * Static helpers pass each message to android.util.Log at debug, info, warning or error level; the
 * error level can add a detail after a space.
 */
package com.bririfen.framework.utils;

import android.util.Log;

/**
 * Framework log wrapper: every message goes to logcat under one tag.
 */
public class LogUtils {

    private static final String TAG = "bririfen";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, String detail) {
        Log.e(TAG, msg + " " + detail);
    }
}
