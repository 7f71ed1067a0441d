/*
 * Runs one audio call screen for both sides of a call. On the caller path it builds avatars for
 * the invitees and dials them through the shared ITRTCAVCall instance. On the callee path it shows
 * the sponsor and the other invitees, then waits for the answer button. Engine events arrive on
 * mListener, which switches the screen from waiting to talking, removes avatars as people leave,
 * reject, do not answer or are busy, and finishes the activity when the call ends. While talking,
 * mTimeRunnable ticks a mm:ss counter on the main looper. Shrinking hands the call to a floating
 * window and sets isNeedReturnThis, which onResume uses to stop FloatAudioWindowService.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio;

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
import com.meldevel.assemblechat.databinding.AudiocallActivityCallMainBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.FloatDialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.ITRTCAVCall;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.IntentParams;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallImpl;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallListener;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatAudioWindowService;
import com.meldevel.module_common.base.BaseVBActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 语音通话界面：type 2 为主叫（user_model 为被叫列表，group_id 为群聊），type 1 为被叫
 * （beingcall_user_model 为发起人）。收起时转为悬浮窗，isNeedReturnThis 标记需要回到本页。
 */
public class TRTCAudioCallActivity extends BaseVBActivity<AudiocallActivityCallMainBinding> {

    /**
     * Values of the "type" extra. initView reads a missing extra as TYPE_BEING_CALLED.
     */
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /** 收起到悬浮窗后为 true，回到本页时清除 */
    public static boolean isNeedReturnThis;

    /**
     * Shared call engine from TRTCAVCallImpl.sharedInstance. This screen registers mListener on it
     * in initView and removes it in onDestroy.
     */
    private ITRTCAVCall mITRTCAVCall;
    private UserInfo mSelfInfo;
    private boolean isGroup;
    /**
     * Set once the call connects. It guards showCallingView so the timer starts only once, and it
     * is passed to the floating window when the screen shrinks.
     */
    private boolean isCalling;
    /**
     * Local toggle state for mic mute and speaker. Each tap flips the value, pushes it to the
     * engine and sets the button's activated state.
     */
    private boolean isMute;
    private boolean isHandsFree;
    /**
     * Elapsed talk time in seconds; mTimeRunnable shows it and then increments it.
     */
    private int mCallSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mRemoteUsers = new ArrayList<>();

    /**
     * Starts a one-to-one caller screen from any context. NEW_TASK is added because a non-Activity
     * context cannot start an activity without it.
     */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        context.startActivity(buildCallIntent(context, models, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same caller intent, but launched through an activity-result launcher so the opener's result
     * callback runs when this screen finishes.
     */
    public static void startCallSomeone(Context context, List<UserModel> models, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildCallIntent(context, models, null));
    }

    /**
     * Group call: a non-empty groupId makes initView treat the call as a group call and dial every
     * id in models.
     */
    public static void startCallSomePeople(Activity activity, List<UserModel> models, String groupId, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildCallIntent(activity, models, groupId));
    }

