package com.tencent.trtc;

/** Another device's call engine in the test's process: an endpoint apart from the app's shared one. */
public final class TrtcPeer {

    private TrtcPeer() {
    }

    public static TRTCCloud newCloud() {
        return new TRTCCloud();
    }
}
