package com.meldevel.module_common.utils.anim;

import android.app.Activity;

/**
 * 页面切换动画
 */
public class AnimationUtils {

    private AnimationUtils() {
    }

    public static AnimationUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 关闭页面的动画：当前页向右滑出，上一页从左滑入
     */
    public void finishAnimation(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private static class SingletonHolder {
        private static final AnimationUtils instance = new AnimationUtils();
    }
}
