package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 页面切换动画：进入时新页面淡入，关闭时旧页面向右滑出。
 */
public class AnimationUtils {

    private static final AnimationUtils INSTANCE = new AnimationUtils();

    public static AnimationUtils getInstance() {
        return INSTANCE;
    }

    /** Call right after startActivity; a non-activity context has no transition to set. */
    public void enterAnimation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** Call right after finish. */
    public void finishAnimation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
