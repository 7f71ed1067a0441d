/*
 * Runs live iFlytek speech recognition from the microphone while the SDK also saves the captured
 * audio as a wav file. It reports partial transcripts, volume changes, the wav path and the
 * session length. startRecognition resets state, builds a recognizer whose audio path points at a
 * new cache file, and posts the IO event so that doRecognizerListener starts listening on a
 * background task. The listener forwards volume to the CallBack, reports the wav path once stop
 * has been called, and passes each result to printResult, which posts the accumulated text for
 * onIatResult to deliver. cancel reuses stop with no callback before destroying the recognizer.
 */
package com.meldevel.assemblechat.utils.voice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XunFeiVoiceUtils2 extends EvtController {

    public static final String TAG = "声音识别";

    private static class SingletonHolder {
        private static final XunFeiVoiceUtils2 instance = new XunFeiVoiceUtils2();
    }

    public static XunFeiVoiceUtils2 getInstance() {
        return SingletonHolder.instance;
    }


    private CallBack mCallBack;
    private StopCallBack mStopCallBack;
    private SpeechRecognizer mIat;
    /**
     * Wall-clock time from startRecognition to the latest stop or cancel.
     */
    private long mRecordTimeMillis;//录音长度
    private long mStartingTimeMillis;//开始录音时的系统时间
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatMapResults = new LinkedHashMap<>();

    private XunFeiVoiceUtils2() {
    }

    /**
     * 初始化sdk
     */
    public void initSDK(Context context) {
        // 设置你申请的应用appid
        SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");
    }

    /*开始识别*/
    public void startRecognition(Context context, CallBack callBack) {
        mCallBack = callBack;
        mStopCallBack = null;
        mIatMapResults.clear();
        mRecordTimeMillis = 0L;
        // Timing starts here, before the recognizer is even created, so the measured length
        // includes set-up time.
        mStartingTimeMillis = System.currentTimeMillis();

        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(context, i -> LogUtil.d("8888888888,语音识别初始化i=" + i));
        // If creation returns null, nothing is configured or posted and no callback ever fires for
        // this session.
        if (mIat != null) {
            // 设置返回结果格式
            mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, "zh_cn");

            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            mIat.setParameter(SpeechConstant.VAD_BOS, "10000");

            //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            mIat.setParameter(SpeechConstant.VAD_EOS, "10000");

            // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            mIat.setParameter(SpeechConstant.ASR_PTT, "1");

            // 设置音频保存格式和路径
            mIat.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
            // Each session writes to a distinct cache file named from the current millis plus
            // wavaudio.wav; onResult reads this same parameter back.
            mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, FileUtils.getCacheFilePath(System.currentTimeMillis() + "wavaudio.wav"));
            // Unlike XunFeiVoiceUtils, there is no direct path here: listening always begins
            // through the IO event.
            EventBus.postEvent("S.App.Thread_IO_Record", null);
        }
    }

    @EvtNormal(value = "S.App.Thread_IO_Record", thread = TaskType.BG)
    public void doRecognizerListener(AosData data) {
        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] bytes) {
                Log.i("语音识别", "-----onVolumeChanged-----"+volume);
                // Forwards each level and its bytes, as reported, to the callback from the latest
                // startRecognition.
                if(mCallBack!=null){
                    mCallBack.onVolumeChanged(volume,bytes);
                }
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
                Log.i("语音识别", "-----onEndOfSpeech-----");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                Log.i("语音识别", "-----onResult-----");

                // mStopCallBack is set only by stop() and cleared by cancel() and startRecognition(). The wav path is
                // therefore reported only after stop(), on every result that follows it, and
                // before that result's text is processed.
                if(mStopCallBack!=null){
                    // The path comes back from the recognizer's own parameters rather than from a
                    // saved copy, so it is the one set in startRecognition.
                    String wavPath=mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH);
                    mStopCallBack.onRecordFinish(wavPath);
                }
                printResult(recognizerResult);
            }

            @Override
            public void onError(SpeechError speechError) {
                Log.i("语音识别", "errorDescription=" + speechError.getErrorDescription());
                Log.i("语音识别失败", "errorDescription=" + speechError.getErrorDescription() );
                // Only this exact description leads to the failure payload and then to cancel;
                // every other error is logged without its code and ignored.
                if (speechError.getErrorDescription().equals("您好像没有说话哦")) {
                    EventBus.postEvent("S.App.Thread_UI_Record", new IatResult("", false));
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        });
    }


    /*
     * 监听结果
     * */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keyed by sn, so a repeated sn overwrites its earlier text while the insertion order is
        // kept. Example: sn 1 with "ab", then sn 2 with "cd", delivers "ab" and then "abcd". A
        // JSON failure leaves sn null, which becomes one more key.
        mIatMapResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatMapResults.keySet()) {
            resultBuffer.append(mIatMapResults.get(key));
        }
        EventBus.postEvent("S.App.Thread_UI_Record", new IatResult(resultBuffer.toString(), true));
    }


    @EvtNormal("S.App.Thread_UI_Record")
    public void onIatResult(AosData data) {
        // Ignores payloads that are not IatResult; a false isOk comes only from the listener's
        // onError.
        if (data instanceof IatResult) {
            IatResult iatResult = (IatResult) data;
            if (iatResult.isOk) {
                if (mCallBack != null) {
                    mCallBack.onSuccess(iatResult.result);
                }
                Log.i("语音识别", "结果--" + iatResult.result);
            } else {
                cancel();
            }
        }
    }

    public boolean isListening() {
        if (mIat != null) {
            return mIat.isListening();
        }
        return false;
    }

    /*
     * 结束录音
     * */
    public void stop(StopCallBack callBack) {
        mStopCallBack = callBack;
        // Example: started at 20000 ms and stopped at 24200 ms gives 4200 ms. cancel also runs
        // through here, so cancelling overwrites the length with the time up to the cancellation.
        mRecordTimeMillis = System.currentTimeMillis() - mStartingTimeMillis;
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /*
     * 取消录音
     * */
    public void cancel() {
        // Passing null also stops input before the recognizer is cancelled and destroyed; the
        // stored pieces are then dropped.
        stop(null);
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            if (mIatMapResults != null) {
                mIatMapResults.clear();
            }
        }
    }

    public long getmRecordTimeMillis() {
        return mRecordTimeMillis;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    /**
     * UI-event payload: the concatenated transcript, plus false for the one error case that
     * triggers cancel.
     */
    public static class IatResult implements AosData {
        public String result;
        public boolean isOk;

        public IatResult(String result, boolean isOk) {
            this.result = result;
            this.isOk = isOk;
        }
    }

    public interface CallBack {
        void onSuccess(String text);
        /**
         * Receives the recognizer's level and byte array unchanged, once for each change it
         * reports.
         */
        void onVolumeChanged(int volume, byte[] bytes);//音量改变
    }

    /**
     * Receives the wav path that startRecognition configured, read back from the recognizer.
     */
    public interface StopCallBack {
        void onRecordFinish(String filePath);
    }

}
