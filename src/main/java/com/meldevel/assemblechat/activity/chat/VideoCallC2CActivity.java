/*
 * Runs a one-to-one audio or video call screen, either placing a call (call_type 1) or answering
 * one (call_type 2). initView reads the intent, probes the cameras, prepares the TRTC engine,
 * starts the call notification service and a phone-state listener, renders the screen and starts
 * the ring; a caller then sends an IM signaling invite. Each side enters the TRTC room only after
 * acceptance: the callee from its own accept callback, the caller from the accept event.
 * onEnterRoom then stops the ring, shows the in-call controls and starts the call clock. The
 * ending paths close through setResultAndFinish or finishWithAnimation, where only the caller
 * posts a call-record message, and onDestroy tears down the room, the services and both timers.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.VideoCallC2CEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.OfflineMessageBean;
import com.meldevel.assemblechat.entity.SignalingMsg;
import com.meldevel.assemblechat.service.CallService;
import com.meldevel.assemblechat.service.PhoneListenService;
import com.meldevel.assemblechat.service.VideoFloatingWindowService;
import com.meldevel.assemblechat.thirdparty.tencent.ImSignalingManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.CameraProvider;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.MediaPlayerUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * @Description 【单聊】-【音视频】界面
 */
@BindAction(VideoCallC2CEvent.class)
@BindLayout(R.layout.activity_chat_personage_videocall)
public class VideoCallC2CActivity extends ACBaseActivity {
    /**
     * Blur radius passed to every loadBlurImage call for the blurred avatar background shown in
     * audio mode.
     */
    private final int blur = 20;//高斯模糊系数
    /**
     * Flipped by microphoneSwitch and passed straight to muteLocalAudio, so true means the local
     * microphone is muted.
     */
    private boolean micIsmute = false; // 麦克风操作取反值
    /**
     * Toggled by mute() and handed to muteLocalAudio; it also selects the mute or unmute icon
     * drawn on tvMute.
     */
    private boolean mIsMuteAllRemoteAudio = false; // 禁音操作取反值
    /**
     * Holds only 1 or 0; speakerSwitch flips it and pushes it to TRTC, and it starts at 1 to match
     * the route set in initTRTC.
     */
    private int audioRoute = 1; // 声音播放设备，默认是手机模式（1听筒 0扬声器）
    private boolean cameraIsOn = true; // 摄像头操作取反值

    private TRTCCloud mTrtcCloud;//TRTC
    private TXDeviceManager mTXDeviceManager;

    /**
     * Filled by checkCamera before renderUI, so that setCamera can choose which camera hint and
     * switch state to show.
     */
    private boolean hascamera = true;//是否有摄像头
    private boolean hasFrontFacingCamera = true;//是否有前置摄像头
    private boolean hasBackFacingCamera = true;//是否有后置摄像头
    /**
     * Starts true; setCamera forces it to false when there is no front camera, and trun flips it
     * before each switchCamera call.
     */
    private boolean mIsFrontCamera = true;//是否在使用前置摄像头


    /**
     * Seconds counter shared by the dial timer (which counts toward the 20 s hint and the 60 s
     * cancel) and the call timer (which counts elapsed talk time); startTimer and the accept event
     * reset it to 0, so the shown talk time excludes ringing.
     */
    private int callTime = 0;//通话计时

    /**
     * Created with the activity and used only by startTimer; onDestroy cancels it and nulls it.
     */
    private Timer timer = new Timer();
    /**
     * Created for each successful invite by startDialTimer; startTimer cancels it once the room is
     * entered.
     */
    private Timer callTimer;
    /**
     * For a caller this is overwritten with the id that invite returns; cancel, reject and accept
     * all pass it to name the same invitation.
     */
    private String inviteID;//邀请ID
    private int type;//邀请的通话类型 1音频 2视频
    private int call_type;//呼叫类型 【1呼叫】2接听
    private ImUserInfoBean userInfo;
    /**
     * Shared TRTC room name. A caller generates a random UUID when none is supplied and sends it
     * in both the signaling JSON and the push extras; otherwise the value is read from the intent.
     */
    private String roomId;
    /**
     * Kept so that onDestroy stops the same CallService intent that startService started.
     */
    Intent serviceIntent;

