/*
 * Plays short app sounds and voice messages with Android MediaPlayer, keeping the call-ring and
 * voice-message players in static fields so each kind has at most one held player across the app.
 * Every play method prepares synchronously on the calling thread before starting. The call ring
 * loops by starting a fresh player from its own completion callback until stopCallPlay or the next
 * playCallRing ends it. Voice messages report their start and completion through
 * OnMsgPlayListener.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.meldevel.module_common.utils.LogUtil;

import java.io.IOException;

public class MediaPlayerUtils
{

    private static final String TAG = "";

    private static MediaPlayer callPlayer;
    private static MediaPlayer redPacketPlayer;
    private static MediaPlayer soundMsgPlayer;
    private static AssetManager assetManager;


    /**
     * 播放打开红包的音效
     */
    public static void playRedpacketRing(Context context)
    {
        try
        {
            // A new local player on every call, so repeated calls play overlapping sounds. It is
            // not stored, so nothing in this class can stop it.
            MediaPlayer player = new MediaPlayer();
            assetManager = context.getAssets();
            // openFd works only on assets stored uncompressed in the APK; the start offset and
            // length locate the clip inside that file.
            AssetFileDescriptor afd = assetManager.openFd("open_redpacket_ring.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 循环播放呼叫铃声
     */
    public static void playCallRing(Context context)
    {
        // Releases any earlier ring first, so the restart from the completion listener below
        // replaces the finished player instead of keeping two.
        stopCallPlay();

        LogUtil.e("");
        try
        {
            callPlayer = new MediaPlayer();
            assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd("call.mp3");
            callPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            callPlayer.prepare();
            callPlayer.start();
            // Each completion calls this method again, which produces the loop. It continues until
            // stopCallPlay releases the player and clears the field.
            callPlayer.setOnCompletionListener(mp -> playCallRing(context));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 呼叫铃声是否正在播放
     */
    public static boolean callMsgIsPlaying()
    {
        if (null != callPlayer)
        {
            return callPlayer.isPlaying();
        }
        else
        {
            return false;
        }
    }

    /**
     * 停止播放呼叫铃声
     */
    public static void stopCallPlay()
    {
        // A player that is not playing, whether finished or never started, is only released.
        // Either way the field ends up null, so callMsgIsPlaying reports false afterwards.
        if (callPlayer != null && callPlayer.isPlaying())
        {
            try
            {
                callPlayer.stop();
                callPlayer.reset();
                callPlayer.release();
            }
            catch (IllegalStateException e)
            {
                callPlayer.stop();
                callPlayer.reset();
                callPlayer.release();
            }
            callPlayer = null;
        }
        else if (callPlayer != null)
        {
            callPlayer.release();
            callPlayer = null;
        }
    }

    /**
     * 播放语音消息
     */
    public static void playSoundMsg(String path, final OnMsgPlayListener onMsgPlayListener)
    {

        if (soundMsgPlayer != null && soundMsgPlayer.isPlaying())
        {
            try
            {
                soundMsgPlayer.stop();
                soundMsgPlayer.reset();
                soundMsgPlayer.release();
            }
            catch (IllegalStateException e)
            {
                soundMsgPlayer.stop();
                soundMsgPlayer.reset();
                soundMsgPlayer.release();
            }
            soundMsgPlayer = null;
        }
        else if (soundMsgPlayer != null)
        {
            soundMsgPlayer.release();
            soundMsgPlayer = null;
        }

        try
        {
            soundMsgPlayer = new MediaPlayer();
            // path may be a local file or a URL. prepare() blocks until the source is ready, so a
            // network path stalls the calling thread.
            soundMsgPlayer.setDataSource(path);
            soundMsgPlayer.prepare();
            soundMsgPlayer.start();
            // onMsgPlayStart fires only after start() succeeds. On an IOException neither callback
            // runs and only the stack trace is printed.
            onMsgPlayListener.onMsgPlayStart();
            soundMsgPlayer.setOnCompletionListener(mp -> onMsgPlayListener.onMsgPlayCompletion());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 是否正在播放语音消息
     */
    public static boolean soundMsgIsPlaying()
    {
        if (soundMsgPlayer != null)
        {
            return soundMsgPlayer.isPlaying();
        }
        else
        {
            return false;
        }
    }

    /**
     * 停止播放语音消息
     */
    public static void stopSoundMsgPlay()
    {
        // Unlike stopCallPlay, this leaves a player that is not playing in the field, so that
        // player is released only by the next playSoundMsg.
        if (soundMsgPlayer != null && soundMsgPlayer.isPlaying())
        {
            try
            {
                soundMsgPlayer.stop();
                soundMsgPlayer.reset();
                soundMsgPlayer.release();
            }
            catch (IllegalStateException e)
            {
                soundMsgPlayer.stop();
                soundMsgPlayer.reset();
                soundMsgPlayer.release();
            }
            soundMsgPlayer = null;
        }
    }

    public interface OnMsgPlayListener
    {
        void onMsgPlayStart();

        void onMsgPlayCompletion();
    }

}
