/*
 * Holds the single current audio item and the play-mode string that PlayerManager reads.
 * switchPlayMode moves the mode one step through a fixed cycle and shows a toast for the new mode.
 * clear() drops the current item, after which PlayerManager's start() only shows its empty-source
 * toast and sendProgress publishes nothing.
 */
package com.meldevel.audio.util;

import com.meldevel.audio.bean.RadioBean;
import com.hjq.toast.ToastUtils;

/**
 * 音频列表model类
 */
public class PlayerListModel {
    private RadioBean mCurrentAudio = null;
    private String playMode = PlayModeTypeConstant.PLAY_MODE_QUEUE;

    public RadioBean getCurrentAudio() {
        return mCurrentAudio;
    }

    /**
     * Replaces the one current item; there is no list, so setting a new item discards the previous
     * one.
     */
    public void setmRadioUrlList(RadioBean radioUrl){
        this.mCurrentAudio = radioUrl;
    }

    public String getPlayMode() {
        return playMode;
    }

    /**
     * 切换播放模式：列表循环  随机播放  单曲循环
     */
    public void switchPlayMode() {
        // The cycle is QUEUE to SINGLE to RANDOM and back to QUEUE; any other value falls back to
        // QUEUE without a toast.
        switch (playMode) {
            case PlayModeTypeConstant.PLAY_MODE_QUEUE:
                ToastUtils.show("循环播放");
                playMode = PlayModeTypeConstant.PLAY_MODE_SINGLE;
                break;
            case PlayModeTypeConstant.PLAY_MODE_RANDOM:
                ToastUtils.show("顺序播放");
                playMode = PlayModeTypeConstant.PLAY_MODE_QUEUE;
                break;
            case PlayModeTypeConstant.PLAY_MODE_SINGLE:
                ToastUtils.show("随机播放");
                playMode = PlayModeTypeConstant.PLAY_MODE_RANDOM;
                break;
            default:
                playMode = PlayModeTypeConstant.PLAY_MODE_QUEUE;
                break;
        }
    }

    public void clear(){
        mCurrentAudio = null;
    }
}
