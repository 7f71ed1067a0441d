/*
 * Mutable holder for one advertising page entry: two local image resource ids around a title and
 * content text, all filled through setters and read back through getters.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：广告页的一项（本地图片资源 + 文字）
 */
public class AdvertisingBean {
    /**
     * Stays 0 until setTopImg is called; the same holds for bottomImg.
     */
    private int topImg;
    private String title;
    private String content;
    private int bottomImg;

    public int getTopImg() {
        return topImg;
    }

    public void setTopImg(int topImg) {
        this.topImg = topImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(int bottomImg) {
        this.bottomImg = bottomImg;
    }
}
