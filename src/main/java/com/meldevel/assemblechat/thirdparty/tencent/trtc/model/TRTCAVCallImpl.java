/*
 * Runs one call at a time: startCall or onReceiveNewInvitation fill the mCur* fields, stopCall
 * clears them, and a non-null mCurCallID marks the busy state. Invite, accept, reject and cancel
 * travel as IM signaling carrying CallModel JSON, and both sides then join the TRTC room whose
 * number travels in roomId. TRTC enter and leave callbacks track mCurRoomRemoteUsers, and the call
 * ends when no remote user remains and no invitee is pending. login must run before calling so
 * credentials exist, and init must run for incoming signaling to arrive.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * ITRTCAVCall 的实现：邀请、接听、拒绝、取消与超时走 IM 信令（data 为 CallModel 的 JSON），
 * 接通后双方进入同一个 TRTC 房间。同一时间只处理一通电话，忙时回 LINE_BUSY。
 */
public class TRTCAVCallImpl implements ITRTCAVCall {

    /** 邀请超时（秒） */
    private static final int TIME_OUT_COUNT = 30;

    private static TRTCAVCallImpl sInstance;

    private final Context mContext;
    private final Gson mGson = new Gson();
    /**
     * Holds no nulls or duplicates; notification loops iterate a copy from listeners(), so a
     * listener may remove itself while being called.
     */
    private final List<TRTCAVCallListener> mListeners = new ArrayList<>();
    /**
     * Null until cloud() succeeds; every media method except openCamera does nothing while it is
     * null.
     */
    private TRTCCloud mTRTCCloud;

