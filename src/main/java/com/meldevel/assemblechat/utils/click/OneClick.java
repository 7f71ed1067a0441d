package com.meldevel.assemblechat.utils.click;

/**
 * 一个点击来源的防抖状态：距上次放行不满 1 秒的点击算重复
 */
public class OneClick {

    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /** True when this click repeats one within the last second and is to be dropped. */
    public boolean check() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= CLICK_DELAY_TIME) {
            lastClickTime = now;
            return false;
        }
        return true;
    }
}
