// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    final String userID;
    final int type;
    final long addTime;

    V2TIMFriendApplication(String userID, int type, long addTime) {
        this.userID = userID;
        this.type = type;
        this.addTime = addTime;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return V2TIMServer.user(userID).profile.nickName;
    }

    public String getFaceUrl() {
        return V2TIMServer.user(userID).profile.faceUrl;
    }

    /**
     * Always null here; the SDK gives the source sent with the request.
     */
    public String getAddSource() {
        return null;
    }

    public String getAddWording() {
        return null;
    }

    public int getType() {
        return type;
    }

    public long getAddTime() {
        return addTime;
    }
}
