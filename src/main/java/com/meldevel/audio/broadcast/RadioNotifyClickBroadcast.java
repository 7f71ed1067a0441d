/*
 * Handles taps on the player notification, choosing by the intent's action string. The choices are
 * opening a web page in the main app, closing the player, pausing, or resuming, each going through
 * the PlayerManager singleton.
 */
package com.meldevel.audio.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.meldevel.audio.service.RadioService;
import com.meldevel.audio.util.PlayerManager;

/**
 * 功能描述：专辑点击广播
 *
 */
public class RadioNotifyClickBroadcast extends BroadcastReceiver {
    public RadioNotifyClickBroadcast() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action){
            case "action_custom_change":
                Intent mIntent = new Intent();
                // The target activity is named by package and class strings, so no compile-time
                // reference is needed; the extra is copied over unchanged.
                mIntent.setComponent(new ComponentName("com.meldevel.assemblechat", "com.meldevel.assemblechat.activity.func.WebActivity"));
                mIntent.putExtra("key_Parames_1", intent.getStringExtra("key_Parames_1"));
                // NEW_TASK is required when starting an activity from a receiver context;
                // CLEAR_TOP drops activities stacked above an existing WebActivity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
                break;
            case "action_custom_close":
                PlayerManager.getInstance().pausePlay();
                // Playback is paused before the unbind signal is posted, then the notification
                // with RadioService's id is removed.
                PlayerManager.getInstance().mPlayViewModel.mServiceState.setValue("UNBIND_SERVICE_TAG");
                //清除通知
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(RadioService.NOTIFY_ID);
                break;
            case "action_custom_pausePlay":
                PlayerManager.getInstance().pausePlay();
                break;
            case "action_custom_play":
                PlayerManager.getInstance().controlPlay();
                break;
            default:
                // Any other action string ends in an IllegalStateException naming it.
                throw new IllegalStateException("Unexpected value: " + action);
        }
    }
}
