// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient). There is no Xiaomi push service
// here: registerPush answers, like the real service, through a broadcast to the app's own
// PushMessageReceiver, with a failed "register" command result and no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    /** Result code of the register answer: the push service is not available. */
    public static final long ERROR_SERVICE_UNAVAILABLE = 70000001L;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, COMMAND_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, ERROR_SERVICE_UNAVAILABLE);
        intent.putExtra(PushMessageReceiver.EXTRA_REASON, "Xiaomi push service is not available");
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context) {
    }
}
