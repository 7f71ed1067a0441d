// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The current user's conversations; listeners hear of every change. */
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !V2TIMServer.current.conversationListeners.contains(listener)) {
            V2TIMServer.current.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMServer.current.conversationListeners.remove(listener);
    }

    /** Pinned conversations first, then the most recently changed; nextSeq is the index to start at. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(V2TIMServer.user(V2TIMServer.me()).conversations.values());
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        // The result carries only the list. There is no next cursor or finished flag, which the
        // SDK returns for paging.
        V2TIMServer.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    /** A conversation that has nothing in it yet is answered empty and is not kept. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMServer.loggedIn(callback) || !valid(conversationID, callback)) {
            return;
        }
        V2TIMConversation conv = V2TIMServer.user(V2TIMServer.me()).conversations.get(conversationID);
        V2TIMServer.ok(callback, conv != null ? conv : new V2TIMConversation(conversationID));
    }

    /** Removes the conversation and the current user's history in it. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback) || !valid(conversationID, callback)) {
            return;
        }
        String me = V2TIMServer.me();
        V2TIMServer.User u = V2TIMServer.user(me);
        u.history.remove(conversationID);
        boolean removed = u.conversations.remove(conversationID) != null;
        V2TIMServer.ok(callback);
        if (removed) {
            V2TIMServer.changed(me, null, false);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conv = existing(conversationID, callback);
        if (conv != null) {
            conv.pinned = isPinned;
            V2TIMServer.ok(callback);
            V2TIMServer.changed(V2TIMServer.me(), conv, false);
        }
    }

    /** An empty or null draft clears it. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMConversation conv = existing(conversationID, callback);
        if (conv != null) {
            boolean clear = draftText == null || draftText.isEmpty();
            conv.draftText = clear ? null : draftText;
            conv.draftTimestamp = clear ? 0 : V2TIMServer.now();
            if (!clear) {
                conv.orderKey = ++V2TIMServer.lastOrderKey;
            }
            V2TIMServer.ok(callback);
            V2TIMServer.changed(V2TIMServer.me(), conv, false);
        }
    }

    /**
     * Marks received messages read up to cleanTimestamp (one-to-one) or cleanSequence (group); 0 means
     * all of them. The sender of one-to-one messages sees them peer-read and gets a read receipt.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        // An empty conversationID fails here as invalid, while the SDK takes it to mean every
        // conversation.
        V2TIMConversation conv = existing(conversationID, callback);
        if (conv == null) {
            return;
        }
        String me = V2TIMServer.me();
        V2TIMServer.User u = V2TIMServer.user(me);
        List<V2TIMMessage> history = u.history.get(conversationID);
        int unread = 0;
        long readUpTo = 0;
        if (history != null) {
            for (V2TIMMessage m : history) {
                boolean inRange = conv.type == V2TIMConversation.V2TIM_C2C
                        ? cleanTimestamp == 0 || m.timestamp <= cleanTimestamp
                        : cleanSequence == 0 || m.seq <= cleanSequence;
                if (!m.isSelf && !m.isRead && inRange) {
                    m.isRead = true;
                    readUpTo = Math.max(readUpTo, m.timestamp);
                } else if (!m.isSelf && !m.isRead) {
                    unread++;
                }
            }
        }
        conv.unreadCount = unread;
        if (unread == 0) {
            conv.groupAtInfoList.clear();
        }
        V2TIMServer.ok(callback);
        V2TIMServer.changed(me, conv, false);
        if (conv.type == V2TIMConversation.V2TIM_C2C && readUpTo > 0) {
            peerRead(conv.userID, me, readUpTo);
        }
    }

    /** reader has read sender's messages up to timestamp: sender's copies become peer-read. */
    private static void peerRead(String sender, String reader, long timestamp) {
        List<V2TIMMessage> sent = V2TIMServer.user(sender).history.get(V2TIMServer.c2cID(reader));
        if (sent == null) {
            return;
        }
        for (V2TIMMessage m : sent) {
            if (m.isSelf && m.timestamp <= timestamp) {
                m.isPeerRead = true;
            }
        }
        List<V2TIMMessageReceipt> receipts = new ArrayList<>();
        receipts.add(new V2TIMMessageReceipt(reader, timestamp));
        V2TIMServer.each(sender, c -> c.msgListeners.forEach(l -> l.onRecvC2CReadReceipt(receipts)));
    }

    private static boolean valid(String conversationID, Object callback) {
        if (conversationID != null && (conversationID.startsWith("c2c_") || conversationID.startsWith("group_"))) {
            return true;
        }
        V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_CONVERSATION, "invalid conversationID");
        return false;
    }

    /** The current user's conversation, or null after failing the callback. */
    private static V2TIMConversation existing(String conversationID, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback) || !valid(conversationID, callback)) {
            return null;
        }
        V2TIMConversation conv = V2TIMServer.user(V2TIMServer.me()).conversations.get(conversationID);
        if (conv == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_CONVERSATION, "no such conversation");
        }
        return conv;
    }
}
