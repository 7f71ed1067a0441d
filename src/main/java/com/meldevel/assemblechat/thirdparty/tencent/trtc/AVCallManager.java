/*
 * Takes incoming TRTC call invitations and opens the call screens for them. init stores the
 * context, sets up the shared TRTCAVCallImpl, registers the listener and logs in with the stored
 * user's account and signature. An invitation goes from onInvited through processInvite to
 * ImFriendModel. The two @EvtNormal handlers each read a TRTCInvite from DataBus under their own
 * event key. The first asks for invitee details when other user IDs are present; the second, or
 * the first when there are none, opens the audio or video call screen through TRTCCallUtil. unInit
 * detaches the listener and destroys the shared call instance.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.ITRTCAVCall;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallImpl;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCAVCallListener;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCInvite;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.TRTCCallUtil;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AVCallManager extends EvtController {
    private final String TAG = "AVCallManager";

    /**
     * Set by initVideoCallData and null until init runs, which is why unInit checks it before
     * removing the listener.
     */
    private ITRTCAVCall mITRTCAVCall;
    /**
     * Context handed to every call-screen launch; it stays null until init runs, so a handler
     * firing before init passes null.
     */
    private Context mContext;

    private AVCallManager() {
    }

    public static AVCallManager getInstance() {
        return AVCallManagerHolder.avCallManager;
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and JVM
     * class initialisation makes that happen exactly once.
     */
    private static class AVCallManagerHolder {
        private static final AVCallManager avCallManager = new AVCallManager();
    }

    /**
     * Only starts the member-info lookup; the call screen is opened later by the DataBus event
     * handlers, not here.
     */
    private void processInvite(String sponsorId, List<String> userIdList, boolean isFromGroup, int callType) {
        //1.获取发起者的信息
        ImFriendModel.getInstance().getImMemberInfoById(sponsorId, userIdList, isFromGroup, callType);
    }

    /**
     * Reads the invite from DataBus rather than from data. With invitees it defers to a second
     * lookup; with none it opens the screen at once, passing null as the user list. A callType
     * other than 1 or 2 opens nothing.
     */
    @EvtNormal("S.Data.Im_Member_Info_Call")
    public void OnGetDataFinished(AosData data) {
        TRTCInvite imUserInfoCall = DataBus.getBean("S.Data.Im_Member_Info_Call", TRTCInvite.class);
        List<String> userIdList = imUserInfoCall.getUserIdList();
        boolean isFromGroup = imUserInfoCall.isFromGroup();
        int callType = imUserInfoCall.getCallType();//1:音频通话 2:视频通话
        // The sponsor is converted once here and passed on as the caller, either to the second
        // lookup or straight to the call screen.
        UserModel userModel = UserModel.getUserModel(imUserInfoCall.getSponsor());
        if (userIdList != null && userIdList.size() != 0) {
            ImFriendModel.getInstance().getImMemberInfosByIds(userIdList, isFromGroup, callType, userModel);

        } else {
            if (callType == 2) {
                TRTCCallUtil.getInstance().startBeingVideoCall(mContext, userModel, null, isFromGroup);
            } else if (callType == 1) {
                TRTCCallUtil.getInstance().startBeingAudioCall(mContext, userModel, null, isFromGroup);
            }
        }
    }


    /**
     * Turns off the keyguard and wakes the screen. The wake lock is released right after acquire,
     * so ACQUIRE_CAUSES_WAKEUP lights the screen at that moment but does not keep it on.
     */
    public static void wakeUpAndUnlock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        //解锁
        kl.disableKeyguard();
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
        //点亮屏幕
        wl.acquire();
        wl.release();
    }

    /**
     * Second stage for calls with invitees: each ImUserInfoBean becomes a UserModel before the
     * screen launches. Unlike OnGetDataFinished, any callType other than 2 falls through to the
     * audio call.
     */
    @EvtNormal("S.Data.Im_Member_Infos")
    public void OnGetUserInfosFinished(AosData data) {
        TRTCInvite infosBean = DataBus.getBean("S.Data.Im_Member_Infos", TRTCInvite.class);
        UserModel userModel = infosBean.getUserModel();
        List<UserModel> userModelList = infosBean.getUserList().stream().map(bean -> UserModel.getUserModel(bean)).collect(Collectors.toList());
        int callType = infosBean.getCallType();
        boolean isFromGroup = infosBean.isFromGroup();
        if (callType == 2) {
            TRTCCallUtil.getInstance().startBeingVideoCall(mContext, userModel, userModelList, isFromGroup);
        } else {
            TRTCCallUtil.getInstance().startBeingAudioCall(mContext, userModel, userModelList, isFromGroup);
        }

    }


    /**
     * Must run before any invite arrives so that mContext and the listener are in place.
     */
    public void init(Context context) {
        mContext = context;
        initVideoCallData();
    }

    public void unInit() {
        if (mITRTCAVCall != null) {
            mITRTCAVCall.removeListener(mTRTCAVCallListener);
        }
        TRTCAVCallImpl.destroySharedInstance();
    }

    /**
     * The listener is registered before the user-info check. When no UserInfo is stored, the
     * method returns with the listener attached but without calling login.
     */
    private void initVideoCallData() {
        mITRTCAVCall = TRTCAVCallImpl.sharedInstance(mContext);
        mITRTCAVCall.init();
        mITRTCAVCall.addListener(mTRTCAVCallListener);
        UserInfo mUserEntity = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (mUserEntity == null) return;
        int sdkAppId = ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID;
        String userId = mUserEntity.account;
        String userSig = mUserEntity.userSig;
        // Both outcomes are only logged; a failed login is not retried or reported anywhere else.
        mITRTCAVCall.login(sdkAppId, userId, userSig, new ITRTCAVCall.ActionCallBack() {
            @Override
            public void onError(int errCode, String errMsg) {
                LogUtil.e("腾讯TRTC 登录失败:code:" + errCode + ";提示:" + errMsg);
            }

            @Override
            public void onSuccess() {
                LogUtil.d("腾讯TRTC 登录成功");
            }
        });
    }

    /**
     * Initialised when the object is constructed, before init can run, so addListener and
     * removeListener always get this same non-null instance. Only onInvited does work; every other
     * callback is empty.
     */
    private TRTCAVCallListener mTRTCAVCallListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(String sponsorId, List<String> userIdList, boolean isFromGroup, int callType) {
            processInvite(sponsorId, userIdList, isFromGroup, callType);
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onReject(String userId) {

        }

        @Override
        public void onNoResp(String userId) {

        }

        @Override
        public void onLineBusy(String userId) {

        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onCallingTimeout() {

        }

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void change2AudioCall() {

        }
    };

    /**
     * Empty body, so whatever the framework reports through this hook is ignored.
     */
    @Override
    public void onEventException(String str, AosData aosData, Throwable th) {

    }

    /**
     * Returns false for every view.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }
}
