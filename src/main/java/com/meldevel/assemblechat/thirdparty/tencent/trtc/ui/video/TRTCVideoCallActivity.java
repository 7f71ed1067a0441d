/*
 * Runs one video call screen for caller and callee. It picks the single-chat or group-grid layout
 * manager up front and publishes it in the static mVideoViewLayout. On the caller path it
 * allocates a view per invitee in a loading state, opens the local camera into its own view and
 * dials. On the callee path it shows the sponsor and waits for the answer. mListener then stops
 * loading as users join, starts or stops remote rendering as their video toggles, drops views as
 * users leave and finishes the screen when the call ends. Shrinking hands the layout to a video
 * floating window, and onResume takes it back when isNeedReturnThis is set.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.databinding.VideocallActivityOnlineCallBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.FloatDialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.ITRTCAVCall;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.IntentParams;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallImpl;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallListener;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayout;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayoutManager;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.base.BaseVBActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 视频通话界面：type 2 为主叫，type 1 为被叫；单聊用 trtcLayoutManager（对方大画面、自己小窗），
 * 群聊用 trtcLayoutManagerGroup（宫格）。收起时把画面交给视频悬浮窗，mVideoViewLayout 供悬浮窗取画面。
 */
public class TRTCVideoCallActivity extends BaseVBActivity<VideocallActivityOnlineCallBinding> {

    /**
     * Values of the "type" extra. A missing extra is read as TYPE_BEING_CALLED.
     */
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /** 收起到悬浮窗后为 true，回到本页时清除 */
    public static boolean isNeedReturnThis;
    /** 当前通话的画面排布，悬浮窗从这里取视频 */
    public static TRTCVideoLayoutManager mVideoViewLayout;

    private ITRTCAVCall mITRTCAVCall;
    private UserInfo mSelfInfo;
    /**
     * Whichever of the two layout managers matches the call mode. Every view lookup in this class
     * goes through it, so it must be set before any user or self view is added.
     */
    private TRTCVideoLayoutManager mLayoutManager;
    private boolean isGroup;
    private boolean isCalling;
    private boolean isMute;
    /**
     * This initial value is not sent to the engine here, so the first tap on a speaker button
     * sends false.
     */
    private boolean isHandsFree = true;
    /**
     * Tracks which camera is in use. openSelfCamera reads it, and each flip button toggles it
     * before calling switchCamera.
     */
    private boolean isFrontCamera = true;
    private int mCallSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mRemoteUsers = new ArrayList<>();

    /**
     * Starts a one-to-one caller screen. NEW_TASK is needed when the context is not an Activity.
     */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        context.startActivity(buildCallIntent(context, models, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startCallSomeone(Context context, List<UserModel> models, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildCallIntent(context, models, null));
    }

    /**
     * A non-empty groupId makes initView set up the group grid and dial all ids.
     */
    public static void startCallSomePeople(Activity activity, List<UserModel> models, String groupId, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildCallIntent(activity, models, groupId));
    }

