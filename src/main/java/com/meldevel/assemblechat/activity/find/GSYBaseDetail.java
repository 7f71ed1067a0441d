package com.meldevel.assemblechat.activity.find;

import com.meldevel.assemblechat.base.ACBaseActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Base of the detail screens with a video player on top. The subclass supplies the player and its
 * options; initVideoBuilderMode applies them and wires the full-screen button.
 *
 * @param <T> the player view of the screen
 */
public abstract class GSYBaseDetail<T extends GSYBaseVideoPlayer> extends ACBaseActivity implements VideoAllCallBack {

    /** true once the video has been prepared */
    protected boolean isPlay;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called after the player went full screen. */
    public abstract void clickForFullScreen();

    /** 是否启动旋转横屏，true表示启动 */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideo() {
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> showFull());
    }

    /**
     * Applies the subclass's options to its player, with this screen as the player's callback.
     */
    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    public void showFull() {
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
        clickForFullScreen();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        isPlay = true;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            getGSYVideoPlayer().getCurrentPlayer().release();
        }
    }
}
