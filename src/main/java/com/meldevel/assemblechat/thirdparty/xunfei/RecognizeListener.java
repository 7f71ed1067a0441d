package com.meldevel.assemblechat.thirdparty.xunfei;

import com.iflytek.cloud.SpeechError;

/**
 * 识别回调接口
 */
public interface RecognizeListener {

    /**
     * 错误回调
     */
    void onError(SpeechError error);

    /**
     * 返回实时识别结果
     */
    void onNewResult(String result);

    /**
     * 最终结果
     */
    void onTotalResult(String result, boolean isLast);
}
