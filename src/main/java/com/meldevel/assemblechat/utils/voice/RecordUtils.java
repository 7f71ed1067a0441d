/*
 * Wraps the IdealRecorder library as a process-wide singleton that records microphone audio to a
 * cache file and reports on it. initSDK has to run first: it configures the shared recorder and
 * attaches statusListener, and without it startRecord and stopRecord only store their callbacks.
 * startRecord names a new file and starts the recorder, and stopRecord stops it and measures the
 * length by wall clock. The recorder then drives statusListener, which forwards audio frames to
 * the CallBack and updates mState. Once recording stops, the listener hands the saved path to the
 * OnRecordOverCallBack after a short delay.
 */
package com.meldevel.assemblechat.utils.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Handler;

import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

public class RecordUtils {

    /**
     * Holder idiom: the single instance is created lazily and thread-safely when getInstance is
     * first called.
     */
    private static class SingletonHolder {
        private static final RecordUtils instance = new RecordUtils();
    }
    public static RecordUtils getInstance() {
        return SingletonHolder.instance;
    }

    public static final String TAG = "录音";

    private IdealRecorder.RecordConfig recordConfig;
    private IdealRecorder idealRecorder;

    /**
     * Handed to setMaxRecordTime in initSDK; 60 * 1000 gives 60000 ms.
     */
    private static final int MaxRecordTime = 60 * 1000;//ms 最长录音时间

    private CallBack mCallBack;
    private OnRecordOverCallBack mRecordFinishListener;
    /**
     * Written only by statusListener callbacks, so it reflects the last recorder event rather than
     * the last call made on this class.
     */
    private RecordState mState = RecordState.START;

    private long mRecordTimeMillis;//录音长度
    private long mStartingTimeMillis;//开始录音时的系统时间
    private String fileName;
    private String filePath;

    public interface CallBack {
        void onRecordData(short[] volumeScale);
    }


    public enum RecordState {
        START, RECORDING, RECORDFAIL, RECORDSTOP, SAVEFILEFAIL, SAVEFILESUCCESS
    }

    public interface OnRecordOverCallBack {
        void onRecordFinish(String filePath);
    }

    /**
     * 初始化sdk
     *
     */
    public void initSDK(Context context){
        IdealRecorder.getInstance().init(context);
        idealRecorder = IdealRecorder.getInstance();
        // Microphone input at 22050 Hz, mono, 16-bit PCM; the same config object is then handed to
        // the recorder along with the 60000 ms limit.
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(MaxRecordTime).setVolumeInterval(200);
        idealRecorder.setStatusListener(statusListener);
    }

    /**
     * 开始录音
     *
     */
    public void startRecord(CallBack callBack) {
        mCallBack = callBack;
        if(idealRecorder!=null){
            // The name embeds the current millis, so successive recordings get distinct files in
            // the cache directory.
            fileName = "recode" + System.currentTimeMillis() + ".m4a";
            filePath = null;
            idealRecorder.setRecordFilePath(FileUtils.getCacheFilePath(fileName));
            // onRecorderReady is only logged; recording starts whatever it returns.
            LogUtil.i(">>>>>>>>>开始录音,是否准备就绪：" + idealRecorder.onRecorderReady());
            realStartRecord();
        }

    }

    private void realStartRecord() {
        idealRecorder.start();
        // The length is reset after start(), so getmRecordTimeMillis reads 0 until stopRecord
        // measures it.
        mRecordTimeMillis = 0L;
        mStartingTimeMillis = System.currentTimeMillis();
    }

    /**
     * 停止录音
     */
    public void stopRecord(OnRecordOverCallBack finishListener) {
        mRecordFinishListener = finishListener;
        if (idealRecorder != null) {
            idealRecorder.stop();
            // Example: started at 10000 ms and stopped at 13500 ms gives 3500 ms.
            mRecordTimeMillis = System.currentTimeMillis() - mStartingTimeMillis;
        }
    }

    public RecordState getState() {
        return mState;
    }

    public long getmRecordTimeMillis() {
        return mRecordTimeMillis;
    }


    /**
     * Public field; initSDK registers it with the recorder, and every state change in this class
     * happens inside it.
     */
    public StatusListener statusListener = new StatusListener() {
        @Override
        public void onStartRecording() {
            LogUtil.d(">>>>>>>>>开始录音");
            mState = RecordState.START;
        }


        @Override
        public void onRecordData(short[] data, int length) {
            LogUtil.d(">>>>>>>>>录音频率");
            if (mCallBack != null) {
                mCallBack.onRecordData(data);
            }
            // Set on every data frame, so the state stays RECORDING until a stop, error or save
            // callback replaces it.
            mState = RecordState.RECORDING;
        }

        /**
         * 错误回调
         * 注意在录音时Android是允许其他Apk访问音频的，即允许两个录音机同时运行，但这里需要注意的是在初始化录音机时（setRecordConfig）时如果音频被占用，硬件会抛错误，也就是说之前有个录音机正在运行，后面的录音 机初始化化之前需要等之前的录音机关闭后再尝试录音
         * @param error
         */
        @Override
        public void onRecordError(int code, String error) {
            // The same toast is shown for every error code; only the log carries the recorder's
            // message.
            ToastUtils.show("录音功能被占用，请稍后再试");
            LogUtil.d(">>>>>>>>>录音出错" + error);
            mState = RecordState.RECORDFAIL;
        }

        /**
         * 录音文件保存失败回调
         *
         * @param file
         */
        @Override
        public void onFileSaveFailed(String file) {
            LogUtil.d(">>>>>>>>>录音保存失败" + file);
            mState = RecordState.SAVEFILEFAIL;
        }

        /**
         * 录音文件保存成功回调
         *
         * @param file
         */
        @Override
        public void onFileSaveSuccess(String file) {
            LogUtil.d(">>>>>>>>>录音保存成功");
            LogUtil.i("录音文件保存成功，路径：" + file);
            // filePath is set here and cleared when a recording starts, so after a failed save
            // it stays null.
            filePath = file;
            mState = RecordState.SAVEFILESUCCESS;
        }

        @Override
        public void onStopRecording() {
            LogUtil.d(">>>>>>>>>录音停止");
            mState = RecordState.RECORDSTOP;
            // The listener is whatever the latest stopRecord call supplied, so a stop the recorder
            // makes on its own, such as at the 60-second limit, goes to that earlier listener or
            // to nobody.
            if (mRecordFinishListener != null) {
                // new Handler() binds to the Looper of the thread that delivers onStopRecording.
                // filePath is read when run executes 400 ms later, so a save-success callback
                // arriving in between supplies the path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecordFinishListener.onRecordFinish(filePath);
                    }
                }, 400);
            }
        }


        @Override
        public void onVoiceVolume(int volume) {
        }
    };
}
