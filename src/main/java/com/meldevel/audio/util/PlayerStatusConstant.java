package com.meldevel.audio.util;

/**
 * 播放器状态常量类
 */
public class PlayerStatusConstant {
    /**
     * 播放器状态 RELEASE
     */
    public final static String RELEASE = "RELEASE";
    /**
     * 播放器状态 START
     */

    public final static String START = "START";
    /**
     * 播放器状态 RESUME
     */

    public final static String RESUME = "RESUME";
    /**
     * 播放器状态 PAUSE
     */

    public final static String PAUSE = "PAUSE";
    /**
     * 播放器状态 ERROR
     */

    public final static String ERROR = "ERROR";
}
