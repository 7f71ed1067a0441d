/*
 * Announces an incoming voice or video call: it wakes the screen, posts a high-priority
 * notification with a custom sound, and pushes the call activity to the front. On Android 10 and
 * later it posts a full-screen intent and starts the activity once. Below that, a repeating 500 ms
 * timer keeps calling activityInTop and starting the activity until activityInTop sees the app's
 * task already on top and stops the timer. The single shared instance holds the timer, a wake-up
 * counter and the needStartActivity switch, and the timer field is guarded by the instance's
 * monitor.
 */
package com.meldevel.assemblechat.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.LogUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WakeUpActivityUtil {

    /**
     * Defaults to false; only when set does activityInTop launch the app's entry activity if no
     * task of the app is found.
     */
    private boolean needStartActivity;
    public void setNeedStartActivity(boolean needStartActivity) {
        this.needStartActivity = needStartActivity;
    }

    private static class SingletonHolder {
        private final static WakeUpActivityUtil instance = new WakeUpActivityUtil();
    }

    public static WakeUpActivityUtil getInstance() {
        return WakeUpActivityUtil.SingletonHolder.instance;
    }

    /**
     *
     * @param context 上下文
     * @param activity 要打开的页面
     * @param contentTitle 标题
     * @param subTitle 副标题
     * @param type 1 语音通话, 其他 视频通话
     */
    public void wakeUpActivity(Context context, Intent activity, String contentTitle, String subTitle,int type) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, so the
        // latest call's intent extras replace earlier ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, activity, PendingIntent.FLAG_UPDATE_CURRENT);
        // 声音
        Uri soundUri = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.notesound);
        // 这个用于管理通知
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. There, the channel's own importance and sound
        // govern, and the builder's setSound and setPriority take effect only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("juxinrenhe", "音视频通话消息", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        wakeUpAndUnlock(context);
        // Example: title "Team" with subtitle "3" shows "Team(3)". An empty or null subtitle adds
        // nothing.
        if (!TextUtils.isEmpty(subTitle)) {
            subTitle = "(" + subTitle + ")";
        }else {
            subTitle = "";
        }
        contentTitle = contentTitle + subTitle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The fixed id 1001 makes each new call replace the previous call notification
                // instead of stacking.
                notificationManager.notify(1001, new NotificationCompat.Builder(context, "juxinrenhe")
                        .setContentIntent(pendingIntent)
                        .setContentTitle(contentTitle)
                        .setContentText(type == 1 ? "语音通话" : "视频通话")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.img_ioc_logo)
                        .setAutoCancel(false)//点击不消失
                        .setPriority(NotificationCompat.PRIORITY_HIGH)//重音 悬浮
                        .setCategory("call")
                        .setSound(soundUri)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setFullScreenIntent(pendingIntent, true) //在锁屏上有用
                        .build());
                activityInTop(context);
                context.startActivity(activity);
            } else {
                notificationManager.notify(1001, new NotificationCompat.Builder(context, "juxinrenhe")
                        .setContentIntent(pendingIntent)
                        .setContentTitle(contentTitle)
                        .setContentText(type == 1 ? "语音通话" : "视频通话")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.img_ioc_logo)
                        .setAutoCancel(true) //点击就消失
                        .setPriority(NotificationCompat.PRIORITY_HIGH) //重音 悬浮
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setSound(soundUri)
                        .build());
                // Below Android 10 the activity is not started here directly; the timer's first
                // run fires at once and does it.
                startTopTimer(context, activity);
            }
    }

    /**
     * Identifies the live timer; a timer task compares itself against this field to tell whether
     * it has been superseded.
     */
    private Timer topTimer = null;

    /**
     * Any earlier timer is cancelled first. Each task checks, under the same lock, that topTimer
     * is still its own timer, because Timer.cancel does not stop a run already in progress. A run
     * that began before a restart or stop therefore cancels itself instead of starting the
     * activity again.
     */
    public synchronized void startTopTimer(final Context context, final Intent intent) {
        stopTopTimer();
        final Timer timer = new Timer();
        topTimer = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                synchronized (WakeUpActivityUtil.this) {
                    if (topTimer != timer) {
                        cancel();
                        return;
                    }
                    // If activityInTop stops the timer here, this run still starts the intent once
                    // more before the next check ends the loop.
                    activityInTop(context);
                    context.startActivity(intent);
                }
            }
        };
        topTimer.schedule(task, 0, 500); // 立即启动任务，每500ms执行一次
    }

    /**
     * Does nothing when no timer is running. It is reentrant with the timer task's lock, so
     * activityInTop may call it from inside a run.
     */
    public synchronized void stopTopTimer() {
        if (topTimer != null) {
            topTimer.cancel(); //关闭定时器
            topTimer = null;
        }
    }

    private int count = 1;
    /**
     * Walks up to 100 running tasks in the order the system returns them, most recent first, and
     * acts on the first one whose top activity belongs to this package. At index 0 the app is
     * already in front, so the timer stops. At a later index the task is moved to front, which
     * needs the REORDER_TASKS permission. Example: [launcher, app] gives num 1 and moves the app
     * forward. With no match and needStartActivity set, the launch intent is started in a new
     * task.
     */
    public void activityInTop(Context context){
        LogUtil.i( "唤醒次数：" + count);
        count++;
        String packageName=context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);

        int num=0;
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
            if (runningTaskInfo.topActivity.getPackageName().equals(packageName)) {
                if(num==0){
                    stopTopTimer();
                }else{
                    activityManager.moveTaskToFront(runningTaskInfo.id,0);
                    LogUtil.i("找到本应用的 task，并将它切换到前台");
                }
                return;
            }
            num++;
        }
        if (needStartActivity){
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * 唤醒手机屏幕并解锁
     */
    public void wakeUpAndUnlock(Context context) {
        // 获取键盘锁管理器对象
        KeyguardManager km = (KeyguardManager) context.
                getSystemService(Context.KEYGUARD_SERVICE);
        // The keyguard is dismissed through the KeyguardLock API. ACQUIRE_CAUSES_WAKEUP turns the
        // screen on at acquire, and the lock is released right away, so the screen then follows
        // its normal timeout.
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        // 解锁
        kl.disableKeyguard();
        // 获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
        // 点亮屏幕
        wl.acquire();
        // 释放
        wl.release();
    }
}
