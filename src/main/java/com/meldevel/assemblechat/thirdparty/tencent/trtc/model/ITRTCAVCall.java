/*
 * Call control surface: registration and login first, then placing, answering and ending calls,
 * then camera, microphone and audio-route control for the active call.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 一对一与群内音视频通话：IM 信令负责邀请、接听、拒绝、挂断，TRTC 房间负责音视频。
 */
public interface ITRTCAVCall {

    /**
     * Match the callType values carried in CallModel; any value other than TYPE_VIDEO_CALL enters
     * the room in the audio scene.
     */
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int errCode, String errMsg);

        void onSuccess();
    }

    /** 开始监听通话信令 */
    void init();

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /**
     * In TRTCAVCallImpl it only stores the credentials used later to enter a room.
     */
    void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);

    /** 单聊呼叫 */
    void call(String userId, int type);

    /** 群内呼叫 */
    void groupCall(List<String> userIdList, int type, String groupId);

    void accept();

    void reject();

    void hangup();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void switchCamera(boolean isFrontCamera);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
