package com.meldevel.audio.bean;

/**
 * 播放进度：总时长与当前进度
 */
public class ProgressBean {
    private int duration;
    private int progress;

    public ProgressBean(int duration, int progress) {
        this.duration = duration;
        this.progress = progress;
    }
}
