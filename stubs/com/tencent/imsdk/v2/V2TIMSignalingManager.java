// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Call invitations between logged-in users. Invitees hear of an invitation; everyone in it hears of
 * accepts and rejects; open invitees hear of a cancel. After timeout seconds the inviter and the
 * invitees that have not answered hear of the timeout (on the main looper). Invitations are not
 * kept as messages, so no message carries signaling info.
 */
public class V2TIMSignalingManager {

    V2TIMSignalingManager() {
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !V2TIMServer.current.signalingListeners.contains(listener)) {
            V2TIMServer.current.signalingListeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        V2TIMServer.current.signalingListeners.remove(listener);
    }

    /**
     * onlineUserOnly and offlinePushInfo are ignored in this stub: the invitation reaches only
     * clients logged in at that moment, and no offline push is sent. In the Tencent SDK,
     * onlineUserOnly false also delivers the invitation to offline invitees and pushes it with
     * offlinePushInfo.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        List<String> invitees = new ArrayList<>();
        if (invitee != null && !invitee.isEmpty()) {
            invitees.add(invitee);
        }
        return start("", invitees, data, timeout, callback);
    }

    /**
     * onlineUserOnly is ignored here as well, whereas in the Tencent SDK it decides whether group
     * members who are offline still receive the invitation.
     */
    public String inviteInGroup(String groupID, List<String> inviteeList, String data, boolean onlineUserOnly,
                                int timeout, V2TIMCallback callback) {
        V2TIMServer.Group g = groupID == null ? null : V2TIMServer.groups.get(groupID);
        if (V2TIMServer.me() != null && (g == null || !g.members.containsKey(V2TIMServer.me()))) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_GROUP_NOT_FOUND, "not in this group");
            return null;
        }
        return start(groupID, inviteeList == null ? new ArrayList<>() : new ArrayList<>(inviteeList), data, timeout, callback);
    }

    private String start(String groupID, List<String> invitees, String data, int timeout, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return null;
        }
        invitees.remove(V2TIMServer.me());
        if (invitees.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "no invitee");
            return null;
        }
        V2TIMServer.Invite invite = new V2TIMServer.Invite();
        invite.inviteID = UUID.randomUUID().toString();
        invite.inviter = V2TIMServer.me();
        invite.groupID = groupID;
        invite.invitees = invitees;
        invite.pending.addAll(invitees);
        V2TIMServer.invites.put(invite.inviteID, invite);
        V2TIMServer.ok(callback);
        for (String id : invitees) {
            V2TIMServer.each(id, c -> c.signalingListeners.forEach(l ->
                    l.onReceiveNewInvitation(invite.inviteID, invite.inviter, groupID, new ArrayList<>(invitees), data)));
        }
        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> timeOut(invite), timeout * 1000L);
        }
        return invite.inviteID;
    }

    private static void timeOut(V2TIMServer.Invite invite) {
        if (invite.pending.isEmpty()) {
            return;
        }
        List<String> late = new ArrayList<>(invite.pending);
        invite.pending.clear();
        List<String> told = new ArrayList<>(late);
        told.add(invite.inviter);
        for (String id : told) {
            V2TIMServer.each(id, c -> c.signalingListeners.forEach(l -> l.onInvitationTimeout(invite.inviteID, new ArrayList<>(late))));
        }
    }

    /** Only the inviter, while someone has not answered. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        V2TIMServer.Invite invite = open(inviteID, callback);
        if (invite == null) {
            return;
        }
        if (!invite.inviter.equals(V2TIMServer.me())) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_NO_PERMISSION, "only the inviter cancels");
            return;
        }
        List<String> told = new ArrayList<>(invite.pending);
        invite.pending.clear();
        V2TIMServer.ok(callback);
        for (String id : told) {
            V2TIMServer.each(id, c -> c.signalingListeners.forEach(l -> l.onInvitationCancelled(invite.inviteID, invite.inviter, data)));
        }
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, true, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, false, callback);
    }

    /** An invitee still to answer does; the inviter and all invitees hear of it. */
    private static void answer(String inviteID, String data, boolean accepted, V2TIMCallback callback) {
        V2TIMServer.Invite invite = open(inviteID, callback);
        if (invite == null) {
            return;
        }
        String me = V2TIMServer.me();
        if (!invite.pending.remove(me)) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "not invited, or answered already");
            return;
        }
        V2TIMServer.ok(callback);
        List<String> told = new ArrayList<>(invite.invitees);
        told.add(invite.inviter);
        for (String id : told) {
            V2TIMServer.each(id, c -> c.signalingListeners.forEach(l -> {
                if (accepted) {
                    l.onInviteeAccepted(invite.inviteID, me, data);
                } else {
                    l.onInviteeRejected(invite.inviteID, me, data);
                }
            }));
        }
    }

    /** Always null: invitations are not kept as messages here. */
    public V2TIMSignalingInfo getSignalingInfo(V2TIMMessage msg) {
        return null;
    }

    private static V2TIMServer.Invite open(String inviteID, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return null;
        }
        V2TIMServer.Invite invite = inviteID == null ? null : V2TIMServer.invites.get(inviteID);
        if (invite == null || invite.pending.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "no open invitation " + inviteID);
            return null;
        }
        return invite;
    }
}
