/*
 * Banner item holding either a local drawable id, set only through the int constructor, or server
 * image and link strings, which have no setters here. Title and subtitle can be set on either
 * kind.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：轮播图。引导页用本地图片 iconId，发现页用服务器返回的 urlImg / url
 */
public class BannerBean extends Model {
    private String urlImg;
    private String url;
    private int iconId;
    private String title;
    private String subTitle;

    public BannerBean() {
    }

    /**
     * With the no-arg constructor iconId stays 0.
     */
    public BannerBean(int iconId) {
        this.iconId = iconId;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getUrl() {
        return url;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