    /**
     * Set by login and used as room credentials; mUserId is also the name matched against invitee
     * lists.
     */
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    private boolean isWaitingLastActivityFinished;
    private boolean mIsInRoom;
    /**
     * True on the side that placed the call; decides cancel versus reject in hangup and whether
     * rejections and timeouts can end the call.
     */
    private boolean mIsSponsor;
    /**
     * Invite ID of the current call; non-null means busy, so startCall fails with -2 and new
     * invitations are answered with LINE_BUSY.
     */
    private String mCurCallID;
    private String mCurSponsor;
    private String mCurGroupId;
    private int mCurRoomID;
    /**
     * Not reset by stopCall; it keeps the last value until the next call overwrites it.
     */
    private int mCurCallType;
    /**
     * Invitees who have neither answered nor timed out; a user entering the room also leaves this
     * list.
     */
    private final List<String> mCurInvitedList = new ArrayList<>();
    /**
     * Remote users now in the TRTC room, maintained only by the enter and leave callbacks.
     */
    private final List<String> mCurRoomRemoteUsers = new ArrayList<>();

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Removes the signaling listener first so no invitation lands mid-teardown, then leaves the
     * room and detaches the TRTC listener.
     */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            V2TIMManager.getSignalingManager().removeSignalingListener(sInstance.mSignalingListener);
            sInstance.exitRoom();
            if (sInstance.mTRTCCloud != null) {
                sInstance.mTRTCCloud.removeListener(sInstance.mTRTCCloudListener);
            }
            sInstance = null;
        }
    }

    private TRTCAVCallImpl(Context context) {
        mContext = context;
    }

    public boolean isWaitingLastActivityFinished() {
        return isWaitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        isWaitingLastActivityFinished = waiting;
    }

    @Override
    public void init() {
        // Without this registration no invitation, rejection, cancel or timeout reaches this
        // object.
        V2TIMManager.getSignalingManager().addSignalingListener(mSignalingListener);
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callback) {
        // An empty userId fails with -1 and keeps the previous credentials; the callback may be
        // null.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) callback.onError(-1, "userId is empty");
            return;
        }
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void call(String userId, int type) {
        List<String> list = new ArrayList<>();
        list.add(userId);
        startCall(list, type, null);
    }

    @Override
    public void groupCall(List<String> userIdList, int type, String groupId) {
        startCall(userIdList, type, groupId);
    }

    private void startCall(List<String> userIdList, int type, String groupId) {
        if (userIdList == null || userIdList.isEmpty()) {
            return;
        }
        if (mCurCallID != null) {
            notifyError(-2, "正在通话中");
            return;
        }
        mIsSponsor = true;
        mCurSponsor = mUserId;
        mCurCallType = type;
        mCurGroupId = groupId;
        // nextInt(MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, so the room is 1 to MAX_VALUE - 1,
        // never the idle value 0.
        mCurRoomID = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        mCurInvitedList.clear();
        mCurInvitedList.addAll(userIdList);

        // buildModel reads the fields assigned above, so those assignments must come first.
        CallModel model = buildModel(CallModel.VIDEO_CALL_ACTION_DIALING);
        model.invitedList = new ArrayList<>(userIdList);
        String data = mGson.toJson(model);
        V2TIMCallback callback = signalingCallback("invite");
        // With no group only userIdList.get(0) is invited; either branch times out after
        // TIME_OUT_COUNT seconds.
        if (TextUtils.isEmpty(groupId)) {
            mCurCallID = V2TIMManager.getSignalingManager().invite(userIdList.get(0), data, false, null, TIME_OUT_COUNT, callback);
        } else {
            mCurCallID = V2TIMManager.getSignalingManager().inviteInGroup(groupId, userIdList, data, false, TIME_OUT_COUNT, callback);
        }
        // With no invite ID the state set above is reset and no room is entered.
        if (TextUtils.isEmpty(mCurCallID)) {
            stopCall();
            return;
        }
        // 发起方先进房等待对方
        enterTRTCRoom();
    }

    /**
     * Sends the accept and enters the room with mCurRoomID from the invitation at once, without
     * waiting for the signaling callback.
     */
    @Override
    public void accept() {
        if (mCurCallID == null) {
            return;
        }
        V2TIMManager.getSignalingManager().accept(mCurCallID, mGson.toJson(buildModel(CallModel.VIDEO_CALL_ACTION_ACCEPT)), signalingCallback("accept"));
        enterTRTCRoom();
    }

    /**
     * Resets local state at once; a failed reject is only reported through notifyError.
     */
    @Override
    public void reject() {
        if (mCurCallID == null) {
            return;
        }
        V2TIMManager.getSignalingManager().reject(mCurCallID, mGson.toJson(buildModel(CallModel.VIDEO_CALL_ACTION_REJECT)), signalingCallback("reject"));
        stopCall();
    }

    /**
     * Without a current call it only leaves any room; once a remote user is present no signaling
     * is sent, and others see the hangup only through onRemoteUserLeaveRoom.
     */
    @Override
    public void hangup() {
        if (mCurCallID == null) {
            exitRoom();
            return;
        }
        if (mCurRoomRemoteUsers.isEmpty()) {
            // 还未接通：发起方取消邀请，被叫方拒绝
            if (mIsSponsor) {
                V2TIMManager.getSignalingManager().cancel(mCurCallID, mGson.toJson(buildModel(CallModel.VIDEO_CALL_ACTION_SPONSOR_CANCEL)), signalingCallback("cancel"));
            } else {
                V2TIMManager.getSignalingManager().reject(mCurCallID, mGson.toJson(buildModel(CallModel.VIDEO_CALL_ACTION_REJECT)), signalingCallback("reject"));
            }
        }
        stopCall();
    }

    /**
     * Unlike the other media methods it goes through cloud(), so it can create the TRTCCloud and
     * start a preview before any room is entered.
     */
    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        if (txCloudVideoView != null && cloud() != null) {
            mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
        }
    }

    @Override
    public void closeCamera() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
        }
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        if (txCloudVideoView != null && mTRTCCloud != null) {
            mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, txCloudVideoView);
        }
    }

    @Override
    public void stopRemoteView(String userId) {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        }
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        if (mTRTCCloud != null) {
            mTRTCCloud.getDeviceManager().switchCamera(isFrontCamera);
        }
    }

    @Override
    public void setMicMute(boolean isMute) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteLocalAudio(isMute);
        }
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    private CallModel buildModel(int action) {
        CallModel model = new CallModel();
        model.action = action;
        model.callType = mCurCallType;
        model.roomId = mCurRoomID;
        model.groupId = mCurGroupId;
        return model;
    }

    /**
     * Malformed JSON, null data or another version give null, which onReceiveNewInvitation ignores
     * and onInviteeRejected treats as a plain reject.
     */
    private CallModel parseModel(String data) {
        try {
            CallModel model = mGson.fromJson(data, CallModel.class);
            return model != null && model.version == CallModel.VALUE_VERSION ? model : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Success is only logged; a failure is logged and passed to listeners through notifyError, but
     * the call state is left as it is.
     */
    private V2TIMCallback signalingCallback(String what) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("通话信令 " + what + " 成功");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("通话信令 " + what + " 失败：" + code + "," + desc);
                notifyError(code, desc);
            }
        };
    }

    /** TRTCCloud 首次使用时创建；它要加载本地库，加载不了时按错误上报。 */
    private TRTCCloud cloud() {
        // A LinkageError leaves mTRTCCloud null, so the next call tries loading again; the
        // listener is attached only once, on successful creation.
        if (mTRTCCloud == null) {
            try {
                mTRTCCloud = TRTCCloud.sharedInstance(mContext);
                mTRTCCloud.addListener(mTRTCCloudListener);
            } catch (LinkageError e) {
                LogUtil.e("TRTC SDK 不可用：" + e);
                notifyError(-3, "TRTC SDK 不可用");
                return null;
            }
        }
        return mTRTCCloud;
    }

    private void enterTRTCRoom() {
        if (mIsInRoom || cloud() == null) {
            return;
        }
        // Uses the login credentials and mCurRoomID, so login must have run and the room number
        // must be set.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(mSdkAppId, mUserId, mUserSig, mCurRoomID, "", "");
        mTRTCCloud.enterRoom(params, mCurCallType == TYPE_VIDEO_CALL ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        mTRTCCloud.enableAudioVolumeEvaluation(true, new TRTCCloudDef.TRTCAudioVolumeEvaluateParams());
        // Set as soon as entry is requested, not on an entry-success callback.
        mIsInRoom = true;
    }

    private void exitRoom() {
        if (mIsInRoom && mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
        }
        mIsInRoom = false;
    }

    /**
     * Leaves the room before clearing ids, so listeners notified afterwards already see an idle
     * object.
     */
    private void stopCall() {
        exitRoom();
        mCurCallID = null;
        mCurSponsor = null;
        mCurGroupId = null;
        mCurRoomID = 0;
        mIsSponsor = false;
        mCurInvitedList.clear();
        mCurRoomRemoteUsers.clear();
    }

    private List<TRTCAVCallListener> listeners() {
        return new ArrayList<>(mListeners);
    }

    /**
     * Codes -2 and -3 come from this class; the rest are passed through from IM signaling and
     * TRTC.
     */
    private void notifyError(int code, String msg) {
        for (TRTCAVCallListener l : listeners()) l.onError(code, msg);
    }

    private final V2TIMSignalingListener mSignalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            // Drops anything that is not a dialing message for this user, such as group
            // invitations that do not list mUserId.
            CallModel model = parseModel(data);
            if (model == null || model.action != CallModel.VIDEO_CALL_ACTION_DIALING
                    || inviteeList == null || !inviteeList.contains(mUserId)) {
                return;
            }
            // While busy the invitation is rejected with action LINE_BUSY, so the caller's
            // onInviteeRejected reports onLineBusy; local state is untouched.
            if (mCurCallID != null) {
                CallModel busy = new CallModel();
                busy.action = CallModel.VIDEO_CALL_ACTION_LINE_BUSY;
                busy.callType = model.callType;
                busy.roomId = model.roomId;
                V2TIMManager.getSignalingManager().reject(inviteID, mGson.toJson(busy), signalingCallback("busy"));
                return;
            }
            mIsSponsor = false;
            mCurCallID = inviteID;
            mCurSponsor = inviter;
            mCurGroupId = groupID;
            mCurRoomID = model.roomId;
            mCurCallType = model.callType;
            List<String> others = new ArrayList<>(inviteeList);
            others.remove(mUserId);
            mCurInvitedList.clear();
            mCurInvitedList.addAll(others);
            for (TRTCAVCallListener l : listeners()) {
                l.onInvited(inviter, others, !TextUtils.isEmpty(groupID), model.callType);
            }
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            if (!TextUtils.equals(inviteID, mCurCallID)) return;
            CallModel model = parseModel(data);
            // Unparseable data still counts as a rejection and is reported through onReject.
            mCurInvitedList.remove(invitee);
            for (TRTCAVCallListener l : listeners()) {
                if (model != null && model.action == CallModel.VIDEO_CALL_ACTION_LINE_BUSY) {
                    l.onLineBusy(invitee);
                } else {
                    l.onReject(invitee);
                }
            }
            // Only the caller ends the call here: in a call to B alone, B's rejection empties both
            // lists, so stopCall runs.
            if (mIsSponsor && mCurInvitedList.isEmpty() && mCurRoomRemoteUsers.isEmpty()) {
                stopCall();
            }
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            if (!TextUtils.equals(inviteID, mCurCallID)) return;
            stopCall();
            for (TRTCAVCallListener l : listeners()) l.onCallingCancel();
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            if (!TextUtils.equals(inviteID, mCurCallID)) return;
            // Example: the caller invites B and C, B enters the room, C times out; the invited
            // list empties but B remains, so the call goes on.
            if (mIsSponsor) {
                for (String userId : inviteeList) {
                    mCurInvitedList.remove(userId);
                    for (TRTCAVCallListener l : listeners()) l.onNoResp(userId);
                }
                if (mCurInvitedList.isEmpty() && mCurRoomRemoteUsers.isEmpty()) {
                    stopCall();
                }
            } else if (inviteeList.contains(mUserId)) {
                stopCall();
                for (TRTCAVCallListener l : listeners()) l.onCallingTimeout();
            }
        }
    };

    private final TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            notifyError(errCode, errMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Entering the room counts as answering, so the user also leaves the pending list.
            mCurRoomRemoteUsers.add(userId);
            mCurInvitedList.remove(userId);
            for (TRTCAVCallListener l : listeners()) l.onUserEnter(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Example: in a one-to-one call the peer leaves, both lists end empty, and stopCall
            // runs before onCallEnd.
            mCurRoomRemoteUsers.remove(userId);
            for (TRTCAVCallListener l : listeners()) l.onUserLeave(userId);
            // 房间里只剩自己且没有待接听的人，通话结束
            if (mCurRoomRemoteUsers.isEmpty() && mCurInvitedList.isEmpty()) {
                stopCall();
                for (TRTCAVCallListener l : listeners()) l.onCallEnd();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCAVCallListener l : listeners()) l.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCAVCallListener l : listeners()) l.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            Map<String, Integer> volumeMap = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // An entry with an empty userId is keyed under mUserId; a repeated id keeps the
                // last volume.
                volumeMap.put(TextUtils.isEmpty(info.userId) ? mUserId : info.userId, info.volume);
            }
            for (TRTCAVCallListener l : listeners()) l.onUserVoiceVolume(volumeMap);
        }
    };
}
