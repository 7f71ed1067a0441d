/*
 * Keeps audio playback running as a bound, foreground service. On creation it requests audio
 * focus, registers observers on the shared play view model held by PlayerManager, and posts a
 * notification built from a custom RemoteViews layout. Changes to the status and audio-info
 * LiveData repaint the notification's play button, title and cover, and also the floating overlay
 * control when one is shown. Clients reach the service through RadioBinder to set the URL opened
 * on click, show or hide the overlay, or re-post the notification. The mIsStop flag is set false
 * when the notification is posted and true when the view model signals unbind, and it gates every
 * notification refresh.
 */
package com.meldevel.audio.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meldevel.audio.R;
import com.meldevel.audio.bean.PlayErrorBean;
import com.meldevel.audio.bean.RadioBean;
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast;
import com.meldevel.audio.util.PlayerManager;
import com.meldevel.audio.util.ScreenUtil;
import com.hjq.toast.ToastUtils;

/**
 * RadioService
 * 1、播放业务保障
 * 2、音频焦点管理
 * 3、常驻通知
 * 4、悬浮窗显示
 * 5、交互唤醒页面、唤醒应用
 */
public class RadioService extends Service implements LifecycleOwner {

    /**
     * Notification channel id; the channel is created under it on Android O and later, and the
     * builder posts under it.
     */
    public static final String CHANNEL_ID = "com.meldevel.audio.radio_service";

    /**
     * When the view model's service-state LiveData takes this value, onCreate's observer hides the
     * overlay and drops the foreground notification.
     */
    public static final String UNBIND_SERVICE_TAG = "UNBIND_SERVICE_TAG";

    /**
     * Shared by startForeground and every later notify call, so each refresh replaces the same
     * foreground notification rather than adding another.
     */
    public static int NOTIFY_ID = 1;


    private AudioManager audioManager;
    private AudioFocusRequest mFocusRequest;
    private RemoteViews remoteView;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager manager;
    private LifecycleRegistry mLifecycleRegistry;
    private WindowManager windowManager;
    /**
     * Layout of the overlay; the touch listener changes it in place and re-applies it with
     * updateViewLayout.
     */
    private WindowManager.LayoutParams wmParams;
    /**
     * Set when the overlay is built and cleared by closeFloating; showFloatingWindow does nothing
     * while it is set.
     */
    private View floatView;
    /**
     * Overlay play control; it stays null until the overlay is first shown, so the status observer
     * checks it before use.
     */
    private ImageView mBtnControl;
    /**
     * Static counter bumped on each setNotifyClickIntent call. A fresh request code makes the
     * system create a new activity PendingIntent that carries the current url, instead of
     * returning an existing one, because PendingIntent matching ignores extras.
     */
    private static int request_code = 1;

    /**
     * Passed as the key_Parames_1 extra to the activity opened from the notification or from a tap
     * on the overlay; it is empty until setUrl is called.
     */
    private String url = "";


    public String getUrl() {
        return url;
    }

