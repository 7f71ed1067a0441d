package com.bririfen.framework.utils;

import java.io.Closeable;

public class IOUtils {

    /**
     * Closes streams, files and cursors; null is skipped and a failing close is only logged.
     */
    public static void closeQuickly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            LogUtils.w("close failed: " + e);
        }
    }
}
