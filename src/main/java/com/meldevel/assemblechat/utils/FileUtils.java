package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meldevel.assemblechat.AppApplication;

import java.io.File;

/**
 * 应用文件目录：下载、语音、图片
 */
public class FileUtils {

    /** The app's own files folder (external when there is one). */
    public static final String APP_ROOT_PATH = rootPath();

    private static String mLastCacheFilePath = "";

    private static String rootPath() {
        Context context = AppApplication.getContext();
        if (context == null) return "";
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A path for fileName in the app's cache folder; it becomes getFilePath(). */
    public static String getCacheFilePath(String fileName) {
        Context context = AppApplication.getContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        if (!dir.exists()) dir.mkdirs();
        mLastCacheFilePath = new File(dir, fileName).getAbsolutePath();
        return mLastCacheFilePath;
    }

    /** The last path handed out by getCacheFilePath (the last recording). */
    public static String getFilePath() {
        return mLastCacheFilePath;
    }

    /** Saves the bitmap into the gallery as a JPEG of the given quality. */
    public static void saveImage(Bitmap bitmap, Context context, String fileName, int quality) {
        SaveImageUtils.saveToGallery(context, bitmap, fileName, quality);
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
