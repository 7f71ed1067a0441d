// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYVideoView): the player's
// source and play state. Nothing is decoded: starting takes the shared playback from
// GSYVideoManager, goes preparing → playing (or paused when it must not start after preparing) on
// the main thread and reports each step to the VideoAllCallBack; pause, resume and release move the
// state as a real player would. The position is the time spent playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mStartAfterPrepared = true;
    protected boolean mReleaseWhenLossAudio = true;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long playedMillis;
    private long playingSince;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the new state in the player's controls. */
    protected abstract void onStateChanged(int state);

    /**
     * cachePath and mapHeadData are ignored, so no file is cached and no request headers are sent,
     * unlike the library, which uses both when opening the stream.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (GSYVideoManager.instance().getCurrent() == this) {
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Like setUp: the source is only opened when playing starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setCurrent(this);
        playedMillis = 0;
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mainHandler.post(this::onPrepared);
    }

    private void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING || GSYVideoManager.instance().getCurrent() != this) {
            return;
        }
        setState(mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        IPlayerInitSuccessListener listener = GSYVideoManager.instance().getPlayerPreparedSuccessListener();
        if (listener != null) {
            listener.onPlayerInitSuccess(this, mUrl);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored and resuming never seeks, while the library seeks back to the saved position
     * when seek is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Drops the playback: back to the state before start. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        setState(CURRENT_STATE_NORMAL);
        playedMillis = 0;
    }

    public void onQuitFullscreen() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    private void setState(int state) {
        long now = SystemClock.uptimeMillis();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playedMillis += now - playingSince;
        }
        if (state == CURRENT_STATE_PLAYING) {
            playingSince = now;
        }
        mCurrentState = state;
        onStateChanged(state);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public long getCurrentPositionWhenPlaying() {
        long position = playedMillis;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            position += SystemClock.uptimeMillis() - playingSince;
        }
        return position;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Stored only: playback here never reaches its end, so nothing loops or completes, unlike the
     * library, which restarts the video or reports completion to the callback.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /**
     * Stored only: no audio focus is requested here, so nothing is released when focus is lost, as
     * the library does when this is true.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }
}
