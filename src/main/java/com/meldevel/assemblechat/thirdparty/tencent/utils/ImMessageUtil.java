/*
 * Builds instant-messaging messages for the Tencent IM SDK, sends them to a user or a group, and
 * converts SDK objects into the app's own entities. Most builders wrap a payload object in a
 * CustomMsg envelope, which holds a numeric msgType and the payload serialized as a JSON string.
 * The envelope is serialized again, backslash runs are collapsed, and the bytes go to the SDK.
 * createMessageInfo then stamps a random UUID as local custom data and fills the sender fields
 * from the current user, read from DataBus under "S.Data.User_info". The send methods store their
 * result through saveLocalMsg, which writes to DbHelper and posts a conversation-refresh event.
 */
package com.meldevel.assemblechat.thirdparty.tencent.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.OfflineMessageBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.RedPacketInfoBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImFriendApplicationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.TRTCErrorConstant;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImGroupAtInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImageMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomAtMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCardMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomFileMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchReceiveMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSendOrderMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoCallMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVoiceCallMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.meldevel.module_common.view.EmojiTextUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Builders, senders and converters are static. The only instance method, saveLocalMsg, is reached
 * through getInstance(), including from inside the SDK send callbacks.
 */
public class ImMessageUtil {

    /**
     * Private, so the holder class below creates the only instance.
     */
    private ImMessageUtil() {

    }

    /**
     * Holder idiom: the JVM initializes Singleton once, on the first call here, and every call
     * returns that same object.
     */
    public static ImMessageUtil getInstance() {
        return ImMessageUtil.Singleton.instance;
    }

    private static class Singleton {
        private final static ImMessageUtil instance = new ImMessageUtil();
    }

    /**
     * 将MessageEntity 还原成发送时候的消息类型
     *
     * @param resend
     * @return Message
     */
    public static MessageInfo buildMessageFromMessage(MessageInfo resend) {
        // A null input gives null, so callers must check the result before sending.
        if (resend == null) {
            return null;
        }
        // Each case rebuilds from a different field. Type 1 reads textMsg, 3 reads
        // imageMsg.fileUrl, 2 reads the raw customJson, and 7 reads locationMsg. The field that
        // case uses must be non-null.
        switch (resend.msgType) {
            case 1:
                return buildTextMessage(resend.textMsg);
            case 3:
                return buildImageMessage(resend.imageMsg.fileUrl);
            case 2:
                return buildCustomMessage(resend.customJson);
            case 7:
                LocationMessage location = resend.locationMsg;
                return buildLocationMessage(location.desc, location.longitude, location.latitude);
        }
        // Any other msgType is rebuilt as a text message with a fixed placeholder string, so the
        // result is never null for a non-null input.
        return buildTextMessage("未知消息");
    }


    /**
     * 将MessageEntity 还原成v2TIMMessage
     *
     * @param resend
     * @return Message
     */
    public static V2TIMMessage buildV2MsgFromMsg(MessageInfo resend) {
        // Returns a bare SDK message. It lacks the local UUID and sender fields that
        // createMessageInfo adds, so it is suited to sending a MessageInfo that lost its
        // v2TIMMessage.
        if (resend == null) {
            return null;
        }
        switch (resend.msgType) {
            case 1:
                return V2TIMManager.getMessageManager().createTextMessage(resend.textMsg);
            case 3:
                // When the image payload is not loaded on the object, the image row is looked up
                // by msgID. If no row exists, the SDK gets an empty path.
                if (resend.imageMsg == null) {
                    ImageMessage imageMessage = DbHelper.getInstance().findImageMessageByMsgID(resend.msgID);
                    return V2TIMManager.getMessageManager().createImageMessage(imageMessage == null ? "" : imageMessage.fileUrl);
                }
                return V2TIMManager.getMessageManager().createImageMessage(resend.imageMsg.fileUrl);
            case 2:
                // customJson passes through the same backslash collapse as buildCustomMessage
                // before it is encoded with the platform charset, UTF-8 on Android.
                String s = duplicateBackslash(resend.customJson);
                V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(s.getBytes());
                return v2TIMMessage;
            case 7:
                LocationMessage location = resend.locationMsg;
                // Requires locationMsg to be set for type 7.
                return V2TIMManager.getMessageManager().createLocationMessage(location.desc, location.longitude, location.latitude);
        }
        return V2TIMManager.getMessageManager().createTextMessage("未知消息");
    }

    //文本消息
    public static MessageInfo buildTextMessage(String content) {
        // Text uses the SDK's native text type rather than a CustomMsg envelope.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        return createMessageInfo(v2TIMMessage);
    }

