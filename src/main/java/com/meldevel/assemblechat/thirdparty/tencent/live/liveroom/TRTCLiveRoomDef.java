/*
 * Groups two nested classes that declare no fields or methods.
 */
package com.meldevel.assemblechat.thirdparty.tencent.live.liveroom;

/**
 * 直播间回调里的数据类型：房间信息、用户信息
 */
public class TRTCLiveRoomDef {

    public static class TRTCLiveRoomInfo {
    }

    public static class TRTCLiveUserInfo {
    }
}
