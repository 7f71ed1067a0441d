/*
 * Receives call-invitation signalling from the Tencent IM SDK and turns it into call screens or
 * app events, and wraps the SDK's invite, cancel, accept and reject calls. One shared instance
 * holds a single listener object. initSignalingListener stores the Context used to start call
 * screens and then registers that listener, and unInitSignalingListener removes it again.
 * Invitation payloads are JSON decoded into SignalingMsg, and its signType picks the branch. New
 * invitations start VideoCallC2CActivity or VideoCallGroupActivity, while rejections,
 * cancellations, acceptances and timeouts are forwarded as EventBus events. When a call screen is
 * already current, an incoming invitation is rejected at once with a busy signType instead.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.chat.VideoCallC2CActivity;
import com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.SignalingMsg;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.WakeUpActivityUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.imsdk.v2.V2TIMSignalingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description : 信令管理类
 * 1、邀请：调用V2TIMSignalingManager#invite单独对某个用户邀请，或者 V2TIMSignalingManager#inviteInGroup 对某个群的某些用户发起邀请。
 * 2、取消：调用 V2TIMSignalingManager#cancel 取消发出的邀请。
 * 3、接受：被邀请方需要调用 V2TIMSignalingManager#accept 接受邀请。
 * 4、拒绝：被邀请方需要调用 V2TIMSignalingManager#reject 拒绝邀请。
 * 5、超时：邀请方和被邀请方需要处理 V2TIMSignalingListener#onInvitationTimeout 回调进行超时处理。
 */
public class ImSignalingManager {
    /**
     * Assigned in initSignalingListener just before the listener is added, so every callback runs
     * with the Context given there; each call screen intent is built and started from it.
     */
    private Context mContext;

    /**
     * Returns the one shared instance, created by the holder class on first use.
     */
    public static ImSignalingManager getInstance() {
        return SingletonHolder.instance;
    }

    //添加会话监听器
    public void initSignalingListener(Context mContext) {
        this.mContext = mContext;
        // Registers the same listener object that unInitSignalingListener later removes, so both
        // must refer to this one field.
        V2TIMManager.getSignalingManager().addSignalingListener(mV2TIMSignalingListener);

    }

    //移除会话监听器
    public void unInitSignalingListener() {
        V2TIMManager.getSignalingManager().removeSignalingListener(mV2TIMSignalingListener);
    }

    //设置监听
    private V2TIMSignalingListener mV2TIMSignalingListener = new V2TIMSignalingListener() {
        //收到邀请信令
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            // Handles a new invitation: data must be JSON for SignalingMsg, and signType selects
            // the call kind, as the log lines state: 11 single voice, 16 single video, 21 group
            // voice, 26 group video; any other signType falls through the switch and does nothing.
            super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data);
            LogUtil.i("收到邀请信令消息：\n邀请id=" + inviteID + "\n邀请人id=" + inviter + "\n群组id=" + groupID + "\n邀请集合id=" + inviteeList.toString() + "\n信令消息=" + data);

