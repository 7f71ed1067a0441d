package com.bririfen.framework.utils.file;

import android.content.Context;

import java.io.File;

public class AppFileUtils {

    /** The app's internal cache dir. */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The app's external cache dir, or the internal one when no external storage is mounted. */
    public static String getExternalCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir.getAbsolutePath() : getCachePath(context);
    }
}
