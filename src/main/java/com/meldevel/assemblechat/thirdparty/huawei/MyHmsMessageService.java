/*
 * HMS push service that logs each callback. On a new token, it hands the token to
 * ImOfflinePushManager and then calls initOfflinePushListener. Received messages are only logged:
 * the data payload when it is non-empty, and the notification body when a notification part
 * exists.
 */
package com.meldevel.assemblechat.thirdparty.huawei;

import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;
import com.meldevel.module_common.utils.LogUtil;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHmsMessageService extends HmsMessageService {

    private static final String TAG = "华为推送：：：：：：：：";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtil.i(TAG + "receive token:" + token);
        // Calls the superclass first, then forwards the token; error callbacks such as
        // onTokenError only log and do not retry.
        sendTokenToDisplay(token);
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        LogUtil.i(TAG + "onTokenError exception=" + e);
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        LogUtil.i(TAG + "onMessageDelivered msgId=" + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Data-only and notification messages are both accepted; each part is logged only when it
        // is present.
        if (message.getData().length() > 0) {
            LogUtil.i(TAG + "Message data payload: " + message.getData());
        }
        // The null check keeps getBody() from being called when the message has no notification
        // part.
        if (message.getNotification() != null) {
            LogUtil.i(TAG + "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onMessageSent(String s) {
        LogUtil.i(TAG + "onMessageSent msgId=" + s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        LogUtil.i(TAG + "onSendError msgId=" + s);
    }

    /**
     * Sets the token before calling initOfflinePushListener; OPPOPushImpl.onRegister runs the same
     * two calls in the same order.
     */
    private void sendTokenToDisplay(String token) {
        ImOfflinePushManager.getInstance().setPushToken(token);
        ImOfflinePushManager.getInstance().initOfflinePushListener();
    }
}
