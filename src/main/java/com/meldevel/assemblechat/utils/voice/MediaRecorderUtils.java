/*
 * Records voice clips into the app's external cache directory through one shared MediaRecorder.
 * initMediaRecorder creates the recorder and a file named from the current time. startRecording
 * calls it when no recorder exists, then prepares and starts, releasing the recorder if either
 * step fails. stopRecording stops and releases an existing recorder, leaving mediaRecorder null so
 * the next startRecording builds a fresh recorder and a new file name.
 */
package com.meldevel.assemblechat.utils.voice;

import android.content.Context;
import android.media.MediaRecorder;

import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;

import java.io.File;
import java.io.IOException;

public class MediaRecorderUtils {

    private static final String TAG = "录音 -- MediaRecorderUtils --- ";
    /**
     * Null between sessions; startRecording relies on null to decide whether to set up a new
     * recorder.
     */
    private MediaRecorder mediaRecorder;
    private File recordFile;
    /**
     * Set by initMediaRecorder and reused by startRecording to rebuild recordFile.
     */
    private String recordFileName;


    /**
     * 单例实例对象 (实例化一次)
     */
    public static MediaRecorderUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder, and so the single instance, only when getInstance first
     * reads it.
     */
    private static class SingletonHolder {
        private static final MediaRecorderUtils instance = new MediaRecorderUtils();
    }

    /**
     * 初始化录音
     */
    public void initMediaRecorder(Context context) {

        // The setters below follow the order MediaRecorder requires: audio source, then output
        // format, then output file and encoder, all before prepare.
        mediaRecorder = new MediaRecorder();
        recordFileName = "chatVoice" + System.currentTimeMillis();
        LogUtil.i(TAG + "startRecording-录音名字==" + recordFileName);
        recordFile = new File(context.getExternalCacheDir(), recordFileName);
        //设置音频采集方式
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        //设置文件的输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        //设置输出文件的位置
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
        //设置音频的编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

    }

    //开始录制
    public void startRecording(Context context) {
        LogUtil.i(TAG + "startRecording-录音名字==" + recordFileName);
        // On the first call recordFileName is still null, so the file comes from initMediaRecorder
        // below instead.
        if (recordFileName != null) {
            recordFile = new File(context.getExternalCacheDir(), recordFileName);
        }
        try {
            //要先将各种参数都设定好才能准备录制
            if (mediaRecorder == null) {
                initMediaRecorder(context);
            }
            //准备
            mediaRecorder.prepare();

            //开始录制
            mediaRecorder.start();

            LogUtil.i(TAG + "onClick: 录音开始");
        } catch (IOException | IllegalStateException e) {
            LogUtil.i(TAG + "onClick: 录音失败",e.toString());
            // Releasing and clearing the recorder on failure lets the next startRecording set up a
            // new one.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    //停止录制
    public void stopRecording() {

        if (mediaRecorder != null) {
            try {
                String s = "";
                try {
                    if (recordFile != null) {
                        // The path is resolved only for the log line after stop.
                        s = recordFile.getCanonicalPath();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //停止录制
                mediaRecorder.stop();
                LogUtil.i(TAG + "文件位置: " + s);
                LogUtil.i(TAG + "onClick: 录音停止");

            } catch (RuntimeException ie) {
                // MediaRecorder.stop throws a RuntimeException when called in the wrong state or
                // when no audio was captured.
                LogUtil.i(TAG + "onClick: 录音状态不正确",ie.toString());

                // When stop fails, the old recorder is released and swapped for a new idle one,
                // which the release below then frees.
                mediaRecorder.release();
                mediaRecorder = null;
                mediaRecorder = new MediaRecorder();

            }
            //Don't forget to release.,不要忘记释放资源
            mediaRecorder.release();
            // Clearing the field makes the next startRecording call initMediaRecorder, which picks
            // a new file name.
            mediaRecorder = null;
        } else {
            LogUtil.i(TAG + "onClick: 录音器没有准备好");
        }
    }



}
