/*
 * Holds one chat message prepared for forwarding: ids, sender display data, message type and
 * state, text or custom JSON content, and a timestamp. The four int constants are only declared
 * here, and nothing in the class compares them.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class ChatForwardBean extends Model {

    public static final int FRIEND_MSG_IMAGE = 101;
    public static final int MINE_MSG_TEXT = 200;
    public static final int MINE_MSG_VIDEO = 203;
    public static final int FRIEND_MSG_LOCAL = 104;

    public String msgID;
    public int msgType;
    public String receiverID;
    public String sender;
    public String nickName;
    public String friendRemark;
    public String faceUrl;
    public String nameCard;
    public String groupID;
    public String userID;
    public int msgState;

    public String textMsg;
    public String customJson;
    public long timestamp;

    @Override
    public String toString() {
        // Prints all fourteen instance fields in declaration order; string fields are quoted while
        // msgType, msgState and timestamp print bare, so a null string shows as 'null' in quotes.
        return "ChatForwardBean{" +
                "msgID='" + msgID + '\'' +
                ", msgType=" + msgType +
                ", receiverID='" + receiverID + '\'' +
                ", sender='" + sender + '\'' +
                ", nickName='" + nickName + '\'' +
                ", friendRemark='" + friendRemark + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", nameCard='" + nameCard + '\'' +
                ", groupID='" + groupID + '\'' +
                ", userID='" + userID + '\'' +
                ", msgState=" + msgState +
                ", textMsg='" + textMsg + '\'' +
                ", customJson='" + customJson + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