    /** 从悬浮窗或后台回到进行中的通话 */
    public static void startByNewTASK(Context context) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Shared caller intent: type TYPE_CALL, the invitees in IntentParams, and a group id that is
     * null for one-to-one calls.
     */
    private static Intent buildCallIntent(Context context, List<UserModel> models, String groupId) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra("type", TYPE_CALL);
        intent.putExtra("user_model", new IntentParams(models));
        intent.putExtra("group_id", groupId);
        return intent;
    }

    /**
     * Both callbacks are empty. The connection is only passed to FloatDialogHelper when the screen
     * shrinks and when the window is taken back.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void initView() {
        mSelfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mITRTCAVCall = TRTCAVCallImpl.sharedInstance(this);
        mITRTCAVCall.addListener(mListener);

        Intent intent = getIntent();
        boolean isCaller = intent.getIntExtra("type", TYPE_BEING_CALLED) == TYPE_CALL;
        String groupId = intent.getStringExtra("group_id");
        // The caller decides group mode from the group id; the callee reads the "key_Boolean"
        // extra, which defaults to false.
        isGroup = isCaller ? !TextUtils.isEmpty(groupId) : intent.getBooleanExtra("key_Boolean", false);
        // Picks the layout and shows only its views and button set. This must come before
        // addUserLayout and openSelfCamera, which both use mLayoutManager.
        mLayoutManager = isGroup ? mViewBinding.trtcLayoutManagerGroup : mViewBinding.trtcLayoutManager;
        mViewBinding.trtcLayoutManager.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        mViewBinding.trtcLayoutManagerGroup.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        mViewBinding.groupSingleChat.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        mViewBinding.groupGroupChat.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        mVideoViewLayout = mLayoutManager;

        if (isCaller) {
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            List<String> ids = new ArrayList<>();
            // Each invitee's view starts in a loading state, which onUserEnter stops when that
            // user joins.
            for (UserModel model : params.mUserModels) {
                ids.add(model.userId);
                addUserLayout(model).startLoading();
            }
            // The local preview opens while waiting, so the caller sees their own camera before
            // anyone answers.
            openSelfCamera();
            showWaitingView(false, null);
            if (isGroup) {
                mITRTCAVCall.groupCall(ids, ITRTCAVCall.TYPE_VIDEO_CALL, groupId);
            } else {
                // A one-to-one call dials only the first id.
                mITRTCAVCall.call(ids.get(0), ITRTCAVCall.TYPE_VIDEO_CALL);
            }
        } else {
            // Callee: views for the sponsor and any other invitees, without loading indicators,
            // plus the local preview and the answer button.
            UserModel sponsor = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            addUserLayout(sponsor);
            IntentParams others = (IntentParams) intent.getSerializableExtra("other_inviting_user_model");
            if (others != null && others.mUserModels != null) {
                for (UserModel model : others.mUserModels) {
                    addUserLayout(model);
                }
            }
            openSelfCamera();
            showWaitingView(true, sponsor);
        }
        initListener();
    }

    /**
     * Allocates the user's view in the current manager, labels it and loads the avatar into the
     * avatar slot for the current mode. It returns the view so the caller branch can start its
     * loading state.
     */
    private TRTCVideoLayout addUserLayout(UserModel model) {
        TRTCVideoLayout layout = mLayoutManager.allocCloudVideoView(model.userId, isGroup);
        layout.setUserName(model.userName, isGroup);
        GlideUtils.loadRoundCircleImage(mContext, model.userAvatar, layout.getAvatarView(isGroup), 4);
        return layout;
    }

    private void openSelfCamera() {
        // Without stored user info there is no self id to key the view by, so the camera is not
        // opened.
        if (mSelfInfo == null) {
            return;
        }
        // The self view is keyed by the account id and marked as having video before the camera
        // renders into it.
        TRTCVideoLayout layout = mLayoutManager.allocCloudVideoView(mSelfInfo.account, isGroup);
        layout.setVideoAvailable(true, isGroup);
        mITRTCAVCall.openCamera(isFrontCamera, layout.getVideoView(isGroup));
    }

    private void initListener() {
        // Answering switches to the talking layout at once. The isCalling guard stops onUserEnter
        // from repeating the switch.
        mViewBinding.llDialing.setOnClickListener(v -> {
            mITRTCAVCall.accept();
            showCallingView();
        });
        mViewBinding.llHangup.setOnClickListener(v -> {
            mITRTCAVCall.hangup();
            finish();
        });
        // One listener for the three mute buttons of the single, switch and group panels. It
        // updates all three icons so they stay in step whichever one is tapped.
        View.OnClickListener mute = v -> {
            isMute = !isMute;
            mITRTCAVCall.setMicMute(isMute);
            mViewBinding.imgMute.setActivated(isMute);
            mViewBinding.imgSwitchMute.setActivated(isMute);
            mViewBinding.imgGroupMute.setActivated(isMute);
        };
        mViewBinding.llMute.setOnClickListener(mute);
        mViewBinding.llSwitchMute.setOnClickListener(mute);
        mViewBinding.llGroupMute.setOnClickListener(mute);
        // Shared by the two speaker buttons, keeping both icons in step.
        View.OnClickListener handsFree = v -> {
            isHandsFree = !isHandsFree;
            mITRTCAVCall.setHandsFree(isHandsFree);
            mViewBinding.imgHandsfree.setActivated(isHandsFree);
            mViewBinding.imgSwitchHandsfree.setActivated(isHandsFree);
        };
        mViewBinding.llHandsfree.setOnClickListener(handsFree);
        mViewBinding.llSwitchHandsfree.setOnClickListener(handsFree);
        // Flips the tracked camera side and asks the engine to switch to it.
        View.OnClickListener turn = v -> {
            isFrontCamera = !isFrontCamera;
            mITRTCAVCall.switchCamera(isFrontCamera);
        };
        mViewBinding.tvBtnVideocallTrun.setOnClickListener(turn);
        mViewBinding.tvBtnVideocallGroupTrun.setOnClickListener(turn);
        mViewBinding.tvBtnVideocallCutvoice.setOnClickListener(v -> {
            // 改为语音：关掉自己的画面
            mITRTCAVCall.closeCamera();
            // The self view is looked up by account and marked as having no video. This step is
            // skipped if user info or the view is absent.
            if (mSelfInfo != null && mLayoutManager.findCloudViewView(mSelfInfo.account) != null) {
                mLayoutManager.findCloudViewView(mSelfInfo.account).setVideoAvailable(false, isGroup);
            }
        });
        // Shrinks to a floating window. The flag lets onResume reclaim the layout from the
        // floating window when the user returns.
        mViewBinding.ivBtnVideotopLessen.setOnClickListener(v -> {
            isNeedReturnThis = true;
            FloatDialogHelper.getInstance().startVideoFloatDialog(this, isGroup, false, isCalling, mLayoutManager, mConnection);
        });
    }

    /** beingCalled：被叫显示发起人、接听与挂断；主叫只显示挂断 */
    private void showWaitingView(boolean beingCalled, UserModel sponsor) {
        // The sponsor block with name and avatar appears only for the callee, and is filled only
        // when a sponsor is given.
        mViewBinding.groupInviting.setVisibility(View.VISIBLE);
        mViewBinding.tvInvitingTag.setText(beingCalled ? "邀请你进行视频通话" : "正在等待对方接受邀请");
        mViewBinding.groupSponsor.setVisibility(beingCalled ? View.VISIBLE : View.GONE);
        if (beingCalled && sponsor != null) {
            mViewBinding.tvSponsorUserName.setText(sponsor.userName);
            GlideUtils.loadRoundCircleImage(mContext, sponsor.userAvatar, mViewBinding.imgSponsorAvatar, 4);
        }
        mViewBinding.llDialing.setVisibility(beingCalled ? View.VISIBLE : View.GONE);
        mViewBinding.llHangup.setVisibility(View.VISIBLE);
        mViewBinding.tvTime.setVisibility(View.GONE);
    }

    private void showCallingView() {
        // Both the answer button and onUserEnter lead here. The guard keeps a single timer chain
        // so the clock advances one second per second.
        if (isCalling) {
            return;
        }
        isCalling = true;
        mViewBinding.groupInviting.setVisibility(View.GONE);
        mViewBinding.groupSponsor.setVisibility(View.GONE);
        mViewBinding.llDialing.setVisibility(View.GONE);
        mViewBinding.tvTime.setVisibility(View.VISIBLE);
        mHandler.post(mTimeRunnable);
    }

    /**
     * Displays the count and then increments it, so the first tick reads 00:00 and 130 seconds
     * reads 02:10 (130/60 = 2, 130%60 = 10). It reposts every 1000 ms until onDestroy removes it.
     */
    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mViewBinding.tvTime.setText(String.format("%02d:%02d", mCallSeconds / 60, mCallSeconds % 60));
            mCallSeconds++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * An empty tip, as on timeout, finishes the screen without a toast.
     */
    private void endWithTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            showToast(tip);
        }
        finish();
    }

    /** 群聊里一人离开只移除他的画面，没人了才结束 */
    private void removeUser(String userId, String tip) {
        // A one-to-one call ends on any departure. In a group the local view is allocated in the
        // same manager, so the threshold is one rather than zero. Counting the self view, two
        // invitees give three views: the first rejection leaves two and the call continues, and
        // the second leaves one and ends it.
        mLayoutManager.recyclerCloudViewView(userId);
        mRemoteUsers.remove(userId);
        if (!isGroup || mLayoutManager.getChildCount() <= 1) {
            endWithTip(tip);
        }
    }

    /**
     * Engine callbacks for this call. The invite, invitee-list, audio-available and
     * switch-to-audio events are ignored here.
     */
    private final TRTCAVCallListener mListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
            mRemoteUsers.add(userId);
            // Gets the joining user's view from the manager, ends its loading state and switches
            // to the talking layout.
            TRTCVideoLayout layout = mLayoutManager.allocCloudVideoView(userId, isGroup);
            layout.stopLoading();
            showCallingView();
        }

        @Override
        public void onUserLeave(String userId) {
            // Remote rendering stops before the user's view is removed.
            mITRTCAVCall.stopRemoteView(userId);
            removeUser(userId, "通话结束");
        }

        @Override
        public void onReject(String userId) {
            removeUser(userId, "对方已拒绝");
        }

        @Override
        public void onNoResp(String userId) {
            removeUser(userId, "对方无应答");
        }

        @Override
        public void onLineBusy(String userId) {
            removeUser(userId, "对方正忙");
        }

        // These four events end the screen whatever the group size. Errors show the engine's
        // message.
        @Override
        public void onCallingCancel() {
            endWithTip("对方已取消");
        }

        @Override
        public void onCallingTimeout() {
            endWithTip("");
        }

        @Override
        public void onCallEnd() {
            endWithTip("通话结束");
        }

        @Override
        public void onError(int errCode, String errMsg) {
            endWithTip(errMsg);
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // Volumes are applied only to users that already have a view; unknown ids are skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                TRTCVideoLayout layout = mLayoutManager.findCloudViewView(entry.getKey());
                if (layout != null) {
                    layout.setAudioVolume(entry.getValue());
                }
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // When video turns on, the remote stream renders into the user's video view; when it
            // turns off, rendering stops. The view's video state follows either way.
            TRTCVideoLayout layout = mLayoutManager.allocCloudVideoView(userId, isGroup);
            layout.setVideoAvailable(isVideoAvailable, isGroup);
            if (isVideoAvailable) {
                mITRTCAVCall.startRemoteView(userId, layout.getVideoView(isGroup));
            } else {
                mITRTCAVCall.stopRemoteView(userId);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void change2AudioCall() {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the floating window: the flag is cleared and the helper stops the video window
        // for this layout.
        if (isNeedReturnThis) {
            isNeedReturnThis = false;
            FloatDialogHelper.getInstance().stopVideoFloatDialog(this, isGroup, mLayoutManager, mConnection);
        }
    }

    @Override
    public void onBackPressed() {
        // Back hangs up before the default handling closes the screen.
        mITRTCAVCall.hangup();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, detaches from the shared engine and releases the camera. Both statics
        // are cleared so neither carries over to a later call or the floating window.
        mHandler.removeCallbacks(mTimeRunnable);
        mITRTCAVCall.removeListener(mListener);
        mITRTCAVCall.closeCamera();
        isNeedReturnThis = false;
        mVideoViewLayout = null;
        super.onDestroy();
    }
}
