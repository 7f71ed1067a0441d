/*
 * Clears this app's notifications from the status bar. It first cancels a fixed notification id,
 * then cancels every active notification whose package matches the calling context's, logging each
 * one it sees.
 */
package com.meldevel.assemblechat.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.meldevel.module_common.utils.LogUtil;

public class NotificationUtil {

    private static class SingletonHolder {
        private static final NotificationUtil INSTANCE = new NotificationUtil();
    }

    public static NotificationUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels id 1001 directly before scanning the remaining active notifications.
        notificationManager.cancel(1001);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] pushData = manager.getActiveNotifications();
        LogUtil.i("通知长度：" + pushData.length);
        if(pushData.length != 0){
            for (StatusBarNotification statusBarNotification : pushData) {
                LogUtil.i("通知的通知？：" + statusBarNotification.getNotification().toString());
                String notificationPkgName =  statusBarNotification.getPackageName();
                LogUtil.i("通知所属packageName:" + notificationPkgName);
                // Only notifications owned by this app's package are cancelled, each by its own
                // id. An empty array skips the loop entirely.
                if(notificationPkgName.equals(context.getPackageName())){
                    manager.cancel(statusBarNotification.getId());
                    LogUtil.i("移除离线通知over");
                }
            }
        }

    }

}
