// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's conversation with a user ("c2c_" + userID) or a group ("group_" + groupID). Name and
 * avatar are read from the other user's profile or the group when asked for.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String userID;
    final String groupID;
    int unreadCount;
    V2TIMMessage lastMessage;
    String draftText;
    long draftTimestamp;
    boolean pinned;
    long orderKey;
    int recvOpt;
    final List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        if (conversationID.startsWith("group_")) {
            type = V2TIM_GROUP;
            groupID = conversationID.substring("group_".length());
            userID = null;
        } else {
            type = V2TIM_C2C;
            userID = conversationID.substring("c2c_".length());
            groupID = null;
        }
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        if (type == V2TIM_GROUP) {
            V2TIMServer.Group group = V2TIMServer.groups.get(groupID);
            return group == null || group.info.groupName == null ? groupID : group.info.groupName;
        }
        // Friend remarks are not consulted, so the name is the nickname or else the user ID. The
        // SDK shows the friend remark first when the other user is a friend.
        String nickName = V2TIMServer.user(userID).profile.nickName;
        return nickName == null || nickName.isEmpty() ? userID : nickName;
    }

    public String getFaceUrl() {
        if (type == V2TIM_GROUP) {
            V2TIMServer.Group group = V2TIMServer.groups.get(groupID);
            return group == null ? null : group.info.faceUrl;
        }
        return V2TIMServer.user(userID).profile.faceUrl;
    }

    public String getGroupType() {
        if (type != V2TIM_GROUP) {
            return null;
        }
        V2TIMServer.Group group = V2TIMServer.groups.get(groupID);
        return group == null ? null : group.info.groupType;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public String toString() {
        return "V2TIMConversation{" + conversationID + ", unread=" + unreadCount + ", pinned=" + pinned + "}";
    }
}
