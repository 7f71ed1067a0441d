package com.example.sscanzxingzbar.entity;

import java.io.Serializable;

/**
 * 打开扫码页时传入的参数（Intent extra INTENT_REQUEST_ENTITY_KEY）
 */
public class ScanRequestBean implements Serializable {
    /** "我的二维码" 入口的文字，空时用默认文字 */
    private String showText;
    /** 是否隐藏 "我的二维码" 入口 */
    private boolean hide;
    /** 点击 "我的二维码" 跳转的页面 */
    private Class<?> targetActivity;
    /** 没有 targetActivity 时的路由地址 */
    private String targetPath;

    public String getShowText() {
        return showText;
    }

    public boolean isHide() {
        return hide;
    }

    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
