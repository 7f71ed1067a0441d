// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.HeytapPushManager). There is no HeyTap push
// service here: push is reported unsupported, and a register call answers with an error code and
// no register id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** Code of every register answer: the device does not support HeyTap push. */
    public static final int CODE_NOT_SUPPORTED = -2;

    private static ICallBackResultService callback;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService resultService) {
        callback = resultService;
        if (resultService != null) {
            resultService.onRegister(CODE_NOT_SUPPORTED, "");
        }
    }

    public static void unRegister() {
        if (callback != null) {
            callback.onUnRegister(CODE_NOT_SUPPORTED);
        }
    }
}
