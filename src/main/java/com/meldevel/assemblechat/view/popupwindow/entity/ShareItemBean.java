/*
 * Describes one share target as an icon resource id, a label and the ShareToType it stands for.
 * There are no setters, so only the three-argument constructor fills it; the no-arg constructor
 * leaves 0 and nulls.
 */
package com.meldevel.assemblechat.view.popupwindow.entity;

public class ShareItemBean {
    private int iconRes;
    private String name;
    private ShareToType shareType;

    public ShareItemBean() {
    }

    public ShareItemBean(int iconRes, String name, ShareToType shareType) {
        this.iconRes = iconRes;
        this.name = name;
        this.shareType = shareType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public ShareToType getShareType() {
        return shareType;
    }

    public enum ShareToType {
        WeChat, WeChatMoments, QQ, QQZone, JuXin, JuXinMoments, CopyLine
    }
}
