/*
 * Media helpers for chat attachments: static file-type checks by name suffix, video metadata and
 * thumbnail extraction through MediaMetadataRetriever and ThumbnailUtils, and saving a Bitmap as a
 * JPEG under FileUtils.APP_ROOT_PATH. The single instance from getInstance also owns a lazily
 * built, audio-only WlMedia player. playSound prefers the local path over the network one, toggles
 * when called again with the loaded source, and switches otherwise. release tears the player down
 * so the next playSound builds a new one, and player callbacks reach the caller through the
 * playSoundListener field.
 */
package com.meldevel.assemblechat.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.meldevel.module_common.utils.LogUtil;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.enums.WlSourceType;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils
{

    private MediaUtils()
    {

    }

    /**
     * Holder idiom: the JVM creates the instance when SingletonHolder is first loaded, which is
     * thread-safe without explicit locking.
     */
    public static MediaUtils getInstance()
    {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder
    {
        private static final MediaUtils instance = new MediaUtils();
    }

    public static boolean fileIsImage(File file)
    {
        // Lower-casing makes the suffix check ignore case, so "IMG.JPG" counts as an image.
        String imageFile = file.getName().toLowerCase();
        if (imageFile.endsWith("jpg") || imageFile.endsWith("png") || imageFile.endsWith("jpeg") || imageFile.endsWith("gif"))
            return true;
        else
            return false;
    }

    public static boolean fileIsVideo(File file)
    {
        // Upper-cased so the suffix comparison below ignores case.
        String imageFile = file.getName().toUpperCase();

        if (imageFile.endsWith("") || imageFile.endsWith("AVI") || imageFile.endsWith("") || imageFile.endsWith("MKV") || imageFile.endsWith("") || imageFile.endsWith(""))
            return true;
        else
            return false;
    }

    public static int getVideoDuration(final String url)
    {
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        media.setDataSource(url);

        // The duration metadata is in milliseconds, and dividing by 1000 truncates to whole
        // seconds, so 65432 ms gives 65. If the key is absent, extractMetadata returns null and
        // Long.valueOf throws NumberFormatException.
        return (int) (Long.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
    }


    public static String getVideoMineType(final String url)
    {
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        media.setDataSource(url);

        return media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

    }

    public static Bitmap getVideoThumb(final String url)
    {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(url);
        // With no time argument the retriever picks the frame itself. The result is null when no
        // frame can be retrieved.
        return media.getFrameAtTime();

    }

    /**
     * 获取视频缩略图
     *
     * @param filePath 视频文件路径
     * @param kind     缩略图类型
     * @return 视频利略图
     */
    public static Bitmap getVideoThumb2(String filePath, int kind)
    {
        // ThumbnailUtils may return null for a corrupt or unsupported video, and that null is
        // passed straight to the caller.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
        return bitmap;
    }

    /**
     * @param filePath 视频文件路径
     */
    public static Bitmap getVideoThumb2(String filePath)
    {

        // Passes the fixed kind 2 for callers that do not choose one.
        return getVideoThumb2(filePath, 2);
    }

    /**
     * 获取视频快照路径
     *
     * @param filePath 文件地址
     * @return 路径
     */
    public static String getVideoSnapshotPath(String filePath)
    {
        // Grabs a frame and saves it as a JPEG, returning the saved file's path.
        return bitmapToFile(getVideoThumb(filePath));
    }


    /**
     * 保存bitmap到当前路径下
     *
     * @param bitmap bitmap图片
     * @return 保存到当前路径当中
     */
    public static String bitmapToFile(Bitmap bitmap)
    {
        // The file is named by DateUtil.getNowTimeStamp(), so two saves that get the same stamp
        // write the same path and the later one replaces the earlier.
        File file = new File(FileUtils.APP_ROOT_PATH + "/" + DateUtil.getNowTimeStamp() + ".jpg");

        FileOutputStream out;
        try
        {
            out = new FileOutputStream(file);
            // Quality 100 is the top of the 0..100 JPEG scale, which keeps the most detail at the
            // largest file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        }
        catch (IOException e)
        {
            // Any write failure gives null instead of a path, so callers must check the result
            // before using it.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 保存bitmap到当前路径下
     *
     * @param bitmap bitmap图片
     * @return 保存到当前路径当中
     */
    public static File bitmapToFile2(Bitmap bitmap)
    {
        // Same steps as bitmapToFile, but returns the File itself, or null when writing fails.
        File file = new File(FileUtils.APP_ROOT_PATH + "/" + DateUtil.getNowTimeStamp() + ".jpg");

        FileOutputStream out;
        try
        {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        }
        catch (IOException e)
        {
            return null;
        }
        return file;
    }

    /**
     * 把路径包装成列表
     *
     * @param path 地址
     * @return 列表
     */
    public static List<String> bitmapTString(String path)
    {
        // Always returns a new mutable one-element list, even when path is null.
        List<String> list = null;
        list = new ArrayList<>();
        list.add(path);
        return list;
    }


    /**
     * 视频或者音频播放类
     */
    private WlMedia wlMedia;

    /**
     * The listener of the latest playSound call; the player's callbacks report to it.
     */
    private OnPlaySoundListener playSoundListener;

    /**
     * 播放音频
     */
    public void playSound(String path, String netPath, OnPlaySoundListener onPlaySoundListener)
    {
        // Stored on every call, even when the player already exists, so callbacks from a player
        // built on an earlier call report to the latest caller's listener.
        playSoundListener = onPlaySoundListener;
        if (wlMedia == null)
        {
            wlMedia = new WlMedia();
            wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO);
            wlMedia.setSourceType(WlSourceType.NORMAL);
            wlMedia.setVolume(100);

            wlMedia.setOnMediaInfoListener(new WlOnMediaInfoListener()
            {
                @Override
                public void onPrepared()
                {
                    LogUtil.i("播放器异步准备好了-----");
                    // Playback starts here, once the player reports it is prepared, rather than
                    // right after prepared() is called; onStart fires at the same moment.
                    wlMedia.start();
                    playSoundListener.onStart();
                }

                @Override
                public void onLoad(boolean b)
                {

                }

                @Override
                public void onPause(boolean b)
                {
                    LogUtil.i("onPause----------,b=" + b);
                }

                @Override
                public void onLoopPlay(int i)
                {

                }

                @Override
                public void onError(int i, String s)
                {
                    LogUtil.i("" + i + "" + s);
                    playSoundListener.onError();
                }

                @Override
                public void onComplete(WlComplete wlComplete, String s)
                {
                    LogUtil.i("onComplete-----,s=" + s);
                    playSoundListener.onComplete();
                }

                @Override
                public void onSeekFinish()
                {

                }

                @Override
                public void onTimeInfo(double currentPts, double totalPts)
                {

                }

                @Override
                public byte[] decryptBuffer(byte[] data)
                {
                    return new byte[0];
                }

                @Override
                public byte[] readBuffer(int datasize)
                {
                    return new byte[0];
                }
            });
        }

        // A non-empty local path wins over netPath. Calling again with the source already loaded
        // toggles: a playing sound stops, and otherwise the same source is prepared again and
        // restarts from onPrepared.
        if (wlMedia.getSource() != null && wlMedia.getSource().equals(TextUtils.isEmpty(path) ? netPath : path))
        {
            if (wlMedia.isPlaying())
            {
                wlMedia.stop();
            }
            else
            {
                wlMedia.setSource(TextUtils.isEmpty(path) ? netPath : path);
                wlMedia.prepared();
            }
        }
        else
        {
            if (wlMedia.getSource() != null)
            {
                if (!wlMedia.getSource().equals(path) || !wlMedia.getSource().equals(netPath))
                {
                    wlMedia.setSource(TextUtils.isEmpty(path) ? netPath : path);
                    // When the player already holds a different source, the new one is loaded
                    // through next() instead of prepared().
                    wlMedia.next();
                }
            }
            else
            {
                // First use: the player has no source yet, so the chosen one is set and prepared.
                wlMedia.setSource(TextUtils.isEmpty(path) ? netPath : path);
                wlMedia.prepared();
            }
        }
    }

    public void release()
    {
        if (wlMedia != null)
        {
            // Skips a player the library already marks as destroyed. Otherwise it releases the
            // player and clears both fields, so the next playSound builds a fresh player with new
            // callbacks.
            if (!wlMedia.destroy)
            {
                LogUtil.d("");
                wlMedia.release();
                wlMedia = null;
                playSoundListener = null;
            }
        }
    }

    /**
     * Callbacks for playSound: onStart after preparation, onComplete at the end of playback, and
     * onError on player errors.
     */
    public interface OnPlaySoundListener
    {
        void onStart();

        void onComplete();

        void onError();
    }

}
