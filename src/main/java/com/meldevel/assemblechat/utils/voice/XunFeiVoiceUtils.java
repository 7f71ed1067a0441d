/*
 * Runs speech recognition with the iFlytek SDK, either live from the microphone or over an audio
 * file, and hands a growing transcript to a CallBack. It is an EvtController singleton wired
 * through two EventBus topics. The IO topic runs doRecognizerListener on a background task to
 * start listening, and the UI topic carries IatResult objects to onIatResult. Each partial result
 * is stored under its sn field in an insertion-ordered map, and the concatenation of all stored
 * pieces is posted, so the callback receives the full text so far each time. One specific error
 * ends the session through cancel.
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
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XunFeiVoiceUtils extends EvtController {

    public static final String TAG = "声音识别";

    private static class SingletonHolder {
        private static final XunFeiVoiceUtils instance = new XunFeiVoiceUtils();
    }

    public static XunFeiVoiceUtils getInstance() {
        return SingletonHolder.instance;
    }


    // 用HashMap存储听写结果
    private HashMap<String, String> mIatMapResults = new LinkedHashMap<>();
    private SpeechRecognizer mIat;
    private CallBack mCallBack;
    private StringBuffer buffer = new StringBuffer();

    private XunFeiVoiceUtils() {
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
        startRecognition(context, callBack, true);
    }

    /**
     * The post flag separates the two entry paths. True hands listening to the IO event's
     * background task. False leaves the caller to start listening itself, as executeStream does
     * after adding its audio-source parameter.
     */
    private void startRecognition(Context context, CallBack callBack, boolean post) {
        // Clearing first keeps pieces from a previous session out of the concatenated transcript.
        mIatMapResults.clear();
        mCallBack = callBack;
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(context, i -> LogUtil.d("8888888888,语音识别初始化i=" + i));
        // If creation returns null, no parameters are set and no event is posted, so on the public
        // path the callback is never invoked.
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
            if (post) {
                EventBus.postEvent("S.App.Thread_IO_Record", null);
            }
        }
    }

    /**
     * Posted from startRecognition, or called directly by executeStream, and only after mIat was
     * created.
     */
    @EvtNormal(value = "S.App.Thread_IO_Record", thread = TaskType.BG)
    public void doRecognizerListener(AosData data) {
        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] bytes) {
                Log.i("语音识别", "-----onVolumeChanged-----");
            }

            @Override
            public void onBeginOfSpeech() {
                Log.i("语音识别", "-----onBeginOfSpeech-----");
            }

            @Override
            public void onEndOfSpeech() {
                Log.i("语音识别", "-----onEndOfSpeech-----");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                Log.i("语音识别", "-----onResult-----");
                printResult(recognizerResult);
            }

            @Override
            public void onError(SpeechError speechError) {
                Log.i("语音识别", "errorDescription=" + speechError.getErrorDescription());
                Log.i("语音识别失败", "errorDescription=" + speechError.getErrorDescription() + speechError.getErrorCode());
                // Only an error whose description equals this exact text posts a failed IatResult,
                // which makes onIatResult cancel the session; any other error is only logged.
                if (speechError.getErrorDescription().equals("您好像没有说话哦")) {
                    EventBus.postEvent("S.App.Thread_UI_Record", new IatResult("", false));
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        });
    }

    /**
     * 直接输入音频流转写中文
     */
    public void executeStream(Context context, String filePath, CallBack callBack) {
        // Resets per-call state before startRecognition rebuilds the recognizer with posting
        // turned off.
        buffer.setLength(0);
        mIatMapResults.clear();
        // 设置参数
        startRecognition(context, callBack, false);

        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
        // Listening starts on this thread, after the source is set and before the first write.
        doRecognizerListener(null);

        // 按块写入音频数据
        try (InputStream ins = new FileInputStream(new File(filePath))) {
            // The local array shadows the field buffer. The file is fed in chunks of up to 2280
            // bytes; for example, a 5000-byte file is written as 2280, 2280 and 440 bytes.
            byte[] buffer = new byte[2280];
            int len;
            // available() serves as the end test, so the loop ends as soon as the stream reports
            // no bytes ready.
            while (ins.available() > 0) {
                len = ins.read(buffer);
                mIat.writeAudio(buffer, 0, len);
            }
            // Ends input after the last chunk, so the recognizer can finish the results it owes to
            // the listener.
            mIat.stopListening();
        } catch (IOException e) {
            // On a read failure the session is cancelled rather than stopped, and the user sees a
            // toast.
            mIat.cancel();
            ToastUtils.show("读取音频流失败");
        }
    }

    /*
     * 监听结果
     * */
    private void printResult(RecognizerResult results) {
        // JsonParser extracts this piece's text; the same JSON is parsed a second time only to
        // read sn.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keyed by sn, so a later piece with the same sn replaces the earlier text while the
        // LinkedHashMap keeps first-insertion order. Example: sn 1 with "ab", then sn 2 with "cd",
        // posts "ab" and then "abcd". If parsing failed, sn stays null and the map stores it under
        // that null key.
        mIatMapResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatMapResults.keySet()) {
            resultBuffer.append(mIatMapResults.get(key));
        }
        // Delivery goes through the UI event to onIatResult rather than calling mCallBack
        // directly.
        EventBus.postEvent("S.App.Thread_UI_Record", new IatResult(resultBuffer.toString(), true));
    }


    @EvtNormal("S.App.Thread_UI_Record")
    public void onIatResult(AosData data) {
        // Only IatResult payloads are handled. isOk is false only for the error posted by the
        // listener's onError, and that tears the session down.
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

    /**
     * Returns false when no recognizer has been created yet.
     */
    public boolean isListening() {
        if (mIat != null) {
            return mIat.isListening();
        }
        return false;
    }

    /*
     * 结束录音
     * */
    public void stop() {
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /*
     * 取消录音
     * */
    public void cancel() {
        // Stops input first, then cancels and destroys the recognizer and drops the stored pieces.
        // mIat keeps referring to the destroyed object until the next start replaces it.
        stop();
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            if (mIatMapResults != null) {
                mIatMapResults.clear();
            }
        }

    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    /**
     * Payload of the UI event: the concatenated text, and whether it is a result (true) or the
     * error case (false).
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
    }
}