    @BindView(R.id.tv_calltop_invite)
    public TextView tvInvite;

    @BindView(R.id.tv_calltop_type)
    public TextView tvType;

    @BindView(R.id.iv_calltop_userhead)
    public ImageView ivUserhead;

    @BindView(R.id.tv_calltop_username)
    public TextView tvUserhead;

    @BindView(R.id.tv_videocall_result)
    public TextView tvResult;

    @BindView(R.id.img_bgimg)
    ImageView imgBgimg;

    @BindView(R.id.txcvv_main)
    TXCloudVideoView txcvvMain;//主窗口

    @ActOnClick(value = R.id.iv_btn_calltop_lessen, method = "lessen")//点击【缩小】
    public ImageView ivLessen;
    @ActOnClick(value = R.id.tv_btn_videocall_trun, method = "trun")//点击【转向】
    public TextView tvTrun;
    @ActOnClick(value = R.id.tv_btn_videocall_mute, method = "mute")//点击【静音】
    public TextView tvMute;
    @ActOnClick(value = R.id.tv_btn_videocall_cutvoice, method = "cutvoice")//点击【切为语音】
    public TextView tvCutvoice;
    @ActOnClick(value = R.id.iv_btn_videocall_hangup, method = "hangup")//点击【挂断】
    public ImageView ivHangup;
    @ActOnClick(value = R.id.iv_btn_videocall_answer, method = "accept")//点击【接听】
    public ImageView ivAnswer;
    @ActOnClick(value = R.id.tv_videocall_undetected, method = "undetected")//点击【检测摄像头】
    public TextView tvUndetected;

    @BindView(R.id.tv_inanswer_microphoneon)
    public TextView tvMicrophone;
    @ActOnClick(value = R.id.iv_btn_inanswer_microphoneon, method = "microphoneSwitch")//点击打开或关闭麦克风
    public ImageView ivMicrophoneOn; //默认是打开的

    @BindView(R.id.tv_inanswer_loudspeaker)
    public TextView tvSpeaker;
    @ActOnClick(value = R.id.iv_btn_inanswer_loudspeaker, method = "speakerSwitch")//点击打开或关闭扬声器
    public ImageView ivSpeaker;

    /**
     * Set once the phone-listen service binds; the listener registered through it ends this call
     * when a phone call goes off-hook.
     */
    private PhoneListenService.PhoneBinder mBinder;
    /**
     * Created in initPhoneService and needed again by unbindService in onDestroy.
     */
    private ServiceConnection mConnection;


    /**
     * 跳转方法
     *
     * @param activity
     * @param type     1音频 2视频
     * @param bean     当前聊天用户数据
     * @param calltype 1呼叫 2接听
     */
    public static void start(Activity activity, int type, ImUserInfoBean bean, int calltype) {
        // The three extras written here use the keys that initView reads. The invite id
        // (key_Parames_1) and room id (key_Parames_2) are not set, so on this path initView finds
        // them null, and a caller then generates its own room id.
        Intent intent = new Intent(activity, VideoCallC2CActivity.class);
        intent.putExtra("key_Bean", bean);//当前聊天用户数据
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_3", calltype);
        // Request code 1011 lets the launching activity match the result coming back from this
        // screen.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Broadcasts on the event bus that the C2C call screen is being created; the event carries
        // no data.
        EventBus.postEvent("S.Init.Video_Call_C2C", null);
    }

