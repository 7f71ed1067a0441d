/*
 * Runs one group voice or video call screen on TRTC and an IM signaling wrapper. start packs the
 * call kind, group, room, role, member list and inviter into the Intent; initView reads them back,
 * sets up TRTC, the foreground call notice and the phone listener, then renderUI either sends the
 * group invite and enters the room (inviter, callType 1) or shows the answer panel (invitee).
 * Signaling events arrive in accept and room events in MyTrtcCloundListener, and both edit
 * mGroupVideoBeanList, the list the grid adapter draws, ending the call through
 * createCallEndMessage when too few members remain. One shared Timer drives the call clock and is
 * cancelled in onDestroy.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.RvGroupCallVideoAdapter;
import com.meldevel.assemblechat.activity.chat.event.VideoCallGroupEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.SignalingMsg;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.service.CallService;
import com.meldevel.assemblechat.service.PhoneListenService;
import com.meldevel.assemblechat.thirdparty.tencent.ImSignalingManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.CameraProvider;
import com.meldevel.assemblechat.utils.MediaPlayerUtils;
import com.meldevel.assemblechat.utils.ScreenUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 群聊视频通话
 */
@BindAction(VideoCallGroupEvent.class)
@BindLayout(R.layout.activity_chat_groupchat_voicecall)
public class VideoCallGroupActivity extends ACBaseActivity {

    @BindView(R.id.iv_groupchat_background)
    ImageView ivGroupchatBackground;
    @BindView(R.id.iv_btn_notanswer_consent)
    ImageView ivAnswer;
    /**
     * The refuse button has no BindView; ActOnClick wires its click to hangUp.
     */
    @ActOnClick(value = R.id.iv_btn_notanswer_refuse, method = "hangUp")
    ImageView ivHangUp;
    @BindView(R.id.iv_btn_inanswer_microphone)
    ImageView ivMicrophone;
    @BindView(R.id.iv_btn_inanswer_loudspeaker)
    ImageView ivSpeaker;
    @BindView(R.id.iv_btn_inanswer_hangup)
    ImageView ivHangUp1;
    @BindView(R.id.iv_btn_inanswer_hangup_video)
    ImageView ivHangUp2;
    @BindView(R.id.iv_calltop_userhead)
    ImageView ivInviterImage;
    @BindView(R.id.include_tobeanswered)
    ConstraintLayout includeTobeanswered;
    @BindView(R.id.include_voice_answered)
    ConstraintLayout includeCoiceAnswered;
    @BindView(R.id.tv_inanswer_loudspeaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_inanswer_loudspeaker)
    TextView tvMicrophone;
    @BindView(R.id.iv_btn_inanswer_flip)
    ImageView ivFlip;
    @BindView(R.id.tv_inanswer_microphoneon)
    TextView tvMicrophoneon;
    @BindView(R.id.iv_btn_inanswer_microphoneon)
    ImageView ivmicrophoneon;
    @BindView(R.id.include_chat_inviter)
    ConstraintLayout includeInviter;
    @BindView(R.id.include_video_answered)
    ConstraintLayout includeVideoAnswered;
    @BindView(R.id.rv_groupanswer)
    RecyclerView rvGroupanswer;
    @BindView(R.id.tv_calltop_invite)
    TextView tvInviter;//xxx邀请您群聊通话
    @BindView(R.id.tv_calltop_username)
    TextView tvInviterName;//邀请者
    @BindView(R.id.tv_calltop_type)
    TextView tvCalltopType;
    @BindView(R.id.tv_groupanswer_type)
    TextView tvGroupanswerType;
    @BindView(R.id.tv_groupanswer_state)
    TextView tvGroupanswerState;
    @BindView(R.id.iv_btn_groupanswer_add)
    ImageView ivBtnGroupanswerAdd;
    @ActOnClick(value = R.id.iv_btn_groupanswer_lessen, method = "lessen")
    public ImageView ivLessen;

