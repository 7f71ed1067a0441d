/*
 * Stateless singleton that plays the shake animation resource on a given view.
 */
package com.meldevel.module_common.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.meldevel.module_common.R;

public class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void shakeFromSide2Side(View view,Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim));
    }

    /**
     * The holder defers creating the instance until getInstance first touches it, and class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final AnimationHelper instance = new AnimationHelper();
    }
}
