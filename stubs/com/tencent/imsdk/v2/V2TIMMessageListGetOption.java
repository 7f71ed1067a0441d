// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/** getType: 1 and 3 read older messages (newest first), 2 and 4 newer ones (oldest first). */
public class V2TIMMessageListGetOption {
    String userID;
    String groupID;
    int count;
    int getType = 1;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }
}