    /**
     * Launches the call screen for a result under request code 1011 and plays the enter animation.
     * The member list is cast to Serializable, so the runtime list must be serializable for
     * putExtra to take it. key_Type feeds both mTrtcType and type in initView, so those two fields
     * always hold the same value. Neither overload puts key_Parames_4.
     */
    public static void start(Activity activity, String roomId, int type, int callType, String groupId, List<ImGroupMemberInfo> list, ImGroupMemberInfo bean) {
        Intent intent = new Intent(activity, VideoCallGroupActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", groupId);
        intent.putExtra("key_Parames_2", roomId);
        intent.putExtra("key_Parames_3", callType);
        intent.putExtra("key_list", (Serializable) list);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Same extras as the other overload, but the result goes to the given launcher instead of a
     * request code, so the caller reads it in its launcher callback.
     */
    public static void start(Activity activity, String roomId, int type, int callType, String groupId, List<ImGroupMemberInfo> list, ImGroupMemberInfo bean, ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(activity, VideoCallGroupActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", groupId);
        intent.putExtra("key_Parames_2", roomId);
        intent.putExtra("key_Parames_3", callType);
        intent.putExtra("key_list", (Serializable) list);
        intent.putExtra("key_Bean", bean);
        resultLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    /**
     * Stays true in the shown code; renderCallData copies it into the inviter's tile as that
     * tile's video flag.
     */
    private boolean cameraIsOn = true;
    /**
     * These camera flags start as true and are overwritten by checkCamera; setCamera reads them to
     * decide whether the flip button is enabled.
     */
    private boolean hascamera = true;
    private boolean hasFrontFacingCamera = true;
    private boolean hasBackFacingCamera = true;
    private boolean mIsFrontCamera = true;

    /**
     * Set in initTRTC; enterRoom, the adapter and onDestroy all use this same object, so initTRTC
     * has to run before any of them.
     */
    private TRTCCloud mTrtcCloud;
    private TXDeviceManager mTXDeviceManager;

    private List<ImGroupMemberInfo> mList;
    /**
     * Tiles shown in the call grid and the basis for every check of who is left. initView replaces
     * it with the Intent's list, and the adapter built in renderCallData holds it, so each removal
     * here is followed by notifyItemRemoved or setList to keep the grid in step.
     */
    private List<ImGroupMemberInfo> mGroupVideoBeanList = new ArrayList<>();
    private int mTrtcType;
    private boolean micIsmute = false;
    /**
     * Becomes true once someone answers (inviter side) or once this user has entered the room
     * (invitee side). It gates startTimer's no-answer timeout, what the hang-up buttons do and
     * whether event 31 is handled.
     */
    private boolean isCalling = false;
    /**
     * Seconds since the call clock started; startCallTimeTimer adds one per tick and shows it
     * through secondsToFormat.
     */
    private int callTime = 0;
    private String roomId;
    private String inviteID;
    private String groupID;
    private int type;
    private int callType;//1：发起邀请，2：被邀请通话
    /**
     * Seconds counted by startTimer; each tick adds time/1000 and the no-answer timeout fires once
     * it reaches 60.
     */
    private int openTime = 0;
    /**
     * Grace period in milliseconds: startTimer drops a member who is offline and whose joinTime is
     * at least this old.
     */
    private int outTimeM = 60 * 1000;
    /**
     * One Timer backs both startTimer and startCallTimeTimer; onDestroy cancels it, after which no
     * further task can be scheduled on it.
     */
    private Timer timer = new Timer();
    private boolean callTimeStarted = false;//通话计时已开始
    private RvGroupCallVideoAdapter rvGroupCallVideoAdapter;//列表适配器
    /**
     * The inviter's entry. On the inviter's own device its user ID equals selfInfo.account, the
     * test accept and checkGroupMembers use to tell the two roles apart.
     */
    private ImGroupMemberInfo userInfo;//邀请用户
    private ServiceConnection mConnection;
    private PhoneListenService.PhoneBinder mBinder;
    @Override
    protected void initData() {

    }

    /**
     * Does no work and returns true for every view; the buttons get their handlers in onClick or
     * through ActOnClick.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String key, AosData value, Throwable t) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no payload once the base activity has been created.
        EventBus.postEvent("S.Init.Video_Call_Group", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends what initView started: the ring, the TRTC room, the call notice, the phone listener
        // and the call clock.
        MediaPlayerUtils.stopCallPlay();
        // mTrtcCloud, serviceIntent and mConnection are all set during initView, so these calls
        // rely on initView having run.
        mTrtcCloud.exitRoom();
        stopService(serviceIntent);
        unbindService(mConnection);
        timer.cancel();
    }

    @Override
    protected void initView() {
        getWindow().getDecorView().setSystemUiVisibility( //Hide the navigation, and place it above the window interface
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // Lets an incoming call light up the screen when this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // mTrtcType and type both come from key_Type with default 1; 3 selects the voice branches
        // and 4 the video branches below.
        mTrtcType = getIntent().getIntExtra("key_Type", 1);
        groupID = getIntent().getStringExtra("key_Parames_1");
        // Replaces the empty list with the caller's list through an unchecked cast; a missing
        // extra leaves the field null.
        mGroupVideoBeanList = (List<ImGroupMemberInfo>) getIntent().getSerializableExtra("key_list");
        userInfo = (ImGroupMemberInfo) getIntent().getSerializableExtra("key_Bean");
        type = getIntent().getIntExtra("key_Type", 1);
        callType = getIntent().getIntExtra("key_Parames_3", 1);//1：发起邀请，2：被邀请通话
        roomId = getIntent().getStringExtra("key_Parames_2");
        // Neither start overload sets this extra, so on those paths inviteID stays null until
        // inviteUserVideo stores the ID the invite returns.
        inviteID = getIntent().getStringExtra("key_Parames_4");
        // Order matters here: initTRTC creates mTrtcCloud and its listener before renderUI may
        // enter the room and build the adapter with it. The ring started last is stopped by
        // onEnterRoom, by the first acceptance or by onDestroy.
        initTRTC();//初始化TRTC
        startService();//开启前台通知服务
        initPhoneService();//绑定监听电话服务
        renderUI();
        checkCamera();
        onClick();
        MediaPlayerUtils.playCallRing(this);
    }

    /**
     * Polls every time milliseconds on the UI thread. With time=1000 each tick adds 1 to openTime,
     * so if nobody has answered the screen closes on the 60th tick, sending an end message first
     * when this user placed the call. Each tick also drops members that are offline and joined at
     * least outTimeM ago, notifying the adapter per removal, and ends the call when only one tile
     * is left.
     */
    private void startTimer(int time) {

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: time=5000 adds 5 per tick, so openTime reaches 60 on the 12th
                        // tick.
                        openTime += time / 1000;
                        if (!isCalling && openTime >= 60) {//超时时间未收到对方接受也未收到其他成员加入
                            if (callType == 1) {
                                showToast("对方无应答");
                                if (mTrtcType == 3)
                                    createCallEndMessage(52, userInfo);//对方无应答
                                else createCallEndMessage(54, userInfo);
                            } else {
                                showToast("超时无应答");
                            }
                            finish();
                        }

                        // Removals are gathered first and applied after the scan, since removing
                        // from mGroupVideoBeanList inside its own for-each loop would throw
                        // ConcurrentModificationException.
                        List<ImGroupMemberInfo> outList = new ArrayList<>();
                        for (ImGroupMemberInfo info : mGroupVideoBeanList) {//筛出断开链接的人员
                            if (!info.isOnLine() && System.currentTimeMillis() - info.joinTime >= outTimeM) {
                                outList.add(info);
                            }
                        }
                        if (outList.size() > 0) {
                            for (ImGroupMemberInfo infoOut : outList) {
                                if (mGroupVideoBeanList.contains(infoOut)) {

                                    // The index is read before removal so notifyItemRemoved gets
                                    // the position the adapter last drew.
                                    int index = mGroupVideoBeanList.indexOf(infoOut);
                                    mGroupVideoBeanList.remove(index);
                                    if (rvGroupCallVideoAdapter != null) {
                                        rvGroupCallVideoAdapter.notifyItemRemoved(index);
                                    }
                                }
                            }
                            LogUtil.e(TAG, "移出超时用户后还剩人数=" + mGroupVideoBeanList.size());
                            // One remaining tile means this user is alone in the grid, so the call
                            // is ended.
                            if (mGroupVideoBeanList.size() == 1) {
                                if (mTrtcType == 3)
                                    createCallEndMessage(52, userInfo);
                                else
                                    createCallEndMessage(54, userInfo);
                            }
                        }
                    }
                });

            }
        }, 0, time);
    }

    //解析数据并渲染界面
    private void renderUI() {
        // Blurs the inviter's face as the backdrop. The inviter sends the invite, builds the grid
        // and enters the room straight away, choosing the video or voice control panel by type; an
        // invitee sees the inviter's face and name with the answer button, and every in-call panel
        // stays hidden until acceptAudioCall succeeds.
        GlideUtils.loadBlurImage(this, userInfo.getFaceUrl(), ivGroupchatBackground, 20);
        tvCalltopType.setVisibility(View.GONE);
        if (callType == 1) {//主动发起通话

            // inviteUserVideo runs before renderCallData reorders the list, so the invitee IDs
            // come from the Intent's list as given.
            inviteUserVideo();//发送邀请
            renderCallData();//渲染通话列表

            enterRoom();//进入房间
            if (type == 4) {
                includeVideoAnswered.setVisibility(View.VISIBLE);
                includeCoiceAnswered.setVisibility(View.GONE);
                setCamera();
            } else {
                includeCoiceAnswered.setVisibility(View.VISIBLE);
                includeVideoAnswered.setVisibility(View.GONE);
            }
            tvGroupanswerType.setText(getString(R.string.str_text_call_wait_for));
        } else {//被邀通话,初始状态为发出邀请列表
            if (type == 4) {
                includeInviter.setVisibility(View.VISIBLE);
                includeTobeanswered.setVisibility(View.VISIBLE);
                ivAnswer.setImageResource(R.mipmap.img_ioc_chat_green_videocall);
                //设置邀请人信息
                GlideUtils.loadRoundCircleImage(this, userInfo.getFaceUrl(), ivInviterImage, 4);
                tvInviterName.setText(userInfo.getNickName());
                tvInviter.setText(userInfo.getNickName() + "邀请您群视频通话");
                setCamera();
            } else {
                ivAnswer.setImageResource(R.mipmap.img_ioc_chat_green_consent);
                includeInviter.setVisibility(View.VISIBLE);
                //设置邀请人信息
                GlideUtils.loadRoundCircleImage(this, userInfo.getFaceUrl(), ivInviterImage, 4);
                tvInviterName.setText(userInfo.getNickName());
                tvInviter.setText(userInfo.getNickName() + "邀请您群语音通话");
                includeTobeanswered.setVisibility(View.VISIBLE);
            }
            ivBtnGroupanswerAdd.setVisibility(View.GONE);
            includeVideoAnswered.setVisibility(View.GONE);
            includeCoiceAnswered.setVisibility(View.GONE);
            tvGroupanswerType.setVisibility(View.GONE);
            tvGroupanswerState.setVisibility(View.GONE);
            ivAnswer.setVisibility(View.VISIBLE);
        }
    }

    private void checkCamera() {
        // Replaces the default flags with CameraProvider's answers; in initView this runs after
        // renderUI.
        hascamera = CameraProvider.hasCamera();
        hasBackFacingCamera = CameraProvider.hasBackFacingCamera();
        hasFrontFacingCamera = CameraProvider.hasFrontFacingCamera();
    }

    //判断摄像头是否可用
    private void setCamera() {
        // The flip button is enabled only when a front camera exists; with a camera but no front
        // one, the back camera is also marked as current. Otherwise mIsFrontCamera is left as it
        // is.
        if (hascamera) {//有摄像头
            if (!hasFrontFacingCamera) {
                mIsFrontCamera = false;
                ivFlip.setEnabled(false);
            } else {
                ivFlip.setEnabled(true);
            }
        } else {
            ivFlip.setEnabled(false);
        }
    }

    /*
     * 发送信令，邀请入群
     * */
    public void inviteUserVideo() {

        // Invites every user ID in mGroupVideoBeanList within the group. The whole send sits
        // behind an API level N check, so on older devices no invite or chat record goes out and
        // inviteID keeps its Intent value. Voice (mTrtcType 3) posts call record 51 with sign type
        // 21, video (4) posts 53 with 26, and the room ID travels inside the JSON payload.
        List<String> list1 = new ArrayList<>();

        for (ImGroupMemberInfo info : mGroupVideoBeanList) {
            list1.add(info.userid);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final SignalingMsg signalingMsg = new SignalingMsg();
            if (mTrtcType == 3) {//群聊语音发送
                signalingMsg.signType = 21;
                EventBus.postEvent("S.IM.IM_New_Message", ImMessageUtil.buildGroupCallMessage(51, userInfo.userid, userInfo.nameCard));
                EventBus.postEvent("S.IM.IM_New_Call_Message", null);
            }
            if (mTrtcType == 4) {//群聊视频发送
                signalingMsg.signType = 26;
                EventBus.postEvent("S.IM.IM_New_Message", ImMessageUtil.buildGroupCallMessage(53, userInfo.userid, userInfo.nameCard));
                EventBus.postEvent("S.IM.IM_New_Call_Message", null);
            }
            signalingMsg.roomID = roomId;
            // The returned ID replaces inviteID; accept compares incoming events that carry an
            // invite ID against it, so replies to older invites are ignored.
            inviteID = ImSignalingManager.getInstance().inviteInGroup(groupID, list1, JsonUtils.toJson(signalingMsg, 0), true, 60, null);
        }
    }

    /**
     * 初始化腾讯实时音视频TRTC
     */
    private void initTRTC() {
        // Setting the listener here, before any enterRoom call, is what lets onEnterRoom switch
        // the panels and start the clock.
        mTrtcCloud = TRTCCloud.sharedInstance(this);
        mTXDeviceManager = mTrtcCloud.getDeviceManager();

        mTrtcCloud.setAudioRoute(1); //设置音频路由
        mTrtcCloud.setSystemVolumeType(2);
        mTrtcCloud.setListener(new MyTrtcCloundListener());
    }

    /**
     * Both in-call hang-up buttons act alike: once someone is on the call they go through
     * checkGroupMembers, otherwise they end the call with end type 52 (first button) or 54
     * (second). The answer button asks for camera and microphone together and accepts only when
     * both are granted.
     */
    private void onClick() {
        ivHangUp1.setOnClickListener(v -> {
            if (isCalling)
                /* 挂断,判断目前列表用户数，只剩自己时退出该页面，发送信息
                 * 发送信令，取消邀请
                 * 取消成功后退出界面，否则提示正在挂断*/
                checkGroupMembers();//找出已接通的联系人
            else createCallEndMessage(52, userInfo);//挂断，无人接听
        });
        ivHangUp2.setOnClickListener(v -> {
            if (isCalling)
                /* 挂断,判断目前列表用户数，只剩自己时退出该页面，发送信息
                 * 发送信令，取消邀请
                 * 取消成功后退出界面，否则提示正在挂断*/
                checkGroupMembers();//找出已接通的联系人
            else createCallEndMessage(54, userInfo);//挂断，无人接听
        });
        ivAnswer.setOnClickListener(v -> {//接受
            PermissionX.init(this)
                    .permissions(android.Manifest.permission.CAMERA,
                            android.Manifest.permission.RECORD_AUDIO)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            acceptAudioCall();
                        } else {
                            ToastUtils.show(getString(R.string.str_text_call_nopermissions));
                        }
                    });

        });

    }

    /**
     * Accepts inviteID with the same text that case 44 in accept tests for an agreement. Entering
     * the room and switching panels happen only in onSuccess; onError shows the message with the
     * code appended and the answer panel stays up.
     */
    private void acceptAudioCall() {
        ImSignalingManager.getInstance().accept(inviteID, "同意群聊视频通话邀请", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                enterRoom();//进入房间
                if (type == 4) {
                    includeTobeanswered.setVisibility(View.GONE);
                    includeVideoAnswered.setVisibility(View.VISIBLE);
                    includeCoiceAnswered.setVisibility(View.GONE);
                } else {
                    includeTobeanswered.setVisibility(View.GONE);
                    includeVideoAnswered.setVisibility(View.GONE);
                    includeCoiceAnswered.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.show(s + i);
                LogUtil.e(s);
            }
        });
    }

    /*
     * 进入房间
     * */
    private void enterRoom() {
        // Joins the TRTC room with the app ID, this account and its user signature, passing the
        // last two constructor arguments as null and scene value 0 as given. The outcome arrives
        // later in onEnterRoom.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams
                (ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID, selfInfo.account, selfInfo.userSig, roomId, null, null);
        mTrtcCloud.enterRoom(params, 0);
    }

    /*
     * 信令状态反馈，同意，拒绝，超时
     * */
    @EvtNormal("S.IM.IM_Signaling_Accept")
    public void accept(AosData value) {
        if (value instanceof ImEventBean) {
            ImEventBean imEventBean = (ImEventBean) value;

            String msg = imEventBean.data instanceof String ? (String) imEventBean.data : null;
            switch (imEventBean.type) {
                case 44://取消、拒绝或同意群聊通话邀请
                    // A cancel from the inviter closes the invitee's screen without sending
                    // anything back.
                    if (msg.equals("取消群聊视频通话邀请")) {
                        //取消当前通话
                        if (!imEventBean.inviteID.equals(inviteID)) return;
                        LogUtil.e(TAG, "对方取消了呼叫");
                        showToast("通话已取消");
                        finish();
                    }

                    if (msg.equals("拒绝群聊视频通话邀请")) {
                        //通知拒接人员
                        if (!imEventBean.inviteID.equals(inviteID)) return;
                        // content carries the declining member's user ID.
                        LogUtil.e(TAG, "对方拒绝了接听，拒接人的ID=" + imEventBean.content + ",当前通话人数=" + mGroupVideoBeanList.size());
                        // Scans the whole list and keeps the last matching index; -1 means the
                        // decliner has no tile and nothing is removed.
                        int deleteId = -1;
                        for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
                            if (mGroupVideoBeanList.get(i).getUserid().equals(imEventBean.content))
                                deleteId = i;
                        }
                        if (deleteId != -1) {
                            mGroupVideoBeanList.remove(deleteId);
                            if (rvGroupCallVideoAdapter != null)
                                rvGroupCallVideoAdapter.notifyItemRemoved(deleteId);
                        }

                        // Checked after removal: with tiles [self, B], B declining leaves one
                        // tile, so the call ends with end type 52 for voice or 54 for video.
                        if (mGroupVideoBeanList.size() <= 1) {
                            if (mTrtcType == 3)
                                createCallEndMessage(52, userInfo);
                            else
                                createCallEndMessage(54, userInfo);
                        }
                        // The remaining members are invited again under a new invite, whose ID
                        // replaces inviteID so the next replies are matched to it.
                        List<String> list = new ArrayList<>();//重新邀请其他成员
                        for (ImGroupMemberInfo info : mGroupVideoBeanList) {
                            list.add(info.getUserid());
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            final SignalingMsg signalingMsg = new SignalingMsg();
                            if (mTrtcType == 3) {//群聊语音发送
                                signalingMsg.signType = 21;

                            }
                            if (mTrtcType == 4) {//群聊视频发送
                                signalingMsg.signType = 26;

                            }
                            signalingMsg.roomID = roomId;
                            inviteID = ImSignalingManager.getInstance().inviteInGroup(groupID, list, JsonUtils.toJson(signalingMsg, 0), true, 60, null);
                        }
                    }


                    //当前界面只要有人同意，就判定为接听，后续判断
                    if (msg.equals("同意群聊视频通话邀请")) {
                        if (!imEventBean.inviteID.equals(inviteID)) return;
                        LogUtil.e(TAG, "对方已接听----------");
                        // Only the inviter's device reacts: the first acceptance stops the ring
                        // and starts the call clock, and isCalling then keeps later acceptances
                        // from starting it again.
                        if (userInfo.getUserid().equals(selfInfo.account)) {
                            MediaPlayerUtils.stopCallPlay();//取消响铃
                            if (!isCalling)
                                startCallTimeTimer();//邀请的人被接听，列表显示时间
                            isCalling = true;
                        }
                    }
                    break;
                case 30://通话已结束
                    // Closes the screen only for the current invite; no end message is sent from
                    // here.
                    if (!imEventBean.inviteID.equals(inviteID)) return;
                    showToast("通话已结束");
                    finish();
                    break;
                case 34://其他人拒绝邀请
                    // Applies only when the event's data equals this room's ID; content carries
                    // the declining member's user ID. The inviter ignores these events and leaves
                    // other members to the polling timer.
                    if (!msg.equals(String.valueOf(roomId))) return;
                    //群聊状态下取消了邀请，剔除语音列表，物理挂断用户
                    if (userInfo.getUserid().equals(selfInfo.account))
                        return;//群聊发起方退出通话，其他成员状态进行定时器判定
                    //发起呼叫人手动结束通话，不需要在该页面模拟他的状态
                    String userid = imEventBean.content;
                    LogUtil.e(TAG, "拒接人的ID=" + userid + ",当前通话人数=" + mGroupVideoBeanList.size());
                    // The last matching index wins and -1 leaves the list untouched. Unlike case
                    // 44, no end check or new invite follows the removal.
                    int position = -1;
                    for (int i = 0; i < mGroupVideoBeanList.size(); i++) {//通话界面标记取消
                        if (mGroupVideoBeanList.get(i).getUserid().equals(userid))
                            position = i;
                    }
                    LogUtil.e(TAG, "拒接的人在群组中的索引=" + position);
                    if (position != -1) {
                        mGroupVideoBeanList.remove(position);
                        if (rvGroupCallVideoAdapter != null)
                            rvGroupCallVideoAdapter.notifyItemRemoved(position);
                    }
                    LogUtil.e(TAG, "移除拒接的人后，群组还有几个人=" + mGroupVideoBeanList.size());


                    break;
                case 28://群成员正忙，重新邀请其他成员，并在列表中移除正忙成员
                    // For this event the busy member's user ID comes in data rather than content.
                    userid = (String) imEventBean.data;
                    LogUtil.e(TAG, "群组成员正忙，useID=" + userid);

                    List<String> inviteIds = new ArrayList<>();//重新邀请其他成员
                    for (ImGroupMemberInfo info : mGroupVideoBeanList) {
                        inviteIds.add(info.getUserid());
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        final SignalingMsg signalingMsg = new SignalingMsg();
                        if (mTrtcType == 3) {//群聊语音发送
                            signalingMsg.signType = 21;

                        }
                        if (mTrtcType == 4) {//群聊视频发送
                            signalingMsg.signType = 26;

                        }
                        signalingMsg.roomID = roomId;
                        // The new invite ID replaces inviteID, as in case 44.
                        inviteID = ImSignalingManager.getInstance().inviteInGroup(groupID, inviteIds, JsonUtils.toJson(signalingMsg, 0), true, 60, null);
                    }

                    showToast(userInfo.getNickName() + "正忙");
                    int busyIndex = 0;
                    for (int i = 0; i < mGroupVideoBeanList.size(); i++) {//通话界面标记取消
                        if (mGroupVideoBeanList.get(i).getUserid().equals(userid))
                            busyIndex = i;
                    }
                    LogUtil.e(TAG, "正忙用户的索引=" + busyIndex);
                    mGroupVideoBeanList.remove(busyIndex);
                    // setList hands the shrunk list to the adapter instead of notifying a single
                    // removal; with one tile or fewer left the call ends.
                    rvGroupCallVideoAdapter.setList(mGroupVideoBeanList);
                    if (mGroupVideoBeanList.size() <= 1) {
                        if (mTrtcType == 3)
                            createCallEndMessage(52, userInfo);
                        else
                            createCallEndMessage(54, userInfo);
                    }
                    break;
                case 141://群聊接收到新成员的信令
                    //获取邀请人用户ID，判定集合中是否有该用户，没有直接跳过，有的话进行列表更新
                    String selfUserid = userInfo.getUserid();
                    // Applies only when the inviter's ID is in the list. The new member goes in
                    // just before the last tile, so with three tiles it lands at index 2, and
                    // renderCallData then rebuilds the order and the column count.
                    List<String> list = new ArrayList<>();
                    for (ImGroupMemberInfo memberInfo : mGroupVideoBeanList) {
                        list.add(memberInfo.getUserid());
                    }
                    if (!list.contains(selfUserid)) return;

                    ImGroupMemberInfo newMember = (ImGroupMemberInfo) imEventBean.data;
                    LogUtil.i(TAG, "收到新成员加入的消息，成员数量=" + newMember.toString());
                    // size()-1 needs at least one tile: inserting into an empty list at index -1
                    // would throw IndexOutOfBoundsException.
                    mGroupVideoBeanList.add(mGroupVideoBeanList.size() - 1, newMember);
                    renderCallData();
                    break;
                case 31: {//收到群成员退出的信令
                    // Once this user is in the call these leave events are ignored and departures
                    // come through onRemoteUserLeaveRoom.
                    if (isCalling)
                        return;
                    // data carries the room ID and content the leaving member's user ID.
                    String roomId = (String) imEventBean.data;
                    String outUserId = imEventBean.content;
                    LogUtil.e(TAG, "有人退出群组通话，退出的房间号=" + roomId + ",当前房间号=" + this.roomId + ",退出的人ID=" + outUserId);
                    // The local roomId shadows the field, which is why the field is read as
                    // this.roomId.
                    if (!roomId.equals(String.valueOf(this.roomId))) return;
                    int outIndex = -1;
                    for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
                        if (mGroupVideoBeanList.get(i).getUserid().equals(outUserId))
                            outIndex = i;
                    }
                    LogUtil.e(TAG, "退出的人在群组中的索引=" + outIndex);
                    if (outIndex != -1) {
                        mGroupVideoBeanList.remove(outIndex);//在集合中移除
                        if (rvGroupCallVideoAdapter != null)
                            rvGroupCallVideoAdapter.notifyItemRemoved(outIndex);
                    }
                    LogUtil.e(TAG, "移除退出的人后，群组还有几个人=" + mGroupVideoBeanList.size());
                    break;
                }
                default:
                    break;
            }
        }
    }

    /*
     * 创建并发送通话结束的消息
     * @params  endType：结束类型，对端看到，ImMessageUtil类
     * @params  info：对应发起者信息
     * */
    private void createCallEndMessage(int endType, ImGroupMemberInfo info) {
        // Cancels the current invite with sign type 27 for type 4 or 22 otherwise, posts a call
        // record of endType for the given member to the chat and the call-message event, clears
        // the group's room number through ImModel, and closes the screen. Callers pass 52 or 54 on
        // no-answer and leave paths, and 4 from checkGroupMembers.
        LogUtil.e(TAG, "创建并发送通话结束的消息--------------------");
        final SignalingMsg signalingMsg = new SignalingMsg();
        if (type == 4)
            signalingMsg.signType = 27;
        else
            signalingMsg.signType = 22;
        // The cancel is sent with no callback, so the record, the room cleanup and the close run
        // without waiting for its result.
        ImSignalingManager.getInstance().cancel(inviteID, JsonUtils.toJson(signalingMsg, 0), null);
        //im发送消息
        EventBus.postEvent("S.IM.IM_New_Message", ImMessageUtil.buildGroupCallMessage(endType, info.userid, info.nameCard));
        EventBus.postEvent("S.IM.IM_New_Call_Message", null);
        ImModel.getInstance().deleteRoomNumber(groupID);
        finishWithAnimation();
    }

    /**
     * 渲染通话时，发出邀请的界面UI
     * mGroupVideoBeanList长度逻辑：
     * 发起人：长度等于进房人数+1；
     * 接受人：长度等于邀请人数+1
     * 首行显示该列表是因为滑动的问题，后续看需求调整
     */
    private void renderCallData() {

        //找到刚才被邀请的人是否在列表中，数据调整一下，点拒接的人 拿position  notify改状态，点挂断永远在第一个，且mGroupVideoBeanList长度与该列表一致
        int removeId = -1;
        // One pass marks this account's tile online and finds the inviter's last tile; the
        // inviter's entry is then rebuilt at index 0 with the current camera and mic flags, so the
        // inviter always sits first. Example: [B, A, C] with inviter A becomes [A', B, C].
        for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
            if (mGroupVideoBeanList.get(i).userid.equals(userInfo.getUserid()))
                removeId = i;
            if (mGroupVideoBeanList.get(i).userid.equals(selfInfo.account)) {
                mGroupVideoBeanList.get(i).setOnLine(true);
            }
        }
        if (removeId != -1)
            mGroupVideoBeanList.remove(removeId);

        ImGroupMemberInfo info = new ImGroupMemberInfo();
        info.setFaceUrl(userInfo.getFaceUrl());
        info.setUserid(userInfo.getUserid());
        info.setNickName(userInfo.showName());
        info.setVideo(cameraIsOn);
        info.setOnLine(true);
        info.setVoice(!micIsmute);
        mGroupVideoBeanList.add(0, info);

        LogUtil.e(TAG, "renderCallData，要展示的用户数量=" + mGroupVideoBeanList.size());

        float viewSize = 0;
        GridLayoutManager gridLayoutManager;//判定列表一行显示两人还是三人
        // Four tiles or fewer use two columns at half the screen width each; five or more use
        // three at a third. For example, 5 tiles on a 1080-pixel-wide screen give 360-pixel tiles.
        if (mGroupVideoBeanList.size() <= 4) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            viewSize = ScreenUtils.getScreenWidth(this) / 2;
        } else {
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewSize = ScreenUtils.getScreenWidth(this) / 3;
        }
        LogUtil.i("viewSize:" + viewSize);

        // The adapter is built once and then kept; later calls swap in a fresh layout manager and
        // pass the list through setList.
        if (rvGroupCallVideoAdapter == null) {//首次添加
            rvGroupCallVideoAdapter = new RvGroupCallVideoAdapter(this, mGroupVideoBeanList, mTrtcCloud, viewSize, mTrtcType);
            rvGroupanswer.setLayoutManager(gridLayoutManager);
            rvGroupanswer.setAdapter(rvGroupCallVideoAdapter);
        } else {
            rvGroupanswer.setLayoutManager(gridLayoutManager);
            rvGroupCallVideoAdapter.setList(mGroupVideoBeanList);//修改界面效果视图
        }
    }

    /**
     * 被邀请状态下
     * mGroupVideoBeanList原始长度为返回进房人数到通话界面
     */
    private void renderBeCallData() {
        // Builds a separate list for the invitee's preview: an empty member first, then everyone
        // except this account and the inviter. Column count and tile size are worked out from the
        // full mGroupVideoBeanList, while the RecyclerView gets an 8-column grid and a local
        // adapter that is not stored in the field, so renderCallData later builds its own.
        List<ImGroupMemberInfo> list = new ArrayList<>();

        ImGroupMemberInfo selfInfo = new ImGroupMemberInfo();
        list.add(selfInfo);
        for (ImGroupMemberInfo info : mGroupVideoBeanList) {
            if (info.getUserid().equals(this.selfInfo.account) || info.getUserid().equals(userInfo.getUserid()))
                continue;
            list.add(info);
        }

        float viewSize = 0;
        GridLayoutManager gridLayoutManager;//判定列表一行显示两人还是三人
        if (mGroupVideoBeanList.size() <= 4) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            viewSize = ScreenUtils.getScreenWidth(this) / 2;
        } else {
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewSize = ScreenUtils.getScreenWidth(this) / 3;
        }
        if (list.size() == 0)
            rvGroupanswer.setVisibility(View.GONE);
        else {
            RvGroupCallVideoAdapter rvGroupCallVideoAdapter = new RvGroupCallVideoAdapter(this, list, mTrtcCloud, viewSize, mTrtcType);
            GridLayoutManager g = new GridLayoutManager(this, 8);
            rvGroupanswer.setLayoutManager(g);
            rvGroupanswer.setAdapter(rvGroupCallVideoAdapter);
        }
    }

    //绑定前台通知服务
    Intent serviceIntent;

    /**
     * Starts CallService with a title and an in-call text chosen by type; from Android O it has to
     * be started as a foreground service. serviceIntent is kept so onDestroy can stop the same
     * service.
     */
    private void startService() {
        serviceIntent = new Intent(VideoCallGroupActivity.this, CallService.class);
        serviceIntent.putExtra("title", "群聊");
        String text;
        if (type == 4) text = "视频通话中";
        else text = "语音通话中";
        serviceIntent.putExtra("content", text);
        serviceIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    /**
     * 绑定监听电话服务
     */
    private void initPhoneService() {
        // Binds PhoneListenService and registers a callback on it once connected; code 2, which
        // the log labels as a phone call being answered, makes this user leave the group call
        // through checkGroupMembers. mConnection is kept for unbindService in onDestroy.
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtil.i("监听服务绑定成功");
                mBinder = (PhoneListenService.PhoneBinder) service;
                mBinder.getService().setmInterface(code -> {
                    if (code == 2) {
                        LogUtil.i("收到接通电话的监听");
                        // 剔除该成员
                        checkGroupMembers();//找出已接通的联系人
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindService(new Intent(this, PhoneListenService.class), mConnection, BIND_AUTO_CREATE);
    }

    /**
     * 点击挂断或有电话时找寻发送消息还是主动推进
     */
    private void checkGroupMembers() {
        //找出自己
        int selfPosition = -1;
        // Removes this account's tile, then looks at who is left. With nobody online, the inviter
        // ends the call with end type 4 while an invitee re-invites the members who have not
        // answered; with someone online, every remaining member is re-invited. Example: tiles [A
        // online, self, C offline] leave A online after removal, so A and C get a new invite. The
        // screen closes in every branch.
        for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
            if (mGroupVideoBeanList.get(i).getUserid().equals(selfInfo.account))
                selfPosition = i;
        }
        LogUtil.e(TAG, "挂断时，自己所在集合索引=" + selfPosition + ",通话集合长度=" + mGroupVideoBeanList.size());
        // member is only used below where this user sent the invite, so userInfo stands in for a missing own entry.
        ImGroupMemberInfo member = selfPosition != -1 ? mGroupVideoBeanList.get(selfPosition) : userInfo;
        //在列表中移除自己
        if (selfPosition != -1) {
            mGroupVideoBeanList.remove(selfPosition);
            rvGroupCallVideoAdapter.setList(mGroupVideoBeanList);
        }

        //判定是否还有已接通人员
        boolean isAnswered = false;
        List<String> userIds = new ArrayList<>();//未接听集合
        for (ImGroupMemberInfo info : mGroupVideoBeanList) {
            if (info.isOnLine()) isAnswered = true;
            else userIds.add(info.getUserid());
        }
        LogUtil.e(TAG, "是否还有已接通人员=" + isAnswered + ",未接听人id集合=" + userIds.toString());
        if (!isAnswered) {//无接通成员
            //判定自己是通话发起者还是被邀请者
            if (userInfo.getUserid().equals(selfInfo.account)) {//自己是邀请发起方
                createCallEndMessage(4, member);//发出通话结束的信令
            } else {
                //推进邀请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final SignalingMsg signalingMsg = new SignalingMsg();
                    if (mTrtcType == 3) {//语音发送
                        signalingMsg.signType = 21;
                    }
                    if (mTrtcType == 4) {//视频发送
                        signalingMsg.signType = 26;

                    }
                    signalingMsg.roomID = roomId;
                    inviteID = ImSignalingManager.getInstance().inviteInGroup(groupID, userIds, JsonUtils.toJson(signalingMsg, 0), true, 60, null);
                }
            }
        } else {
            //推进邀请
            List<String> userIds1 = new ArrayList<>();//剩余成员集合
            for (ImGroupMemberInfo info : mGroupVideoBeanList) {
                userIds1.add(info.getUserid());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final SignalingMsg signalingMsg = new SignalingMsg();
                if (mTrtcType == 3) {//语音发送
                    signalingMsg.signType = 21;
                }
                if (mTrtcType == 4) {//视频发送
                    signalingMsg.signType = 26;

                }
                signalingMsg.roomID = roomId;
                inviteID = ImSignalingManager.getInstance().inviteInGroup(groupID, userIds1, JsonUtils.toJson(signalingMsg, 0), true, 60, null);
            }
        }


        finishWithAnimation();
    }

    /**
     * Ticks once a second on the shared Timer and shows elapsed seconds via secondsToFormat. The
     * view is null-checked because ticks can outlive the layout. Only the first call schedules the
     * clock: the inviter's screen calls it on entering the room and again on the first acceptance.
     */
    private void startCallTimeTimer() {
        LogUtil.e(TAG, "startTimer-----------------------");
        if (callTimeStarted) return;
        callTimeStarted = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    callTime++;
                    if (tvGroupanswerState != null) {
                        tvGroupanswerState.setText(secondsToFormat(callTime));
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Bound to the shrink button through ActOnClick; it only shows a toast.
     */
    public void lessen() {
        showToast("缩小");
    }

    /**
     * Runs from the refuse button on the answer panel: rejects the current invite with sign type
     * 29 for video or 24 for voice, with no callback, and closes the screen without entering the
     * room.
     */
    public void hangUp() {
        final SignalingMsg signalingMsg = new SignalingMsg();
        if (type == 4)
            signalingMsg.signType = 29;
        else
            signalingMsg.signType = 24;
        ImSignalingManager.getInstance().reject(inviteID, JsonUtils.toJson(signalingMsg, 0), null);
        finishWithAnimation();
    }

    /**
     * Treats second*1000 as milliseconds after the epoch in GMT, so the time-of-day fields read as
     * elapsed time, and the GMT zone keeps the device's offset out of the hours. The pattern
     * widens with length: 59 gives 0:59, 75 gives 01:15, and 3725 gives 01:02:05.
     */
    public static String secondsToFormat(int second) {
        SimpleDateFormat simpleDateFormat;
        if (second < 60) {
            simpleDateFormat = new SimpleDateFormat("m:ss");
        } else if (second < 3600) {
            simpleDateFormat = new SimpleDateFormat("mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        }

        // 时间转换应该设置时区
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time = simpleDateFormat.format(second * 1000);
        return time;
    }

    //trtc监听
    class MyTrtcCloundListener extends TRTCCloudListener {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            LogUtil.e("进入房间error:" + errCode + "----------errMsg------" + errMsg);
        }

        @Override
        public void onEnterRoom(long result) {
            MediaPlayerUtils.stopCallPlay();//关闭听筒响铃
            LogUtil.i("进入房间结果=" + result);
            if (result > 0) {
                ivAnswer.setVisibility(View.GONE);
                if (callType == 1) {//主动发出邀请
                    if (type == 4) {//视频
                        includeVideoAnswered.setVisibility(View.VISIBLE);
                        includeCoiceAnswered.setVisibility(View.GONE);
                    } else {//语音
                        includeCoiceAnswered.setVisibility(View.VISIBLE);
                        includeVideoAnswered.setVisibility(View.GONE);
                    }
                    startCallTimeTimer();//列表显示通话时间
                } else {//被邀请
                    isCalling = true;
                    startCallTimeTimer();//列表显示通话时间
                    renderCallData();//发起方调用这个界面会有时序问题
                }
            } else {
                showToast("进入房间失败");
                finish();
            }
        }

        @Override
        public void onExitRoom(int reason) {
            LogUtil.i("当前用户离开房间，reason=" + reason);

        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

        }

        @Override
        public void onRemoteUserEnterRoom(String userID) {
            // When the entering user is the inviter and type is 2, local preview stops. The
            // entering user's tile is then marked online, the last match winning, and that
            // position is redrawn.
            LogUtil.i("有用户加入当前房间，userID=" + userID);
            if (userID.equals(userInfo.getUserid()))
                if (type == 2) mTrtcCloud.stopLocalPreview();
            //找到进入的人，显示进入状态
            int inIndex = -1;
            for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
                if (mGroupVideoBeanList.get(i).getUserid().equals(userID)) {
                    mGroupVideoBeanList.get(i).setOnLine(true);
                    inIndex = i;
                }
            }
            rvGroupCallVideoAdapter.notifyItemChanged(inIndex);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userID, int reason) {
            // Removes the leaver's tile, then ends the call when only one tile is left or when no
            // remaining tile is marked online. Example: with tiles [A, self, C], A leaving leaves
            // two tiles, so the call goes on only if one of them is online.
            LogUtil.i("有用户离开当前房间，userID=" + userID);
            if (userID.equals(userInfo.getUserid()))
                showToast(getString(R.string.str_text_call_end_of_chat));
            //发现X人结束通话，找到对应id，移除，且如果只剩下自己了，那就退出该房间，结束通话
            int removeId = 0;
            for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
                if (mGroupVideoBeanList.get(i).getUserid().equals(userID))
                    removeId = i;
            }
            mGroupVideoBeanList.remove(removeId);
            rvGroupCallVideoAdapter.notifyItemRemoved(removeId);
            if (mGroupVideoBeanList.size() == 1) {
                if (mTrtcType == 3)//对方结束了通话，传一个对方的头像信息进去，显示
                    createCallEndMessage(52, userInfo);
                else
                    createCallEndMessage(54, userInfo);
            } else {
                boolean isAnswer = false;
                for (ImGroupMemberInfo info : mGroupVideoBeanList) {
                    if (info.isOnLine()) {
                        isAnswer = true;
                        break;
                    }
                }
                LogUtil.i(TAG, "是否还有已接通人员=" + isAnswer);
                if (!isAnswer) {//无人应答，退出界面
                    if (mTrtcType == 3)//对方结束了通话，传一个对方的头像信息进去，显示
                        createCallEndMessage(52, userInfo);
                    else
                        createCallEndMessage(54, userInfo);
                }
            }

        }


        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            LogUtil.i("用户：" + userId + (available ? "有" : "没有") + "声音");
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Copies the video flag into the matching tile, the last match winning, and redraws
            // that position.
            LogUtil.i("onUserVideoAvailable-----,userID=" + userId + ",available=" + available);
            int index = -1;
            for (int i = 0; i < mGroupVideoBeanList.size(); i++) {
                if (mGroupVideoBeanList.get(i).getUserid().equals(userId)) {
                    mGroupVideoBeanList.get(i).setVideo(available);
                    index = i;
                }
            }
            rvGroupCallVideoAdapter.notifyItemChanged(index);
        }


        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            // Only logs the new route; values other than 0 and 1 pass through with no action.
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
}
