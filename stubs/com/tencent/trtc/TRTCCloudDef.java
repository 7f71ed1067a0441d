// Stand-in for the TRTC SDK's definitions (com.tencent.trtc.TRTCCloudDef, LiteAVSDK_TRTC): the
// constants and parameter types the app passes to the call engine stand-in (TRTCCloud).
package com.tencent.trtc;

public class TRTCCloudDef {

    /** Scenes for enterRoom; the app's group screen passes 0 for its video and voice calls. */
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_AUDIOCALL = 2;

    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    /** Audio routes, as the app's onAudioRouteChanged reads them: 0 speaker, 1 earpiece. */
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    /** The main video stream; the app's group adapter passes 0 for it. */
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;

    /** Who enters which room: a room is named by a number, or by a string when one is given. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public String privateMapKey;
        public String businessInfo;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }

        public TRTCParams(int sdkAppId, String userId, String userSig, String strRoomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.strRoomId = strRoomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** Settings of the volume reports (enableAudioVolumeEvaluation). */
    public static class TRTCAudioVolumeEvaluateParams {
    }

    /** One user's volume, 0 to 100; an empty userId is the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** A user's network quality (onNetworkQuality). */
    public static class TRTCQuality {
    }
}
