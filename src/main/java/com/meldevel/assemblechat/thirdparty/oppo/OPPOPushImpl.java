/*
 * Callback object for the OPPO (HeyTap) push SDK. A registration with code 0 passes the registerId
 * to ImOfflinePushManager as the push token and starts its offline push listener. The other
 * callbacks only log, using code 0 as the success test. createNotificationChannel is a separate
 * helper that registers a channel on Android 8.0 and above.
 */
package com.meldevel.assemblechat.thirdparty.oppo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;
import com.meldevel.module_common.utils.LogUtil;
import com.heytap.msp.push.callback.ICallBackResultService;

public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = "推送";
    private String WHO = "OPPO推送：";

    @Override
    public void onRegister(int code, String registerId) {
        // A non-zero code is a failure; the registerId argument is then logged as the message and
        // nothing is forwarded.
        if (code == 0) {
            LogUtil.i(TAG + WHO + "注册成功，registerId:" + registerId);
            ImOfflinePushManager.getInstance().setPushToken(registerId);
            ImOfflinePushManager.getInstance().initOfflinePushListener();
        } else {
            LogUtil.i(TAG + WHO + "注册失败，code=" + code + ",msg=" + registerId);
        }
    }

    @Override
    public void onUnRegister(int code) {
        if (code == 0) {
            LogUtil.i(TAG + WHO + "注销成功，code=" + code);
        } else {
            LogUtil.i(TAG + WHO + "注销失败，code=" + code);
        }
    }

    @Override
    public void onGetPushStatus(int code, int status) {
        // Reported as normal only when both code and status are 0; for example, code 0 with status
        // 1 goes to the error branch.
        if (code == 0 && status == 0) {
            LogUtil.i(TAG + WHO + "Push状态正常，code=" + code + ",status=" + status);
        } else {
            LogUtil.i(TAG + WHO + "Push状态错误，code=" + code + ",status=" + status);
        }
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
        if (code == 0 && status == 0) {
            LogUtil.i(TAG + WHO + "通知状态正常，code=" + code + ",status=" + status);
        } else {
            LogUtil.i(TAG + WHO + "通知状态错误，code=" + code + ",status=" + status);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Uses the same "registration failed" text as the failed branch of onRegister, so the log
        // alone cannot tell the two callbacks apart.
        LogUtil.i(TAG + WHO + "注册失败，code=" + code + ",status=" + message);
    }

    @Override
    public void onSetPushTime(int code, String s) {
        LogUtil.i(TAG + WHO + "SetPushTime，code=" + code + ",result:" + s);
    }

    public void createNotificationChannel(Context context) {
        // NotificationChannel exists only from API 26 (O); on older versions the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications must use the channel id "tuikit" to be shown on this channel; creating
            // a channel whose id already exists updates its name and description instead of adding
            // a second one.
            NotificationChannel notificationChannel = new NotificationChannel("tuikit", "oppotest", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("this is opptest");

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
    }
}