    /**
     * While the notification is live, the click intents are rebuilt so the new url takes effect,
     * and the notification is re-posted. When stopped, only the field changes, and the next
     * createForegroundService picks it up.
     */
    public void setUrl(String url) {
        this.url = url;
        if (!mIsStop){
            setNotifyClickIntent();
            notifyRemoteViews();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is its own LifecycleOwner. At CREATED the LiveData observers registered
        // below are attached but inactive; they start receiving values once
        // createForegroundService moves the state to RESUMED.
        mLifecycleRegistry = new LifecycleRegistry(this);
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        PlayerManager.getInstance().mPlayViewModel.mServiceState.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                // Unbinding hides the overlay, marks the notification stopped so notifyRemoteViews
                // does nothing, and removes the foreground notification; the service itself is not
                // stopped here.
                if (state.equals(UNBIND_SERVICE_TAG)){
                    closeFloating();
                    mIsStop = true;
                    stopForeground(true);
                }
            }
        });
        PlayerManager.getInstance().mPlayViewModel.mErrorData.observe(this, new Observer<PlayErrorBean>() {
            @Override
            public void onChanged(PlayErrorBean bean) {
                // Each reported play error is shown to the user as a toast with its title.
                ToastUtils.show(bean.getTitle());
            }
        });
        audioManager =  (AudioManager) getSystemService(AUDIO_SERVICE);
        // On Android O and later, focus is requested with an AudioFocusRequest that accepts
        // delayed gain and whose listener pauses on permanent, transient and duck losses alike.
        // Older versions use afChangeListener instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder aBuilder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
            AudioAttributes.Builder abuild = new AudioAttributes.Builder();
            abuild.setUsage(AudioAttributes.USAGE_MEDIA);
            aBuilder.setAudioAttributes(abuild.build());
            // This tells the system that a duck is handled by pausing, and the listener below
            // pauses rather than lowering the volume.
            aBuilder.setWillPauseWhenDucked(true);
            aBuilder.setAcceptsDelayedFocusGain(true);
            aBuilder.setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        PlayerManager.getInstance().pausePlay();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        PlayerManager.getInstance().pausePlay();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        PlayerManager.getInstance().pausePlay();
                    }
                }
            });
            mFocusRequest = aBuilder.build();
            audioManager.requestAudioFocus(mFocusRequest);
        }else{
            audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // The notification is posted during creation, so the service runs in the foreground from
        // the start.
        createForegroundService();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No command handling here; the base class decides the restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开启前台服务通知.
     * 1. 播放状态通知 & 远端播放控制
     * 2. 监听播放状态与音频信息，刷新通知栏
     */
    private void createForegroundService() {
        // Moving to RESUMED activates every LiveData observer owned by this service, including
        // those registered in onCreate, so any value already held is delivered right away.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "这是一条播放通知", NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(true);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Creating a channel that already exists only updates its name and description, so
            // repeated calls through showNotify do not add channels.
            notificationManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        mBuilder.setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
        //设置自定义通知布局
        remoteView = new RemoteViews(getPackageName(), R.layout.radio_custom_notifycation_layout);
        // The click targets must be attached to this new RemoteViews before the builder uses it;
        // otherwise the buttons and the root would do nothing.
        setNotifyClickIntent();

        mBuilder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()).setSmallIcon(R.mipmap.img_ioc_desktoplogo2_circular);
        // The same layout serves as the normal, custom and expanded content; these calls are made
        // only on Android N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBuilder.setContent(remoteView);
            mBuilder.setCustomContentView(remoteView);
            mBuilder.setCustomBigContentView(remoteView);
        }
        // Posts the notification and makes the service foreground. mIsStop becomes false only
        // after this, so any earlier notifyRemoteViews call is skipped.
        startForeground(NOTIFY_ID, mBuilder.build());

        mIsStop = false;
        PlayerManager.getInstance().mPlayViewModel.mPlayStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // RESUME sets the resume icons, and PAUSE and RELEASE set the pause icons, on the
                // notification button and on the overlay control if shown. Any other status leaves
                // the icons alone but still re-posts the notification.
                switch (status){
                    case "RESUME":
                        remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_resume_black);
                        if (mBtnControl != null){
                            mBtnControl.setImageResource(R.mipmap.play_resume_gray);
                        }
                        break;
                    case "PAUSE":
                    case "RELEASE":
                        remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_pause_black);
                        if (mBtnControl != null){
                            mBtnControl.setImageResource(R.mipmap.play_pause_gray);
                        }
                        break;
                }
                notifyRemoteViews();
            }
        });
        PlayerManager.getInstance().mPlayViewModel.mAudioLiveData.observe(this, new Observer<RadioBean>() {
            @Override
            public void onChanged(RadioBean bean) {
                // The title is set at once, while the cover loads asynchronously and triggers its
                // own re-post, so each audio change posts the notification twice.
                remoteView.setTextViewText(R.id.tv_custom_title, bean.getTitle());
                loadRoundCircleImage(getApplication().getApplicationContext(),bean.getBackPic(),10);
                notifyRemoteViews();
            }
        });
    }

    /**
     *
     * @param context   上下文
     * @param path      路径
     * @param roundPixel  圆角
     */
    public void loadRoundCircleImage(Context context, final String path, final int roundPixel) {

        //圆角
        RoundedCorners wrapTransform = new RoundedCorners(roundPixel);
        RequestOptions options1 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        // The image is center-cropped first and its corners rounded after, so the corners are cut
        // from the already square bitmap whose size override sets to 44dp.
        MultiTransformation<Bitmap> cropTransform = new MultiTransformation<>(new CenterCrop(), wrapTransform);
        RequestOptions options2 = RequestOptions.bitmapTransform(cropTransform).override(ScreenUtil.INSTANCE.dp2px(getApplicationContext(), 44), ScreenUtil.INSTANCE.dp2px(getApplicationContext(), 44));
        // A SimpleTarget receives the bitmap because a RemoteViews image cannot be a Glide view
        // target; the notification must be re-posted after setting it so the cover appears.
        Glide.with(context).asBitmap().load(path).apply(options2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                remoteView.setImageViewBitmap(R.id.iv_notify_radio_pic, resource);
                notifyRemoteViews();
            }
        });
    }

    private void setNotifyClickIntent(){
        // Targets an activity in another app package and passes it the current url; NEW_TASK and
        // CLEAR_TOP start it in its own task and clear any activities above an existing instance.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.meldevel.assemblechat", "com.meldevel.assemblechat.activity.func.WebActivity"));
        intent.putExtra("key_Parames_1", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Incremented before building, so each call's activity PendingIntent gets a request code
        // not used before in this process.
        request_code ++ ;
        Intent playIntent = new Intent(this, RadioNotifyClickBroadcast.class);
        playIntent.setAction("action_custom_play");
        PendingIntent pi1 = null;

        Intent closeIntent = new Intent(this, RadioNotifyClickBroadcast.class);
        closeIntent.setAction("action_custom_close");
        PendingIntent pi2 = null;
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT before. The play and close broadcasts share one request
        // code but differ by action, so they remain separate PendingIntents.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)  {
            pi1 = PendingIntent.getBroadcast(this, 0x1001, playIntent, PendingIntent.FLAG_IMMUTABLE); // 标记PendingIntent为不变
            remoteView.setOnClickPendingIntent(R.id.btn_custom_play, pi1);
            pi2 = PendingIntent.getActivity(this, request_code, intent, PendingIntent.FLAG_IMMUTABLE);
            remoteView.setOnClickPendingIntent(R.id.ll_custom_notify_root, pi2);
            PendingIntent pi3 = PendingIntent.getBroadcast(this, 0x1001, closeIntent, PendingIntent.FLAG_IMMUTABLE); // 标记PendingIntent为不变
            remoteView.setOnClickPendingIntent(R.id.btn_custom_close, pi3);
        } else {
            pi1 = PendingIntent.getBroadcast(this, 0x1001, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteView.setOnClickPendingIntent(R.id.btn_custom_play, pi1);
            PendingIntent pi3 = PendingIntent.getBroadcast(this, 0x1001, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteView.setOnClickPendingIntent(R.id.btn_custom_close, pi3);
            pi2 = PendingIntent.getActivity(this, request_code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteView.setOnClickPendingIntent(R.id.ll_custom_notify_root, pi2);
        }
    }


    /**
     * Does nothing while stopped. Otherwise it rebuilds the notification from mBuilder, which
     * already holds remoteView, so all pending RemoteViews changes are posted under NOTIFY_ID.
     */
    private void notifyRemoteViews(){
        if (mIsStop) return;
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBuilder.setCustomContentView(remoteView);
        }
        manager.notify(NOTIFY_ID, mBuilder.build());
    }


    /**
     * Pre-O focus listener. A permanent loss pauses and gives focus up, after which no GAIN
     * callback arrives; transient and duck losses only pause, and GAIN resumes play.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                PlayerManager.getInstance().pausePlay();
                audioManager.abandonAudioFocus(afChangeListener);
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                PlayerManager.getInstance().pausePlay();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                PlayerManager.getInstance().pausePlay();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                PlayerManager.getInstance().resumePlay();
            }
        }
    };

    // 前台通知是否已停止
    boolean mIsStop = true ;

    /**
     * 显示悬浮播放窗口，已显示则直接返回.
     */
    private void showFloatingWindow() {
        if ( floatView != null ) return ;
        windowManager= (WindowManager) getSystemService(Service.WINDOW_SERVICE);
        //设置对象属性
        wmParams=new WindowManager.LayoutParams();
        wmParams.packageName = getPackageName();
        // Because the overlay is neither focusable nor touch-modal, touches outside it and key
        // input go to the app underneath; KEEP_SCREEN_ON holds the screen on while it is shown.
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_SCALED
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            wmParams.type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            wmParams.type=WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置透明模式
        wmParams.format= PixelFormat.RGBA_8888;
        //设置悬浮窗的停靠位置
        wmParams.gravity= Gravity.START | Gravity.TOP;
        int width = ScreenUtil.INSTANCE.dp2px(getApplication().getApplicationContext(), 80);
        int sc = ScreenUtil.INSTANCE.getScreenWidth(getApplicationContext());
        wmParams.width = width;
        wmParams.height = width;
        // Both coordinates come from the screen width. If dp2px gives 240 and getScreenWidth gives
        // 1080, the square overlay starts at x = y = 840 from the top-left, against the right
        // edge.
        wmParams.x = sc - width;
        wmParams.y = sc - width ;
        LayoutInflater inflater = LayoutInflater.from(this);
        floatView = inflater.inflate(R.layout.radio_custom_floating, null);
        mBtnControl = floatView.findViewById(R.id.iv_custom_floating_control);
        ImageView closeFloating = floatView.findViewById(R.id.iv_custom_floating_delete);
        ImageView imageView = floatView.findViewById(R.id.iv_custom_floating_pic);
        // The cover and the control icon are read from the current LiveData values, because the
        // observers react only to later changes.
        RadioBean value = PlayerManager.getInstance().mPlayViewModel.mAudioLiveData.getValue();
        if (value != null){
            loadCircleImage(getApplicationContext(),value.getBackPic(),imageView);
        }
        String str = PlayerManager.getInstance().mPlayViewModel.mPlayStatusLiveData.getValue();
        if ("RESUME".equals(str)){
            if (mBtnControl != null){
                mBtnControl.setImageResource(R.mipmap.play_resume_gray);
            }
        }else{
            if (mBtnControl != null){
                mBtnControl.setImageResource(R.mipmap.play_pause_gray);
            }
        }
        // Closing the overlay pauses playback first and then removes the window; the overlay can
        // be shown again because closeFloating clears floatView.
        closeFloating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerManager.getInstance().pausePlay();
                closeFloating();
            }
        });
        //设置监听浮动窗口的触摸移动
        floatView.setOnTouchListener(new FloatingOnTouchListener());
        // The control button gets its own listener instance, so its drag state is separate from
        // the overlay's, and a tap on it toggles play instead of opening the activity.
        mBtnControl.setOnTouchListener(new FloatingOnTouchListener());
        //将悬浮窗控件添加到WindowManager窗口中
        windowManager.addView(floatView, wmParams);
    }

    /**
     * Applies a circular crop at high priority and loads the result straight into the overlay's
     * image view.
     */
    public void loadCircleImage(Context context, String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Clearing floatView is what lets showFloatingWindow build the overlay again; when nothing is
     * shown, the call does nothing.
     */
    public void closeFloating(){
        if (floatView != null){
            windowManager.removeView(floatView);
            floatView = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, and all its methods act directly on this service
        // instance, so only callers in the same process can use them.
        return new RadioBinder();
    }



    public class RadioBinder extends Binder {
        /**
         * 关闭悬浮窗
         */
        public void callCloseFloating(){
            closeFloating();
        }

        /**
         * Forwards to setUrl, so the click intents are refreshed only while the notification is
         * live.
         */
        public void setPath(String url){
            setUrl(url);
        }

         /**
         * 正在播放时打开悬浮窗
         */
        public void callOpenFloating(){
            // The overlay is shown only when PlayerManager reports playback; otherwise the call
            // does nothing.
            if (PlayerManager.getInstance().getPlayStatus()){
                showFloatingWindow();
            }
        }

        /**
         * Re-posts the foreground notification after an unbind has stopped it. Each call builds a
         * new RemoteViews and registers another pair of status and audio observers.
         */
        public void showNotify(){
            createForegroundService();
        }

    }

    /**
     * Drags the overlay with the finger and tells a tap from a drag; x and y hold the last raw
     * position, and downX and downY hold the press point.
     */
    class FloatingOnTouchListener implements View.OnTouchListener {
        private int x = 0 ;
        private int y = 0 ;
        private int downX = 0 ;
        private int downY = 0 ;
        private boolean isDraged ;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = x;
                    downY = y;
                    isDraged= false ;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // The overlay moves by the change since the last event, not since the press:
                    // going from raw 500 to 512 adds 12 to wmParams.x.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY ;
                    wmParams.x = wmParams.x + movedX;
                    wmParams.y = wmParams.y + movedY;
                    windowManager.updateViewLayout(floatView, wmParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // Tap or drag is decided by distance moved since the press, against the touch
                    // slop.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // With a slop of 24 px, a release 10 px right and 5 px down from the press
                    // counts as a tap, while a move of 30 px in either direction counts as a drag.
                    if(Math.abs((int) event.getRawX() - downX) < slop && Math.abs((int) event.getRawY() - downY) < slop){
                        isDraged= false ;
                    }else{
                        isDraged = true ;
                    }
                    int width1 = ScreenUtil.INSTANCE.getScreenWidth(getApplicationContext());
                    int location = 0;
                    // Snaps to the nearer side using the last move position. On a 1080 px screen,
                    // x = 700 is past 540, so a 240 px wide overlay goes to x = 840; otherwise it
                    // goes to 0. The snapped x is applied at once only after a drag.
                    if (x > (width1 / 2)) {
                        location = width1 - floatView.getWidth();
                    }
                    wmParams.x = location;
                    if(isDraged){
                        windowManager.updateViewLayout(floatView, wmParams);
                    }else{
                        // A tap on the control toggles play, and a tap anywhere else on the
                        // overlay opens the same activity as the notification, with the current
                        // url.
                        if (v.getId() == R.id.iv_custom_floating_control){
                            // 点击播放控制按钮
                            PlayerManager.getInstance().controlPlay();
                        }else{
                            //CLICK EVENT , Start assemble chat activity
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.meldevel.assemblechat", "com.meldevel.assemblechat.activity.func.WebActivity"));
                            intent.putExtra("key_Parames_1", url);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    break;
            }
            // The control always consumes its events. For the overlay itself the result is
            // isDraged, which stays false from the press until a release that counts as a drag.
            if (v.getId() != R.id.iv_custom_floating_control) {
                return isDraged;
            }
            return true;
        }
    }


    /**
     * 系统方法，当 Service 销毁时
     */
    @Override
    public void onDestroy() {
        // Moving to DESTROYED first detaches every observer owned by this service, so any LiveData
        // change the release below causes is not handled here.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        PlayerManager.getInstance().release();                          // 释放 player 播放器
        closeFloating();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(mFocusRequest);
        }
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        // Returned to each LiveData.observe call, tying the observer's activity to the states set
        // in onCreate, createForegroundService and onDestroy.
        return mLifecycleRegistry;
    }
}
