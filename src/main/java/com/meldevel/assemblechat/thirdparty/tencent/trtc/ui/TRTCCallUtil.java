/*
 * Shows the incoming-call screen for an audio or video call. When the app is in the foreground the
 * call activity is started directly; otherwise the screen is woken and a high-priority
 * notification is posted, carrying a PendingIntent for the same activity. From Android Q on, that
 * notification uses a full-screen intent. On older versions a repeating timer instead keeps moving
 * the app's task to the front and restarting the activity. The timer field is shared between the
 * calling thread and the timer thread and is guarded by this instance's monitor.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.IntentParams;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallImpl;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide singleton, so every caller shares one retry timer and one wake-attempt counter.
 */
public class TRTCCallUtil {

    /**
     * The holder class creates the instance on first use, and class initialization makes that
     * creation thread-safe.
     */
    public static TRTCCallUtil getInstance() {
        return TRTCCallUtil.SingletonHolder.instance;
    }

    public void startBeingAudioCall(Context context, UserModel userModel, List<UserModel> userModels, boolean isEnterRoom) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        // Uses the same extras as the video path; only the target activity and the notification
        // type differ.
        Intent intent= new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", userModel);
        intent.putExtra("other_inviting_user_model", new IntentParams(userModels));
        intent.putExtra("key_Boolean",isEnterRoom);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The background branch reads userModel.userName for the notification title, so userModel
        // must not be null.
        if (ActivityManagerUtil.getInstance().isAppForeground()){
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }else{
            // Type 1 selects the audio-call notification text.
            wakeUpActivtiy(context,intent, 1, userModel.userName);
        }
    }

    /**
     * Mirrors startBeingAudioCall with the video activity, passing type 2 so the notification
     * shows the video-call text.
     */
    public void startBeingVideoCall(Context context, UserModel userModel, List<UserModel> userModels, boolean isEnterRoom) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent intent= new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", userModel);
        intent.putExtra("other_inviting_user_model", new IntentParams(userModels));
        intent.putExtra("key_Boolean",isEnterRoom);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (ActivityManagerUtil.getInstance().isAppForeground()){
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }else{
            wakeUpActivtiy(context,intent, 2, userModel.userName);
        }
    }

    /**
     * Posts notification id 1001, which replaces any earlier notification with the same id.
     * Tapping it opens the call intent.
     */
    private void wakeUpActivtiy(Context context, Intent intent, int type, String userName){
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer call to the same activity
        // overwrites the extras of the pending one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Builds an android.resource URI for the bundled raw ringtone, used as the notification
        // sound.
        Uri sound = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.conversation);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The screen is woken and the keyguard disabled before the notification is posted.
        wakeUpAndUnlock(context);
        // From Q on, background activity starts are restricted, so the full-screen intent launches
        // the call screen instead of the timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Notification mIncomingNotification = new NotificationCompat.Builder(context, "juxinrenhe").setContentIntent(pendingIntent).setContentTitle(userName).
                    setContentText(type == 1 ? "语音通话" : "视频通话").setWhen(System.currentTimeMillis()).
                    setSmallIcon(R.mipmap.logo).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setSound(sound).
                    setFullScreenIntent(pendingIntent, true).build();
            notificationManager.notify(1001, mIncomingNotification);
        }else{
            Notification mIncomingNotification = new NotificationCompat.Builder(context, "juxinrenhe").setContentIntent(pendingIntent).setContentTitle(userName).
                    setContentText(type == 1 ? "语音通话" : "视频通话").setWhen(System.currentTimeMillis()).
                    setSmallIcon(R.mipmap.logo).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setSound(sound).
                    build();
            notificationManager.notify(1001, mIncomingNotification);
            // Only this pre-Q branch starts the timer. It ends when the app's task is first in the
            // running-task list or when stopTopTimer is called.
            startTopTimer(context, intent);
        }
    }



    //---向上---
    int count = 1;
    /**
     * Holds the current retry timer, or null when none is running; it is read and written only
     * while holding this instance's lock.
     */
    Timer topTimer = null;

    // 每 500ms 尝试把本应用切到前台并重新启动通话界面
    public synchronized void startTopTimer(Context context, Intent intent) {
        // Cancels any earlier timer first, so at most one retry loop runs.
        stopTopTimer();
        final Timer timer = new Timer();
        topTimer = timer;
        TimerTask backgroundTask=new TimerTask(){
            @Override
            public void run(){
                synchronized (TRTCCallUtil.this) {
                    // A task whose timer has since been replaced or stopped cancels itself instead
                    // of relaunching.
                    if (topTimer != timer) {
                        cancel();
                        return;
                    }
                    // This may call stopTopTimer, which re-enters the same monitor; the intent is
                    // still started once in that tick.
                    activityInTop(context);
                    context.startActivity(intent);
                }
            }
        };
        // The first run is immediate, then it repeats every 500 ms.
        topTimer.schedule(backgroundTask,0,500);
    }

    public synchronized void stopTopTimer() {
        if (null != topTimer) {
            topTimer.cancel();
            topTimer = null;
        }
    }

    /**
     * Scans up to 100 running tasks, the first being the top. If the app's task is at index 2, it
     * is moved to the front. If it is at index 0, the app is already on top and the timer stops.
     * If it is absent, nothing changes and the timer keeps running.
     */
    public void activityInTop(Context context){
        LogUtil.i("唤醒次数："+count);
        // The count is never reset, so the log line numbers attempts across all calls.
        count++;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int i = 0;
        for (ActivityManager.RunningTaskInfo task : manager.getRunningTasks(100)) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                if (i != 0) {
                    manager.moveTaskToFront(task.id, 0);
                    LogUtil.d("TAG", "找到本应用的 task，并将它切换到前台");
                } else {
                    stopTopTimer();
                }
                break;
            }
            i++;
        }
    }

    // 唤醒屏幕并解锁
    public static void wakeUpAndUnlock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // 解锁
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        kl.disableKeyguard();
        // 获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock is
        // released immediately, so it does not keep the screen on afterwards.
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
        wl.acquire();
        wl.release();
    }

    /**
     * Not loaded until getInstance first touches it.
     */
    private static class SingletonHolder {
        private static final TRTCCallUtil instance=new TRTCCallUtil();
    }

}
