// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The IM service, kept in this process: users with their conversations, histories, friends and
 * applications; groups with their members; open call invitations. A Client is one device running
 * the SDK (its init state, login and listeners). The app runs on the default client; a second
 * client (useClient) lets a second user be logged in at the same time, so both sides of a chat
 * can be watched in one process. A user is logged in on one client at a time: logging in
 * elsewhere kicks the older client off. Every call is answered at once on the calling thread,
 * callbacks and listeners included; the state is not guarded for calls from several threads.
 */
final class V2TIMServer {
    static final int ERR_INVALID_CONVERSATION = 6004;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_ID_INVALID = 7003;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_MUTED = 10017;
    static final int ERR_REVOKE_TIME_LIMIT = 20016;
    static final int ERR_MESSAGE_NOT_FOUND = 20022;
    static final int ERR_MESSAGE_ALREADY_REVOKED = 20023;
    static final int ERR_FRIEND_ADD_DENIED = 30516;
    static final int RESULT_FRIEND_NEED_CONFIRM = 30539;
    static final int ERR_NOT_FRIEND = 31704;
    /** Seconds within which a sent message may be revoked. */
    static final long REVOKE_LIMIT = 120;
    static final int GROUP_MEMBER_MAX = 200;

    static final class Client {
        boolean inited;
        String user;
        V2TIMOfflinePushConfig pushConfig;
        boolean background;
        int backgroundUnreadCount;
        final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
        final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
        final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
        final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
        final List<V2TIMFriendshipListener> friendListeners = new CopyOnWriteArrayList<>();
        final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    }

    static final class User {
        final V2TIMUserFullInfo profile;
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, List<V2TIMMessage>> history = new HashMap<>();
        /** Receive option per conversation ID: 0 receive, 1 do not receive, 2 receive without push. */
        final Map<String, Integer> recvOpts = new HashMap<>();
        final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();
        final Map<String, V2TIMFriendApplication> applications = new LinkedHashMap<>();
        long notifiedUnread;

        User(String userID) {
            profile = new V2TIMUserFullInfo(userID);
        }

