// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/** type: 1 name, 2 introduction, 3 notification, 4 face url, 5 owner. */
public class V2TIMGroupChangeInfo {
    final int type;
    final String value;

    V2TIMGroupChangeInfo(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
