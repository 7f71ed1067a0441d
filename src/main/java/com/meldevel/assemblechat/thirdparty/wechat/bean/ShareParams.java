/*
 * Plain mutable holder for one WeChat share request. shareType starts as the unknown way, and
 * every other field stays null until it is set.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

import android.graphics.Bitmap;

/**
 * 描述：微信分享的内容，shareType 见 ShareType（1 文本、2 图片、3 网页、4 视频）
 */
public class ShareParams {
    private int shareType = ShareType.WECHAT_SHARE_WAY_UNKOWN;
    private String title;
    private String content;
    private String linkUrl;
    /**
     * There are two independent image sources, a network address and an in-memory bitmap. This
     * class stores them separately and does not choose between them.
     */
    private String networkImageUrl;
    private Bitmap localBitmap;
    private String videoUrl;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getNetworkImageUrl() {
        return networkImageUrl;
    }

    public void setNetworkImageUrl(String networkImageUrl) {
        this.networkImageUrl = networkImageUrl;
    }

    public Bitmap getLocalBitmap() {
        return localBitmap;
    }

    public void setLocalBitmap(Bitmap localBitmap) {
        this.localBitmap = localBitmap;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
