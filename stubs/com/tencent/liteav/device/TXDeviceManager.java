// Stand-in for the TRTC SDK's device manager (com.tencent.liteav.device.TXDeviceManager,
// LiteAVSDK_TRTC): there is no camera here, so the calls are accepted and their settings kept.
package com.tencent.liteav.device;

public class TXDeviceManager {

    private boolean frontCamera = true;

    /** Picks the front or the back camera; 0 (done). */
    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
