/*
 * Reports the size of Glide's disk cache as readable text by summing file lengths under the photo
 * cache directory, and empties both caches through the shared Glide instance; the single instance
 * holds no state.
 */
package com.meldevel.assemblechat.utils.glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清理
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** Size of Glide's disk cache, e.g. "1.25MB". */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /** Clears the memory cache (main thread) and the disk cache (a background thread). */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        // Glide's clearMemory must run on the main thread and clearDiskCache off it, so on the
        // main thread the disk part gets its own thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private long folderSize(File file) {
        // Recurses into directories; listFiles returns null for an unreadable directory, which
        // then counts as zero.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += folderSize(f);
        }
        return size;
    }

    private String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Below 1024 bytes the text is "0K"; 1,310,720 bytes give "1.25MB".
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return scale(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return scale(mb) + "MB";
        return scale(gb) + "GB";
    }

    private String scale(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
