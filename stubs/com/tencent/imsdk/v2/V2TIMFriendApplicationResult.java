// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    final List<V2TIMFriendApplication> friendApplicationList;

    V2TIMFriendApplicationResult(List<V2TIMFriendApplication> friendApplicationList) {
        this.friendApplicationList = friendApplicationList;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return friendApplicationList;
    }
}
