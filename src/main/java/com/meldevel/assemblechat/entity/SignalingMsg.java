/*
 * Signalling message for audio and video calls: signType holds one of the codes declared here,
 * roomID names the room, and data carries a String payload. Codes 10–20 are one-to-one calls and
 * 21–30 are group calls. Within each range the video code for an action is the audio code plus
 * five, e.g. accept goes from 13 to 18 and from 23 to 28.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class SignalingMsg extends Model implements Serializable, AosData {
    /**
     * 10 is the only timeout code and has no group counterpart. Every other one-to-one code maps
     * to its group code by adding ten, e.g. reject goes from 14 to 24 and video busy from 20 to
     * 30.
     */
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_OUT_TIME = 10; //C2C邀请超时
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_INVITE = 11; //C2C邀请语音通话
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_CANCEL = 12; //C2C取消语音通话
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_ACCEPT = 13; //C2C接受语音通话
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_REJECT = 14; //C2C拒绝语音通话
    public static final int C2C_SIGNALING_TYPE_AUDIO_CALL_BUSYING = 15; //C2C正在忙
    public static final int C2C_SIGNALING_TYPE_VIDEO_CALL_INVITE = 16; //C2C邀请视频通话
    public static final int C2C_SIGNALING_TYPE_VIDEO_CALL_CANCEL = 17; //C2C取消视频通话
    public static final int C2C_SIGNALING_TYPE_VIDEO_CALL_ACCEPT = 18; //C2C接受视频通话
    public static final int C2C_SIGNALING_TYPE_VIDEO_CALL_REJECT = 19; //C2C拒绝视频通话
    public static final int C2C_SIGNALING_TYPE_VIDEO_CALL_BUSYING = 20; //C2C正在忙

    public static final int GROUP_SIGNALING_TYPE_AUDIO_CALL_INVITE = 21; //群语音邀请
    public static final int GROUP_SIGNALING_TYPE_AUDIO_CALL_CANCEL = 22; //群关闭语音邀请
    public static final int GROUP_SIGNALING_TYPE_AUDIO_CALL_ACCEPT = 23; //群接受语音邀请
    public static final int GROUP_SIGNALING_TYPE_AUDIO_CALL_REJECT = 24; //群拒绝语音邀请
    public static final int GROUP_SIGNALING_TYPE_AUDIO_CALL_BUSYING = 25; //群正在忙
    public static final int GROUP_SIGNALING_TYPE_VIDEO_CALL_INVITE = 26; //群视频邀请
    public static final int GROUP_SIGNALING_TYPE_VIDEO_CALL_CANCEL = 27; //群关闭视频邀请
    public static final int GROUP_SIGNALING_TYPE_VIDEO_CALL_ACCEPT = 28; //群接受视频邀请
    public static final int GROUP_SIGNALING_TYPE_VIDEO_CALL_REJECT = 29; //群拒绝视频邀请
    public static final int GROUP_SIGNALING_TYPE_VIDEO_CALL_BUSYING = 30; //群正在忙


    public String roomID;
    public int signType;
    public String data;
}
