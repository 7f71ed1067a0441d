package com.meldevel.assemblechat.helper.animation;

import android.view.View;

/**
 * Property animation of a view for AnimationHelper: initAnimator prepares the starting state,
 * animateShow runs the entrance.
 */
public abstract class MineAnimator {
    protected final View targetView;
    protected final int animationDuration;

    public MineAnimator(View targetView, int animationDuration) {
        this.targetView = targetView;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();
}
