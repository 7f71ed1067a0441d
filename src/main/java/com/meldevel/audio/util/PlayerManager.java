/*
 * Lazily created singleton that sits between the UI and MediaPlayerHelper. getInstance() and then
 * init() must run before playback, because init registers this object as the helper's status
 * listener. Control methods change the playStatus string, call the helper and publish the status
 * through the LiveData fields of mPlayViewModel. Helper callbacks come back through the
 * IPlayerStatus methods and publish status, errors and progress. The current audio item comes from
 * mPlayListModel.
 */
package com.meldevel.audio.util;

import com.meldevel.audio.activity.PlayLiveData;
import com.meldevel.audio.bean.PlayErrorBean;
import com.meldevel.audio.bean.ProgressBean;
import com.meldevel.audio.bean.RadioBean;
import com.meldevel.audio.interfaces.IPlayerStatus;
import com.hjq.toast.ToastUtils;

/**
 * 播放器单例管理类
 */
public class PlayerManager implements IPlayerStatus {
    private static PlayerManager mPlayerManager;
    //音频播放数据观察对象
    public PlayLiveData mPlayViewModel = new PlayLiveData();
    //音频列表数据
    public PlayerListModel mPlayListModel = new PlayerListModel();
    private MediaPlayerHelper mPlayerHelper;
    private String playStatus = PlayerStatusConstant.RELEASE;

    private PlayerManager() {
        mPlayerHelper = new MediaPlayerHelper();
    }

    /**
     * Double-checked creation: the first caller builds the manager and its helper, and later calls
     * return the same instance.
     */
    public static PlayerManager getInstance() {
        if (mPlayerManager == null) {
            synchronized (PlayerManager.class) {
                if (mPlayerManager == null) {
                    mPlayerManager = new PlayerManager();
                }
            }
        }
        return mPlayerManager;
    }

    public void init() {
        // Must precede any playback, since the helper's callbacks dereference this listener.
        mPlayerHelper.setPlayStatus(this);
        // Replaces the list model, so any current audio set before init is discarded.
        mPlayListModel = new PlayerListModel();
    }


    @Override
    public void onTimeCallback(int progress, int max) {
        // The max argument is ignored; sendProgress reads the duration from the helper itself.
        sendProgress(progress);
    }

    @Override
    public void onStartPlaying() {
        // Reached from the helper's onPrepared, so the status moves from START, set when play is
        // requested, to RESUME once the engine is prepared.
        playStatus = PlayerStatusConstant.RESUME;
        sendPlayStatusToObserver();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int code, String msg) {
        playStatus = PlayerStatusConstant.ERROR;
        PlayErrorBean bean = new PlayErrorBean();
        bean.setCode(code);
        bean.setTitle(msg);
        // Only the error bean is published; mPlayStatusLiveData is not updated to ERROR here.
        mPlayViewModel.mErrorData.setValue(bean);
    }

    /**
     * 切换播放模式：列表循环  随机播放  单曲循环
     */
    public void switchPlayMode() {
        mPlayListModel.switchPlayMode();
        sendPlayMode();
    }

    /**
     * 播放/暂停/继续播放
     */
    public void controlPlay() {
        // Three-way toggle: a not-started player starts, a playing one pauses, and a paused one
        // resumes; for example, a first call with an audio item set plays its URL, and a second
        // call pauses.
        if (!mPlayerHelper.isStart()) {
            start();
        } else if (mPlayerHelper.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * 重新播放
     */
    public void resetPlay() {
        start();
    }

    /**
     * 暂停
     */
    public void pausePlay() {
        if (mPlayerHelper.isPlaying()) {
            pause();
        }
    }

    /**
     * 恢复播放
     */
    public void resumePlay() {
        // Without a current audio item there is nothing to resume, so the call is ignored.
        if (mPlayListModel.getCurrentAudio() == null) {
            return;
        }
        if (!mPlayerHelper.isPlaying()) {
            resume();
        }
    }

    /**
     * @return 是否正在播放
     */
    public boolean getPlayStatus() {
        // True only when the engine has started and is not paused.
        return mPlayerHelper.isStart() && mPlayerHelper.isPlaying();
    }

    /**
     * 跳转到指定进度
     */
    public void seekTo(int progressTime) {
        mPlayerHelper.seekTo(progressTime);
    }

    private void start() {
        if (mPlayListModel.getCurrentAudio() != null) {
            play(mPlayListModel.getCurrentAudio());
        } else {
            ToastUtils.show("播放源为空");
        }
    }

    private void play(RadioBean radioBean) {
        if (radioBean == null) {
            // A null item just stops the engine, and no status is published.
            mPlayerHelper.reset();
            return;
        }
        playStatus = PlayerStatusConstant.START;
        mPlayerHelper.play(radioBean.getUrl());
        sendAudioToObserver(radioBean);
        sendPlayStatusToObserver();
    }

    private void resume() {
        playStatus = PlayerStatusConstant.RESUME;
        mPlayerHelper.resume();
        sendPlayStatusToObserver();
    }

    private void pause() {
        playStatus = PlayerStatusConstant.PAUSE;
        mPlayerHelper.pause();
        sendPlayStatusToObserver();
    }

    /**
     * 传递音频播放文件对象
     */
    private void sendAudioToObserver(RadioBean currentAudio) {
        mPlayViewModel.mAudioLiveData.setValue(currentAudio);
    }

    /**
     * 设置播放状态
     */
    private void sendPlayStatusToObserver() {
        // LiveData.setValue must be called on the main thread, so every publishing path here
        // assumes it runs there.
        mPlayViewModel.mPlayStatusLiveData.setValue(playStatus);
    }

    /**
     * 设置播放模式
     */
    private void sendPlayMode() {
        mPlayViewModel.mPlayChangeMode.setValue(mPlayListModel.getPlayMode());
    }

    /**
     * 进度回调
     */
    private void sendProgress(int progress) {
        // Progress is published only while an audio item is set, so time callbacks that arrive
        // after release() has cleared it are dropped.
        if (mPlayListModel.getCurrentAudio() != null) {
            mPlayViewModel.mProgressBean.setValue(new ProgressBean(mPlayerHelper.getDuration(), progress));
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Order matters: the current item is cleared first, then the engine is stopped and
        // released; afterwards the helper is not recreated, so this singleton cannot play again.
        if (mPlayListModel != null) {
            mPlayListModel.clear();
        }
        if (mPlayerHelper != null) {
            mPlayerHelper.reset();
            mPlayerHelper.release();
        }
    }
}
