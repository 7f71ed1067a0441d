// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    final String userID;
    String friendRemark;

    V2TIMFriendInfo(String userID, String friendRemark) {
        this.userID = userID;
        this.friendRemark = friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return V2TIMServer.user(userID).profile.copy();
    }
}
