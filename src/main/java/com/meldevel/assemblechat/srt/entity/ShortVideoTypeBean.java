/*
 * Pairs a channel type number with that channel's list of short-video beans, with only getters and
 * setters; the list stays null until set.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.AosData;

import java.util.List;

/**
 * 描述：某个频道（type）的一页短视频
 */
public class ShortVideoTypeBean implements AosData {
    private int type;
    private List<ShortVideoVideoBean> shortVideoVideoBeans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ShortVideoVideoBean> getShortVideoVideoBeans() {
        return shortVideoVideoBeans;
    }

    public void setShortVideoVideoBeans(List<ShortVideoVideoBean> shortVideoVideoBeans) {
        this.shortVideoVideoBeans = shortVideoVideoBeans;
    }
}