            // A payload that does not decode returns early, so no screen opens and no reply is
            // sent for it.
            SignalingMsg msgBean = JsonUtils.toModel(data, SignalingMsg.class);
            if (msgBean == null) {
                return;
            }
            Intent intent;
            switch (msgBean.signType) {
                //单聊语音通话
                case 11:
                    LogUtil.i("收到单聊语音通话邀请");
                    // Busy check comes first: if a call screen is already current, the invite is
                    // rejected with 15, which the inviter's onInviteeRejected turns into the
                    // single voice busy event.
                    if (isCalling()) {
                        onBusying(inviteID, 15);
                    } else {
                        // The inviter must be in the local friend table; an unknown inviter ends
                        // handling with no reply from this side.
                        ImUserInfoBean bean = DbHelper.getInstance().findFriendByID(inviter);
                        if (bean == null) {
                            return;
                        }
                        // Extras are the friend bean, the invite ID under key_Parames_1, key_Type
                        // 1 for this branch, the room ID from the payload and a fixed 2 under
                        // key_Parames_3.
                        intent = new Intent(mContext, VideoCallC2CActivity.class);
                        intent.putExtra("key_Bean", bean);
                        intent.putExtra("key_Parames_1", inviteID);
                        intent.putExtra("key_Type", 1);
                        intent.putExtra("key_Parames_2", msgBean.roomID);
                        intent.putExtra("key_Parames_3", 2);
                        // In the foreground the screen starts directly; otherwise
                        // WakeUpActivityUtil gets the same intent plus the friend's display name.
                        if (ActivityManagerUtil.getInstance().isAppForeground()) {
                            // FLAG_ACTIVITY_NEW_TASK is added only on SDK 23 and below or 28 and
                            // above; on 24 to 27 the intent is started without it.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        } else {
                            WakeUpActivityUtil.getInstance().wakeUpActivity(mContext, intent, bean.showName(), "", 1);
                        }
                    }
                    break;
                //单聊视频通话
                case 16:
                    LogUtil.i("收到单聊视频通话邀请");
                    if (isCalling()) {
                        // Same flow as the voice branch, with busy code 20 and key_Type 2.
                        onBusying(inviteID, 20);
                    } else {
                        ImUserInfoBean bean = DbHelper.getInstance().findFriendByID(inviter);
                        if (bean == null) {
                            return;
                        }
                        intent = new Intent(mContext, VideoCallC2CActivity.class);
                        intent.putExtra("key_Bean", bean);
                        intent.putExtra("key_Parames_1", inviteID);
                        intent.putExtra("key_Type", 2);
                        intent.putExtra("key_Parames_2", msgBean.roomID);
                        intent.putExtra("key_Parames_3", 2);
                        if (ActivityManagerUtil.getInstance().isAppForeground()) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        } else {
                            WakeUpActivityUtil.getInstance().wakeUpActivity(mContext, intent, bean.showName(), "", 1);
                        }
                    }
                    break;
                //群聊语音通话
                case 21:
                    LogUtil.i("收到群聊语音通话邀请");
                    if (isCalling()) {
                        // The group branches use busy codes 25 and 30.
                        onBusying(inviteID, 25);
                    } else {
                        // The inviter is looked up as a member of this group rather than as a
                        // friend; an unknown member ends handling silently.
                        ImGroupMemberInfo info = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID, inviter);
                        if (info == null) {
                            return;
                        }
                        // Invitee details for the call screen, resolved against the local group
                        // member table.
                        List<ImGroupMemberInfo> list = getImGroupMemberInfos(groupID, inviteeList);
                        intent = new Intent(mContext, VideoCallGroupActivity.class);
                        intent.putExtra("key_Bean", info);
                        // Unlike the single-chat branches, the invite ID goes under key_Parames_4,
                        // and the invitee list is added as a Serializable extra.
                        intent.putExtra("key_Parames_4", inviteID);
                        intent.putExtra("key_Type", 3);
                        intent.putExtra("key_Parames_2", msgBean.roomID);
                        intent.putExtra("key_Parames_3", 2);
                        intent.putExtra("key_list", (Serializable) list);
                        if (ActivityManagerUtil.getInstance().isAppForeground()) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        } else {
                            WakeUpActivityUtil.getInstance().wakeUpActivity(mContext, intent, info.showName(), "", 1);
                        }
                    }
                    break;
                //群聊视频通话
                case 26:
                    LogUtil.i("收到群聊视频通话邀请");
                    if (isCalling()) {
                        // Group video repeats the group voice steps with busy code 30 and key_Type
                        // 4.
                        onBusying(inviteID, 30);
                    } else {
                        ImGroupMemberInfo info = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID, inviter);
                        if (info == null) {
                            return;
                        }
                        List<ImGroupMemberInfo> list = getImGroupMemberInfos(groupID, inviteeList);
                        intent = new Intent(mContext, VideoCallGroupActivity.class);
                        intent.putExtra("key_Bean", info);
                        intent.putExtra("key_Parames_4", inviteID);
                        intent.putExtra("key_Type", 4);
                        intent.putExtra("key_Parames_2", msgBean.roomID);
                        intent.putExtra("key_Parames_3", 2);
                        intent.putExtra("key_list", (Serializable) list);
                        if (ActivityManagerUtil.getInstance().isAppForeground()) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        } else {
                            WakeUpActivityUtil.getInstance().wakeUpActivity(mContext, intent, info.showName(), "", 1);
                        }
                    }
                    break;
            }
        }

        //按被邀请者id从群成员表中取出对应的成员信息
        private List<ImGroupMemberInfo> getImGroupMemberInfos(String groupID, List<String> inviteeList) {
            // Builds one entry per invitee, in inviteeList order, from a map of the group's
            // members keyed by member ID; an ID missing from the map adds a null entry, so the
            // result always has the same size as inviteeList.
            Map<String, ImGroupMemberInfo> memberMap = DbHelper.getInstance().findGroupMembersMapByGroupID(groupID);
            List<ImGroupMemberInfo> memberList = new ArrayList<>();
            for (String memberID : inviteeList) {
                memberList.add(memberMap.get(memberID));
            }
            return memberList;
        }


        //被邀请者接受邀请
        @Override
        public void onInviteeAccepted(String inviteId, String invitee, String data) {
            // Acceptance replies are matched on the raw data string, not decoded as SignalingMsg;
            // only the single voice, single video and group video acceptance strings post
            // S.IM.IM_Signaling_Accept, and the group one carries an ImEventBean of type 44
            // holding the invite ID.
            super.onInviteeAccepted(inviteId, invitee, data);
            LogUtil.i("被邀请者接受邀请，userID=" + invitee + "，邀请内容=" + data);
            // The logged-in account read from DataBus is compared with invitee, so an acceptance
            // made by this same account posts nothing.
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            //对方接受了语音或视频邀请时通知自己，但要排除自己发送的邀请回执
            if (data.equals("同意单聊语音通话邀请") && !invitee.equals(bean.account)) {
                EventBus.postEvent("S.IM.IM_Signaling_Accept", null);
            } else if (data.equals("同意单聊视频通话邀请") && !invitee.equals(bean.account)) {
                EventBus.postEvent("S.IM.IM_Signaling_Accept", null);
            } else if (data.equals("同意群聊视频通话邀请") && !invitee.equals(bean.account)) {
                ImEventBean eventBean=new ImEventBean(44);
                eventBean.inviteID=inviteId;
                eventBean.data="同意群聊视频通话邀请";
                EventBus.postEvent("S.IM.IM_Signaling_Accept", eventBean);
            }
        }

        //被邀请者拒绝邀请
        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            // Rejection replies are decoded as SignalingMsg: signType 14 and 19 mean the single
            // voice or video call was refused, and 15 and 20 mean the invitee was busy, matching
            // the codes onBusying sends; other signTypes post nothing.
            super.onInviteeRejected(inviteID, invitee, data);
            LogUtil.i("被邀请者拒绝邀请，邀请id=" + inviteID + "\n受邀者id = " + invitee + "邀请内容=" + data);
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            SignalingMsg msgBean = JsonUtils.toModel(data, SignalingMsg.class);
            if (msgBean == null) {
                return;
            }
            //对方拒绝或正忙时通知自己，但要排除自己发送的邀请回执
            if (!invitee.equals(bean.account)) {
                switch (msgBean.signType) {
                    case 14:
                        LogUtil.i("收到单聊语音通话拒绝邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Rejected_Voice", null);
                        break;
                    case 15:
                        LogUtil.i("收到单聊语音通话正忙");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Busy_Voice", null);
                        break;
                    case 19:
                        LogUtil.i("收到单聊视频通话拒绝邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Rejected_Video", null);
                        break;
                    case 20:
                        LogUtil.i("收到单聊视频通话正忙");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Busy_Video", null);
                        break;
                }
            }
        }

        //邀请信令被取消
        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            // The inviter withdrew the invitation; signType 12, 17, 22 and 27 map to the cancel
            // events for single voice, single video, group voice and group video, which tell the
            // open call dialog to close.
            super.onInvitationCancelled(inviteID, inviter, data);
            LogUtil.i("邀请被取消，邀请id=" + inviteID + "\n邀请人id = " + inviter + "邀请内容=" + data);
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            SignalingMsg msgBean = JsonUtils.toModel(data, SignalingMsg.class);
            if (msgBean == null) {
                return;
            }
            //如果发起者取消了邀请，那么通知关闭对话框。但是要排除自己发送的邀请回执
            if (!inviter.equals(bean.account)) {
                switch (msgBean.signType) {
                    case 12:
                        LogUtil.i("收到单聊语音通话取消邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Cancel_Voice", null);
                        break;
                    case 17:
                        LogUtil.i("收到单聊视频通话取消邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_C2C_Cancel_Video", null);
                        break;
                    case 22:
                        LogUtil.i("收到群聊语音通话取消邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_Group_Cancel_Voice", null);
                        break;
                    case 27:
                        LogUtil.i("收到群聊视频通话取消邀请");
                        EventBus.postEvent("S.IM.IM_Signaling_Group_Cancel_Video", null);
                        break;
                }
            }
        }

        //邀请信令超时
        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            // Timeouts are not filtered by account or type; the invite ID and invitee list are
            // always forwarded in an ImEventBean for the screens to match against their own
            // invitation.
            super.onInvitationTimeout(inviteID, inviteeList);
            LogUtil.i("邀请超时，邀请id=" + inviteID + "\n受邀者ids = " + inviteeList.toString());
            ImEventBean eventBean = new ImEventBean(inviteID, inviteeList);
            EventBus.postEvent("S.IM.IM_Signaling_Out_Time", eventBean);
        }

    };

    /**
     * 单独对某个用户发起邀请
     *
     * @param invitee         被邀请者
     * @param data            邀请的内容
     * @param onlineUserOnly  是否只有在线用户才能收到
     * @param offlinePushInfo 离线推送信息
     * @param timeout         超时时间
     * @param callback        回调函数
     * @return 邀请信令的唯一 ID
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout, V2TIMCallback callback) {
        // Pass-through to the SDK; data must be JSON that decodes to SignalingMsg with a signType
        // handled in onReceiveNewInvitation for the receiving side to act on it, and the returned
        // ID is the one cancel takes.
        return V2TIMManager.getSignalingManager().invite(invitee, data, onlineUserOnly, offlinePushInfo, timeout, callback);
    }

    /**
     * 对某个群的某些用户发起邀请
     *
     * @param groupID        群组id
     * @param inviteeList    被邀请者列表
     * @param data           邀请的内容
     * @param onlineUserOnly 是否只有在线用户才能收到
     * @param timeout        超时时间
     * @param callback       回调函数
     * @return 邀请信令的唯一 ID
     */
    public String inviteInGroup(String groupID, List<String> inviteeList, String data, boolean onlineUserOnly, int timeout, V2TIMCallback callback) {
        // Group form of invite, sent without offline push info.
        return V2TIMManager.getSignalingManager().inviteInGroup(groupID, inviteeList, data, onlineUserOnly, timeout, callback);
    }

    /**
     * 取消
     *
     * @param inviteID 邀请的唯一 ID
     * @param data     附带的数据
     * @param callback 回调函数
     */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        // For invitees to react, data should decode to SignalingMsg with one of the cancel
        // signTypes handled in onInvitationCancelled.
        V2TIMManager.getSignalingManager().cancel(inviteID, data, callback);
    }

    /**
     * 接受
     *
     * @param inviteID 邀请的唯一 ID
     * @param data     附带的数据
     * @param callback 回调函数
     */
    public void accept(String inviteID, String data, V2TIMCallback callback) {
        // The inviter's onInviteeAccepted compares data with fixed text, so the accept string has
        // to equal one of those literals exactly.
        V2TIMManager.getSignalingManager().accept(inviteID, data, callback);
    }

    /**
     * 拒绝
     *
     * @param inviteID 邀请的唯一 ID
     * @param data     附带的数据
     * @param callback 回调函数
     */
    public void reject(String inviteID, String data, V2TIMCallback callback) {
        // Also used by onBusying; its data is decoded on the inviter's side in onInviteeRejected.
        V2TIMManager.getSignalingManager().reject(inviteID, data, callback);
    }

    /**
     * 判断 V2TIMMessage 是否是信令消息
     *
     * @param msg 消息
     * @return 是否是信令消息
     */
    public boolean isSignalingMsg(V2TIMMessage msg) {
        // A message counts as signalling when the SDK returns signalling info for it.
        V2TIMSignalingInfo info = V2TIMManager.getSignalingManager().getSignalingInfo(msg);
        return info != null;
    }

    //正在通话时以忙线类型拒绝邀请
    private void onBusying(String inviteId, int signType) {
        // Sends an automatic rejection whose JSON carries only the busy signType, with a null
        // callback.
        SignalingMsg msgBean = new SignalingMsg();
        msgBean.signType = signType;
        reject(inviteId, JsonUtils.toJson(msgBean, 0), null);
    }

    //判断是否正在通话，是就返回true，否就返回false
    public boolean isCalling() {
        // A call is in progress only when the activity ActivityManagerUtil reports as current is
        // one of the two call screens, compared by class name; a call screen sitting behind
        // another activity counts as not calling.
        Activity activity = ActivityManagerUtil.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        if (activity.getClass().getName().equals(VideoCallC2CActivity.class.getName()) || activity.getClass().getName().equals(VideoCallGroupActivity.class.getName())) {
            return true;
        }
        return false;
    }

    /**
     * Holder idiom: the instance is created when this class is first loaded, which happens on the
     * first getInstance call.
     */
    private static class SingletonHolder {
        private final static ImSignalingManager instance = new ImSignalingManager();
    }
}
