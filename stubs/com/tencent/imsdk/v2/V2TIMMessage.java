// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * One message as one user sees it. A sent message is copied for each receiver: the copies share
 * msgID, seq, random and timestamp, while isSelf, isRead, userID and the sender's remark are the
 * viewer's own.
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    String msgID;
    long timestamp;
    long seq;
    long random;
    String sender;
    String nickName;
    String faceUrl;
    String friendRemark;
    String nameCard;
    String userID;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    int priority;
    boolean isSelf;
    boolean isRead;
    boolean isPeerRead;
    List<String> groupAtUserList = new ArrayList<>();
    String localCustomData;
    int localCustomInt;
    String cloudCustomData;
    V2TIMOfflinePushInfo offlinePushInfo;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMLocationElem locationElem;
    V2TIMFaceElem faceElem;
    V2TIMGroupTipsElem groupTipsElem;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
        random = 1 + (long) (Math.random() * Integer.MAX_VALUE);
        timestamp = V2TIMServer.now();
        msgID = "0_" + random + "_" + timestamp;
        isSelf = true;
        isRead = true;
    }

    /** The copy a receiver keeps, or a forwarded message when forward is true. */
    V2TIMMessage copy(boolean forward) {
        V2TIMMessage m = new V2TIMMessage(elemType);
        if (!forward) {
            m.msgID = msgID;
            m.timestamp = timestamp;
            m.seq = seq;
            m.random = random;
            m.sender = sender;
            m.nickName = nickName;
            m.faceUrl = faceUrl;
            m.nameCard = nameCard;
            m.userID = userID;
            m.groupID = groupID;
            m.status = status;
            m.priority = priority;
            m.groupAtUserList = new ArrayList<>(groupAtUserList);
            m.offlinePushInfo = offlinePushInfo;
        }
        m.cloudCustomData = cloudCustomData;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem;
        m.locationElem = locationElem;
        m.faceElem = faceElem;
        m.groupTipsElem = groupTipsElem;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    /** The other party of a one-to-one message (the receiver when sent, the sender when received). */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    /**
     * Always false in this stub, which has no setNeedReadReceipt; the SDK returns whatever that
     * setter stored.
     */
    public boolean isNeedReadReceipt() {
        return false;
    }

    /**
     * Always false here; in the SDK this reports what setExcludedFromUnreadCount stored.
     */
    public boolean isExcludedFromUnreadCount() {
        return false;
    }

    /**
     * Always false here; in the SDK this reports what setExcludedFromLastMessage stored.
     */
    public boolean isExcludedFromLastMessage() {
        return false;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID
                + ", elemType=" + elemType + ", status=" + status + ", timestamp=" + timestamp + "}";
    }
}
