/*
 * Turns instant messages from the IM SDK into MessageInfo objects and routes them through
 * string-named events on the framework EventBus until they are saved and announced to the UI. The
 * SDK listener built in the constructor converts each message and either posts it straight to the
 * central receive handler or first hands it to a user-info lookup. Further handlers react to data
 * events that carry a MessageInfo back, such as fetched group or user info, and save and announce
 * it. Other methods wrap SDK calls for read marking, revoking, receive options, history fetching
 * and clearing, and report through small callback interfaces. Incoming messages are only handled
 * between initAdvancedMsgListener and unInitAdvancedMsgListener.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.MsgHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ImAdvancedMsgManager extends EvtController {

    public final String TAG = "ImAdvancedMsgManager";
    /**
     * Built once in the constructor, so the same reference is given to both addAdvancedMsgListener
     * and removeAdvancedMsgListener; removal matches on that instance.
     */
    private V2TIMAdvancedMsgListener mV2TIMAdvancedMsgListener;

    /**
     * Payloads that are not a MessageInfo are ignored. When the sender is a locally stored friend,
     * nickName and faceUrl are taken from that record; otherwise they stay as they were. Either
     * way the message re-enters the central receive event.
     */
    @EvtNormal("S.Data.Find_Im_Member_Info_With_Stranger")
    public void onFindIMUserInfoFinish(AosData data) {
        LogUtil.i("ImAdvancedMsgManager获取用户信息后的msg。。。。。");
        if (data instanceof MessageInfo) {
            MessageInfo param = (MessageInfo) data;

            ImUserInfoBean source = DbHelper.getInstance().findFriendByID(param.sender);
            if (source != null){
                param.nickName = source.showName();
                param.faceUrl = source.getAvatar();
            }
            EventBus.postEvent("S.IM.IM_New_Message_Receive", param);
            return;
        }

    }


    /**
     * Central dispatcher for every converted message. Checks run in a fixed order, and the first
     * match decides the path, so reordering the branches changes which handling a message gets.
     */
    @EvtNormal(value = "S.IM.IM_New_Message_Receive",
            thread = TaskType.BG)
    public void onNewMessageReceive(AosData data) {
        // Unchecked cast: a non-MessageInfo payload throws ClassCastException, and sender must be
        // non-null for the equals call below.
        MessageInfo param = (MessageInfo) data;

        if (param.sender.equals("@TIM#SYSTEM")) {
            return;
        }

        if (param.isSysNoticeMsg()) {
            //过滤系统消息通知，不展示消息列表
            MsgHelper.getInstance().handleSysNoticeMsg(param);
        } else if (param.isOtherApplyAddFriendMsg()) {
            //过滤自己发送的申请好友的自定义消息
            if (param.isSelf) {
                LogUtil.d("ImAdvancedMsgManager过滤掉自己发送的申请好友的自定义消息");
                return;
            }
            EventBus.postEvent("S.UI.Other_Apply_Add_Friend", param);
        } else if (param.isSelf && !(param.isReceiveTransferAccountMsg() || param.isReceivePouchMsg() ||
                param.isReceivePouchOverMsg() || param.isAddNewFriendMsg() || param.isRevokeMsg())) {
            // Self-sent messages stop here unless they are transfer, pouch, pouch-over, add-friend
            // or revoke messages. For example, an own plain text message has isSelf true and none
            // of those flags, so it returns without being saved.
            return;
        } else {
            // Only incoming add-friend messages take this detour: the message is handed to a
            // member lookup by sender ID and nothing is saved here. Own add-friend messages
            // continue below.
            if (!param.isSelf && param.isAddNewFriendMsg()) {
                String id = param.sender;
                ImFriendModel.getInstance().getImMemberInfoById(id, param);
                //根据id 获取用户名称、头像
                return;
            }

            // The transfer and pouch updates do not return, so control still falls into the branch
            // chain below and the same message can also be saved and posted by a later branch.
            if (param.isReceiveTransferAccountMsg()) {
                //更新数据库
                CustomSysMsg transferAccountId = param.getTransferAccount();
                DbHelper.getInstance().updateTransferAccountMsgByID(transferAccountId);
                EventBus.postEvent("S.IM.IM_Receive_Transfer", param);
            }

            if (param.isReceivePouchMsg()) {
                //更新数据库
                CustomSysMsg packageId = param.getPouchMsg();
                DbHelper.getInstance().updatePouchMsgByID(param, packageId);
                EventBus.postEvent("S.IM.IM_Receive_Pouch", param);
            }

            // Admin-power messages are dropped unless isGroupAdmin() is true; those that pass are
            // caught by the group-refresh branch further down, which lists isGroupAdminPowerMsg.
            if (param.isGroupAdminPowerMsg()) {
                if (!param.isGroupAdmin()) {
                    return;
                }
            }

            if (param.isGroupNewApplyJoinMsg()) {
                // New-apply notices carry the group ID for group chats and the user ID for
                // one-to-one chats.
                String chatId = param.isGroup ? param.groupID : param.userID;
                EventBus.postEvent("S.IM.IM_SYS_MSG_TYPE_NEW_APPLY",
                        new CheckBean(param.isGroup, chatId));
            } else if (param.isInputStatusMsg()) {
                EventBus.postEvent("S.IM.IS_INPUT_TIP", param.isInputStatusMsgData());
            } else if ((param.isGroupForbiddenMsg() && !param.isGroupForbiddenMsgAndHasSelf())
                    || (param.isGroupRelieveForbiddenMsg() && !param.isGroupRelieveForbiddenMsgAndHasSelf())
                    || (param.isGroupSetCustomerServiceMsg() && !param.isGroupSetCustomerServiceMsgAndHasSelf())
                    || (param.isGroupSetCustomerServiceMsg() && param.isGroupSetCustomerServiceMsgAndCancelCustomerMsg())
            ) {
                // Forbidden, relieve and customer-service changes that do not involve this user
                // only refresh the group; null is passed where the branch below passes the
                // message.
                ImModel.getInstance().findGroupByID(param.groupID, null);
            } else if (param.isDismissGroup() || param.isGroupDeleteMember2MeMsg()) {
                // Dissolving the group, or removing this user from it, deletes the local group and
                // its conversation instead of storing the message.
                DbHelper.getInstance().deleteGroupAndConversationByGroupID(param.groupID);
                EventBus.postEvent("S.UI.Delete_Group", param);
            } else if (param.isGroupCreateMsg() || param.isGroupAddNewMemberMsg()
                    || param.isGroupDeleteMemberMsg() || param.isGroupMakeChangeOwn()
                    || param.isPubshGroupNoticeMsg() || param.isUpdateGroupNameMsg()
                    || param.isSettingGroupAdminMsg() || param.isGroupAdminPowerMsg()
                    || param.isUpdateGroupMemberNameMsg() || param.isGroupForbiddenMsgAndHasSelf()
                    || param.isGroupRelieveForbiddenMsgAndHasSelf() || param.isGroupSetCustomerServiceMsgAndHasSelf()
            ) {
                // The message itself is passed to the group lookup. The flag posted below is true
                // only for a forbidden message that includes this user; every other message in
                // this branch posts false for the same group ID.
                ImModel.getInstance().findGroupByID(param.groupID, param);
                if (param.isGroupForbiddenMsgAndHasSelf()) {
                    LiveDataBus.get().with("S.Event.GROUP_KEEP_SEND_SELF").postValue(Pair.create(true, param.groupID));
                } else {
                    LiveDataBus.get().with("S.Event.GROUP_KEEP_SEND_SELF").postValue(Pair.create(false, param.groupID));
                }
            } else if (param.isRevokeMsg()) {
                // The notice points to the original message by ID. If that message is not stored
                // locally, nothing is saved or announced.
                MessageInfo originV2msg = DbHelper.getInstance().findMessageByID(param.getRevokeMsgID());
                if (originV2msg == null) {
                    return;
                }

                // The original message, not the revoke notice, is marked with state 6 and saved
                // back; onRecvMessageRevoked writes the same value.
                originV2msg.msgState = 6;
                saveMessage(originV2msg);
                // DataBus keeps only the latest revoked ID under this key, while the event carries
                // the full message.
                DataBus.putString("S.IM.IM_Message_Revoke", originV2msg.msgID);//撤回的msgId
                EventBus.postEvent("S.IM.IM_Message_Revoke2", originV2msg);//撤回的消息本身
                return;
            } else {

                // Default path: save to the group or C2C table by isGroup, announce the message,
                // then post an empty string to trigger a conversation-list refresh.
                saveMessage(param);
                EventBus.postEvent("S.IM.IM_New_Message", param);
                LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").postValue("");

            }
        }
    }

    /**
     * Always saves through saveGroupMsg, whatever isGroup says. The message is announced first,
     * and a hello message is requested only when the group-join check asks for one.
     */
    @EvtNormal("S.Data.IM_Get_Group_ByID")
    public void onGroupInfoGet(AosData data) {
        LogUtil.i("ImAdvancedMsgManager获取群组信息成功。。。。。");
        if (data instanceof MessageInfo) {
            MessageInfo param = (MessageInfo) data;
            DbHelper.getInstance().saveGroupMsg(param);
            EventBus.postEvent("S.IM.IM_New_Message", param);
            if(param.isGroupAddNewMemberAndNeedSendHelloMsg()){
                EventBus.postEvent("S.IM.IM_Group_SAY_HELLO_MSG",param);
            }
        }
    }

    /**
     * Non-MessageInfo payloads are ignored; otherwise the message is stored by chat type and
     * announced.
     */
    @EvtNormal("S.Data.Temp_Message_Data")
    public void onAddFirendMsg(AosData data) {
        LogUtil.i("ImAdvancedMsgManager获取用户信息后的msg。。。。。");
        if (data instanceof MessageInfo) {
            MessageInfo param = (MessageInfo) data;
            saveMessage(param);
            EventBus.postEvent("S.IM.IM_New_Message", param);
            return;
        }

    }

    /**
     * A stored greeting is used when there is one. TextUtils.isEmpty treats null and "" alike, so
     * either falls back to the literal text. After sending, the group history is fetched.
     */
    @EvtNormal(value = "S.IM.IM_Group_SAY_HELLO_MSG",
            thread = TaskType.BG)
    public void SendGroupSayHelloMsg(AosData data) {
        if (data instanceof MessageInfo) {
            MessageInfo param = (MessageInfo) data;

            String groupID = param.groupID;
            String tip = DbHelper.getInstance().getOneSayHelloMsgTip(1);
            if (TextUtils.isEmpty(tip)) {
                tip = "大家好";
            }
            LogUtil.d("打招呼信息 群：" + tip);
            MessageInfo message = ImMessageUtil.buildTextMessage(tip);
            ImMessageUtil.sendGroupMessage(message, groupID, false, null);

            //后续拉取群历史消息
            ImModel.getInstance().findGroupHistoryMsgsByGroupID(groupID);

        }
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final ImAdvancedMsgManager instance = new ImAdvancedMsgManager();
    }

    public static ImAdvancedMsgManager getInstance(){
        return ImAdvancedMsgManager.SingletonHolder.instance;
    }

    /**
     * Each instance builds its own listener, but it receives nothing until initAdvancedMsgListener
     * registers it.
     */
    public ImAdvancedMsgManager(){
        mV2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener(){
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                LogUtil.d("收到新消息"  , msg.toString());
                // Signaling messages are only logged and are not routed into the message flow.
                if(ImSignalingManager.getInstance().isSignalingMsg(msg)){
                    LogUtil.d("信令消息转本地后：" + MessageInfo.changeMessageInfo(msg).toString());
                    return;
                }
                MessageInfo messageInfo = MessageInfo.changeMessageInfo(msg);
                LogUtil.d("消息转本地后：" + messageInfo.toString());

                // Group messages, and messages already flagged isFindUserInfo, go straight to the
                // receive event; other one-to-one messages are first handed to a user-info lookup
                // by sender ID.
                if(messageInfo.isFindUserInfo || messageInfo.isGroup){
                    EventBus.postEvent("S.IM.IM_New_Message_Receive", messageInfo);
                }else{
                    ImFriendModel.getInstance().findIMUserInfoById(messageInfo.sender,messageInfo);
                }
            }


            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }

            @Override
            public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvMessageReadReceipts(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID){

                super.onRecvMessageRevoked(msgID);
                // The local search takes only the first row that matches c_msgID. When nothing
                // matches, the revoke is ignored. quoteSqlString guards the ID, so ab'c becomes
                // 'ab''c'.
                List<MessageInfo> messageInfos = DataBus.getBeanListSearch(MessageInfo.class, " c_msgID =" + quoteSqlString(msgID));
                if(messageInfos != null&&messageInfos.size()>0){
                    MessageInfo message = messageInfos.get(0);
                    message.msgState = 6;
                    saveMessage(message);
                    LogUtil.i("消息撤回：msgID=" + msgID);

                    DataBus.putString("S.IM.IM_Message_Revoke", msgID);//撤回的msgId
                    EventBus.postEvent("S.IM.IM_Message_Revoke2", message);//撤回的消息本身
                }

            }

            @Override
            public void onRecvMessageModified(V2TIMMessage newMsg){
                super.onRecvMessageModified(newMsg);
            }
        };
    }

    /**
     * Call once before messages are expected; each call adds the same listener object again.
     */
    public void initAdvancedMsgListener(){
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mV2TIMAdvancedMsgListener);
    }

    public void unInitAdvancedMsgListener(){
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mV2TIMAdvancedMsgListener);
    }


    public void forwardMessage() {

    }


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread. After 800 ms the read mark runs in a TaskUtils task,
     * with no callback.
     */
    public void markMsgAsRead(final String chatID, final boolean isGroup) {
        //延迟800ms后在后台任务中标记已读
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new TaskUtils(null) {
                              @Override
                              public void runTaskO() {
                                  if (isGroup) {
                                      markGroupMsgAsRead(chatID, null);
                                  } else {
                                      markC2CMsgAsRead(chatID, null);
                                  }
                              }
                }.start();
            }
        }, 800);
    }

    //将某一会话所有会话标记为已读
    public void markMsgAsRead(final String chatID, final boolean isGroup, AdvancedMsgCallBack callBack) {

        // Runs right away on the calling thread, unlike the delayed overload, and forwards
        // callBack to the SDK result.
        if (isGroup) {
            markGroupMsgAsRead(chatID, callBack);
        } else {
            markC2CMsgAsRead(chatID, callBack);
        }

    }
    //c2c会话所有会话标记为已读
    public void markC2CMsgAsRead(String chatID, AdvancedMsgCallBack callBack){

        // Conversation IDs take a type prefix, so chatID 1001 becomes c2c_1001.
        String conversationID = "c2c_" + chatID;
        // The callBack argument, when not null, is told of success or failure.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("清除已读", "onSuccess: ");
                if(callBack != null) callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("清除已读", "onError: " + desc);
                if(callBack != null) callBack.onFail(desc);
            }
        });

    }

    //群聊会话标记为已读
    public void markGroupMsgAsRead(String groupID, AdvancedMsgCallBack callBack){

        // Group conversations use the group_ prefix, so group G1 becomes group_G1.
        String conversationID = "group_" + groupID;
        // The callBack argument, when not null, is told of success or failure.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0,0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("清除已读", "onSuccess: ");
                if(callBack != null) callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("清除已读", "onError: " + desc);
                if(callBack != null) callBack.onFail(desc);
            }
        });

    }


    public void getC2CHistoryMessage(){

    }


    /**
     * Needs the SDK message attached to messageInfo. This only sends the revoke request; no local
     * state is changed here.
     */
    public void revokeMessage(MessageInfo messageInfo ,final AdvancedMsgCallBack callBack) {
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.v2TIMMessage, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("消息撤回成功");
                if(callBack != null) callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("消息撤回失败："+ desc);
                if(callBack != null) callBack.onFail(desc);
            }
        });
    }

    //删除单条本地消息，无需操作腾讯后台
    public void deleteMessage(MessageInfo messageInfo,AdvancedMsgCallBack callBack) {

        // Only removes the message from the DataBus list under this key. The SDK is not called,
        // and success is reported without checking the result.
        DataBus.deleteBeanFromList("S.IM.IM_C2C_Message",messageInfo);

        if(callBack != null) callBack.onSuccess();

    }

    public void deleteMessageList(ArrayList<MessageInfo> messageInfoList,AdvancedMsgCallBack callBack){
        if(callBack != null) callBack.onSuccess();
    }

    public void deleteAllMessageChat(){

    }



    /**
     * onFail receives the SDK's error description, or a combined code-and-text string in
     * setMessageOpt.
     */
    public interface AdvancedMsgCallBack {
        void onSuccess();
        void onFail(String s);

    }

    public void setMessageOpt(String userID, boolean isChecked, AdvancedMsgCallBack callBack) {
        List<String> list = new ArrayList<String>();
        list.add(userID);
        // For example, isChecked true gives status 0 and isChecked false gives status 1; the
        // single user ID is wrapped in a list because the SDK call takes many.
        int status = !isChecked ? 1 : 0;//0:正常接收 1:不接收
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(list, status, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(callBack != null) callBack.onSuccess();

            }

            @Override
            public void onError(int i, String s) {
                // Failure text joins code and description with no separator, for example
                // i=6017msg=... .
                if(callBack != null) callBack.onFail("i="+i+"msg="+s);
            }
        });
    }

    public void getGroupHistoryMessageList(String groupID, int count){
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, count , null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if(v2TIMMessages!=null){
                    // Sorted by ascending timestamp so the receive handler sees older messages
                    // first; sorted() on a sequential stream keeps the order of equal timestamps.
                    List<V2TIMMessage> resultList = v2TIMMessages.stream().sorted(Comparator.comparing(V2TIMMessage::getTimestamp)).collect(Collectors.toList());
                    for(V2TIMMessage msg : resultList){
                        if(ImSignalingManager.getInstance().isSignalingMsg(msg)){
                            LogUtil.i("信令消息转本地后：" + MessageInfo.changeMessageInfo(msg).toString());
                            continue;
                        }

                        MessageInfo messageInfo = MessageInfo.changeMessageInfo(msg);
                        LogUtil.i("历史消息SDK 消息转本地后：" + messageInfo.toString());
                        // Messages are posted oldest first; one that needs a hello message is
                        // skipped, and later messages in the batch are still posted.
                        if (messageInfo.isGroupAddNewMemberAndNeedSendHelloMsg()){
                            continue;
                        }else{
                            EventBus.postEvent("S.IM.IM_New_Message_Receive", messageInfo);
                        }


                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * The msgID argument is set as the option's group ID. Unlike getGroupHistoryMessageList,
     * results are posted in the order the SDK returns them, with no hello-message filter.
     */
    public void getCloudGroupNewMsgList(String msgID, int count){
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(msgID);
        option.setCount(count);
        option.setGetType(2);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messageList) {
                if(messageList!=null){
                    for(V2TIMMessage msg : messageList){
                        if(ImSignalingManager.getInstance().isSignalingMsg(msg)){
                            LogUtil.i("信令消息转本地后：" + MessageInfo.changeMessageInfo(msg).toString());
                            continue;
                        }
                        MessageInfo messageInfo = MessageInfo.changeMessageInfo(msg);
                        LogUtil.i("消息转本地后：" + messageInfo.toString());
                        EventBus.postEvent("S.IM.IM_New_Message_Receive", messageInfo);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Success-only callback; the clear methods below only log failures, so this is never called on
     * error.
     */
    public interface ImAdvancedMsgCallBack {

        void onSuccess();
    }

    /**
     * chatMsgID is a group ID when isGroup is true and a user ID otherwise.
     */
    public void clearHistoryMsgs(boolean isGroup, String chatMsgID, ImAdvancedMsgCallBack ccallback){

        if(isGroup){
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(chatMsgID, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if(ccallback != null) ccallback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtil.i("清空聊天记录失败，code=" + code + ",desc=" + desc);
                }
            });
        }else{
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(chatMsgID, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if(ccallback != null) ccallback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtil.i("清空聊天记录失败，code=" + code + ",desc=" + desc);
                }
            });
        }
    }


    /**
     * Doubles each single quote and wraps the value in single quotes, so O'Neil becomes 'O''Neil'.
     * String.valueOf turns null into the text null.
     */
    private static String quoteSqlString(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Chooses the table by isGroup: group messages go to saveGroupMsg and all others to
     * saveC2CMsg.
     */
    private void saveMessage(MessageInfo msg) {
        if (msg.isGroup) {
            DbHelper.getInstance().saveGroupMsg(msg);
        } else {
            DbHelper.getInstance().saveC2CMsg(msg);
        }
    }


    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    /**
     * Always returns false; no view click is handled here.
     */
    @Override
    public boolean performClick(View v) {
        return false;
    }

}
