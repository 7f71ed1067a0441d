// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the single shared
// playback, as in the real library, with which player currently holds it (and its list tag and
// position), whether it is shown full screen, and the app-wide pause/resume/release calls. Nothing
// is decoded; the players only keep and report their state.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView current;
    private GSYVideoView fullScreen;
    private IPlayerInitSuccessListener playerInitSuccessListener;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the one holding the playback; the player that held it before is released. */
    public void setCurrent(GSYVideoView player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public GSYVideoView getCurrent() {
        return current;
    }

    public void setFullScreen(GSYVideoView player) {
        fullScreen = player;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    /** The SDK's getter for the listener set with setPlayerInitSuccessListener. */
    public IPlayerInitSuccessListener getPlayerPreparedSuccessListener() {
        return playerInitSuccessListener;
    }

    /** List position of the player holding the playback, or -22 when none does. */
    public int getPlayPosition() {
        return current == null ? -22 : current.getPlayPosition();
    }

    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    public boolean isPlaying() {
        return current != null && current.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    public long getCurrentPosition() {
        return current == null ? 0 : current.getCurrentPositionWhenPlaying();
    }

    public static void releaseAllVideos() {
        GSYVideoView player = INSTANCE.current;
        INSTANCE.current = null;
        INSTANCE.fullScreen = null;
        if (player != null) {
            player.release();
        }
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.fullScreen != null && INSTANCE.fullScreen.getContext() == activity;
    }

    /** Leaves full screen if a player of this context is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoView player = INSTANCE.fullScreen;
        if (player == null || player.getContext() != context) {
            return false;
        }
        INSTANCE.fullScreen = null;
        player.onQuitFullscreen();
        return true;
    }
}
