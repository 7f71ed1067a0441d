// Stand-in for vivo push (com.vivo.push.PushClient). There is no vivo push service here: switching
// push on or off answers with a non-zero state, and no registration id is issued.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** State of every answer: the device does not support vivo push. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public void turnOffPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
