// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/**
 * A group as one viewer sees it: role, recvOpt and joinTime are the viewer's own. The setters
 * only change this copy until it is handed to setGroupInfo.
 */
public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String notification;
    String introduction;
    String faceUrl;
    boolean allMuted;
    String owner;
    long createTime;
    int groupAddOpt;
    long lastInfoTime;
    long lastMessageTime;
    int memberCount;
    int onlineCount;
    int memberMaxCount;
    int role;
    int recvOpt;
    long joinTime;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isAllMuted() {
        return allMuted;
    }

    public String getOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public long getLastInfoTime() {
        return lastInfoTime;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getMemberMaxCount() {
        return memberMaxCount;
    }

    public int getRole() {
        return role;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
