/*
 * Runs a fixed action on the main thread only after calls to debounce stop for the given delay.
 */
package com.meldevel.assemblechat.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 防抖：debounce 之后 delayMillis 内没有再次调用才执行一次 action（主线程）。
 */
public class DebounceUtils {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mDelayMillis;
    private final Runnable mAction;

    public DebounceUtils(long delayMillis, Runnable action) {
        mDelayMillis = delayMillis;
        mAction = action;
    }

    public void debounce() {
        // Dropping the pending run restarts the wait, so a burst of calls runs the action once.
        mHandler.removeCallbacks(mAction);
        mHandler.postDelayed(mAction, mDelayMillis);
    }
}
