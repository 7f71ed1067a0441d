package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

    /** The messages this device receives from now on, in order of arrival. */
    public List<V2TIMMessage> inbox() {
        List<V2TIMMessage> received = new CopyOnWriteArrayList<>();
        run(() -> V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        }));
        return received;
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
