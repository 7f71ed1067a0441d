// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";
    static final int TIM_AT_ME = 1;
    static final int TIM_AT_ALL = 2;
    static final int TIM_AT_ALL_AT_ME = 3;

    final long seq;
    final int atType;

    V2TIMGroupAtInfo(long seq, int atType) {
        this.seq = seq;
        this.atType = atType;
    }

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
