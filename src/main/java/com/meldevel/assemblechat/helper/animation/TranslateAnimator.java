/*
 * Moves the view one full width or height off its place in initAnimator, then animateShow slides
 * it back to zero offset with a decelerating curve.
 */
package com.meldevel.assemblechat.helper.animation;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Slides the view in from the side the animation type names (e.g. TranslateFromLeft: from its
 * own width off to the left) back to its place.
 */
public class TranslateAnimator extends MineAnimator {
    private final MineAnimation animation;

    public TranslateAnimator(View targetView, int animationDuration, MineAnimation animation) {
        super(targetView, animationDuration);
        this.animation = animation;
    }

    @Override
    public void initAnimator() {
        // Stops any running slide first so it cannot keep changing the translation after the start
        // offset is set.
        targetView.animate().cancel();
        switch (animation) {
            case TranslateFromLeft:
                // A 300 px wide view starts at -300; one not yet laid out has width 0 and does not
                // visibly slide.
                targetView.setTranslationX(-targetView.getWidth());
                break;
            case TranslateFromRight:
                targetView.setTranslationX(targetView.getWidth());
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-targetView.getHeight());
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(targetView.getHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(0).translationY(0).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }
}
