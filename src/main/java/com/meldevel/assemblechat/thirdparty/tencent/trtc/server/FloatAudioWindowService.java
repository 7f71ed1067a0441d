/*
 * Keeps a small draggable audio-call bubble on screen while a client is bound, and runs as a
 * foreground service with a notification when it is also started. onCreate inflates the bubble
 * layout and fixes a tag for this instance. onBind reads whether the call is already connected and
 * builds the floating window under that tag, and onUnbind destroys it again. onStartCommand
 * promotes the service with notification 1001, which onDestroy cancels. Call-duration text arrives
 * through the event handler onAudioTime, which writes to the label found in initFloating, so it
 * needs a prior bind.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.ChatEventBean;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.Screen;
import com.yhao.floatwindow.ViewStateListener;

public class FloatAudioWindowService extends Service implements SubscriberHandler {
    private final String TAG = "语音通话service：";
    /**
     * Set by onStartCommand and onBind. onUnbind stops the service only when both are true, and
     * resetData clears both.
     */
    private boolean isStartService;
    private boolean isBindService;
    private boolean isCalling;
    private View mFloatingLayout;
    /**
     * Tag under which the floating window is registered with FloatWindow. It is taken from this
     * instance's hashCode in onCreate, so removeFloatWindow destroys only this service's window.
     */
    private String serviceHashcode = "";
    private NotificationManager notificationManager;
    private Context mContext;
    private TextView tvVideoTime;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG + "onCreate");
        // resetData must run before serviceHashcode is assigned because it blanks that field.
        // Swapping the two lines would leave the window tag empty.
        resetData();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        serviceHashcode = String.valueOf(this.hashCode());
        initWindow();
        mContext = this;
        // Paired with InjectUtils.uninject and EventBus.unregisterListener in onDestroy.
        InjectUtils.injectController(this);
    }

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            LogUtil.d("权限获取：onSuccess");
        }

        @Override
        public void onFail() {
            LogUtil.d("权限获取：onFail");
        }
    };

    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            if (mFloatingLayout == null) {
                return;
            }
            // Picks a background by where the bubble sits. An x of 0 is the left edge, and x equal
            // to screen width minus bubble width is the right edge, e.g. 1080 - 228 = 852. Any
            // other x uses the plain variant. The checks are exact, so a bubble one pixel off an
            // edge counts as not docked.
            int screenWidth = ScreenUtil.getScreenWidth(getApplicationContext());
            if (x == 0) {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_2_f7f7f7_right_14dp);
            } else if (x == (screenWidth - mFloatingLayout.getWidth())) {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_2_f7f7f7_left_14dp);
            } else {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_2_f7f7f7_border_14dp);
            }
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onMoveAnimStart() {
        }

        @Override
        public void onMoveAnimEnd() {
        }

        @Override
        public void onBackToDesktop() {
        }
    };

    public class MyBinder extends Binder {
        public FloatAudioWindowService getService() {
            return FloatAudioWindowService.this;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        LogUtil.d(TAG + "onRebind");
        super.onRebind(intent);
    }

    /**
     * 回调给Activity
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(TAG + "onBind");
        isBindService = true;
        // Defaults to false when the extra is missing, which makes initFloating show the
        // waiting-for-answer text instead of a duration.
        isCalling = intent.getBooleanExtra("isCalling", false);
        initFloating();
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d(TAG + "onUnbind: bindservice:" + isBindService + "；startService:" + isStartService);
        // The window is removed on every unbind, whether or not the service was also started.
        removeFloatWindow();
        // A service that was both started and bound would keep running in the foreground after its
        // last client leaves. stopSelf ends it so onDestroy can cancel the notification.
        if (isBindService && isStartService) {
            stopSelf(); //绑定且启动了，需要都解除
        }
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG + "onStartCommand");
        isStartService = true;
        // Id 1001 is the id onDestroy cancels. The video service posts under the same id and
        // channel, so one notification replaces the other.
        startForeground(1001, createForegroundNotification("语音通话", "通话中"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG + "onDestory");
        // Undoes the injection done in onCreate, then removes notification 1001 and leaves the
        // foreground state.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
        stopForeground(true);
        resetData();
    }

    private void initWindow() {
        mFloatingLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.alert_float_audio_layout, null);
    }

    @EvtNormal("S.UI.Float_Audio_Service_Time")
    public void onAudioTime(AosData data) {
        // Only ChatEventBean payloads carry talkTime; other AosData values are ignored.
        if (data instanceof ChatEventBean) {
            String talkTime = ((ChatEventBean) data).talkTime;
            tvVideoTime.setText(talkTime);
        }
    }

    private void initFloating() {
        tvVideoTime = mFloatingLayout.findViewById(R.id.tv_video_time);
        // Global flag that is raised while the bubble exists; removeFloatWindow lowers it.
        ConstantUtil.AppControl.isShowFloatWindow = true;
        if (!isCalling) {
            tvVideoTime.setText("等待接听");
        }
        mFloatingLayout.setOnClickListener(v -> {
            TRTCAudioCallActivity.startByNewTASK(this);
        });
        // Builds a 76 dp square window placed 14 dp from the left and at 15% of screen height. It
        // stays visible over the home screen and is tagged with serviceHashcode so it can later be
        // destroyed by that tag.
        FloatWindow
                .with(getApplicationContext())
                .setView(mFloatingLayout)
                .setWidth(SizeUtils.dp2px(getApplicationContext(), 76))
                .setHeight(SizeUtils.dp2px(getApplicationContext(), 76))
                .setMoveType(MoveType.slide, 0, 0)
                .setMoveStyle(500, new BounceInterpolator())
                .setX(SizeUtils.dp2px(getApplicationContext(), 14))
                .setTag(serviceHashcode)
                .setY(Screen.height, 0.15f)
                .setDesktopShow(true)
                .setViewStateListener(mViewStateListener)
                .setPermissionListener(mPermissionListener)
                .build();
    }

    private void removeFloatWindow() {
        // Exceptions from destroy are printed and swallowed so unbinding carries on.
        try {
            FloatWindow.destroy(serviceHashcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null check means a repeated call leaves the global flag untouched.
        if (mFloatingLayout != null) {
            mFloatingLayout = null;
            ConstantUtil.AppControl.isShowFloatWindow = false;
        }
    }

    /**
     * 创建前台服务
     *
     * @param title   标题
     * @param content 详情
     * @return Notification
     */
    private Notification createForegroundNotification(String title, String content) {
        String channelId = "notification_channel_id_01";
        // Notification channels exist only from Android O. Creating a channel whose id already
        // exists does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelName = "音视频通话邀请通知";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("聚信收到音视频通话邀请的通知类别");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Intent intent = new Intent(this, TRTCAudioCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_ONE_SHOT, which lets the intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.img_ioc_logo)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis());
        String pkgName = getApplicationContext().getPackageName();
        // On Android O and later the channel governs notification sound, so this raw-resource URI
        // takes effect only on older versions.
        String path = "android.resource://" + pkgName + "/" + R.raw.work_notice;
        Uri sound = Uri.parse(path);
        builder.setSound(sound);
        return builder.build();
    }


    /**
     * Clears both lifecycle flags and the window tag. It is called in onCreate before the tag is
     * set, and again in onDestroy.
     */
    private void resetData() {
        isStartService = false;
        isBindService = false;
        serviceHashcode = "";
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable t) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
