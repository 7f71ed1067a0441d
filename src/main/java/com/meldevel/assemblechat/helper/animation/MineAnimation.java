package com.meldevel.assemblechat.helper.animation;

/**
 * 动画类型
 */
public enum MineAnimation {
    /**
     * 从左向右
     */
    TranslateFromLeft,
    /**
     * 从右向左
     */
    TranslateFromRight,
    /**
     * 从上向下
     */
    TranslateFromTop,
    /**
     * 从下向上
     */
    TranslateFromBottom
}
