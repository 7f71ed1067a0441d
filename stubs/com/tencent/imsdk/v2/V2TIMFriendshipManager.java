// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends and friend applications. Adding follows the other user's allowType: 0 makes both
 * friends at once, 1 leaves an application with them (result 30539), 2 refuses (30516).
 */
public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !V2TIMServer.current.friendListeners.contains(listener)) {
            V2TIMServer.current.friendListeners.add(listener);
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        V2TIMServer.current.friendListeners.remove(listener);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        String me = V2TIMServer.me();
        String other = application == null ? null : application.userID;
        if (other == null || other.isEmpty() || other.equals(me)) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        V2TIMServer.User mine = V2TIMServer.user(me);
        V2TIMServer.User theirs = V2TIMServer.user(other);
        if (mine.friends.containsKey(other)) {
            mine.friends.get(other).friendRemark = application.friendRemark;
            V2TIMServer.ok(callback, new V2TIMFriendOperationResult(other, 0));
            return;
        }
        int allowType = theirs.profile.allowType;
        if (allowType == 2) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_FRIEND_ADD_DENIED, "the user accepts no friends");
            return;
        }
        V2TIMFriendApplication theirApplication = mine.applications.get(other);
        boolean theyApplied = theirApplication != null
                && theirApplication.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN;
        if (allowType == 1 && !theyApplied) {
            long now = V2TIMServer.now();
            mine.applications.put(other, new V2TIMFriendApplication(other, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT, now));
            V2TIMFriendApplication incoming = new V2TIMFriendApplication(me, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN, now);
            theirs.applications.put(me, incoming);
            V2TIMServer.ok(callback, new V2TIMFriendOperationResult(other, V2TIMServer.RESULT_FRIEND_NEED_CONFIRM));
            applicationsAdded(me, mine.applications.get(other));
            applicationsAdded(other, incoming);
            return;
        }
        // The other side allows anyone, or had applied to us already: both become friends.
        befriend(me, other, application.friendRemark);
        befriend(other, me, V2TIMServer.remark(other, me));
        V2TIMServer.ok(callback, new V2TIMFriendOperationResult(other, 0));
    }

    /** deleteType 1 removes other from my list only, 2 from both lists. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        String me = V2TIMServer.me();
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        ArrayList<String> deleted = new ArrayList<>();
        for (String id : userIDList) {
            boolean wasFriend = V2TIMServer.user(me).friends.remove(id) != null;
            results.add(new V2TIMFriendOperationResult(id, wasFriend ? 0 : V2TIMServer.ERR_NOT_FRIEND));
            if (wasFriend) {
                deleted.add(id);
            }
        }
        V2TIMServer.ok(callback, results);
        if (!deleted.isEmpty()) {
            V2TIMServer.each(me, c -> c.friendListeners.forEach(l -> l.onFriendListDeleted(new ArrayList<>(deleted))));
        }
        if (deleteType == 2) {
            for (String id : deleted) {
                if (V2TIMServer.user(id).friends.remove(me) != null) {
                    V2TIMServer.each(id, c -> c.friendListeners.forEach(l -> {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(me);
                        l.onFriendListDeleted(list);
                    }));
                }
            }
        }
    }

    /** Applications the current user sent and received. */
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        if (V2TIMServer.loggedIn(callback)) {
            List<V2TIMFriendApplication> list = new ArrayList<>(V2TIMServer.user(V2TIMServer.me()).applications.values());
            V2TIMServer.ok(callback, new V2TIMFriendApplicationResult(list));
        }
    }

    private static void applicationsAdded(String userID, V2TIMFriendApplication application) {
        List<V2TIMFriendApplication> list = new ArrayList<>();
        list.add(application);
        V2TIMServer.each(userID, c -> c.friendListeners.forEach(l -> l.onFriendApplicationListAdded(list)));
    }

    /** userID gets friend on their list; a pending application between the two is settled. */
    private static void befriend(String userID, String friend, String remark) {
        V2TIMServer.User u = V2TIMServer.user(userID);
        V2TIMFriendInfo info = new V2TIMFriendInfo(friend, remark);
        u.friends.put(friend, info);
        boolean hadApplication = u.applications.remove(friend) != null;
        V2TIMServer.each(userID, c -> c.friendListeners.forEach(l -> {
            if (hadApplication) {
                ArrayList<String> settled = new ArrayList<>();
                settled.add(friend);
                l.onFriendApplicationListDeleted(settled);
            }
            List<V2TIMFriendInfo> added = new ArrayList<>();
            added.add(info);
            l.onFriendListAdded(added);
        }));
    }
}