    //加好友消息
    public static MessageInfo buildAddFriendMessage(ImUserInfoBean user) {
        // With no logged-in user in DataBus there is no sender, so the method returns null instead
        // of a message.
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (null == mineSimpleUserInfo) {
            return null;
        }
        CustomSysMsg customSysMsg = new CustomSysMsg();
        customSysMsg.uuid = UUID.randomUUID().toString();
        customSysMsg.type = 10;
        customSysMsg.senderID = mineSimpleUserInfo.account;
        customSysMsg.senderName = mineSimpleUserInfo.nickName;
        customSysMsg.receiverID = user.getAccount();
        customSysMsg.receiverName = user.showName();
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 99;
        String text = null;
        // Gson serialization is tried first. If either call throws, both the inner and the outer
        // layer are redone with JsonUtils, so the envelope always holds a payload from a single
        // serializer.
        try {
            customMsg.msgJson = GsonUtils.toJson(customSysMsg, 1);
            text = GsonUtils.toJson(customMsg, 1);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("gson 解析失败：" + e.toString());
            customMsg.msgJson = JsonUtils.toJson(customSysMsg, 0);
            text = JsonUtils.toJson(customMsg, 0);
        }
        // The envelope is msgType 99, the same one used for system notices; the CustomSysMsg type
        // 10 inside tells it apart.
        MessageInfo messageInfo = buildCustomMessage(text);
        messageInfo.receiverID = user.getAccount();
        // Overrides the msgState of 1 set by createMessageInfo. receiverID and userID both point
        // at the target account, so the message belongs to that user's conversation.
        messageInfo.msgState = 2;
        messageInfo.userID = user.getAccount();
        return messageInfo;
    }


    // 正在输入
    public static MessageInfo buildInputIngMessage(String userID, String text) {
        V2TIMManager.getMessageManager().createCustomMessage(text.getBytes());
        MessageInfo messageInfo = buildCustomMessage(text);
        messageInfo.receiverID = userID;
        messageInfo.msgState = 2;
        messageInfo.userID = userID;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 500;
        customMsg.msgJson = text;
        // The returned message is an envelope of msgType 500 whose msgJson is the given text
        // itself, not a serialized payload object.
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //@消息
    public static MessageInfo buildTextAtMessage2(String content, List<String> atUserList) {
        // A plain text message that carries a serialized, newly constructed CustomAtMsg in its
        // cloud custom data.
        V2TIMMessage textAtMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        CustomAtMsg customAtMsg = new CustomAtMsg();
        String json = JsonUtils.toJson(customAtMsg, 0);
        textAtMessage.setCloudCustomData(json);
        return createMessageInfo(textAtMessage);
    }

    //@消息
    public static MessageInfo buildTextAtMessage(String content, List<String> atUserList) {
        // The SDK's native @ message, which takes the list of mentioned user IDs.
        V2TIMMessage textAtMessage = V2TIMManager.getMessageManager().createTextAtMessage(content, atUserList);
        return createMessageInfo(textAtMessage);
    }

    //    图片消息
    public static MessageInfo buildImageMessage(String imagePath) {
        V2TIMMessage imageMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);
        return createMessageInfo(imageMessage);
    }

