// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: SDK start-up, login, profiles and the managers. State lives in V2TIMServer; the
 * listeners added here belong to the current client.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return signalingManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** Fails for an app ID that is not positive; otherwise connects and tells the SDK listeners. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        V2TIMServer.Client client = V2TIMServer.current;
        if (sdkAppID <= 0) {
            return false;
        }
        // context and config are never read. Both onConnecting and onConnectSuccess fire before
        // initSDK returns, whereas the real SDK connects over the network and reports the result
        // later.
        client.sdkListeners.forEach(V2TIMSDKListener::onConnecting);
        client.inited = true;
        client.sdkListeners.forEach(V2TIMSDKListener::onConnectSuccess);
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !V2TIMServer.current.sdkListeners.contains(listener)) {
            V2TIMServer.current.sdkListeners.add(listener);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !V2TIMServer.current.groupListeners.contains(listener)) {
            V2TIMServer.current.groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        V2TIMServer.current.groupListeners.remove(listener);
    }

    /**
     * Needs initSDK first. A client logged in as userID elsewhere is kicked off (onKickedOffline);
     * a different user logged in on this client is replaced.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        V2TIMServer.Client client = V2TIMServer.current;
        if (!client.inited) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_USER_ID_INVALID, "invalid userID");
            return;
        }
        // Any non-empty userSig is accepted here. The real SDK has its server verify the signature
        // and fails the login when it does not match.
        if (userSig == null || userSig.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "empty userSig");
            return;
        }
        for (V2TIMServer.Client other : V2TIMServer.online(userID)) {
            if (other != client) {
                other.user = null;
                V2TIMServer.runOn(other, () -> other.sdkListeners.forEach(V2TIMSDKListener::onKickedOffline));
            }
        }
        V2TIMServer.user(userID);
        client.user = userID;
        client.conversationListeners.forEach(V2TIMConversationListener::onSyncServerStart);
        client.conversationListeners.forEach(V2TIMConversationListener::onSyncServerFinish);
        V2TIMServer.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMServer.current.user = null;
        V2TIMServer.ok(callback);
    }

    public String getLoginUser() {
        return V2TIMServer.me();
    }

    public int getLoginStatus() {
        return V2TIMServer.me() == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Seconds. */
    public long getServerTime() {
        return V2TIMServer.now();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "empty userIDList");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            list.add(V2TIMServer.user(id).profile.copy());
        }
        V2TIMServer.ok(callback, list);
    }

    /** Takes every field but the userID from info; the user's clients and friends are told. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        if (info == null) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "null info");
            return;
        }
        String me = V2TIMServer.me();
        V2TIMUserFullInfo profile = V2TIMServer.user(me).profile;
        // Every field is copied even when the caller never set it, so unset fields overwrite the
        // stored profile. The real SDK changes only the fields whose setters were called on info.
        profile.nickName = info.nickName;
        profile.faceUrl = info.faceUrl;
        profile.selfSignature = info.selfSignature;
        profile.gender = info.gender;
        profile.allowType = info.allowType;
        profile.level = info.level;
        profile.role = info.role;
        V2TIMServer.ok(callback);
        V2TIMServer.each(me, c -> c.sdkListeners.forEach(l -> l.onSelfInfoUpdated(profile.copy())));
        for (V2TIMServer.User u : new ArrayList<>(V2TIMServer.users.values())) {
            V2TIMFriendInfo friend = u.friends.get(me);
            if (friend != null) {
                List<V2TIMFriendInfo> changed = new ArrayList<>();
                changed.add(friend);
                V2TIMServer.each(u.profile.userID, c -> c.friendListeners.forEach(l -> l.onFriendInfoChanged(changed)));
            }
        }
    }
}
