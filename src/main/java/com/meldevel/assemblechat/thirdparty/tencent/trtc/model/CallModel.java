/*
 * Payload of one call signaling message, serialized by Gson under the names given in the
 * annotations rather than the Java field names.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 音视频通话信令内容，以 JSON 放在 IM 信令的 data 里。离线推送同样带着 call_type。
 */
public class CallModel implements Serializable {

    public static final String SIGNALING_EXTRA_KEY_CALL_TYPE = "call_type";

    /**
     * TRTCAVCallImpl.parseModel discards any message whose version differs from this value, so
     * changing it makes this build ignore calls from builds that still send the old number.
     */
    public static final int VALUE_VERSION = 4;

    // 信令动作
    public static final int VIDEO_CALL_ACTION_DIALING = 1;        // 拨打
    public static final int VIDEO_CALL_ACTION_SPONSOR_CANCEL = 2; // 发起方取消
    public static final int VIDEO_CALL_ACTION_REJECT = 3;         // 拒接
    public static final int VIDEO_CALL_ACTION_SPONSOR_TIMEOUT = 4;// 无人接听
    public static final int VIDEO_CALL_ACTION_HANGUP = 5;         // 挂断
    public static final int VIDEO_CALL_ACTION_LINE_BUSY = 6;      // 占线
    public static final int VIDEO_CALL_ACTION_ACCEPT = 7;         // 接听

    @SerializedName("version")
    public int version = VALUE_VERSION;

    /** 1:语音通话 2:视频通话 */
    @SerializedName(SIGNALING_EXTRA_KEY_CALL_TYPE)
    public int callType;

    /**
     * Room number both sides pass to TRTC; the caller picks it and the callee reads it from here.
     */
    @SerializedName("room_id")
    public int roomId;

    @SerializedName("action")
    public int action;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("invited_list")
    public List<String> invitedList;

    /** 通话时长（秒），挂断时带上 */
    @SerializedName("call_end")
    public int duration;

    /** 本次信令的邀请 ID，不进 JSON */
    public transient String callId;

    /** 信令发送方，不进 JSON */
    public transient String sender;
}