    //    语音消息
    public static MessageInfo buildSoundMessage(String path, int dataSize, int duration) {
        // Each new sound message gets a random uuid and a local path. reBuildSoundMessage later
        // keeps that uuid and sets the remote url instead.
        CustomSoundMsg customSoundMsg = new CustomSoundMsg();
        customSoundMsg.uuid = UUID.randomUUID().toString();
        customSoundMsg.path = path;
        customSoundMsg.dataSize = dataSize;
        customSoundMsg.duration = duration;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 101;
        customMsg.msgJson = JsonUtils.toJson(customSoundMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //重建语音消息
    public static MessageInfo reBuildSoundMessage(MessageInfo messageInfo, String url, int dataSize, int duration) {
        // Requires messageInfo.soundMsg to be non-null. Copying its uuid lets the rebuilt payload
        // identify the same recording.
        CustomSoundMsg customSoundMsg = new CustomSoundMsg();
        customSoundMsg.uuid = messageInfo.soundMsg.uuid;
        customSoundMsg.url = url;
        customSoundMsg.dataSize = dataSize;
        customSoundMsg.duration = duration;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 101;
        customMsg.msgJson = JsonUtils.toJson(customSoundMsg, 0);
        // Creates the SDK message directly. Unlike buildCustomMessage, it applies no backslash
        // collapse and generates no new local UUID.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(customMsg, 0).getBytes());
        // Carries the existing localCloudCustomData over as local custom data, so the replacement
        // SDK message keeps the local key of the original.
        v2TIMMessage.setLocalCustomData(messageInfo.localCloudCustomData);
        messageInfo.v2TIMMessage = v2TIMMessage;
        // Mutates and returns the same object. Sender fields, msgID and msgState stay as they
        // were.
        return messageInfo;
    }

    //视频消息
    public static MessageInfo buildVideoMessage(String path, int dataSize, int duration, String snapshotUrl) {
        CustomVideoMsg videoMsg = new CustomVideoMsg();
        videoMsg.uuid = UUID.randomUUID().toString();
        videoMsg.path = path;
        videoMsg.dataSize = dataSize;
        videoMsg.duration = duration;
        videoMsg.snapshotUrl = snapshotUrl;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 102;
        customMsg.msgJson = JsonUtils.toJson(videoMsg, 0);
        MessageInfo messageInfo = buildCustomMessage(JsonUtils.toJson(customMsg, 0));
        // The payload is kept on the returned message because reBuildVideoMessage reads
        // videoMsg.uuid from it.
        messageInfo.videoMsg = videoMsg;
        return messageInfo;
    }

    //重建视频消息
    public static MessageInfo reBuildVideoMessage(MessageInfo messageInfo, String url, int dataSize, int duration, String snapshotUrl) {
        CustomVideoMsg videoMsg = new CustomVideoMsg();
        // Requires messageInfo.videoMsg, for example one set by buildVideoMessage, or this throws.
        videoMsg.uuid = messageInfo.videoMsg.uuid;
        videoMsg.url = url;
        videoMsg.dataSize = dataSize;
        videoMsg.duration = duration;
        videoMsg.snapshotUrl = snapshotUrl;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 102;
        customMsg.msgJson = JsonUtils.toJson(videoMsg, 0);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(customMsg, 0).getBytes());
        // As with sound, the original local key moves to the new SDK message, and the passed
        // object is updated in place.
        v2TIMMessage.setLocalCustomData(messageInfo.localCloudCustomData);
        messageInfo.v2TIMMessage = v2TIMMessage;
        return messageInfo;
    }

    //文件消息
    public static MessageInfo buildFileMessage(String url, String name, int dataSize) {
        // File payloads get no uuid, unlike sound and video payloads.
        CustomFileMsg fileMsg = new CustomFileMsg();
        fileMsg.url = url;
        fileMsg.name = name;
        fileMsg.dataSize = dataSize;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 103;
        customMsg.msgJson = JsonUtils.toJson(fileMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //名片(分享好友)消息
    public static MessageInfo buildCardMessage(ImUserInfoBean user) {
        CustomCardMsg cardMsg = new CustomCardMsg();
        // The uuid is the card owner's account, so two cards for the same user carry equal uuids.
        cardMsg.uuid = user.getAccount();
        cardMsg.userID = user.getAccount();
        cardMsg.avatar = user.getAvatar();
        cardMsg.name = user.getNickname();
        cardMsg.sign = user.getSignature();
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 4;
        customMsg.msgJson = JsonUtils.toJson(cardMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //订单消息(固定示例数据)
    public static MessageInfo buildCardMessage2(ImUserInfoBean user) {
        // Every field is a constant, so each call produces an identical order payload in an
        // envelope of msgType 23.
        CustomSendOrderMsg customSendOrderMsg = new CustomSendOrderMsg();
        customSendOrderMsg.shopImg = "https://cdn.example/android/2022/12/05/0a85e14bdac8a549f582b9865d212521.png";
        customSendOrderMsg.shopName = "神里凌人";
        customSendOrderMsg.shopOrderNumber = "NU5155wer515151";
        customSendOrderMsg.shopOrderTyp = "3";
        customSendOrderMsg.url = "https://www.baidu.com/";
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 23;
        customMsg.msgJson = JsonUtils.toJson(customSendOrderMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //创建红包消息
    public static MessageInfo buildPouchMessage(PouchBean pouch) {
        // The current user is dereferenced without a check, so this throws when no user is stored
        // in DataBus.
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        CustomPouchMsg pouchMsg = new CustomPouchMsg();
        // The uuid comes from the pouch record rather than a random value, which ties the message
        // to that pouch.
        pouchMsg.uuid = pouch.uuid;
        pouchMsg.pouchType = pouch.type;
        pouchMsg.moneyType = pouch.payType;
        pouchMsg.explain = pouch.title;
        pouchMsg.receiveUserID = pouch.targetId;
        pouchMsg.senderUserID = mineSimpleUserInfo.account;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 2;
        customMsg.msgJson = JsonUtils.toJson(pouchMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //创建转账消息
    public static MessageInfo buildEFTMessage(TransferBean transfer, int type) {
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        CustomEFTMsg eftMsg = new CustomEFTMsg();
        eftMsg.uuid = transfer.id;
        eftMsg.status = transfer.state;
        eftMsg.reason = transfer.tips;
        eftMsg.type = transfer.type;
        // type 1 builds an incoming transfer: the sender is transfer.fromId and the receiver is
        // the current user. Any other type is outgoing: the current user sends to transfer.toId.
        eftMsg.senderUserID = type == 1 ? transfer.fromId : mineSimpleUserInfo.account;
        eftMsg.receiveUserID = type == 1 ? mineSimpleUserInfo.account : transfer.toId;
        // The amount is divided by 100. For example, an amount of 1250 gives 12.5, at the scale
        // that scaleDivide applies.
        eftMsg.money = BigDecimalUtils.scaleDivide(transfer.amount, 100);
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 3;
        customMsg.msgJson = JsonUtils.toJson(eftMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    /**
     * 创建合并转发object
     *
     * @param orignMessage 要合并的消息list
     * @param isGroup      是否群聊
     * @param toAccount    合并转发的标识
     * @return
     */
    public static CustomMergerMsgPo changeMergerMsgPo(List<MessageInfo> orignMessage, boolean isGroup, String toAccount, String title, String words) {
        // The current user is only read for a non-group title, so a group merge works without one.
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        StringBuilder abstractsData = new StringBuilder();
        ArrayList<MergerMsgReciveBean> mergerMsgReciveBeans = new ArrayList<>();
        // Each message contributes "showName:text". The separator string is appended after every
        // entry except the last. For example, A saying "hi" then B saying "ok" gives "A:hi" +
        // separator + "B:ok". An empty list gives an empty abstract and a count of 0.
        for (int i = 0; i < orignMessage.size(); i++) {
            if (i == orignMessage.size() - 1) {
                abstractsData.append(orignMessage.get(i).getShowName());
                abstractsData.append(":");
                abstractsData.append(orignMessage.get(i).getMsgText());
            } else {
                abstractsData.append(orignMessage.get(i).getShowName());
                abstractsData.append(":");
                abstractsData.append(orignMessage.get(i).getMsgText());
                abstractsData.append("我是分·隔符");
            }
            // Each message is also converted to a MergerMsgReciveBean, in list order, for the
            // messages JSON.
            mergerMsgReciveBeans.add(MergerMsgReciveBean.changeMsg2Bean(orignMessage.get(i)));
        }
        CustomMergerMsgPo mergerMsgPo = new CustomMergerMsgPo();
        String json = null;
        try {
            // If serialization throws, messages stays null while title, abstract and count are
            // still filled.
            json = GsonUtils.getJson(mergerMsgReciveBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mergerMsgPo.messages = json;
        // A group chat uses the title as given. A one-to-one chat appends a fixed phrase and the
        // current user's show name, so title "Tom" yields "Tom" + phrase joining the two names.
        mergerMsgPo.title = isGroup ? title : title + "和" + mineSimpleUserInfo.getShowName() + "的聊天记录";
        mergerMsgPo.abstracs = abstractsData.toString();
        mergerMsgPo.messagesNum = mergerMsgReciveBeans.size();
        mergerMsgPo.isGroup = isGroup ? 1 : 0;
        mergerMsgPo.toAccount = toAccount;
        mergerMsgPo.words = words;
        return mergerMsgPo;
    }

    //创建合并消息
    public static MessageInfo buildMergerMessage(CustomMergerMsgPo mergerMsg) {
        CustomMsg customMsg = new CustomMsg();
        // Wraps the object from changeMergerMsgPo in an envelope of msgType 104.
        customMsg.msgType = 104;
        customMsg.msgJson = JsonUtils.toJson(mergerMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //创建红包领取消息
    public static MessageInfo buildPouchReceiveMsg(RedPacketInfoBean pouch) {
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        CustomPouchReceiveMsg receiveMsg = new CustomPouchReceiveMsg();
        // The receipt gets a random uuid of its own, and pouchID links it to the pouch that was
        // opened.
        receiveMsg.uuid = UUID.randomUUID().toString();
        receiveMsg.pouchID = pouch.id;
        receiveMsg.receiveUserID = mineSimpleUserInfo.account;
        receiveMsg.receiveName = mineSimpleUserInfo.nickName;
        // Requires pouch.sender and a current user, since both are dereferenced without a check.
        receiveMsg.senderUserID = pouch.sender.getAccount();
        receiveMsg.senderName = pouch.sender.getNickname();
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 110;
        customMsg.msgJson = JsonUtils.toJson(receiveMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //语音通话信息类型
    public static MessageInfo buildCallVioceMsg(int type, String durationStr) {
        CustomVoiceCallMsg voiceCallMsg = new CustomVoiceCallMsg();
        voiceCallMsg.uuid = UUID.randomUUID().toString();
        voiceCallMsg.type = type;
        voiceCallMsg.durationStr = durationStr;
        CustomMsg customMsg = new CustomMsg();
        // Voice-call records use envelope msgType 1 and video-call records use 0. The payloads
        // have the same shape: a random uuid, the call type and a duration string.
        customMsg.msgType = 1;
        customMsg.msgJson = JsonUtils.toJson(voiceCallMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //视频通话信息类型
    public static MessageInfo buildCallVideoMsg(int type, String durationStr) {
        CustomVideoCallMsg videoCallMsg = new CustomVideoCallMsg();
        videoCallMsg.uuid = UUID.randomUUID().toString();
        videoCallMsg.type = type;
        videoCallMsg.durationStr = durationStr;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 0;
        customMsg.msgJson = JsonUtils.toJson(videoCallMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //多人聊天信息类型
    public static MessageInfo buildGroupCallMessage(int type, String senderID, String senderName) {
        CustomSysMsg sysMsg = new CustomSysMsg();
        sysMsg.uuid = UUID.randomUUID().toString();
        sysMsg.type = type;
        sysMsg.senderID = senderID;
        sysMsg.senderName = senderName;
        CustomMsg customMsg = new CustomMsg();
        // Group-call notices share msgType 99 with system messages. Only the inner type and the
        // sender fields tell them apart.
        customMsg.msgType = 99;
        customMsg.msgJson = JsonUtils.toJson(sysMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //系统消息类型
    public static MessageInfo buildSystemMessage(int type, String show) {
        // The send failure handlers use this to create the local notice they store in the
        // conversation.
        CustomSysMsg sysMsg = new CustomSysMsg();
        sysMsg.uuid = UUID.randomUUID().toString();
        sysMsg.type = type;
        sysMsg.show = show;
        CustomMsg customMsg = new CustomMsg();
        customMsg.msgType = 99;
        customMsg.msgJson = JsonUtils.toJson(sysMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    //分享消息类型
    public static MessageInfo buildShareMsg(int type, String id, String title, String url, String content, String author) {
        CustomShareMsg shareMsg = new CustomShareMsg();
        shareMsg.uuid = UUID.randomUUID().toString();
        shareMsg.type = type;
        shareMsg.id = id;
        shareMsg.title = title;
        shareMsg.url = url;
        shareMsg.content = content;
        shareMsg.author = author;
        CustomMsg customMsg = new CustomMsg();
        // Share payloads use envelope msgType 30. The caller-supplied type, id, url and text
        // fields pass through unchanged.
        customMsg.msgType = 30;
        customMsg.msgJson = JsonUtils.toJson(shareMsg, 0);
        return buildCustomMessage(JsonUtils.toJson(customMsg, 0));
    }

    public static MessageInfo buildLocationMessage(String desc, double longitude, double latitude) {
        // Location, face and forward messages use native SDK types and go straight to
        // createMessageInfo.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude);
        return createMessageInfo(v2TIMMessage);
    }

    public static MessageInfo buildFaceMessage(int index, byte[] data) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFaceMessage(index, data);
        return createMessageInfo(v2TIMMessage);
    }

    public static MessageInfo buildForwardMessage(V2TIMMessage message) {
        // Wraps an existing SDK message for forwarding, so its content is reused rather than
        // rebuilt.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createForwardMessage(message);
        return createMessageInfo(v2TIMMessage);
    }

    private static MessageInfo createMessageInfo(V2TIMMessage v2TIMMessage) {
        // The random UUID is set as local custom data before conversion, so the MessageInfo built
        // from it already carries the key.
        String cuuid = UUID.randomUUID().toString();
        v2TIMMessage.setLocalCustomData(cuuid);
        MessageInfo messageInfo = MessageInfo.changeMessageInfo(v2TIMMessage);
        UserInfo mineSimpleUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // With no current user, the sender, nickname, avatar and msgState keep whatever
        // changeMessageInfo produced.
        if (null != mineSimpleUserInfo) {
            messageInfo.sender = mineSimpleUserInfo.account;
            messageInfo.nickName = mineSimpleUserInfo.nickName;
            messageInfo.msgState = 1;
            messageInfo.faceUrl = mineSimpleUserInfo.avatar;
        }
        return messageInfo;
    }

    private static MessageInfo buildCustomMessage(String content) {
        // Every envelope built by this class passes through here. Input shorter than two
        // characters becomes empty bytes.
        String s = duplicateBackslash(content);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(s.getBytes());
        return createMessageInfo(v2TIMMessage);
    }

    // 将连续的多个反斜杠合并为一个；输入为空或不足两个字符时返回空串
    private static String duplicateBackslash(String input) {
        // For example, "a" + two backslashes + "b" gives result "a", backslash, "b", with
        // charCount 3.
        if (input == null || input.length() < 2) return "";
        char[] chars = input.toCharArray();
        char[] result = new char[chars.length];

        boolean skipNext = false;
        int charCount = 0;
        int resultIndex = 0;

        // resultIndex advances with i on every pass, so a skipped backslash must step it back to
        // stay on the next free slot.
        for (int i = 0; i < chars.length; i++, resultIndex++) {
            char currentChar = chars[i];
            // skipNext is set right after a backslash is written. It stays set across further
            // backslashes and clears at the first other character, which is then written normally.
            if (skipNext) {
                if (currentChar == '\\') {
                    // The decrement and the loop's increment cancel out, so an extra backslash
                    // takes no slot.
                    resultIndex--; // 复制右斜杠时,后移位指针与左斜杠的位置重叠
                } else {
                    result[resultIndex] = currentChar;
                    charCount++;
                    skipNext = false;
                }
            } else {
                result[resultIndex] = currentChar;
                charCount++;
                if (currentChar == '\\') {
                    skipNext = true;
                }
            }
        }
        // charCount equals the number of slots written, so the unused tail of result is cut off.
        return new String(result, 0, charCount);
    }

    //长信息类型
    public static V2TIMMessage buildCustomMessage(String msgJson, String msgUUID, String ext) {
        // A public overload that returns a bare SDK message with a caller-chosen description and
        // extension. It applies no backslash collapse and adds no local UUID or sender. Null
        // arguments throw.
        byte[] data = msgJson.getBytes();
        byte[] extension = ext.getBytes();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data, msgUUID, extension);
        return v2TIMMessage;
    }


    public static void sendC2CMessage(MessageInfo messageInfo, String userID, boolean onlineUserOnly, SendMessageCallBack callBack) {
        // When onlineUserOnly is true, the push info stays empty and the SDK is told to deliver
        // only to online users.
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        if (!onlineUserOnly) {
            v2TIMOfflinePushInfo.setTitle(messageInfo.nickName);
            v2TIMOfflinePushInfo.setDesc(messageInfo.textMsg);
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.sender = messageInfo.sender;
            bean.nickName = messageInfo.nickName;
            bean.faceUrl = messageInfo.faceUrl;
            bean.content = messageInfo.textMsg;
            bean.isGroup = false;
            // In one-to-one pushes, the groupid field carries the sender's ID.
            bean.groupid = messageInfo.sender;
            v2TIMOfflinePushInfo.setExt(new Gson().toJson(bean).getBytes());
            // Sets a fixed notification channel ID for one vendor's push service.
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("notification_channel_id_01");

            LogUtil.i("发送离线推送消息！" + new Gson().toJson(bean));
        }

        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        if (null == v2TIMMessage) {
            // A message without an SDK object, such as one loaded from the database, is rebuilt
            // from its stored fields.
            v2TIMMessage = buildV2MsgFromMsg(messageInfo);
        }
        // An empty group ID with a user ID makes this a one-to-one send.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userID, "", 0, onlineUserOnly, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
                if (null != callBack) {
                    callBack.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The SDK's sent message is converted anew, then given the msgID and local key of
                // the stored row. The saved record then shares the original's identifiers.
                MessageInfo sentMsg = MessageInfo.changeMessageInfo(v2TIMMessage);
                MessageInfo beforeMsg = DbHelper.getInstance().findMsgByMsgID(messageInfo.msgID);
                if (null != beforeMsg) {
                    sentMsg.msgID = beforeMsg.msgID;
                    sentMsg.localCloudCustomData = beforeMsg.localCloudCustomData;
                }
                // The callback runs before saveLocalMsg, so the database write and refresh event
                // follow the caller's success handling.
                if (null != callBack) {
                    callBack.onSuccess(sentMsg);
                }
                getInstance().saveLocalMsg(sentMsg);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed copy is saved only when no row exists for its msgID, which avoids a
                // second record for a message already stored.
                MessageInfo info = MessageInfo.createFailMsg(messageInfo, false, userID);
                MessageInfo beforeMsg = DbHelper.getInstance().findMsgByMsgID(info.msgID);
                if (null == beforeMsg) {
                    ImMessageUtil.getInstance().saveLocalMsg(info);
                }
                // Codes 120001 to 120005 produce a local notice instead of an error text. Any
                // other code returns early with TRTCErrorConstant's description, so the default
                // branch below is not reached.
                if (code != 120001 && code != 120002 && code != 120003 && code != 120004 && code != 120005) {
                    String error = TRTCErrorConstant.getCodeDes(code);
                    if (null != callBack) {
                        callBack.onFail(error);
                    }
                    return;
                }
                // For the handled codes, the callback gets an empty string and the explanation is
                // stored as a notice.
                if (null != callBack) {
                    callBack.onFail("");
                }
                int systemType;
                String systemText = "";
                switch (code) {
                    case 120001:
                        systemType = 81;
                        systemText = "对方不是您的好友";
                        break;
                    case 120002://被对方拉黑了
                        systemType = 80;
                        systemText = "消息已发出，但被对方拒收了";
                        break;
                    case 120003:
                        systemType = 82;
                        systemText = "对方账号已注销";
                        break;
                    case 120004:
                        systemType = 83;
                        systemText = "对方账号已被冻结";
                        break;
                    case 120005:
                        systemType = 102;
                        systemText = "对方不接受陌生人消息";
                        break;
                    default:
                        systemType = 0;
                        break;
                }
                // The notice is built with buildSystemMessage and stored as a failed message in
                // the same conversation, so it appears right after the message that failed.
                info = MessageInfo.createFailMsg(buildSystemMessage(systemType, systemText), false, userID);
                ImMessageUtil.getInstance().saveLocalMsg(info);
            }
        });
    }

    public static void sendC2CInputIngMsg(MessageInfo messageInfo, String userID) {
        // Online-only, with empty push info and empty callbacks. A failed typing signal is neither
        // reported nor stored.
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        if (null == v2TIMMessage) {
            v2TIMMessage = buildV2MsgFromMsg(messageInfo);
        }
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userID, "", 0, true, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public static void sendGroupMessage(MessageInfo messageInfo, String groupID, boolean onlineUserOnly, SendMessageCallBack callBack) {
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        if (!onlineUserOnly) {
            // The push title and avatar come from the stored group conversation. A missing or
            // blank show name falls back to the sender's nickname.
            ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(groupID, true));
            String showName;
            String faceUrl;
            if (info != null) {
                if (!TextUtils.isEmpty(info.showName)) {
                    showName = info.showName;
                } else {
                    showName = messageInfo.nickName;
                }
                // When a conversation record exists, its faceUrl is used even if empty. The
                // sender's avatar is used only when there is no record.
                faceUrl = info.faceUrl;
            } else {
                showName = messageInfo.nickName;
                faceUrl = messageInfo.faceUrl;
            }
            v2TIMOfflinePushInfo.setTitle(showName);
            v2TIMOfflinePushInfo.setDesc(messageInfo.textMsg);
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.sender = messageInfo.sender;
            bean.nickName = showName;
            bean.faceUrl = faceUrl;
            bean.content = messageInfo.textMsg;
            bean.isGroup = true;
            bean.groupid = groupID;
            v2TIMOfflinePushInfo.setExt(new Gson().toJson(bean).getBytes());
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("IMPushChannelID");

            LogUtil.i("发送离线推送消息！" + new Gson().toJson(bean));
        }

        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        if (null == v2TIMMessage) {
            v2TIMMessage = buildV2MsgFromMsg(messageInfo);
        }
        // An empty user ID with a group ID makes this a group send.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, "", groupID, 0, onlineUserOnly, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
                if (null != callBack) {
                    callBack.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Unlike the one-to-one path, this saves before notifying the callback and does
                // not copy msgID from a stored row.
                MessageInfo messageInfo = MessageInfo.changeMessageInfo(v2TIMMessage);
                getInstance().saveLocalMsg(messageInfo);
                if (null != callBack) {
                    callBack.onSuccess(messageInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.d("群聊>>>>>>>code:" + code + ";msg:" + desc);
                MessageInfo info = MessageInfo.createFailMsg(messageInfo, true, groupID);
                MessageInfo beforeMsg = DbHelper.getInstance().findMsgByMsgID(info.msgID);
                if (null == beforeMsg) {//如果数据库没有查到刚发的消息，就保存一条
                    ImMessageUtil.getInstance().saveLocalMsg(info);
                }
                // Only code 10101 stores a local notice, of system type 101, after the callback
                // gets an empty string. Other codes pass TRTCErrorConstant's description.
                if (code == 10101) {
                    if (null != callBack) {
                        callBack.onFail("");
                    }
                    int systemType = 0;
                    String systemText = "";
                    if (code == 10101) {
                        systemType = 101;
                        systemText = "当前群聊已被封闭，消息发送失败";
                    }
                    info = MessageInfo.createFailMsg(buildSystemMessage(systemType, systemText), true, groupID);
                    ImMessageUtil.getInstance().saveLocalMsg(info);
                } else {
                    String error = TRTCErrorConstant.getCodeDes(code);
                    if (null != callBack) {
                        callBack.onFail(error);
                    }
                }
            }
        });
    }

    public static void sendMassGroupMessage(MessageInfo messageInfo, String groupID, boolean onlineUserOnly, SendMessageCallBack callBack) {
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        if (!onlineUserOnly) {
            v2TIMOfflinePushInfo.setTitle(messageInfo.nickName);
            v2TIMOfflinePushInfo.setDesc(messageInfo.textMsg);
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.sender = messageInfo.sender;
            bean.nickName = messageInfo.nickName;
            bean.faceUrl = messageInfo.faceUrl;
            bean.content = messageInfo.textMsg;
            // Unlike the other senders, the push bean here leaves isGroup and groupid at their
            // defaults.
            v2TIMOfflinePushInfo.setExt(new Gson().toJson(bean).getBytes());
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("notification_channel_id_01");

            LogUtil.i("发送离线推送消息！");
        }

        // There is no rebuild fallback, so messageInfo.v2TIMMessage must already be set.
        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, "", groupID, 0, onlineUserOnly, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                MessageInfo messageInfo = MessageInfo.changeMessageInfo(v2TIMMessage);
                getInstance().saveLocalMsg(messageInfo);
                if (null != callBack) {
                    callBack.onSuccess(messageInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                String error = TRTCErrorConstant.getCodeDes(code);
                // The callback receives the group ID followed by a fixed failure text. No failed
                // copy is stored locally.
                error = groupID + "发送失败";
                if (null != callBack) {
                    callBack.onFail(error);
                }
            }
        });
    }

    public static void sendOnlineMessage(V2TIMMessage v2TIMMessage, String userID, String groupID) {
        // Online-only, with no push info and no callback. Either ID may be empty, as in the other
        // senders, to pick one-to-one or group.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userID, groupID, 0, true, null, null);
    }

    public static void copyMessage(Context context, String text) {
        //创建一个新的文本clip对象
        ClipData clipData = ClipData.newPlainText("Label", text);
        //把clip对象放在剪切板上
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * One-to-one conversion that keeps list order. Each conversation is tagged with tabName. A
     * null list throws.
     */
    public static ArrayList<ImConversationInfo> changeConversationInfo(List<V2TIMConversation> v2TIMConversations, String tabName) {
        ArrayList<ImConversationInfo> list = new ArrayList<>();
        v2TIMConversations.forEach(new Consumer<V2TIMConversation>() {
            @Override
            public void accept(V2TIMConversation v2TIMConversation) {
                list.add(ImConversationInfo.changeConversationInfo(v2TIMConversation, tabName));
            }
        });
        return list;
    }

    /**
     * Converts each SDK @-info to ImGroupAtInfo in order.
     */
    public static List<ImGroupAtInfo> changeGroupAtInfoList(List<V2TIMGroupAtInfo> v2TIMGroupAtInfos) {
        List<ImGroupAtInfo> list = new ArrayList<>();
        v2TIMGroupAtInfos.forEach(new Consumer<V2TIMGroupAtInfo>() {
            @Override
            public void accept(V2TIMGroupAtInfo v2TIMGroupAtInfo) {
                list.add(ImGroupAtInfo.changeGroupAtInfo(v2TIMGroupAtInfo));
            }
        });
        return list;
    }

    /**
     * Converts SDK user profiles to ImUserInfoBean in order.
     */
    public static ArrayList<ImUserInfoBean> changeImUserList(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
        ArrayList<ImUserInfoBean> list = new ArrayList<>();
        v2TIMUserFullInfoList.forEach(new Consumer<V2TIMUserFullInfo>() {
            @Override
            public void accept(V2TIMUserFullInfo v2TIMUserFullInfo) {
                list.add(ImUserInfoBean.changeImUserInfo(v2TIMUserFullInfo));
            }
        });
        return list;
    }

    /**
     * Converts friend applications in order. The ImFriendApplicationInfo factory is also named
     * changeImUserInfo.
     */
    public static ArrayList<ImFriendApplicationInfo> changeV2TIMFriendApplication(List<V2TIMFriendApplication> v2TIMFriendApplicationList) {
        ArrayList<ImFriendApplicationInfo> list = new ArrayList<>();
        v2TIMFriendApplicationList.forEach(new Consumer<V2TIMFriendApplication>() {
            @Override
            public void accept(V2TIMFriendApplication v2TIMFriendApplication) {
                list.add(ImFriendApplicationInfo.changeImUserInfo(v2TIMFriendApplication));
            }
        });
        return list;
    }

    /**
     * Extracts each friend's user profile, so the result can be passed to changeImUserList.
     */
    public static List<V2TIMUserFullInfo> changeV2TIMUserFullInfo(List<V2TIMFriendInfo> v2TIMUserFullInfoList) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        v2TIMUserFullInfoList.forEach(new Consumer<V2TIMFriendInfo>() {
            @Override
            public void accept(V2TIMFriendInfo v2TIMFriendInfo) {
                list.add(v2TIMFriendInfo.getUserProfile());
            }
        });
        return list;
    }

    /**
     * 头像为空时取本地好友的头像，找不到好友则返回空串
     *
     * @param userID
     * @return
     */
    public static String getFaceUrl(String userID, String faceUrl) {
        // The friend lookup runs on every call, even when faceUrl is already set.
        ImUserInfoBean find = DbHelper.getInstance().findFriendByID(userID);
        if (TextUtils.isEmpty(faceUrl)) {
            faceUrl = find == null ? "" : find.getAvatar();
        }
        return faceUrl;
    }

    /**
     * 保存本地消息
     *
     * @param message
     */
    public void saveLocalMsg(MessageInfo message) {
        // Group messages go to the group store and others to the one-to-one store, chosen only by
        // message.isGroup.
        if (message.isGroup) {
            DbHelper.getInstance().saveGroupMsg(message);
        } else {
            DbHelper.getInstance().saveC2CMsg(message);
        }
        // The event value is the conversation's ID: groupID for groups, userID otherwise.
        // Listeners can refresh just that entry.
        LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").setValue(message.isGroup ? message.groupID : message.userID);
    }

    /**
     * 构建双重颜色字符串
     *
     * @param context
     */
    public static SpannableStringBuilder builderColorText(Context context, String src) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A fixed mention tag is colored red over its full length. EXCLUSIVE_EXCLUSIVE keeps the
        // red from spreading to text appended after it.
        SpannableString spannableString = new SpannableString("[有人@我]");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        // The source text follows the red tag with emoji codes converted, and keeps the default
        // text color.
        spannableStringBuilder.append(EmojiTextUtils.emojiContentToString(context, src, 900));
        return spannableStringBuilder;
    }

    /**
     * A success/failure pair for sends without progress reporting.
     */
    public interface SendMassMsgCallBack {
        void onSuccess(MessageInfo message);

        void onFail(String errorMsg);
    }

    /**
     * Used by the send methods. onFail gets an empty string when a local system notice was stored
     * instead of an error description.
     */
    public interface SendMessageCallBack {

        void onProgress(int progress);

        void onSuccess(MessageInfo message);

        void onFail(String errorMsg);

    }
}
