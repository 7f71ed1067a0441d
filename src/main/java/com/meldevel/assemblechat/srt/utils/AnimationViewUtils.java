/*
 * Holds one static helper that builds a staggered rise-and-fade layout animation and attaches it
 * to a RecyclerView.
 */
package com.meldevel.assemblechat.srt.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View animation helpers.
 */
public class AnimationViewUtils {

    /**
     * Lets the rows of the list rise and fade in one after another on the next layout.
     */
    public static void setRecyclerViewLayoutAnimation(RecyclerView recyclerView) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // Each row starts half its own height below its final place and slides up while alpha goes
        // from 0 to 1; the set shares one interpolator.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        set.setDuration(300);
        // The delay is 0.15 of the 300 ms duration, so row n starts about 45·n ms after the first
        // row; the fourth row, index 3, begins at 135 ms.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.15f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }
}
