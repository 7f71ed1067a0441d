package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import java.util.List;
import java.util.Map;

/**
 * Callbacks from the call instance. AVCallManager acts only on onInvited, where callType is 1 for
 * audio and 2 for video. userIdList may be null or empty for a one-to-one call.
 */
public interface TRTCAVCallListener {

    /**
     * 被邀请
     *
     * @param sponsor    邀请人
     * @param userIdList 需要通话的用户
     * @param callType 1:音频通话 2:视频通话
     */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    /**
     *
     * @param userList 群通话中的用户变化
     */
    void onGroupCallInviteeListUpdate(List<String> userList);

    /**
     * 有用户加入房间
     */
    void onUserEnter(String userId);

    /**
     * 用户离开房间
     */
    void onUserLeave(String userId);

    /**
     * 用户拒绝接听
     */
    void onReject(String userId);

    /**
     * 用户无响应
     */
    void onNoResp(String userId);

    /**
     * 用户在通话中
     */
    void onLineBusy(String userId);

    /**
     * 呼叫方取消
     *
     */
    void onCallingCancel();

    /**
     * 呼叫方超时
     */
    void onCallingTimeout();

    /**
     * 通话结束
     */
    void onCallEnd();

    /**
     * 通话出错
     */
    void onError(int errCode, String errMsg);

    /**
     * 某用户的声音分贝
     *
     * @param volumeMap userId 以及声音大小回调
     */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    ///////////////////////////////////////////////////////////////////////////////////////
    //                      视频通话事件通知
    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * 用户视频状态改变
     *
     * @param isVideoAvailable true:开启视频 false：关闭视频
     */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    /**
     * 用户音频状态改变
     */
    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    /**
     * 视频转语音
     */
    void change2AudioCall();

}
