/*
 * Wraps a WlMedia engine as an audio-only IPlayer and relays its media events to one IPlayerStatus
 * listener. The constructor configures the engine and registers this object as its info listener.
 * play() only sets a source and starts preparation; onPrepared() then reports the start and begins
 * playback. onTimeInfo, onError and onComplete pass their events on to the listener, which they
 * use without a null check, so setPlayStatus must be called before the first play.
 */
package com.meldevel.audio.util;

import com.meldevel.audio.interfaces.IPlayer;
import com.meldevel.audio.interfaces.IPlayerStatus;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;

/**
 * 播放器帮助类
 */
public class MediaPlayerHelper implements IPlayer, WlOnMediaInfoListener {
    private IPlayerStatus iPlayStatus = null;
    private WlMedia mMediaPlayer = null;

    public MediaPlayerHelper() {
        mMediaPlayer = new WlMedia();
        mMediaPlayer.setUseSoundTouch(true);
        mMediaPlayer.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO);
        mMediaPlayer.setOnMediaInfoListener(this);
    }

    @Override
    public void setPlayStatus(IPlayerStatus iPlayerStatus) {
        this.iPlayStatus = iPlayerStatus;
    }

    @Override
    public void play(String path) {
        mMediaPlayer.setSource(path);
        // When the engine is already playing, next() switches to the source just set; otherwise
        // prepared() begins preparation, which later arrives at onPrepared.
        if(mMediaPlayer.isPlaying()){
            mMediaPlayer.next();
        }else{
            mMediaPlayer.prepared();
        }
    }

    @Override
    public void resume() {
        mMediaPlayer.resume();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public void stop() {
        mMediaPlayer.stop();
    }

    @Override
    public void seekTo(int progress) {
        mMediaPlayer.seek(progress);
    }

    @Override
    public void reset() {
        // Reset stops the engine exactly as stop() does; release() is still needed to free it.
        mMediaPlayer.stop();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        // Reports playing as the negation of the engine's pause flag, so callers such as
        // PlayerManager combine it with isStart() to judge real playback.
        return !mMediaPlayer.isPause();
    }

    @Override
    public boolean isStart() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public int getDuration() {
        return (int) mMediaPlayer.getDuration();
    }

    @Override
    public int getProgress() {
        return (int) mMediaPlayer.getNowTime();
    }

    @Override
    public void onPrepared() {
        // The listener is told first, then the engine starts, so observers see the start status
        // before audio begins.
        iPlayStatus.onStartPlaying();
        mMediaPlayer.start();
    }

    @Override
    public void onError(int code, String msg) {
        iPlayStatus.onError(code, msg);
    }

    @Override
    public void onComplete(WlComplete complete, String msg) {
        iPlayStatus.onComplete();
    }

    @Override
    public void onTimeInfo(double nowTime, double duration) {
        // The duration argument is not used; the engine's getDuration() is read instead, and both
        // values are truncated to int seconds or units as the engine reports them.
        iPlayStatus.onTimeCallback((int) nowTime,(int) mMediaPlayer.getDuration());
    }

    @Override
    public void onLoad(boolean load) {

    }

    @Override
    public void onLoopPlay(int number) {

    }

    @Override
    public void onPause(boolean pause) {

    }

    @Override
    public void onSeekFinish() {

    }

    @Override
    public byte[] readBuffer(int index) {
        // No bytes are supplied for reading or decryption; both hooks return empty arrays.
        return new byte[0];
    }

    @Override
    public byte[] decryptBuffer(byte[] bytes) {
        return new byte[0];
    }
}
