// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups kept in V2TIMServer. Owners and admins change the group and its members; members hear of
 * changes through their group listeners.
 */
public class V2TIMGroupManager {
    private static final int OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
    private static final int ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    private static final int MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;

    V2TIMGroupManager() {
    }

    /** Answers the groups that exist; fails when none of them does. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMServer.Group g = V2TIMServer.groups.get(id);
            if (g != null) {
                list.add(new V2TIMGroupInfoResult(0, V2TIMServer.groupView(g, V2TIMServer.me())));
            }
        }
        if (list.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_GROUP_NOT_FOUND, "group not found");
        } else {
            V2TIMServer.ok(callback, list);
        }
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        String me = V2TIMServer.me();
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (V2TIMServer.Group g : V2TIMServer.groups.values()) {
            if (g.members.containsKey(me)) {
                list.add(V2TIMServer.groupView(g, me));
            }
        }
        V2TIMServer.ok(callback, list);
    }

    /** filter: 0 everyone, else a sum of 1 owner, 2 admins, 4 plain members. One page holds all. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : g.members.values()) {
            int bit = m.role == OWNER ? 1 : m.role == ADMIN ? 2 : 4;
            if (filter == 0 || (filter & bit) != 0) {
                list.add(V2TIMServer.memberView(m, V2TIMServer.me()));
            }
        }
        // The nextSeq argument is never read and the next sequence handed back is always 0, so one
        // call returns every matching member. The real SDK returns members a page at a time, with
        // a nonzero nextSeq while more remain.
        V2TIMServer.ok(callback, new V2TIMGroupMemberInfoResult(0, list));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String id : memberList) {
            V2TIMGroupMemberFullInfo m = g.members.get(id);
            if (m != null) {
                list.add(V2TIMServer.memberView(m, V2TIMServer.me()));
            }
        }
        V2TIMServer.ok(callback, list);
    }

    /** A member may set their own name card; owners and admins anyone's. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        V2TIMGroupMemberFullInfo target = info == null ? null : g.members.get(info.userID);
        if (target == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "not a member");
            return;
        }
        if (!target.userID.equals(V2TIMServer.me()) && role(g) < ADMIN) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "no permission");
            return;
        }
        target.nameCard = info.nameCard;
        V2TIMServer.ok(callback);
        List<V2TIMGroupMemberChangeInfo> changes = new ArrayList<>();
        changes.add(new V2TIMGroupMemberChangeInfo(target.userID));
        V2TIMServer.eachGroupListener(g, l -> l.onMemberInfoChanged(groupID, changes));
    }

    /** Owners and admins set name, notification, introduction and face url from info. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        V2TIMServer.Group g = member(info == null ? null : info.groupID, callback);
        if (g == null) {
            return;
        }
        if (role(g) < ADMIN) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "no permission");
            return;
        }
        V2TIMGroupInfo b = g.info;
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (!same(b.groupName, info.groupName)) {
            changes.add(new V2TIMGroupChangeInfo(1, info.groupName));
        }
        if (!same(b.introduction, info.introduction)) {
            changes.add(new V2TIMGroupChangeInfo(2, info.introduction));
        }
        if (!same(b.notification, info.notification)) {
            changes.add(new V2TIMGroupChangeInfo(3, info.notification));
        }
        if (!same(b.faceUrl, info.faceUrl)) {
            changes.add(new V2TIMGroupChangeInfo(4, info.faceUrl));
        }
        // All four fields are copied as they are, so a field left null on info clears the stored
        // value. The real SDK changes only the fields whose setters were called on info.
        b.groupName = info.groupName;
        b.introduction = info.introduction;
        b.notification = info.notification;
        b.faceUrl = info.faceUrl;
        b.lastInfoTime = V2TIMServer.now();
        V2TIMServer.ok(callback);
        if (!changes.isEmpty()) {
            V2TIMServer.eachGroupListener(g, l -> l.onGroupInfoChanged(b.groupID, changes));
        }
    }

    /** Only the owner; the new owner must be a member, and the old owner becomes a plain member. */
    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        if (role(g) != OWNER) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "only the owner");
            return;
        }
        V2TIMGroupMemberFullInfo target = g.members.get(userID);
        if (target == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "not a member");
            return;
        }
        g.members.get(V2TIMServer.me()).role = MEMBER;
        target.role = OWNER;
        g.info.owner = userID;
        g.info.lastInfoTime = V2TIMServer.now();
        V2TIMServer.ok(callback);
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        changes.add(new V2TIMGroupChangeInfo(5, userID));
        V2TIMServer.eachGroupListener(g, l -> l.onGroupInfoChanged(groupID, changes));
    }

    /** Owners and admins remove members (never the owner); the group, kicked included, is told. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        String me = V2TIMServer.me();
        int myRole = role(g);
        if (myRole < ADMIN) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "no permission");
            return;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<V2TIMGroupMemberFullInfo> kicked = new ArrayList<>();
        List<String> listeners = new ArrayList<>(g.members.keySet());
        for (String id : memberList) {
            V2TIMGroupMemberFullInfo m = g.members.get(id);
            boolean allowed = m != null && !id.equals(me) && m.role < myRole;
            if (allowed) {
                g.members.remove(id);
                kicked.add(m);
            }
            results.add(new V2TIMGroupMemberOperationResult(id, allowed ? 1 : 0));
        }
        V2TIMServer.ok(callback, results);
        if (kicked.isEmpty()) {
            return;
        }
        V2TIMGroupMemberFullInfo op = g.members.get(me);
        for (String id : listeners) {
            V2TIMServer.each(id, c -> {
                List<V2TIMGroupMemberInfo> views = new ArrayList<>();
                for (V2TIMGroupMemberFullInfo m : kicked) {
                    views.add(V2TIMServer.memberView(m, id));
                }
                V2TIMGroupMemberInfo opView = V2TIMServer.memberView(op, id);
                c.groupListeners.forEach(l -> l.onMemberKicked(groupID, opView, views));
            });
        }
    }

    /** Only the owner makes members admins (300) or plain members (200) again. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        V2TIMServer.Group g = member(groupID, callback);
        if (g == null) {
            return;
        }
        V2TIMGroupMemberFullInfo target = g.members.get(userID);
        if (role(g) != OWNER || (role != ADMIN && role != MEMBER)) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "only the owner sets admin or member");
            return;
        }
        if (target == null || target.role == OWNER) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "not a member, or the owner");
            return;
        }
        boolean changed = target.role != role;
        target.role = role;
        V2TIMServer.ok(callback);
        if (changed) {
            V2TIMGroupMemberFullInfo op = g.members.get(V2TIMServer.me());
            V2TIMServer.eachGroupListener(g, l -> {
                List<V2TIMGroupMemberInfo> list = new ArrayList<>();
                list.add(V2TIMServer.memberView(target, V2TIMServer.me()));
                V2TIMGroupMemberInfo opView = V2TIMServer.memberView(op, V2TIMServer.me());
                if (role == ADMIN) {
                    l.onGrantAdministrator(groupID, opView, list);
                } else {
                    l.onRevokeAdministrator(groupID, opView, list);
                }
            });
        }
    }

    /** The group when the current user is logged in and a member of it; else null after failing the callback. */
    private static V2TIMServer.Group member(String groupID, Object callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return null;
        }
        V2TIMServer.Group g = groupID == null ? null : V2TIMServer.groups.get(groupID);
        if (g == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (!g.members.containsKey(V2TIMServer.me())) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "not a member");
            return null;
        }
        return g;
    }

    private static int role(V2TIMServer.Group g) {
        return g.members.get(V2TIMServer.me()).role;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
