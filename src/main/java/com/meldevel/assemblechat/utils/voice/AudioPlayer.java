/*
 * Plays one voice clip at a time through a single MediaPlayer held by the shared instance.
 * Starting a clip first stops the current one. Completion, an error or a failed start all route to
 * stopPlay, which releases the player and calls that clip's listener once.
 */
package com.meldevel.assemblechat.utils.voice;

import android.media.MediaPlayer;

/**
 * 语音消息播放：同一时间只播一条；停止或播完都会回调该条的监听
 */
public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer mPlayer;
    private MediaPlayer.OnCompletionListener mListener;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlay(String path, MediaPlayer.OnCompletionListener listener) {
        stopPlay();
        mListener = listener;
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stopPlay());
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                // Returning true marks the error as handled, so the player does not also call its
                // completion listener.
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void stopPlay() {
        MediaPlayer player = mPlayer;
        MediaPlayer.OnCompletionListener listener = mListener;
        // Fields are cleared before the listener runs, so a listener that starts the next clip is
        // not undone; it receives the released player.
        mPlayer = null;
        mListener = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        if (listener != null) listener.onCompletion(player);
    }
}
