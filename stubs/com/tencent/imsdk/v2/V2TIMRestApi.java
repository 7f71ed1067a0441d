// Stands in for the Tencent IM service's server-side (REST) API, which the app's own backend calls: groups it makes
// with their members, and a message withdrawn on a user's behalf. Works on the in-process IM service (V2TIMServer).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app's backend asks of the IM service. Changes are applied, and the listeners of the users concerned told,
 * on the main thread, where the SDK delivers its callbacks (inline when there is no Android main looper).
 */
public final class V2TIMRestApi {

    private V2TIMRestApi() {
    }

    /** Opens a work group with owner and members (owner included or not); a group already open only gains members. */
    public static void createGroup(String groupID, String name, String faceUrl, String owner, List<String> members) {
        List<String> all = new ArrayList<>(members);
        onMain(() -> {
            V2TIMServer.Group g = V2TIMServer.groups.get(groupID);
            if (g == null) {
                g = new V2TIMServer.Group();
                long now = V2TIMServer.now();
                g.info.groupID = groupID;
                g.info.groupType = "Work";
                g.info.groupName = name == null || name.isEmpty() ? groupID : name;
                g.info.faceUrl = faceUrl;
                g.info.owner = owner;
                g.info.createTime = now;
                g.info.lastInfoTime = now;
                V2TIMServer.groups.put(groupID, g);
                put(g, owner, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
                V2TIMServer.each(owner, c -> c.groupListeners.forEach(l -> l.onGroupCreated(groupID)));
            }
            all.remove(owner);
            add(g, owner, all);
        });
    }

    /** Adds accounts to the group as members, on behalf of operator (told to the group as an invitation). */
    public static void addMembers(String groupID, String operator, List<String> accounts) {
        List<String> all = new ArrayList<>(accounts);
        onMain(() -> {
            V2TIMServer.Group g = V2TIMServer.groups.get(groupID);
            if (g != null) {
                add(g, operator, all);
            }
        });
    }

    /** Takes accounts out of the group; the ones who left by themselves are told as leaving, the others as kicked. */
    public static void removeMembers(String groupID, String operator, List<String> accounts) {
        List<String> all = new ArrayList<>(accounts);
        onMain(() -> {
            V2TIMServer.Group g = V2TIMServer.groups.get(groupID);
            if (g == null) {
                return;
            }
            List<String> listeners = new ArrayList<>(g.members.keySet());
            V2TIMGroupMemberFullInfo op = g.members.get(operator);
            for (String id : all) {
                V2TIMGroupMemberFullInfo m = g.members.remove(id);
                if (m == null) {
                    continue;
                }
                for (String to : listeners) {
                    V2TIMServer.each(to, c -> {
                        if (id.equals(operator) || op == null) {
                            V2TIMGroupMemberInfo view = V2TIMServer.memberView(m, to);
                            c.groupListeners.forEach(l -> l.onMemberLeave(groupID, view));
                        } else {
                            List<V2TIMGroupMemberInfo> views = new ArrayList<>();
                            views.add(V2TIMServer.memberView(m, to));
                            V2TIMGroupMemberInfo opView = V2TIMServer.memberView(op, to);
                            c.groupListeners.forEach(l -> l.onMemberKicked(groupID, opView, views));
                        }
                    });
                }
            }
        });
    }

    /** Closes the group; its members are told. */
    public static void dismissGroup(String groupID, String operator) {
        onMain(() -> {
            V2TIMServer.Group g = V2TIMServer.groups.remove(groupID);
            if (g == null) {
                return;
            }
            V2TIMGroupMemberFullInfo op = g.members.get(operator);
            for (String to : new ArrayList<>(g.members.keySet())) {
                V2TIMServer.each(to, c -> {
                    V2TIMGroupMemberInfo opView = op == null ? null : V2TIMServer.memberView(op, to);
                    c.groupListeners.forEach(l -> l.onGroupDismissed(groupID, opView));
                });
            }
        });
    }

    /** Sets the group's name and face (null keeps a value). */
    public static void setGroupProfile(String groupID, String name, String faceUrl) {
        onMain(() -> {
            V2TIMServer.Group g = V2TIMServer.groups.get(groupID);
            if (g != null) {
                if (name != null) {
                    g.info.groupName = name;
                }
                if (faceUrl != null) {
                    g.info.faceUrl = faceUrl;
                }
                g.info.lastInfoTime = V2TIMServer.now();
            }
        });
    }

    /**
     * Withdraws the message msgID that operator sent, within the revoke limit: every copy is marked revoked and every
     * holder, the sender included, is told. Returns null when done, or why not.
     */
    public static String withdraw(String msgID, String operator) {
        V2TIMMessage sent = null;
        for (V2TIMServer.User u : new ArrayList<>(V2TIMServer.users.values())) {
            for (List<V2TIMMessage> history : new ArrayList<>(u.history.values())) {
                for (V2TIMMessage m : new ArrayList<>(history)) {
                    if (msgID.equals(m.msgID) && m.isSelf) {
                        sent = m;
                    }
                }
            }
        }
        if (sent == null) {
            return "消息不存在";
        }
        if (!sent.sender.equals(operator)) {
            return "只能撤回自己发送的消息";
        }
        if (sent.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            return "消息已撤回";
        }
        if (V2TIMServer.now() - sent.timestamp > V2TIMServer.REVOKE_LIMIT) {
            return "消息发送已超过2分钟，不可撤回";
        }
        onMain(() -> {
            for (V2TIMServer.User u : new ArrayList<>(V2TIMServer.users.values())) {
                String userID = u.profile.userID;
                for (String conversationID : new ArrayList<>(u.history.keySet())) {
                    for (V2TIMMessage copy : u.history.get(conversationID)) {
                        if (!copy.msgID.equals(msgID)) {
                            continue;
                        }
                        copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                        V2TIMServer.each(userID, c -> c.msgListeners.forEach(l -> l.onRecvMessageRevoked(msgID)));
                        V2TIMConversation conv = u.conversations.get(conversationID);
                        if (conv != null && conv.lastMessage == copy) {
                            V2TIMServer.changed(userID, conv, false);
                        }
                    }
                }
            }
        });
        return null;
    }

    /** Deletes the user's history of a one-to-one chat (peer) or a group (groupID); the other side keeps its own. */
    public static void clearHistory(String account, String peer, String groupID) {
        onMain(() -> {
            V2TIMServer.User u = V2TIMServer.user(account);
            String conversationID = groupID != null ? V2TIMServer.groupID(groupID) : V2TIMServer.c2cID(peer);
            u.history.remove(conversationID);
            V2TIMConversation conv = u.conversations.get(conversationID);
            if (conv != null) {
                conv.lastMessage = null;
                conv.unreadCount = 0;
                V2TIMServer.changed(account, conv, false);
            }
        });
    }

    private static void put(V2TIMServer.Group g, String account, int role) {
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = account;
        m.joinTime = V2TIMServer.now();
        m.role = role;
        g.members.put(account, m);
    }

    private static void add(V2TIMServer.Group g, String operator, List<String> accounts) {
        List<V2TIMGroupMemberFullInfo> joined = new ArrayList<>();
        for (String a : accounts) {
            if (!g.members.containsKey(a)) {
                put(g, a, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                joined.add(g.members.get(a));
            }
        }
        if (joined.isEmpty()) {
            return;
        }
        String groupID = g.info.groupID;
        V2TIMGroupMemberFullInfo op = g.members.get(operator);
        for (String to : new ArrayList<>(g.members.keySet())) {
            V2TIMServer.each(to, c -> {
                List<V2TIMGroupMemberInfo> views = new ArrayList<>();
                for (V2TIMGroupMemberFullInfo m : joined) {
                    views.add(V2TIMServer.memberView(m, to));
                }
                if (op == null) {
                    c.groupListeners.forEach(l -> l.onMemberEnter(groupID, views));
                } else {
                    V2TIMGroupMemberInfo opView = V2TIMServer.memberView(op, to);
                    c.groupListeners.forEach(l -> l.onMemberInvited(groupID, opView, views));
                }
            });
        }
    }

    private static void onMain(Runnable action) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (LinkageError | RuntimeException e) {
            main = null;
        }
        if (main == null || main.getThread() == Thread.currentThread()) {
            action.run();
        } else {
            new Handler(main).post(action);
        }
    }
}
