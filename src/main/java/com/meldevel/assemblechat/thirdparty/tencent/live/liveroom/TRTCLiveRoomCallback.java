/*
 * Groups callback interfaces that report a result as an int code and message; two of them also
 * hand back a list of live room or user info.
 */
package com.meldevel.assemblechat.thirdparty.tencent.live.liveroom;

import java.util.List;

public class TRTCLiveRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface RoomInfoCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
    }
}
