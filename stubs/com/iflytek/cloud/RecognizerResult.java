// Stand-in for iFlytek MSC (com.iflytek.cloud.RecognizerResult): one recognition result, as text
// in the requested result type (e.g. json).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
