package com.meldevel.audio.bean;

/**
 * 播放错误：错误码与提示文字
 */
public class PlayErrorBean {
    private int code;
    private String title;

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
