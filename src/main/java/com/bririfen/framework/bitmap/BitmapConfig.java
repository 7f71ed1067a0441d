/*
 * Holds the display settings for one named image style: the placeholder and error resource ids, a
 * shape, and a corner radius and inset that only the rounded shape uses. Instances come only from
 * the three static factories, which set corner and margin to zero for the normal and circle
 * shapes.
 */
package com.bririfen.framework.bitmap;

public class BitmapConfig {

    /**
     * 占位图
     */
    int placeHolder;

    /**
     * 错误图
     */
    int errorHolder;

    /**
     * 图片显示类型
     */
    DisplayType displayType;

    /**
     * The key under which BitmapUtils.init registers this config and by which display calls look
     * it up; a later config with the same name replaces an earlier one.
     */
    String name;

    /**
     * 圆角
     */
    int corner;

    /**
     * 内边距
     */
    int margin;

    public enum DisplayType {
        /**
         * 普通方式
         */
        Normal,

        /**
         * 圆角
         */
        Round,

        /**
         * 圆形
         */
        Circle,
    }

    public static BitmapConfig createNormalConfig(String name, int placeHolder, int errorHolder) {
        return new BitmapConfig(name, placeHolder, errorHolder, 0, 0, DisplayType.Normal);
    }

    /**
     * Corner is the radius and margin the inset on every side, both in canvas pixels of the output
     * bitmap.
     */
    public static BitmapConfig createRoundConfig(String name, int placeHolder, int errorHolder, int corner, int margin) {
        return new BitmapConfig(name, placeHolder, errorHolder, corner, margin, DisplayType.Round);
    }

    public static BitmapConfig createCircleConfig(String name, int placeHolder, int errorHolder) {
        return new BitmapConfig(name, placeHolder, errorHolder, 0, 0, DisplayType.Circle);
    }

    /**
     * Private, so every config goes through a factory that pairs the shape with matching corner
     * and margin values.
     */
    private BitmapConfig(String name, int placeHolder, int errorHolder, int corner, int margin, DisplayType displayType) {
        this.name = name;
        this.placeHolder = placeHolder;
        this.errorHolder = errorHolder;
        this.corner = corner;
        this.margin = margin;
        this.displayType = displayType;
    }
}
