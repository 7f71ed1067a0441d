/*
 * Slides views horizontally in and out across the screen over 500 ms using view animations.
 * Separately, it drives a show animation built by a MineAnimator that is chosen from an animation
 * type. That second path keeps its target, type and animator in fields of the single shared
 * instance, so showin must set them before initAnimator and doShowAnimation run.
 */
package com.meldevel.assemblechat.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.meldevel.assemblechat.helper.animation.MineAnimation;
import com.meldevel.assemblechat.helper.animation.MineAnimator;
import com.meldevel.assemblechat.helper.animation.TranslateAnimator;
import com.meldevel.assemblechat.utils.ScreenUtils;

public class AnimationHelper {


    /**
     * The holder class is initialized on the first getInstance call, which the JVM does once, so
     * one instance is created lazily.
     */
    private static class SingletonHolder {
        private static final AnimationHelper instance = new AnimationHelper();
    }

    public static AnimationHelper getInstance() {
        return AnimationHelper.SingletonHolder.instance;
    }

    public void fadeIn(Context context, final View view) {
        // A view that is already visible is left alone, so repeated calls do not restart the
        // slide.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Deltas are in pixels: with a screen width of 1080 the view starts 1080 px to the left
        // and ends 1 px right of its layout position.
        Animation animation = new TranslateAnimation(-ScreenUtils.getScreenWidth(context), 1, 0, 0);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        // Visibility is set right after the animation starts, so the view shows for the whole
        // slide.
        view.setVisibility(View.VISIBLE);
    }

    public void fadeOut(Context context, final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Disabling the view first stops taps while it slides out; it becomes GONE only when the
        // animation ends.
        view.setEnabled(false);
        Animation animation = new TranslateAnimation(1, ScreenUtils.getScreenWidth(context), 0, 0);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }


    private View targetView;
    private int animationDuration = 500;
    private MineAnimation mAnimationType;//动画类型
    private MineAnimation mMineAnimation;
    private MineAnimator mMineAnimator;

    public void showin(View targetView) {
        this.targetView = targetView;

        mAnimationType = MineAnimation.TranslateFromLeft;
        initAnimator();
        doShowAnimation();
    }


    private void initAnimator() {
        mMineAnimator = genAnimatorType();
        if (mMineAnimator != null) {
            mMineAnimator.initAnimator();
        }
    }

    private void doShowAnimation() {
        if (mMineAnimator != null) {
            mMineAnimator.animateShow();
        }
    }
    /**
     * 生成基于属性动画的类型
     */
    protected MineAnimator genAnimatorType() {
        MineAnimator animator = null;
        // Only the four translate types yield an animator; any other type leaves null, which
        // initAnimator and doShowAnimation skip. A null mAnimationType would throw from this
        // switch.
        switch (mAnimationType) {
            case TranslateFromLeft:
            case TranslateFromRight:
            case TranslateFromTop:
            case TranslateFromBottom:
                animator = new TranslateAnimator(targetView, animationDuration, mAnimationType);
                break;
        }
        return animator;
    }

}
