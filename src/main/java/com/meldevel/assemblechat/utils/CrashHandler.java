/*
 * Installs itself as the process-wide uncaught-exception handler. For each crash it writes the
 * time, device model, SDK level and stack trace to a new file in the log folder, then passes the
 * exception on to whatever handler was installed before. init must run first; until then
 * saveCrashInfo writes nothing and returns null.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 崩溃日志：未捕获的异常写入 <externalFilesDir>/IMErrorLogs/，由崩溃日志列表页读取，然后交给系统默认处理。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    public static final String DIR_NAME = "IMErrorLogs";

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A second init skips this step. Otherwise this handler would be saved as its own
        // predecessor, and uncaughtException would call itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written before the previous handler runs, since that handler may end the
        // process.
        saveCrashInfo(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /** Writes the crash to a new file in the log folder; returns it, or null when it cannot be written. */
    public File saveCrashInfo(Throwable ex) {
        if (mContext == null) return null;
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("time=" + DateUtil.stampToDate(System.currentTimeMillis()));
        printWriter.println("model=" + Build.MANUFACTURER + " " + Build.MODEL);
        printWriter.println("sdk=" + Build.VERSION.SDK_INT);
        printWriter.println();
        ex.printStackTrace(printWriter);
        // Closing flushes the report into the StringWriter before its text is read.
        printWriter.close();
        try {
            File dir = new File(mContext.getExternalFilesDir("") + "/" + DIR_NAME + "/");
            if (!dir.exists() && !dir.mkdirs()) return null;
            // Millisecond precision keeps two crashes in the same second in separate files.
            String name = "crash-" + DateUtil.getCustonFormatTime(System.currentTimeMillis(), "yyyyMMddHHmmssSSS") + ".log";
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(writer.toString().getBytes("UTF-8"));
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "save crash log failed", e);
            return null;
        }
    }
}