    @Override
    protected void initView() {
        // Hides the navigation bar in sticky immersive mode and turns the screen on, so the call
        // screen is visible even when the device is asleep.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        userInfo = (ImUserInfoBean) getIntent().getSerializableExtra("key_Bean");
        // Both values default to 1, so a missing extra means an audio call that this side places.
        type = getIntent().getIntExtra("key_Type", 1);
        call_type = getIntent().getIntExtra("key_Parames_3", 1);

        inviteID = getIntent().getStringExtra("key_Parames_1");
        roomId = getIntent().getStringExtra("key_Parames_2");
        // Only a caller invents a room id; a callee keeps whatever value the intent carried.
        if (roomId == null && call_type == 1)
            roomId = UUID.randomUUID().toString();

        // The order matters. The camera flags must exist before renderUI calls setCamera. The
        // engine is prepared before the UI, so later control clicks find mTrtcCloud set. userInfo
        // and type must already be read, because startService and renderUI both use them.
        checkCamera();
        initTRTC();
        startService();
        initPhoneService();
        renderUI();

        // The ring keeps playing until onEnterRoom or onDestroy stops it; hangup uses whether it
        // is still playing to tell a ringing call from a connected one.
        MediaPlayerUtils.playCallRing(this);
    }

    /**
     * 查询手机摄像头信息
     */
    private void checkCamera() {
        hascamera = CameraProvider.hasCamera();
        hasBackFacingCamera = CameraProvider.hasBackFacingCamera();
        hasFrontFacingCamera = CameraProvider.hasFrontFacingCamera();
    }

