/*
 * Integer codes naming share content kinds, with -1 kept for an unrecognized kind; all five values
 * are distinct, so callers can switch on them.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

public class ShareType {

    /**
     * 未知的参数
     */
    public static final int WECHAT_SHARE_WAY_UNKOWN = -1;
    /**
     * 纯文本
     */
    public static final int WECHAT_SHARE_WAY_TEXT = 1;
    /**
     * 图片
     */
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;
    /**
     * 网页
     */
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;
    /**
     * 视频
     */
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;

}
