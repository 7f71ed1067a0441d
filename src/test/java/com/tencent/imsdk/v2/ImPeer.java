package com.tencent.imsdk.v2;

import java.util.function.Supplier;

/**
 * Another user's device in the test's process: a second IM client (V2TIMServer's clients), logged in as
 * that user. SDK calls made through run/get go out from this device; its listeners are told on it.
 */
public final class ImPeer {

    public final String userId;
    private final String device;

    /** Starts the SDK on a new device and logs userId in there. */
    public ImPeer(String userId) {
        this.userId = userId;
        this.device = "peer-" + userId;
        run(() -> {
            V2TIMManager.getInstance().initSDK(null, 1, new V2TIMSDKConfig());
            V2TIMManager.getInstance().login(userId, "sig-" + userId, null);
        });
    }

    public void run(Runnable action) {
        get(() -> {
            action.run();
            return null;
        });
    }

    public <T> T get(Supplier<T> action) {
        V2TIMServer.Client previous = V2TIMServer.current;
        V2TIMServer.useClient(device);
        try {
            return action.get();
        } finally {
            V2TIMServer.current = previous;
        }
    }
}