    /**
     * 渲染界面
     */
    private void renderUI() {
        // The same avatar feeds the round head image here and, in audio mode, the blurred
        // background.
        GlideUtils.loadRoundCircleImage(this, userInfo.getAvatar(), ivUserhead, 4F);
        tvUserhead.setText(userInfo.showName());
        // Only call_type values 1 and 2 are handled; any other value leaves the layout's default
        // visibility untouched.
        switch (call_type) {
            case 1://呼叫
                tvInvite.setVisibility(View.GONE);
                // The caller sends the invitation while the screen is still being built; the dial
                // timer starts only after the invite succeeds.
                inviteUserVideo();
                //判断通话类型设置界面
                if (type == 2) {
                    tvTrun.setVisibility(View.VISIBLE);
                    tvCutvoice.setVisibility(View.VISIBLE);
                    txcvvMain.setVisibility(View.VISIBLE);
                    imgBgimg.setVisibility(View.GONE);
                    // Video mode keeps the local preview view that initTRTC already filled, and
                    // lets setCamera adjust the switch button and camera hint.
                    setCamera();
                } else {
                    txcvvMain.setVisibility(View.GONE);
                    imgBgimg.setVisibility(View.VISIBLE);
                    ivMicrophoneOn.setVisibility(View.VISIBLE);
                    tvMicrophone.setVisibility(View.VISIBLE);
                    ivSpeaker.setVisibility(View.VISIBLE);
                    tvSpeaker.setVisibility(View.VISIBLE);
                    GlideUtils.loadBlurImage(this, userInfo.getAvatar(), imgBgimg, blur);
                }
                tvType.setText(getString(R.string.str_text_call_type));
                break;
            case 2://接听
                String typeName;
                if (type == 2) {
                    tvTrun.setVisibility(View.VISIBLE);
                    tvCutvoice.setVisibility(View.VISIBLE);
                    txcvvMain.setVisibility(View.VISIBLE);
                    imgBgimg.setVisibility(View.GONE);
                    // The callee sees the answer button with a video or audio icon, and invitation
                    // text built from the caller's name and the call type name.
                    ivAnswer.setImageResource(R.mipmap.img_ioc_chat_green_videocall);
                    typeName = getString(R.string.str_text_call_video);
                    setCamera();
                } else {
                    ivAnswer.setImageResource(R.mipmap.img_ioc_chat_green_consent);
                    typeName = getString(R.string.str_text_call_audio);
                    txcvvMain.setVisibility(View.GONE);
                    imgBgimg.setVisibility(View.VISIBLE);
                    GlideUtils.loadBlurImage(this, userInfo.getAvatar(), imgBgimg, blur);
                }
                tvType.setVisibility(View.GONE);
                tvInvite.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);
                tvInvite.setText(getString(R.string.str_text_call_invitation, userInfo.showName(), typeName));
                break;
        }
    }

    /**
     * 判断摄像头信息设置【摄像头】
     */
    private void setCamera() {
        // There are three outcomes. With a camera that has a front lens, the switch is enabled and
        // the hint hidden. With a camera but no front lens, the back lens is used, the switch is
        // disabled and the no-front-camera text is shown. With no camera, the switch is disabled
        // and the hint shows its layout text.
        if (hascamera) {
            if (hasFrontFacingCamera) {
                tvTrun.setEnabled(true);
                tvUndetected.setVisibility(View.GONE);
            } else {
                mIsFrontCamera = false;
                tvTrun.setEnabled(false);
                tvUndetected.setText(getString(R.string.str_text_call_no_front_camera));
                tvUndetected.setVisibility(View.VISIBLE);
            }
        } else {
            tvTrun.setEnabled(false);
            tvUndetected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 邀请用户音频/视频通话
     */
    public void inviteUserVideo() {
        // Builds one signaling JSON (a SignalingMsg with a type-specific signType and the room
        // id). It is used as the invite data and, wrapped in OfflineMessageBean together with the
        // peer account and room id, as the push extension bytes, so the push payload also carries
        // the room id.
        V2TIMOfflinePushInfo pushInfo = new V2TIMOfflinePushInfo();
        String desc;
        SignalingMsg msg;
        // Video sends signType 16 and audio sends 11; callingCallCancel and passiveCallCancel use
        // 17 and 12 for the same two types.
        if (type == 2) {//视频
            pushInfo.setTitle("视频通话邀请");
            pushInfo.setDesc("您收到了视频通话邀请");
            msg = new SignalingMsg();
            msg.signType = 16;
            msg.roomID = roomId;
            desc = JsonUtils.toJson(msg, 0);
        } else {//音频
            pushInfo.setTitle("语音通话邀请");
            pushInfo.setDesc("您收到了语音通话邀请");
            msg = new SignalingMsg();
            msg.signType = 11;
            msg.roomID = roomId;
            desc = JsonUtils.toJson(msg, 0);
        }
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.sender = userInfo.getAccount();
        entity.content = desc;
        entity.roomID = roomId;
        Gson gson = new Gson();
        // Gson serializes the entity, and getBytes encodes it with the platform default charset
        // for the push ext payload.
        pushInfo.setExt(gson.toJson(entity).getBytes());
        pushInfo.setAndroidOPPOChannelID("notification_channel_id_01");
        // The returned id is kept for a later cancel. The dial timer starts only on success; on
        // error only a toast appears, so the 20 s hint and the 60 s auto-cancel do not run.
        inviteID = ImSignalingManager.getInstance().invite(userInfo.getAccount(), desc, true, pushInfo, 60, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showToast("邀请成功");
                startDialTimer();
            }

            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }
        });
    }

    /**
     * 初始化TRTC实例
     */
    private void initTRTC() {
        // Uses the process-wide shared TRTC instance; exitRoom destroys it again, so the next call
        // starts from a new instance.
        mTrtcCloud = TRTCCloud.sharedInstance(this);
        mTXDeviceManager = mTrtcCloud.getDeviceManager();
        // Starts on the earpiece (route 1), matching the initial value of audioRoute.
        mTrtcCloud.setAudioRoute(1);//听筒
        mTrtcCloud.setSystemVolumeType(2);//通话音量
        mTrtcCloud.setListener(new MyTrtcCloundListener());
        // A video call shows the local front-camera preview in the main view before anyone joins;
        // onEnterRoom stops it again for audio calls.
        if (type == 2)
            mTrtcCloud.startLocalPreview(true, txcvvMain);
    }

    /**
     * 进入TRTC房间
     */
    private void enterRoom() {
        // Signs in with the current user's account and signature from selfInfo and the shared
        // roomId; both audio and video calls use the video-call scene.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID,
                selfInfo.account,
                selfInfo.userSig,
                roomId,
                null,
                null);
        // Entering the room is asynchronous; the outcome arrives in
        // MyTrtcCloundListener.onEnterRoom.
        mTrtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // The floating window service starts together with the room; onDestroy stops it.
        startService(new Intent(this, VideoFloatingWindowService.class));
    }

    /**
     * 退出TRTC房间
     */
    private void exitRoom() {
        // Stops local audio and preview before leaving, then clears the listener so that no
        // further room callbacks reach this activity.
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalAudio();
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud.exitRoom();
            mTrtcCloud.setListener(null);
        }
        // Nulling the field and destroying the shared instance run even when no engine was set.
        mTrtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * 自己主动挂断
     */
    private void callingHangup() {
        // Used both when hang-up is tapped on a connected call and when a phone call goes
        // off-hook; it reports code 4 with the elapsed time formatted from callTime.
        showToast(getString(R.string.str_text_call_cancelled));
        setResultAndFinish(4, DateUtil.secondsToFormat(callTime));
    }

    /**
     * 自己挂断【呼叫】
     */
    private void callingCallCancel() {
        SignalingMsg msg = new SignalingMsg();
        if (type == 2)
            msg.signType = 17;
        else
            msg.signType = 12;
        String desc = JsonUtils.toJson(msg, 0);
        // The caller cancels its own pending invitation with the type's cancel signType, then
        // reports code 0 with no duration; the null callback means no result of the cancel is
        // handled here.
        ImSignalingManager.getInstance().cancel(inviteID, desc, null);
        setResultAndFinish(0, "");
    }

    /**
     * 自己挂断【接听】被动拒绝
     */
    private void passiveCallCancel() {
        SignalingMsg msg = new SignalingMsg();
        if (type == 2)
            msg.signType = 17;
        else
            msg.signType = 12;
        String desc = JsonUtils.toJson(msg, 0);
        // The callee rejects the invitation; setResultAndFinish then just closes the screen,
        // because only a caller sends the record message.
        ImSignalingManager.getInstance().reject(inviteID, desc, null);
        setResultAndFinish(1, "");
    }

    /**
     * 接听音视频
     */
    private void acceptVideoCall() {
        // The callee enters the room only after the accept signal succeeds; on failure it stays on
        // the ringing screen with a toast.
        ImSignalingManager.getInstance().accept(inviteID, "同意单聊视频通话邀请", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                enterRoom();
            }

            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }
        });
    }


    /**
     * 开启服务
     */
    private void startService() {
        // The notification service receives the peer name and a mode text; from Android O onward,
        // startForegroundService is used to launch it.
        serviceIntent = new Intent(this, CallService.class);//打开服务
        serviceIntent.putExtra("title", userInfo.showName());
        String content;
        if (type == 2)
            content = "视频通话中";
        else
            content = "语音通话中";
        serviceIntent.putExtra("content", content);
        serviceIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    /**
     * 点击【缩小】按钮
     */
    public void lessen() {
        // Only shows a toast; this method does not shrink anything.
        ToastUtils.show("缩小");
    }

    /**
     * 点击【转向】按钮
     */
    public void trun() {
        showToast(getString(R.string.str_text_call_camera_switching));
        mIsFrontCamera = !mIsFrontCamera;
        // The flag is flipped first, so switchCamera receives the target lens, where true selects
        // the front camera.
        mTXDeviceManager.switchCamera(mIsFrontCamera);
    }

    /**
     * 点击【静音】按钮
     */
    public void mute() {
        // Each tap toggles the flag, applies it to local audio and swaps the top drawable.
        // setBounds is required because setCompoundDrawables draws nothing without bounds, unlike
        // its intrinsic-bounds variant.
        mIsMuteAllRemoteAudio = !mIsMuteAllRemoteAudio;
        mTrtcCloud.muteLocalAudio(mIsMuteAllRemoteAudio);
        if (mIsMuteAllRemoteAudio) {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_ioc_chat_mute);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMute.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_ioc_chat_unmute);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMute.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * 点击【切为语音】按钮
     */
    public void cutVoice() {
        // Switches this side to the audio layout in the same room: it stops the local preview,
        // shows the blurred avatar, hides the video-only buttons and shows the microphone and
        // speaker controls. It is called when the peer's video becomes unavailable.
        showToast(getString(R.string.str_text_call_camera_switching));
        mTrtcCloud.stopLocalPreview();
        txcvvMain.setVisibility(View.GONE);
        GlideUtils.loadBlurImage(this, userInfo.getAvatar(), imgBgimg, blur);
        imgBgimg.setVisibility(View.VISIBLE);
        tvTrun.setVisibility(View.GONE);
        tvMute.setVisibility(View.GONE);
        tvCutvoice.setVisibility(View.GONE);
        ivSpeaker.setVisibility(View.VISIBLE);
        tvSpeaker.setVisibility(View.VISIBLE);
        ivMicrophoneOn.setVisibility(View.VISIBLE);
        tvMicrophone.setVisibility(View.VISIBLE);
        showToast(getString(R.string.str_text_call_switch_successful));
    }

    /**
     * 点击【挂断】按钮
     */
    public void hangup() {
        // The ring stops on entering the room, so a ring that is still playing means the call is
        // not yet connected. A ringing caller cancels (code 0), a ringing callee rejects (code 1),
        // and anything else is a hang-up of a live call (code 4).
        if (call_type == 1 && MediaPlayerUtils.callMsgIsPlaying()) {
            //呼叫方等待接听超时/拨打方正在等待接听 【我方主动取消】
            callingCallCancel();
        } else if (call_type == 2 && MediaPlayerUtils.callMsgIsPlaying()) {
            //接听方正在等待接听 【我方拒绝】
            passiveCallCancel();
        } else {
            //两方正在聊天/拨打方正在聊天 【主动挂断】
            callingHangup();
        }
    }

    /**
     * 点击【接听】按钮
     */
    public void accept() {
        // Answering needs both camera and microphone permission, even for an audio call; if either
        // is denied, the call is not accepted and the screen keeps ringing.
        PermissionX.init(this).permissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        ).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                acceptVideoCall();
            } else {
                ToastUtils.show(getString(R.string.str_text_call_nopermissions));
            }
        });
    }

    /**
     * 点击打开或关闭麦克风
     */
    public void microphoneSwitch() {
        // muteLocalAudio(true) silences what this side sends; the icon and label follow the new
        // state.
        micIsmute = !micIsmute;
        mTrtcCloud.muteLocalAudio(micIsmute);
        if (micIsmute) {
            ivMicrophoneOn.setImageResource(R.mipmap.img_ioc_chat_black_microphone);
            tvMicrophone.setText(getString(R.string.str_text_call_microphoneoff));
        } else {
            ivMicrophoneOn.setImageResource(R.mipmap.img_ioc_chat_white_microphone);
            tvMicrophone.setText(getString(R.string.str_text_call_microphoneon));
        }
    }

    /**
     * 点击打开或关闭扬声器
     */
    public void speakerSwitch() {
        // audioRoute only ever holds 0 or 1, so exactly one branch runs; the new route is applied
        // to TRTC after the icon and label update.
        if (audioRoute == 1) {//听筒 -> 扬声器
            audioRoute = 0;
            ivSpeaker.setImageResource(R.mipmap.img_ioc_chat_gray_loudspeaker);
            tvSpeaker.setText(getString(R.string.str_text_call_loudspeakeron));
        } else if (audioRoute == 0) {//扬声器 -> 听筒
            audioRoute = 1;
            ivSpeaker.setImageResource(R.mipmap.img_ioc_chat_black_loudspeaker);
            tvSpeaker.setText(getString(R.string.str_text_call_loudspeakeroff));
        }
        mTrtcCloud.setAudioRoute(audioRoute);
    }

    /**
     * 隐藏摄像头检测提示
     */
    public void undetected() {
        // Dismisses the camera hint when it is tapped.
        tvUndetected.setVisibility(View.GONE);
    }


    /**
     * 呼叫方发送通话结果消息后关闭界面
     */
    private void setResultAndFinish(int code, String duration) {
        // Only the caller sends a call-record message (video or voice, by type) with the result
        // code and duration. The screen closes whether the send succeeds or fails, and on success
        // the conversation, message and call-record screens are notified. A callee closes at once.
        if (call_type == 1) {
            ImMessageUtil.sendC2CMessage(type == 2 ? ImMessageUtil.buildCallVideoMsg(code, duration)
                    : ImMessageUtil.buildCallVioceMsg(code, duration), userInfo.getAccount(), false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo info) {
                    LogUtil.i("消息发送成功");
                    EventBus.postEvent("S.IM.IM_New_Message", info);//回调到会话和消息界面
                    EventBus.postEvent("S.IM.IM_New_Call_Message", null);//回调到呼叫记录界面
                    finishWithAnimation();
                }

                @Override
                public void onFail(String msg) {
                    showToast(msg);
                    LogUtil.i(msg);
                    finishWithAnimation();
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        } else {
            finishWithAnimation();
        }
    }

    /**
     * 初始化service
     */
    private void initPhoneService() {
        // Binding gives direct access to the phone-listen service; the registered listener reacts
        // only to CALL_STATE_OFFHOOK, which ends this call as a hang-up.
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtil.i("监听服务绑定成功");
                mBinder = (PhoneListenService.PhoneBinder) service;
                mBinder.getService().setmInterface(state -> {
                    if (state == TelephonyManager.CALL_STATE_OFFHOOK) {//电话接通状态
                        LogUtil.i("收到接通电话的监听");
                        callingHangup();
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // BIND_AUTO_CREATE creates the service if needed; onDestroy must unbind with this same
        // connection.
        bindService(new Intent(this, PhoneListenService.class), mConnection, BIND_AUTO_CREATE);
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // Entering the room stops the dial timer and restarts the count from 0, so the displayed
        // time excludes ringing.
        if (callTimer != null) {
            callTimer.cancel();
        }
        callTime = 0;
        // Ticks every 1000 ms starting at once on the timer thread; the work is posted to the UI
        // thread because it updates tvType and may hang up.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    callTime++;
                    if (type == 2) {
                        // Hard caps apply: 5*60*60 = 18000 s (5 hours) for video and 8*60*60 =
                        // 28800 s (8 hours) for audio. Reaching a cap runs hangup, which on a
                        // connected call reports code 4.
                        if (callTime >= 5 * 60 * 60) {
                            hangup();
                        } else {
                            tvType.setText(DateUtil.secondsToFormat(callTime));
                        }
                    } else {
                        if (callTime >= 8 * 60 * 60) {
                            hangup();
                        } else {
                            tvType.setText(DateUtil.secondsToFormat(callTime));
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 拨号计时，20秒未应答提示，60秒后取消呼叫
     */
    private void startDialTimer() {
        // Counts on callTime, which starts at 0. The first tick at 0 ms makes it 1, the tick at 19
        // s reaches 20 and shows the no-response toast once, and the tick that reaches 60 cancels
        // the invite and stops this timer.
        callTimer = new Timer();
        callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    callTime++;
                    if (callTime == 20) {
                        showToast(getString(R.string.str_text_call_no_response));
                    } else if (callTime >= 60) {
                        callingCallCancel();
                        // Cancelling from inside its own task stops any further ticks.
                        callTimer.cancel();
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // The teardown order is: stop the ring, leave and destroy the TRTC room, stop the
        // notification service, unbind the phone listener, cancel both timers, and stop the
        // floating window service.
        super.onDestroy();
        // 停止播放声音
        MediaPlayerUtils.stopCallPlay();
        //退出房间
        exitRoom();
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        // Runs on every destroy and needs the connection bound in initPhoneService.
        unbindService(mConnection);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        stopService(new Intent(this, VideoFloatingWindowService.class));
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }


    class MyTrtcCloundListener extends TRTCCloudListener {
        @Override
        public void onEnterRoom(long result) {
            MediaPlayerUtils.stopCallPlay();
            LogUtil.i("进入房间结果=" + result);
            // A positive result means the room was entered; the answer button and invitation text
            // then give way to the timer label.
            if (result > 0) {
                ivAnswer.setVisibility(View.GONE);
                tvInvite.setVisibility(View.GONE);
                tvType.setVisibility(View.VISIBLE);
                if (type == 2) {
                    tvMute.setVisibility(View.VISIBLE);
                } else {
                    ivMicrophoneOn.setVisibility(View.VISIBLE);
                    tvMicrophone.setVisibility(View.VISIBLE);
                    ivSpeaker.setVisibility(View.VISIBLE);
                    tvSpeaker.setVisibility(View.VISIBLE);
                    // Audio calls drop the preview started in initTRTC and hide the video view.
                    mTrtcCloud.stopLocalPreview();
                    txcvvMain.setVisibility(View.GONE);
                }
                mTrtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
                startTimer();
            } else {
                // Calls finish() directly rather than setResultAndFinish, so no call-record
                // message is sent on this path.
                showToast("进入房间失败");
                finish();
            }
        }

        @Override
        public void onExitRoom(int reason) {
            LogUtil.i("当前用户离开房间，reason=" + reason);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            LogUtil.i("有用户加入当前房间，userID=" + userId);
            // Only the expected peer triggers a restart of the local preview in video mode.
            if (userId.equals(userInfo.getAccount())) {
                if (type == 2) {//如果是视频通话
                    mTrtcCloud.stopLocalPreview();
                    mTrtcCloud.startLocalPreview(true, txcvvMain);
                }
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            LogUtil.i("有用户离开当前房间，userID=" + userId);
            // When the peer leaves, this side ends with code 4 and the elapsed time.
            if (userId.equals(userInfo.getAccount())) {
                showToast(getString(R.string.str_text_call_end_of_chat));
                setResultAndFinish(4, DateUtil.secondsToFormat(callTime));
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            LogUtil.i("用户：" + userId + (available ? "有" : "没有") + "声音");
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            LogUtil.i("onUserVideoAvailable-----,userID=" + userId + ",available=" + available);
            // The peer's video is drawn in fill mode into the same txcvvMain used for the local
            // preview; when the peer turns video off, this side switches to the audio layout.
            if (userId.equals(userInfo.getAccount())) {
                if (type == 2) {
                    if (available) {//可用的
                        mTrtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, txcvvMain);
                        mTrtcCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                        txcvvMain.setVisibility(View.VISIBLE);
                    } else {//关闭视频
                        cutVoice();
                    }
                }
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

        }


        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            // Only routes 0 and 1 are logged; other values pass silently.
            switch (newRoute) {
                case 0://扬声器
                    LogUtil.i("音频路由发生变化，由听筒切换为扬声器");
                    break;
                case 1://听筒
                    LogUtil.i("音频路由发生变化，由扬声器切换为听筒");
                    break;
            }
        }
    }

    // 监听IM信息
    @EvtNormal("S.IM.IM_Signaling_Accept")
    public void accept(AosData data) {
        // The peer accepted the caller's invitation, so callTime is zeroed and the caller enters
        // the room. The dial timer keeps ticking until startTimer in onEnterRoom cancels it.
        callTime = 0;
        enterRoom();
    }

    @EvtNormal("S.IM.IM_Signaling_C2C_Cancel_Voice")
    public void signalingC2CCancelVoice(AosData data) {
        // The peer cancelled; the screen closes without sending a result message.
        finishWithAnimation();
    }

    @EvtNormal("S.IM.IM_Signaling_C2C_Cancel_Video")
    public void signalingC2CCancelVideo(AosData data) {
        finishWithAnimation();
    }

    @EvtNormal("S.IM.IM_Signaling_C2C_Rejected_Voice")
    public void signalingC2CRejectedVoice(AosData data) {
        showToast(getString(R.string.str_text_call_otherparty_refuse, getString(R.string.str_text_call_audio)));
        // The 2000 ms delay lets the refusal toast show before the caller reports code 1 and
        // closes.
        new Handler().postDelayed(() -> setResultAndFinish(1, ""), 2000);
    }

    @EvtNormal("S.IM.IM_Signaling_C2C_Rejected_Video")
    public void signalingC2CRejectedVideo(AosData data) {
        showToast(getString(R.string.str_text_call_otherparty_refuse, getString(R.string.str_text_call_video)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResultAndFinish(1, "");
            }
        }, 2000);
    }

    @EvtNormal("S.IM.IM_Signaling_Out_Time")
    public void onInvitationTimeout(AosData data) {
        // A caller reports no answer with code 2, while a callee just closes the screen.
        if (call_type == 1) {
            showToast("对方无应答");
            setResultAndFinish(2, "");
        } else {
            showToast("超时无应答");
            finishWithAnimation();
        }
    }


}
