package com.meldevel.module_common.utils.checkUtil;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class CheckFastClickUtil {
    /** 两次有效点击的最小间隔，毫秒 */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上次有效点击已超过间隔时返回 true 并记为一次有效点击；间隔内的点击返回 false
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
