// Stand-in for Meizu push (com.meizu.cloud.pushsdk.PushManager). There is no Flyme push service
// here: register answers, like the real service, through a broadcast to the app's own
// MzPushMessageReceiver, with a failed RegisterStatus and no push id.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    /** Code of the register answer: the push service is not available. */
    public static final String CODE_SERVICE_UNAVAILABLE = "110000";

    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
        Intent intent = new Intent(MzPushMessageReceiver.ACTION_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(MzPushMessageReceiver.EXTRA_REGISTER_CODE, CODE_SERVICE_UNAVAILABLE);
        intent.putExtra(MzPushMessageReceiver.EXTRA_REGISTER_MESSAGE, "Flyme push service is not available");
        context.sendBroadcast(intent);
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }
}
