/*
 * Shows a floating window for a video call, either as a small video tile or, once switched, as an
 * audio-style bubble with the call time. The binding intent carries the shown user's id and flags
 * for group, switched and connected state; onBind stores them and initFloating builds the window.
 * onUnbind destroys the window and stops the service if it had also been started. The live picture
 * comes from the static layout manager of TRTCVideoCallActivity, from which findVideoView moves
 * that user's TextureView into this window. Framework events re-target the video, switch to the
 * audio panel or update the time label, while onStartCommand and onDestroy manage foreground
 * notification 1001.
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
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.ChatEventBean;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayout;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayoutManager;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.Screen;
import com.yhao.floatwindow.ViewStateListener;

public class FloatVideoWindowService extends Service implements SubscriberHandler {
    private String TAG = getClass().getSimpleName();
    /**
     * Set by onStartCommand and onBind. onUnbind calls stopSelf only when both are true, and
     * resetData clears both.
     */
    private boolean isStartService;
    private boolean isBindService;
    private boolean isGroup;
    private boolean isCalling;
    /**
     * When true, the window opens with the audio panel and the small square size instead of video.
     */
    private boolean isSwitch;
    // 当前展示的用户ID
    private String currentBigUserId;
    /**
     * Window size in pixels, filled by initFloating before the window is built: 76x76 dp for the
     * audio panel, 96x136 dp for video.
     */
    private int width = 0;
    private int height = 0;
    private View mFloatingLayout;
    private TXCloudVideoView mTXCloudVideoView;
    private FrameLayout frame_Video;
    private LinearLayout ll_audio;
    /**
     * FloatWindow tag taken from this instance's hashCode, so removeFloatWindow destroys only this
     * service's window.
     */
    private String serviceHashcode = "";
    private NotificationManager notificationManager;
    private ConstraintLayout mCLayoutTip;
    private TextView tv_video_time;
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // resetData blanks serviceHashcode, so it must run before the tag is assigned on the next
        // line.
        resetData();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        serviceHashcode = String.valueOf(this.hashCode());
        initWindow();
        mContext = this;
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
            // x of 0 is the left edge, and screen width minus window width is the right edge, e.g.
            // 1080 - 288 = 792. Only exact matches pick an edge background; every other position
            // uses the plain one.
            int screenWidth = ScreenUtil.getScreenWidth(getApplicationContext());
            if (x == 0) {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_4_white_right_10dp);
            } else if (x == screenWidth - mFloatingLayout.getWidth()) {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_4_white_left_10dp);
            } else {
                mFloatingLayout.setBackgroundResource(R.drawable.bg_fillet_4_white_10dp);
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
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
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
        isBindService = true;
        // getStringExtra gives null when the extra is absent. The id is used by findVideoView only
        // for one-to-one calls.
        currentBigUserId = intent.getStringExtra("userId");
        isGroup = intent.getBooleanExtra("isGroup", false);
        isSwitch = intent.getBooleanExtra("isSwitch", false);
        isCalling = intent.getBooleanExtra("isCalling", false);
        initFloating();
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d(TAG + "onUnbind: bindservice:" + isBindService + "；startService:" + isStartService);
        // The window is removed on every unbind, whether or not the service was started.
        removeFloatWindow();
        // A bound and started service would outlive its last client in the foreground; stopping it
        // lets onDestroy cancel the notification.
        if (isBindService && isStartService) {
            stopSelf(); //绑定且启动了，需要都解除
        }
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG + "onStartCommand");
        isStartService = true;
        // Same id and channel as the audio service, so either notification replaces the other, and
        // onDestroy cancels 1001.
        startForeground(1001, createForegroundNotification("视频通话", "通话中"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the injection from onCreate, then drops notification 1001 and the foreground
        // state.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
        stopForeground(true);
        resetData();
    }

    private void removeFloatWindow() {
        try {
            FloatWindow.destroy(serviceHashcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mFloatingLayout != null) {
            mFloatingLayout = null;
            ConstantUtil.AppControl.isShowFloatWindow = false;
        }
    }

    @EvtNormal("S.UI.Float_Video_Service")
    public void onMessageEvent(AosData data) {
        if (data instanceof ChatEventBean) {
            ChatEventBean chatEventBean = (ChatEventBean) data;
            // Re-targets the window to the user named by userAccount, replacing whatever video it
            // showed.
            findVideoView(chatEventBean.userAccount);
        }
    }

    @EvtNormal("S.UI.Float_Switch_Type")
    public void onFloatSwitchType(AosData data) {
        // Switches to the audio panel only. The window keeps the size it was built with, so one
        // built for video stays 96x136 dp.
        frame_Video.setVisibility(View.GONE);
        ll_audio.setVisibility(View.VISIBLE);
    }

    @EvtNormal("S.UI.Float_Video_Service_Time")
    public void onAudioTime(AosData data) {
        if (data instanceof ChatEventBean) {
            String talkTime = ((ChatEventBean) data).talkTime;
            // Needs initFloating to have run, since that is where tv_video_time is found.
            tv_video_time.setText(talkTime);
        }
    }

    private void initWindow() {
        mFloatingLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.alert_float_video_layout, null);
    }

    private void initFloating() {
        // 添加tip.
        mTXCloudVideoView = mFloatingLayout.findViewById(R.id.float_videoview);
        mCLayoutTip = mFloatingLayout.findViewById(R.id.clayout_tip);

        // All of these views come from the layout inflated in onCreate, so they exist only while
        // mFloatingLayout is non-null.
        frame_Video = mFloatingLayout.findViewById(R.id.frame_Video);
        ll_audio = mFloatingLayout.findViewById(R.id.ll_audio);
        tv_video_time = mFloatingLayout.findViewById(R.id.tv_video_time);
        // 群聊显示群聊tip
        mTXCloudVideoView.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        mCLayoutTip.setVisibility(isGroup ? View.VISIBLE : View.GONE);

        // The switched flag decides both which panel is visible and the size passed to FloatWindow
        // below. The waiting text is set only when the call is not yet connected; otherwise the
        // label is left for onAudioTime to fill.
        if (isSwitch) {
            frame_Video.setVisibility(View.GONE);
            ll_audio.setVisibility(View.VISIBLE);
            if (!isCalling) {
                tv_video_time.setText("等待接听");
            }
            width = SizeUtils.dp2px(getApplicationContext(), 76);
            height = SizeUtils.dp2px(getApplicationContext(), 76);
        } else {
            frame_Video.setVisibility(View.VISIBLE);
            ll_audio.setVisibility(View.GONE);
            width = SizeUtils.dp2px(getApplicationContext(), 96);
            height = SizeUtils.dp2px(getApplicationContext(), 136);
        }

        // Group calls show the tip instead of a video, so no video view is moved into the window.
        if (!isGroup) {
            findVideoView(currentBigUserId);
        }

        // Global flag that stays raised until removeFloatWindow clears it.
        ConstantUtil.AppControl.isShowFloatWindow = true;
        mFloatingLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, TRTCVideoCallActivity.class);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // The size comes from the branch above. The window sits 14 dp from the left at 15% of
        // screen height, stays visible over the home screen, and uses the same tag that
        // removeFloatWindow destroys.
        FloatWindow
                .with(getApplicationContext())
                .setView(mFloatingLayout)
                .setWidth(width)
                .setHeight(height)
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

    /**
     * 根据userId 渲染对应的View
     */
    private void findVideoView(String userId) {
        // Clears the window's current video first, so only the requested user's view is shown.
        mTXCloudVideoView.removeVideoView();
        // 大图播放
        TRTCVideoLayoutManager mVideoViewLayout = TRTCVideoCallActivity.mVideoViewLayout;
        // Requires TRTCVideoCallActivity.mVideoViewLayout to be set and to hold a layout for
        // userId, since both results are dereferenced directly.
        TRTCVideoLayout videoLayout = mVideoViewLayout.findCloudViewView(userId);
        // Both this call and getVideoView take isGroup, so the lookup depends on the call type
        // chosen at bind time.
        videoLayout.setVideoAvailable(true, isGroup);
        TXCloudVideoView txCloudVideoView = videoLayout.getVideoView(isGroup);
        // 防止拿不到界面
        if (txCloudVideoView == null) {
            // When the layout has no video view yet, a new one is allocated for the same user and
            // its view is used instead.
            TRTCVideoLayout trtcVideoLayout = mVideoViewLayout.allocCloudVideoView(userId, isGroup);
            txCloudVideoView = trtcVideoLayout.getVideoView(isGroup);
        }
        // Logs the logged-in account from the DataBus user bean next to the user id being shown.
        LogUtil.i("当前登录人ID:" + DataBus.getBean("S.Data.User_info", UserInfo.class).account + "当前窗口ID:" + userId);
        // The inner TextureView, not its TXCloudVideoView wrapper, is moved, so it leaves its
        // place in the call screen's layout while it is shown here.
        TextureView mVideoView = txCloudVideoView.getVideoView();
        // A TextureView can have only one parent, so it is detached from its current parent before
        // being added here. If it has no parent, it is added directly.
        if (mVideoView != null) {
            // 先移除再添加
            if (mVideoView.getParent() != null) {
                ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
            }
            mTXCloudVideoView.addVideoView(mVideoView);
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
        // Channels exist only from Android O, and re-creating an existing channel id adds no
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "音视频通话邀请通知";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("聚信收到音视频通话邀请的通知类别");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Intent intent = new Intent(this, TRTCVideoCallActivity.class);
        // setFlags replaces any flags with NEW_TASK alone, whereas the audio service also adds
        // CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // From Android S the PendingIntent must declare mutability, so FLAG_IMMUTABLE is used.
        // Older versions use FLAG_ONE_SHOT, which lets it fire once.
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
        // On Android O and later the channel controls sound, so this raw-resource URI matters only
        // below O.
        String path = "android.resource://" + pkgName + "/" + R.raw.work_notice;
        Uri sound = Uri.parse(path);
        builder.setSound(sound);
        return builder.build();
    }

    /**
     * Clears both lifecycle flags and the window tag. It runs in onCreate before the tag is set
     * and again in onDestroy.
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
