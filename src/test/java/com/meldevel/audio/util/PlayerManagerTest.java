/*
 * Drives the shared player manager through one radio stream. It loads a station, toggles play,
 * runs the main looper so the asynchronous prepare can complete, then toggles again. After each
 * step it reads the status LiveData and getPlayStatus(). The manager is a singleton, so it is
 * released at the end.
 */
package com.meldevel.audio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldevel.audio.bean.RadioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest {

    @Test
    public void radioUrlGoesFromStartToPlayingThenPaused() {
        PlayerManager manager = PlayerManager.getInstance();
        manager.init();
        // The first argument is the url that is later read back from the audio LiveData.
        manager.mPlayListModel.setmRadioUrlList(new RadioBean("https://radio.example/live/fm1", "", "FM 1", ""));

        manager.controlPlay();
        // START is published at once; the player prepares asynchronously.
        assertEquals(PlayerStatusConstant.START, manager.mPlayViewModel.mPlayStatusLiveData.getValue());
        // The audio LiveData already carries the chosen station before any looper work runs.
        assertEquals("https://radio.example/live/fm1", manager.mPlayViewModel.mAudioLiveData.getValue().getUrl());

        // Runs the queued main-thread work; the checks below show that RESUME is published only
        // after this step.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerStatusConstant.RESUME, manager.mPlayViewModel.mPlayStatusLiveData.getValue());
        // getPlayStatus() is true once the player has started and false after the pause below,
        // matching the published status.
        assertTrue(manager.getPlayStatus());

        // The same control now pauses the started player.
        manager.controlPlay();
        assertEquals(PlayerStatusConstant.PAUSE, manager.mPlayViewModel.mPlayStatusLiveData.getValue());
        assertFalse(manager.getPlayStatus());

        manager.release();
    }
}
