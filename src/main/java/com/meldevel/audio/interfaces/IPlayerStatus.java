/*
 * Listener a player calls on start, on completion, on progress with the total time, and on errors.
 */
package com.meldevel.audio.interfaces;

/**
 * 播放状态，监听接口
 */
public interface  IPlayerStatus {

    public void onStartPlaying();

    // 播放完成
    public void onComplete();

    // 播放时间，进度回调
    public void onTimeCallback(final int time,int totalTime);

    // 播放失败
    public void onError(final int errorModel,final String message);

}
