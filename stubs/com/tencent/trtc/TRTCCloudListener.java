// Stand-in for the TRTC SDK's callback class (com.tencent.trtc.TRTCCloudListener, LiteAVSDK_TRTC): the
// events the call engine stand-in (TRTCCloud) reports, on the main thread. Each does nothing unless
// overridden.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    /** result > 0: entered, after result milliseconds; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    /** reason 0: exitRoom was called; 1: another endpoint entered the room as the same user. */
    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    /** reason 0: the user exited. */
    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }
}