        long unreadTotal() {
            long total = 0;
            for (V2TIMConversation c : conversations.values()) {
                total += c.unreadCount;
            }
            return total;
        }
    }

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final Map<String, Integer> recvOpts = new HashMap<>();
    }

    static final class Invite {
        String inviteID;
        String inviter;
        String groupID;
        List<String> invitees;
        final Set<String> pending = new LinkedHashSet<>();
    }

    private static final Map<String, Client> clients = new HashMap<>();
    static Client current = client("");
    static final Map<String, User> users = new HashMap<>();
    static final Map<String, Group> groups = new HashMap<>();
    static final Map<String, Invite> invites = new HashMap<>();
    static long lastSeq;
    static long lastOrderKey;

    private V2TIMServer() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Client client(String name) {
        return clients.computeIfAbsent(name, k -> new Client());
    }

    /** Makes the named client (device) the one the following SDK calls run on. */
    static void useClient(String name) {
        current = client(name);
    }

    /** The user's sign-in expires: each client logged in as userID is logged out and told. */
    static void expireUserSig(String userID) {
        for (Client c : online(userID)) {
            c.user = null;
            runOn(c, () -> c.sdkListeners.forEach(V2TIMSDKListener::onUserSigExpired));
        }
    }

    static User user(String userID) {
        return users.computeIfAbsent(userID, User::new);
    }

    static String me() {
        return current.user;
    }

    static List<Client> online(String userID) {
        List<Client> list = new ArrayList<>();
        for (Client c : clients.values()) {
            if (userID != null && userID.equals(c.user)) {
                list.add(c);
            }
        }
        return list;
    }

    /** Runs action for every client userID is logged in on, with that client current meanwhile. */
    static void each(String userID, Consumer<Client> action) {
        for (Client c : online(userID)) {
            runOn(c, () -> action.accept(c));
        }
    }

    static void runOn(Client c, Runnable action) {
        Client previous = current;
        current = c;
        try {
            action.run();
        } finally {
            current = previous;
        }
    }

    /** True when a user is logged in on the current client; otherwise fails the callback. */
    static boolean loggedIn(Object callback) {
        if (me() != null) {
            return true;
        }
        fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return false;
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            ((V2TIMCallback) callback).onError(code, desc);
        } else if (callback instanceof V2TIMValueCallback) {
            ((V2TIMValueCallback<?>) callback).onError(code, desc);
        }
    }

    static String c2cID(String userID) {
        return "c2c_" + userID;
    }

    static String groupID(String groupID) {
        return "group_" + groupID;
    }

    /** The user's conversation, created (and announced as new by the caller) when missing. */
    static V2TIMConversation conversation(User u, String conversationID) {
        V2TIMConversation conv = u.conversations.get(conversationID);
        if (conv == null) {
            conv = new V2TIMConversation(conversationID);
            Integer opt = conv.groupID != null && groups.containsKey(conv.groupID)
                    ? groups.get(conv.groupID).recvOpts.get(u.profile.userID) : u.recvOpts.get(conversationID);
            conv.recvOpt = opt == null ? 0 : opt;
            u.conversations.put(conversationID, conv);
        }
        return conv;
    }

    /** Tells the user's conversation listeners about conv, and about the unread total if it moved. */
    static void changed(String userID, V2TIMConversation conv, boolean isNew) {
        User u = user(userID);
        long total = u.unreadTotal();
        boolean totalMoved = total != u.notifiedUnread;
        u.notifiedUnread = total;
        each(userID, c -> {
            for (V2TIMConversationListener l : c.conversationListeners) {
                List<V2TIMConversation> list = new ArrayList<>();
                if (conv != null) {
                    list.add(conv);
                    if (isNew) {
                        l.onNewConversation(list);
                    } else {
                        l.onConversationChanged(list);
                    }
                }
                if (totalMoved) {
                    l.onTotalUnreadMessageCountChanged(total);
                }
            }
        });
    }

    /** Keeps m in the user's history of conversationID and updates that conversation. */
    static void store(String userID, String conversationID, V2TIMMessage m) {
        User u = user(userID);
        boolean isNew = !u.conversations.containsKey(conversationID);
        V2TIMConversation conv = conversation(u, conversationID);
        u.history.computeIfAbsent(conversationID, k -> new ArrayList<>()).add(m);
        conv.lastMessage = m;
        conv.orderKey = ++lastOrderKey;
        if (!m.isSelf) {
            conv.unreadCount++;
            int atType = atType(m.groupAtUserList, userID);
            if (atType != 0) {
                conv.groupAtInfoList.add(new V2TIMGroupAtInfo(m.seq, atType));
            }
        }
        changed(userID, conv, isNew);
    }

    private static int atType(List<String> atList, String userID) {
        boolean all = atList.contains(V2TIMGroupAtInfo.AT_ALL_TAG);
        boolean meToo = atList.contains(userID);
        return all && meToo ? V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME
                : all ? V2TIMGroupAtInfo.TIM_AT_ALL : meToo ? V2TIMGroupAtInfo.TIM_AT_ME : 0;
    }

    /** The friend remark viewer gave userID, or null. */
    static String remark(String viewer, String userID) {
        V2TIMFriendInfo friend = user(viewer).friends.get(userID);
        return friend == null ? null : friend.friendRemark;
    }

    /** A group member as viewer sees them. */
    static V2TIMGroupMemberFullInfo memberView(V2TIMGroupMemberFullInfo m, String viewer) {
        V2TIMGroupMemberFullInfo v = new V2TIMGroupMemberFullInfo();
        V2TIMUserFullInfo profile = user(m.userID).profile;
        v.userID = m.userID;
        v.nickName = profile.nickName;
        v.faceUrl = profile.faceUrl;
        v.nameCard = m.nameCard;
        v.friendRemark = remark(viewer, m.userID);
        v.role = m.role;
        v.joinTime = m.joinTime;
        v.muteUntil = m.muteUntil;
        return v;
    }

    /** The group as viewer sees it. */
    static V2TIMGroupInfo groupView(Group g, String viewer) {
        V2TIMGroupInfo b = g.info;
        V2TIMGroupInfo v = new V2TIMGroupInfo();
        v.groupID = b.groupID;
        v.groupType = b.groupType;
        v.groupName = b.groupName;
        v.notification = b.notification;
        v.introduction = b.introduction;
        v.faceUrl = b.faceUrl;
        v.allMuted = b.allMuted;
        v.owner = b.owner;
        v.createTime = b.createTime;
        v.groupAddOpt = b.groupAddOpt;
        v.lastInfoTime = b.lastInfoTime;
        v.lastMessageTime = b.lastMessageTime;
        v.memberCount = g.members.size();
        int onlineCount = 0;
        for (String id : g.members.keySet()) {
            onlineCount += online(id).isEmpty() ? 0 : 1;
        }
        v.onlineCount = onlineCount;
        v.memberMaxCount = GROUP_MEMBER_MAX;
        V2TIMGroupMemberFullInfo self = g.members.get(viewer);
        if (self != null) {
            v.role = self.role;
            v.joinTime = self.joinTime;
            Integer opt = g.recvOpts.get(viewer);
            v.recvOpt = opt == null ? 0 : opt;
        }
        return v;
    }

    /** Runs action for every group listener of every member of g. */
    static void eachGroupListener(Group g, Consumer<V2TIMGroupListener> action) {
        for (String id : new ArrayList<>(g.members.keySet())) {
            each(id, c -> c.groupListeners.forEach(action));
        }
    }
}
