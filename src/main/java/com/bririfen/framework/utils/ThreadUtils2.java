package com.bririfen.framework.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread posting and a CPU-sized pool, used by EventBus2 to deliver events.
 */
public class ThreadUtils2 {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile ExecutorService cpuPool;

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static ExecutorService getCpuPool() {
        if (cpuPool == null) {
            synchronized (ThreadUtils2.class) {
                if (cpuPool == null) {
                    cpuPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
                }
            }
        }
        return cpuPool;
    }
}