    /** 从悬浮窗或后台回到进行中的通话 */
    public static void startByNewTASK(Context context) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * All caller entry points share this intent: type TYPE_CALL, the invitees wrapped in
     * IntentParams, and a group id that is null for one-to-one calls.
     */
    private static Intent buildCallIntent(Context context, List<UserModel> models, String groupId) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra("type", TYPE_CALL);
        intent.putExtra("user_model", new IntentParams(models));
        intent.putExtra("group_id", groupId);
        return intent;
    }

    /**
     * Both callbacks are empty. The connection is only handed to FloatDialogHelper when the screen
     * shrinks.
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
        // Caller branch: every invitee gets an avatar with a loading spinner, which onUserEnter
        // clears when that user joins.
        if (intent.getIntExtra("type", TYPE_BEING_CALLED) == TYPE_CALL) {
            String groupId = intent.getStringExtra("group_id");
            // An empty or null group id means one-to-one, so only the first id in the list is
            // dialled below.
            isGroup = !TextUtils.isEmpty(groupId);
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            List<String> ids = new ArrayList<>();
            for (UserModel model : params.mUserModels) {
                ids.add(model.userId);
                mViewBinding.trtcLayoutManager.allocAudioCallLayout(model.userId, model.userName, model.userAvatar, isGroup);
                mViewBinding.trtcLayoutManager.setLoading(model.userId, true);
            }
            showWaitingView(false);
            if (isGroup) {
                mITRTCAVCall.groupCall(ids, ITRTCAVCall.TYPE_AUDIO_CALL, groupId);
            } else {
                mITRTCAVCall.call(ids.get(0), ITRTCAVCall.TYPE_AUDIO_CALL);
            }
        } else {
            // Callee branch: group mode comes from the "key_Boolean" extra and defaults to
            // one-to-one. Avatars are added for the sponsor and any other invitees, without
            // loading spinners.
            isGroup = intent.getBooleanExtra("key_Boolean", false);
            UserModel sponsor = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            mViewBinding.trtcLayoutManager.allocAudioCallLayout(sponsor.userId, sponsor.userName, sponsor.userAvatar, isGroup);
            IntentParams others = (IntentParams) intent.getSerializableExtra("other_inviting_user_model");
            if (others != null && others.mUserModels != null) {
                for (UserModel model : others.mUserModels) {
                    mViewBinding.trtcLayoutManager.allocAudioCallLayout(model.userId, model.userName, model.userAvatar, isGroup);
                }
            }
            showWaitingView(true);
        }
        initListener();
    }

    private void initListener() {
        // Answering accepts on the engine and switches to the talking layout at once. The
        // isCalling guard stops the later onUserEnter from repeating the switch.
        mViewBinding.llDialing.setOnClickListener(v -> {
            mITRTCAVCall.accept();
            showCallingView();
        });
        // Hang-up ends the call on the engine before closing the screen.
        mViewBinding.llHangup.setOnClickListener(v -> {
            mITRTCAVCall.hangup();
            finish();
        });
        mViewBinding.llMute.setOnClickListener(v -> {
            isMute = !isMute;
            mITRTCAVCall.setMicMute(isMute);
            mViewBinding.imgMute.setActivated(isMute);
        });
        mViewBinding.llHandsfree.setOnClickListener(v -> {
            isHandsFree = !isHandsFree;
            mITRTCAVCall.setHandsFree(isHandsFree);
            mViewBinding.imgHandsfree.setActivated(isHandsFree);
        });
        // Shrinks to a floating window. The flag makes onResume stop the floating service when the
        // user comes back.
        mViewBinding.ivBtnCalltopLessen.setOnClickListener(v -> {
            isNeedReturnThis = true;
            FloatDialogHelper.getInstance().startAudioFloatDialog(this, isCalling, mConnection);
        });
    }

    /** beingCalled：被叫显示接听与挂断；主叫只显示挂断 */
    private void showWaitingView(boolean beingCalled) {
        // Waiting layout: mute, speaker and timer stay hidden until showCallingView reveals them.
        mViewBinding.groupInviting.setVisibility(View.VISIBLE);
        mViewBinding.tvInvitingTag.setText(beingCalled ? "邀请你进行语音通话" : "正在等待对方接受邀请");
        mViewBinding.llDialing.setVisibility(beingCalled ? View.VISIBLE : View.GONE);
        mViewBinding.llHangup.setVisibility(View.VISIBLE);
        mViewBinding.llMute.setVisibility(View.GONE);
        mViewBinding.llHandsfree.setVisibility(View.GONE);
        mViewBinding.tvTime.setVisibility(View.GONE);
    }

    private void showCallingView() {
        // Both the answer button and onUserEnter call this. Without the guard a second timer chain
        // would be posted and the clock would advance two seconds per second.
        if (isCalling) {
            return;
        }
        isCalling = true;
        mViewBinding.groupInviting.setVisibility(View.GONE);
        mViewBinding.llDialing.setVisibility(View.GONE);
        mViewBinding.llMute.setVisibility(View.VISIBLE);
        mViewBinding.llHandsfree.setVisibility(View.VISIBLE);
        mViewBinding.tvTime.setVisibility(View.VISIBLE);
        mHandler.post(mTimeRunnable);
    }

    /**
     * Shows the count before incrementing it, so the first tick displays 00:00 and 75 seconds
     * displays 01:15 (75/60 = 1, 75%60 = 15). It reposts itself every 1000 ms until onDestroy
     * removes it.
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

    /** 群聊里一人离开只移除他的头像，没人了才结束 */
    private void removeUser(String userId, String tip) {
        // In a one-to-one call any departure ends the screen. In a group the screen stays until
        // the last avatar is gone: with three invitees, two rejections leave one avatar and the
        // call goes on, and the third ends it with that user's tip.
        mViewBinding.trtcLayoutManager.recyclerAudioCallLayout(userId);
        mRemoteUsers.remove(userId);
        if (!isGroup || mViewBinding.trtcLayoutManager.getChildCount() == 0) {
            endWithTip(tip);
        }
    }

    /**
     * Engine callbacks for this call. The invite, invitee-list, video, audio-available and
     * switch-to-audio events are ignored on the audio screen.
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
            // A joining user ends the waiting state: that user's spinner stops and the talking
            // layout is shown.
            mRemoteUsers.add(userId);
            mViewBinding.trtcLayoutManager.setLoading(userId, false);
            showCallingView();
        }

        @Override
        public void onUserLeave(String userId) {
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

        // Cancel, timeout, end and error close the whole screen whatever the group size. Errors
        // show the engine's message.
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
            // Each entry maps a user id to a volume. The layout manager applies it only in group
            // mode.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                mViewBinding.trtcLayoutManager.setAudioVolume(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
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
        // Returning from the floating window: the flag is cleared first, then the floating audio
        // service is stopped.
        if (isNeedReturnThis) {
            isNeedReturnThis = false;
            stopService(new Intent(this, FloatAudioWindowService.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is treated as hanging up before the default handling closes the screen.
        mITRTCAVCall.hangup();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and detaches from the shared engine so callbacks no longer reach this
        // destroyed screen. The static flag is reset so it does not carry into a later call.
        mHandler.removeCallbacks(mTimeRunnable);
        mITRTCAVCall.removeListener(mListener);
        isNeedReturnThis = false;
        super.onDestroy();
    }
}
