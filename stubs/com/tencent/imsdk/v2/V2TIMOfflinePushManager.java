// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/**
 * Push settings of the current client. Nothing is pushed here: no vendor push service runs in this
 * process, and messages for users that are not logged in wait in their conversations.
 */
public class V2TIMOfflinePushManager {

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMServer.loggedIn(callback)) {
            return;
        }
        if (config == null || config.token == null || config.token.isEmpty()) {
            V2TIMServer.fail(callback, V2TIMServer.ERR_INVALID_PARAMETERS, "no push token");
            return;
        }
        V2TIMServer.current.pushConfig = config;
        V2TIMServer.ok(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (V2TIMServer.loggedIn(callback)) {
            V2TIMServer.current.background = true;
            V2TIMServer.current.backgroundUnreadCount = unreadCount;
            V2TIMServer.ok(callback);
        }
    }

    public void doForeground(V2TIMCallback callback) {
        if (V2TIMServer.loggedIn(callback)) {
            V2TIMServer.current.background = false;
            V2TIMServer.ok(callback);
        }
    }
}
