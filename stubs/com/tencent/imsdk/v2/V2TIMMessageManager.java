// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates, sends and keeps messages. A sent message is stored in the sender's conversation and a
 * copy in each receiver's (one user, or every other group member); receivers' advanced-message
 * listeners get the copy. Messages sent online-only are handed to receivers that are logged in
 * and not stored anywhere. A send from a thread other than the main one is made on the main thread,
 * where the SDK answers.
 */
public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMServer.current.msgListeners.contains(listener)) {
            V2TIMServer.current.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMServer.current.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    /** atUserList holds user IDs, or "__kImSDK_MesssageAtALL__" for everyone. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage m = createTextMessage(text);
        if (atUserList != null) {
            m.groupAtUserList.addAll(atUserList);
        }
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    /**
     * This overload drops description and extension, so the custom element carries only data. The
     * SDK keeps both and returns them from the element's getDescription and getExtension.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return createCustomMessage(data);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        m.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return m;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE);
        m.faceElem = new V2TIMFaceElem(index, data);
        return m;
    }

    /** A new unsent message with the same content. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return message == null ? null : message.copy(true);
    }

    /**
     * Sends to receiver (one-to-one) or to groupID (a non-empty groupID wins). A group that does not
     * exist yet is opened with the sender as owner, and a sender who is not a member joins it:
     * groups are otherwise made by the app's own server. Returns the msgID, or null when refused.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // Called off the main thread, this stub posts the send and returns null at once. The SDK's
        // sendMessage returns the message's msgID straight away from any thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            V2TIMServer.Client client = V2TIMServer.current;
            new Handler(Looper.getMainLooper()).post(() -> {
                V2TIMServer.Client previous = V2TIMServer.current;
                V2TIMServer.current = client;
                try {
                    sendMessage(message, receiver, groupID, priority, onlineUserOnly, offlinePushInfo, callback);
                } finally {
                    V2TIMServer.current = previous;
                }
            });
            return null;
        }
        if (V2TIMServer.me() == null) {
            return refuse(message, callback, V2TIMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        boolean isGroup = groupID != null && !groupID.isEmpty();
        if (message == null || (!isGroup && (receiver == null || receiver.isEmpty()))) {
            return refuse(message, callback, V2TIMServer.ERR_INVALID_PARAMETERS, "no message or no receiver");
        }
        String me = V2TIMServer.me();
        long now = V2TIMServer.now();
        List<String> receivers = new ArrayList<>();
        if (isGroup) {
            V2TIMServer.Group group = joinOnSend(groupID, me, now);
            V2TIMGroupMemberFullInfo self = group.members.get(me);
            if (self.muteUntil > now || (group.info.allMuted && self.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
                return refuse(message, callback, V2TIMServer.ERR_MUTED, "muted");
            }
            group.info.lastMessageTime = now;
            receivers.addAll(group.members.keySet());
            receivers.remove(me);
            message.nameCard = self.nameCard;
        } else if (!receiver.equals(me)) {
            receivers.add(receiver);
        }
        V2TIMUserFullInfo profile = V2TIMServer.user(me).profile;
        message.seq = ++V2TIMServer.lastSeq;
        message.timestamp = now;
        message.msgID = message.seq + "_" + message.random + "_" + message.timestamp;
        message.sender = me;
        message.nickName = profile.nickName;
        message.faceUrl = profile.faceUrl;
        message.userID = isGroup ? null : receiver;
        message.groupID = isGroup ? groupID : null;
        message.priority = priority;
        message.offlinePushInfo = offlinePushInfo;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.isSelf = true;
        message.isRead = true;
        if (!onlineUserOnly) {
            V2TIMServer.store(me, isGroup ? V2TIMServer.groupID(groupID) : V2TIMServer.c2cID(receiver), message);
        }
        for (String r : receivers) {
            String conversationID = isGroup ? V2TIMServer.groupID(groupID) : V2TIMServer.c2cID(me);
            Integer opt = isGroup ? V2TIMServer.groups.get(groupID).recvOpts.get(r) : V2TIMServer.user(r).recvOpts.get(conversationID);
            if (opt != null && opt == 1) {
                continue;
            }
            V2TIMMessage copy = message.copy(false);
            copy.isSelf = false;
            copy.isRead = false;
            copy.userID = isGroup ? null : me;
            copy.friendRemark = V2TIMServer.remark(r, me);
            if (!onlineUserOnly) {
                V2TIMServer.store(r, conversationID, copy);
            }
            V2TIMServer.each(r, c -> c.msgListeners.forEach(l -> l.onRecvNewMessage(copy)));
        }
        if (callback != null) {
            callback.onProgress(100);
        }
        V2TIMServer.ok(callback, message);
        return message.msgID;
    }

    private static String refuse(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        if (message != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        }
        V2TIMServer.fail(callback, code, desc);
        return null;
    }

    private static V2TIMServer.Group joinOnSend(String groupID, String me, long now) {
        V2TIMServer.Group group = V2TIMServer.groups.get(groupID);
        boolean created = group == null;
        if (created) {
            group = new V2TIMServer.Group();
            group.info.groupID = groupID;
            group.info.groupType = "Work";
            group.info.groupName = groupID;
            group.info.owner = me;
            group.info.createTime = now;
            group.info.lastInfoTime = now;
            V2TIMServer.groups.put(groupID, group);
        }
        if (!group.members.containsKey(me)) {
            V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
            member.userID = me;
            member.joinTime = now;
            member.role = created ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            group.members.put(me, member);
            if (created) {
                V2TIMServer.each(me, c -> c.groupListeners.forEach(l -> l.onGroupCreated(groupID)));
            } else {
                V2TIMServer.Group g = group;
                V2TIMServer.eachGroupListener(g, l -> {
                    List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
                    entered.add(V2TIMServer.memberView(member, V2TIMServer.me()));
                    l.onMemberEnter(groupID, entered);
                });
            }
        }
        return group;
    }

    /** Only the sender may revoke, within two minutes; every copy is marked and receivers are told. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        if (message == null || message.seq == 0) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_MESSAGE_NOT_FOUND, "message not sent");
            return;
        }
        if (!V2TIMServer.me().equals(message.sender)) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "not the sender");
            return;
        }
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_MESSAGE_ALREADY_REVOKED, "already revoked");
            return;
        }
        if (V2TIMServer.now() - message.timestamp > V2TIMServer.REVOKE_LIMIT) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_REVOKE_TIME_LIMIT, "too late to revoke");
            return;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMServer.ok(callback);
        for (V2TIMServer.User u : new ArrayList<>(V2TIMServer.users.values())) {
            String userID = u.profile.userID;
            for (String conversationID : new ArrayList<>(u.history.keySet())) {
                for (V2TIMMessage copy : u.history.get(conversationID)) {
                    if (!copy.msgID.equals(message.msgID)) {
                        continue;
                    }
                    copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    if (!copy.isSelf) {
                        V2TIMServer.each(userID, c -> c.msgListeners.forEach(l -> l.onRecvMessageRevoked(message.msgID)));
                    }
                    V2TIMConversation conv = u.conversations.get(conversationID);
                    if (conv != null && conv.lastMessage == copy) {
                        V2TIMServer.changed(userID, conv, false);
                    }
                }
            }
        }
    }

    /** Older messages before lastMsg (or the newest) in a group, newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMServer.loggedIn(callback)) {
            V2TIMServer.ok(callback, history(V2TIMServer.groupID(groupID), count, lastMsg, true));
        }
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        boolean isGroup = option.groupID != null && !option.groupID.isEmpty();
        String conversationID = isGroup ? V2TIMServer.groupID(option.groupID) : V2TIMServer.c2cID(option.userID);
        // getType 3 and 4, which the SDK serves from its local store, read the same single history
        // here as 1 and 2, which the SDK serves from the cloud.
        boolean older = option.getType == 1 || option.getType == 3;
        V2TIMServer.ok(callback, history(conversationID, option.count, null, older));
    }

    /** Up to count of the current user's messages: before lastMsg newest first, or the newest oldest first. */
    private static List<V2TIMMessage> history(String conversationID, int count, V2TIMMessage lastMsg, boolean older) {
        List<V2TIMMessage> all = V2TIMServer.user(V2TIMServer.me()).history.get(conversationID);
        List<V2TIMMessage> list = new ArrayList<>();
        if (all == null) {
            return list;
        }
        int end = all.size();
        if (lastMsg != null) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgID.equals(lastMsg.msgID)) {
                    end = i;
                }
            }
        }
        list.addAll(all.subList(Math.max(0, end - Math.max(count, 0)), end));
        if (older) {
            Collections.reverse(list);
        }
        return list;
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory(V2TIMServer.c2cID(userID), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory(V2TIMServer.groupID(groupID), callback);
    }

    /** Clears the current user's history only; the conversation stays, empty and read. */
    private static void clearHistory(String conversationID, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        String me = V2TIMServer.me();
        V2TIMServer.User u = V2TIMServer.user(me);
        u.history.remove(conversationID);
        V2TIMConversation conv = u.conversations.get(conversationID);
        V2TIMServer.ok(callback);
        if (conv != null) {
            conv.lastMessage = null;
            conv.unreadCount = 0;
            conv.groupAtInfoList.clear();
            V2TIMServer.changed(me, conv, false);
        }
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without push. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        if (userIDList == null || userIDList.isEmpty() || opt < 0 || opt > 2) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "invalid userIDList or opt");
            return;
        }
        String me = V2TIMServer.me();
        V2TIMServer.User u = V2TIMServer.user(me);
        V2TIMServer.ok(callback);
        for (String id : userIDList) {
            u.recvOpts.put(V2TIMServer.c2cID(id), opt);
            V2TIMConversation conv = u.conversations.get(V2TIMServer.c2cID(id));
            if (conv != null) {
                conv.recvOpt = opt;
                V2TIMServer.changed(me, conv, false);
            }
        }
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        V2TIMServer.Group group = V2TIMServer.groups.get(groupID);
        String me = V2TIMServer.me();
        if (group == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!group.members.containsKey(me) || opt < 0 || opt > 2) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "not a member or invalid opt");
            return;
        }
        group.recvOpts.put(me, opt);
        V2TIMServer.ok(callback);
        V2TIMConversation conv = V2TIMServer.user(me).conversations.get(V2TIMServer.groupID(groupID));
        if (conv != null) {
            conv.recvOpt = opt;
            V2TIMServer.changed(me, conv, false);
        }
    }
}
