/*
 * Wraps the Logger library behind static calls: init decides whether initLogger installs an
 * Android adapter with a fixed pretty format, and every other method forwards straight to Logger.
 * The show-log flag is read only inside init, so the forwarding methods do not check it
 * themselves. Call init once at startup, before logging, for the adapter to be in place.
 */
package com.meldevel.module_common.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;


/**
 * 日志工具类
 * <p>
 * 更详细用法见Logger
 */
public class LogUtil {
    private static boolean IS_SHOW_LOG = true;
    private static final String TAG = "LOGGER";

    /**
     * Passing false only skips adding the adapter. Each call with true adds another adapter
     * through initLogger.
     */
    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
        if (!IS_SHOW_LOG) return;
        initLogger();
    }

    public static void i(String message) {
        // String.valueOf turns a null message into the text "null" before it is forwarded.
        Logger.i(String.valueOf(message));
    }

    public static void i(String tag, Object object) {
        Logger.i(tag, object);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void d(Object object) {
        Logger.d(object);
    }

    public static void d(String tag, Object object) {
        Logger.d(tag, object);
    }

    public static void w(String message) {
        Logger.w(message);
    }

    public static void w(String tag, Object object) {
        Logger.w(tag, object);
    }

    public static void w(String tag, Object object, Throwable throwable) {
        Logger.w(tag, object, throwable);
    }

    public static void e(String message) {
        Logger.e(message);
    }

    public static void e(Object object) {
        Logger.e(TAG, object);
    }

    public static void e(String tag, Object object) {
        Logger.e(tag, object);
    }

    public static void e(String tag, Object object, Throwable throwable) {
        Logger.e(tag, object, throwable);
    }

    public static void e(Throwable e) {
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        // A Throwable whose message is null is logged with its toString() instead.
        Logger.e(e, msg);
    }

    public static void wtf(String message) {
        Logger.wtf(message);
    }

    public static void json(String jsonBean) {
        Logger.json(jsonBean);
    }

    private static void initLogger() {
        // Output carries no thread info, shows two stack frames starting at offset zero, and uses
        // the LOGGER tag.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not
                .methodCount(2)         // (Optional) How many method line to show
                .methodOffset(0)        // (Optional) Skips some method invokes in stack trace
                .tag(TAG)   // (Optional) Custom tag for each log
                .build();
        // Returning true for every priority and tag means this adapter filters nothing, so whether
        // logs appear depends only on init having installed it.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }
}
