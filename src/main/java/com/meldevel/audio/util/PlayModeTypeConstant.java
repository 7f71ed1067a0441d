package com.meldevel.audio.util;

/**
 * 播放模式常量类
 */
public class PlayModeTypeConstant {
    /**
     * 播放列表循环
     */
    public final static String PLAY_MODE_QUEUE = "PLAY_MODE_QUEUE";

    /**
     * 随机播放
     */
    public final static String PLAY_MODE_RANDOM = "PLAY_MODE_RANDOM";

    /**
     * 单曲循环
     */
    public final static String PLAY_MODE_SINGLE = "PLAY_MODE_SINGLE";

}
