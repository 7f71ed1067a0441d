// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechRecognizer). The speech engine and its cloud
// service are not available here: set-up answers with ERROR_ENGINE_UNAVAILABLE, and a session
// answers through onError without listening. Parameters are kept as set.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Code of every failure: the speech engine is not available. */
    public static final int ERROR_ENGINE_UNAVAILABLE = 21001;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ERROR_ENGINE_UNAVAILABLE));
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ERROR_ENGINE_UNAVAILABLE, "speech engine is not available"));
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int writeAudio(byte[] data, int offset, int length) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public boolean isListening() {
        return false;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        parameters.clear();
        return true;
    }
}
