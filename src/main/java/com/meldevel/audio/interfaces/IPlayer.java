/*
 * Contract for a URL-driven audio player, covering transport control, state and position queries,
 * seeking, and a status listener for callbacks.
 */
package com.meldevel.audio.interfaces;

public interface IPlayer {

    void play(final String url);

    void pause();

    void resume();

    void stop();

    void reset();

    void release();

    boolean isStart();

    boolean isPlaying();

    int getProgress();

    int getDuration();

    void seekTo(int seekTime);

    public void setPlayStatus(IPlayerStatus iplayerstautus);
}
