/*
 * Holds one chat message as a persisted row and builds it from a Tencent IM SDK V2TIMMessage, from
 * an ISMsg record, or from group info plus raw JSON. The static builders copy the envelope fields
 * and take the sender's display data from the logged-in user in DataBus, from DbHelper member
 * rows, or from the SDK. They then keep any custom payload as customJson and call
 * restructureCustomData to fill the one typed field that matches its inner msgType. Most query
 * methods parse customJson again on every call and check the wrapper msgType. For wrapper type 99
 * they also parse msgJson as CustomSysMsg and test its type. getMsgText and its helpers turn the
 * same data into preview strings.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.ColumnSort;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.chat.holder.SystemMsgHolder;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.FaceMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.GroupTipMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImageMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.OfflinePushMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomBalanceReminderMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCorprateMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomFileMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareAllotMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSubAccountMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysNoticeMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoCallMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVoiceCallMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.MessageTyping;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.ISMsg;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class MessageInfo extends Model implements Serializable, AosData {

    public static final String LOCAL_NO_V2MSG = "LOCAL_NO_V2MSG";

    /**
     * Primary key. getMsgID builds it as seq_random_timestamp for SDK messages, and
     * getGroupSystemMsgID builds it for locally made group messages. changeSMsg2CMsg copies it
     * from the record, and createFailMsg and changeFailMsg keep whatever value the caller set.
     */
    @Column(value = "msgID", primaryKey = true,index = false)
    public String msgID;


    /**
     * Holds an SDK element type constant. Only V2TIM_ELEM_TYPE_CUSTOM lets the customJson-based
     * checks below return anything but false, null or an empty string.
     */
    @Column("msgType")
    public int msgType;


    /**
     * Set by restructureData to the group ID for group messages. For one-to-one messages it is the
     * peer's ID when the current user sent the message, and the current account otherwise.
     * getConversationID reads it as the peer for own messages.
     */
    @Column("receiverID")
    public String receiverID;




    /**
     * The literal "administrator" marks group system notices. The group-info constructor sets it,
     * and most group predicates below require it.
     */
    @Column("sender")
    public String sender;


    /**
     * For the current user's own messages this comes from the DataBus user. Otherwise it comes
     * from the DbHelper member row when one exists, and from the SDK or record value when none
     * does.
     */
    @Column("nickName")
    public String nickName;

    @Column("friendRemark")
    public String friendRemark;

    @Column("faceUrl")
    public String faceUrl;


    @Column("nameCard")
    public String nameCard;


    @Column("groupID")
    public String groupID;


    @Column("userID")
    public String userID;

    /**
     * Copied from the SDK status or the record. createFailMsg sets it to 3, and the group-info
     * constructor sets it to V2TIM_MSG_STATUS_SEND_SUCC.
     */
    @Column("msgState")
    public int msgState;


    /**
     * restructureData and changeFailMsg store an empty string rather than null when the SDK
     * message has no text element.
     */
    @Column("textMsg")
    public String textMsg;

    @Column("imageMsg")
    public ImageMessage imageMsg;

    @Column("locationMsg")
    public LocationMessage locationMsg;

    @Column("faceMsg")
    public FaceMessage faceMsg;

    @Column("groupTipMsg")
    public GroupTipMessage groupTipMsg;

    @Column("offlinePushMsg")
    public OfflinePushMessage offlinePushMsg;

    /**
     * Raw custom-element JSON. It parses into a CustomMsg wrapper whose msgType chooses the inner
     * class and whose msgJson string holds the inner JSON. restructureCustomData and every custom
     * predicate read it.
     */
    @Column("customJson")
    public String customJson;



    /**
     * This field and the typed custom fields below it hold only what restructureCustomData last
     * parsed from customJson. Before that call they stay null.
     */
    @Column("soundMsg")
    public CustomSoundMsg soundMsg;

    @Column("videoMsg")
    public CustomVideoMsg videoMsg;

    @Column("fileMsg")
    public CustomFileMsg fileMsg;


    @Column("pouchMsg")
    public CustomPouchMsg pouchMsg;

    @Column("eftMsg")
    public CustomEFTMsg eftMsg;

    @Column("voiceCallMsg")
    public CustomVoiceCallMsg voiceCallMsg;

    @Column("videoCallMsg")
    public CustomVideoCallMsg videoCallMsg;

    @Column("sysMsg")
    public CustomSysMsg sysMsg;

    public CustomSysNoticeMsg sysNoticeMsg;

    public CustomShareMsg shareMsg;

    public CustomShareAllotMsg shareAllotMsg;

    /**
     * Set for wrapper type 104. restructureCustomData clears it to null when the inner JSON is
     * empty.
     */
    public CustomMergerMsgPo mergerMsg;

    public CustomCorprateMsg corparateMsg;          //对公申请消息

    public CustomSubAccountMsg subAccountMsg;          //子账号消息

    /**
     * Set for wrapper type 31. getCustomMsgText uses it first and parses customJson again only
     * when it is null.
     */
    public CustomBalanceReminderMsg balanceReminderMsg;

    @Column("isRead")
    public boolean isRead;

    @Column("isPeerRead")
    public boolean isPeerRead;

    @Column("isNeedReadReceipt")
    public boolean isNeedReadReceipt;

    /**
     * restructureData and changeSMsg2CMsg copy this flag from the source. createFailMsg and
     * changeFailMsg force it to true, and the group-info constructor sets it to false.
     * getConversationID and several preview texts branch on it.
     */
    @Column("isSelf")
    public boolean isSelf;

    /**
     * In the SDK and record paths this is true exactly when the group ID is non-empty.
     * createFailMsg instead takes it from its isGroup argument.
     */
    @Column("isGroup")
    public boolean isGroup;

    /**
     * Stored as a String array column. getGroupAtUserList never hands back null for it.
     */
    @Column(childClz = String.class, value = "groupAtUserList")
    @ArrayField(String.class)
    public List<String> groupAtUserList;


    /**
     * Together with random and timestamp, this forms msgID. When seq and random are both 0,
     * getMsgID puts random numbers in their place.
     */
    @Column("seq")
    public long seq;

    @Column("random")
    public long random;

    @Column("isExcludedFromUnreadCount")
    public boolean isExcludedFromUnreadCount;

    @Column("isexcludedFromLastMessage")
    public boolean isexcludedFromLastMessage;

    @Column("priority")
    public int priority;

    /**
     * Held in seconds: getMsgDate multiplies it by 1000 and getSystemTime divides the clock by
     * 1000. It is also the ascending sort column.
     */
    @Column(value = "timestamp", sort = ColumnSort.ASC)
    public long timestamp;

    @Ignore
    public V2TIMMessage v2TIMMessage;

    @Column("localCloudCustomData")
    public String localCloudCustomData;

    @Column("localCustomInt")
    public int localCustomInt;

    @Column("cloudCustomData")
    public String cloudCustomData;

    /**
     * Set by restructureData. It is true when the sender is the current user or when DbHelper
     * found a member row for the sender.
     */
    public boolean isFindUserInfo;


    @Ignore
    public boolean isSelected;
    public String dataPath;

    public long getTimestamp() {
        return timestamp;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fills messageInfo in place and returns that same object. It returns the object untouched
     * when no user is stored in DataBus or when the SDK message is null, so callers can get back
     * an empty MessageInfo.
     */
    private static MessageInfo restructureData(MessageInfo messageInfo, V2TIMMessage v2TIMMessage) {
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (user == null) {
            return messageInfo;
        }
        if (v2TIMMessage == null) {
            return messageInfo;
        }
        // Compares the stored account with the SDK sender. This choice picks the source of every
        // display field below.
        boolean isMySelf = user.account.equals(v2TIMMessage.getSender());
        // The lookup is keyed by group ID and sender account. For one-to-one messages it receives
        // the SDK's group ID, which may be empty.
        ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findIMUserInfoByGroupIDAndAccount(v2TIMMessage.getGroupID(), v2TIMMessage.getSender());
        LogUtil.d("收到消息：后查询当前消息的发送者信息："+(imUserInfoBean == null ? "未查到此人" : imUserInfoBean.toString()));
        messageInfo.isFindUserInfo = isMySelf || imUserInfoBean != null;
        // Four display fields follow a fixed order of sources. For your own message they take your
        // nickname and avatar, with an empty remark and name card. For someone found in DbHelper
        // they take that row's showName, remark, avatar and name card. Otherwise they take the
        // SDK's values.
        String nickName = isMySelf ? user.nickName : (imUserInfoBean == null ? v2TIMMessage.getNickName() : imUserInfoBean.showName());
        String friendRemark = isMySelf ? "" : (imUserInfoBean == null ? v2TIMMessage.getFriendRemark() : imUserInfoBean.getRemark());
        String faceUrl = isMySelf ? user.avatar : (imUserInfoBean == null ? v2TIMMessage.getFaceUrl() : imUserInfoBean.getAvatar());
        String nameCard = isMySelf ? "" : (imUserInfoBean == null ? v2TIMMessage.getNameCard() : imUserInfoBean.getNameCard());
        messageInfo.nickName = nickName;

        messageInfo.friendRemark = friendRemark;
        messageInfo.faceUrl = faceUrl;
        messageInfo.nameCard = nameCard;
        // msgID is set before imageMsg because changeImageMessage receives messageInfo.msgID. The
        // location, face, group-tip and offline-push conversions below receive the SDK's own
        // getMsgID() instead.
        messageInfo.msgID = getMsgID(v2TIMMessage);
        messageInfo.msgType = v2TIMMessage.getElemType();
        // A one-to-one message from you to bob gets receiverID "bob" from getUserID(). The same
        // kind of message from bob gets your account. Any message with a non-empty group ID gets
        // that group ID.
        messageInfo.receiverID = TextUtils.isEmpty(v2TIMMessage.getGroupID())
                ? (isMySelf ? v2TIMMessage.getUserID() : user.account)
                : v2TIMMessage.getGroupID();
        messageInfo.sender = v2TIMMessage.getSender();
        messageInfo.groupID = v2TIMMessage.getGroupID();
        messageInfo.userID = v2TIMMessage.getUserID();
        messageInfo.msgState = v2TIMMessage.getStatus();
        messageInfo.textMsg = v2TIMMessage.getTextElem() == null ? "" : v2TIMMessage.getTextElem().getText();
        messageInfo.imageMsg = ImageMessage.changeImageMessage(v2TIMMessage.getImageElem(), messageInfo.msgID);
        messageInfo.locationMsg = LocationMessage.changeLocatMessage(v2TIMMessage.getLocationElem(), v2TIMMessage.getMsgID());
        messageInfo.faceMsg = FaceMessage.changeFaceMessage(v2TIMMessage.getFaceElem(), v2TIMMessage.getMsgID());
        messageInfo.groupTipMsg = GroupTipMessage.changeGroupTipMessage(v2TIMMessage.getGroupTipsElem(), v2TIMMessage.getMsgID());
        messageInfo.offlinePushMsg = OfflinePushMessage.changeOfflinePushMessage(v2TIMMessage.getOfflinePushInfo(), v2TIMMessage.getMsgID());
        messageInfo.isRead = v2TIMMessage.isRead();
        messageInfo.isPeerRead = v2TIMMessage.isPeerRead();
        messageInfo.isNeedReadReceipt = v2TIMMessage.isNeedReadReceipt();
        messageInfo.isSelf = v2TIMMessage.isSelf();
        messageInfo.isGroup = !TextUtils.isEmpty(v2TIMMessage.getGroupID());
        messageInfo.groupAtUserList = v2TIMMessage.getGroupAtUserList();
        messageInfo.seq = v2TIMMessage.getSeq();
        messageInfo.random = v2TIMMessage.getRandom();
        messageInfo.isExcludedFromUnreadCount = v2TIMMessage.isExcludedFromUnreadCount();
        messageInfo.isexcludedFromLastMessage = v2TIMMessage.isExcludedFromLastMessage();
        messageInfo.priority = v2TIMMessage.getPriority();
        messageInfo.timestamp = v2TIMMessage.getTimestamp();
        messageInfo.v2TIMMessage = v2TIMMessage;
        messageInfo.localCloudCustomData = v2TIMMessage.getLocalCustomData();
        messageInfo.localCustomInt = v2TIMMessage.getLocalCustomInt();
        messageInfo.cloudCustomData = v2TIMMessage.getCloudCustomData();
        // Only a custom element with data produces customJson. Without one, customJson and the
        // typed custom fields keep whatever the object already held, which is relevant when
        // changeMessageInfo reuses an existing object.
        if (v2TIMMessage.getCustomElem() == null) return messageInfo;
        if (v2TIMMessage.getCustomElem().getData() == null) return messageInfo;
        // new String(byte[]) decodes the payload with the platform default charset.
        messageInfo.customJson = new String(v2TIMMessage.getCustomElem().getData());
        messageInfo.restructureCustomData();
        return messageInfo;
    }


    /**
     * Starts from an empty instance, so with no stored user or a null message the caller gets back
     * an instance with default field values.
     */
    public static MessageInfo changeMessageInfo(V2TIMMessage v2TIMMessage) {
        MessageInfo messageInfo = new MessageInfo();
        return restructureData(messageInfo, v2TIMMessage);
    }

    /**
     * Rewrites messageInfo in place from the SDK message held by failMessageInfo. It returns
     * nothing, so the caller keeps using messageInfo itself.
     */
    public static void changeMessageInfo(MessageInfo messageInfo, MessageInfo failMessageInfo) {
        V2TIMMessage v2TIMMessage = failMessageInfo.v2TIMMessage;
        restructureData(messageInfo, v2TIMMessage);
    }

    /**
     * Marks an existing object as the current user's outgoing message to receiverId, with state 3.
     * msgID, msgType and sender are not set here, and the image branch reads msgType and msgID, so
     * the caller must fill them first. Without a stored user the object comes back unchanged.
     */
    public static MessageInfo createFailMsg(MessageInfo failMessageInfo, boolean isGroup, String receiverId) {
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (user == null) {
            return failMessageInfo;
        }
        // groupID is cleared for one-to-one chats, while receiverID and userID both take
        // receiverId in either case.
        failMessageInfo.groupID = isGroup ? receiverId : null;
        failMessageInfo.receiverID = receiverId;
        failMessageInfo.userID = receiverId;
        failMessageInfo.isSelf = true;
        failMessageInfo.isGroup = isGroup;
        failMessageInfo.msgState = 3;
        // Image messages rebuild imageMsg from the SDK image element, keyed on the msgID the
        // caller already set.
        if (failMessageInfo.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            createLocalImageMsg(failMessageInfo);
        }
        V2TIMMessage v2TIMMessage = failMessageInfo.v2TIMMessage;
        // Without an SDK message, the envelope fields below and customJson keep their previous
        // values.
        if (v2TIMMessage == null) return failMessageInfo;
        failMessageInfo.groupAtUserList = v2TIMMessage.getGroupAtUserList();
        failMessageInfo.seq = v2TIMMessage.getSeq();
        failMessageInfo.random = v2TIMMessage.getRandom();
        failMessageInfo.isExcludedFromUnreadCount = v2TIMMessage.isExcludedFromUnreadCount();
        failMessageInfo.isexcludedFromLastMessage = v2TIMMessage.isExcludedFromLastMessage();
        failMessageInfo.priority = v2TIMMessage.getPriority();
        failMessageInfo.timestamp = v2TIMMessage.getTimestamp();
        failMessageInfo.v2TIMMessage = v2TIMMessage;
        failMessageInfo.localCloudCustomData = v2TIMMessage.getLocalCustomData();
        failMessageInfo.localCustomInt = v2TIMMessage.getLocalCustomInt();
        failMessageInfo.cloudCustomData = v2TIMMessage.getCloudCustomData();
        // From here on the custom payload is handled the same way as in restructureData.
        if (v2TIMMessage.getCustomElem() == null) return failMessageInfo;
        if (v2TIMMessage.getCustomElem().getData() == null) return failMessageInfo;
        failMessageInfo.customJson = new String(v2TIMMessage.getCustomElem().getData());
        failMessageInfo.restructureCustomData();
        return failMessageInfo;
    }

    /**
     * Rebuilds imageMsg from the attached SDK message and keeps the current msgID. It does nothing
     * when no SDK message is attached.
     */
    private static void createLocalImageMsg(MessageInfo messageInfo) {
        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        if (v2TIMMessage == null) {
            return;
        }
        messageInfo.imageMsg = ImageMessage.changeImageMessage(v2TIMMessage.getImageElem(), messageInfo.msgID);
    }

    /**
     * Refreshes a message in place from its own attached SDK message and treats it as the current
     * user's. Unlike the other builders, it returns null when no user is stored. It returns the
     * input unchanged when no SDK message is attached. offlinePushMsg is left as it was.
     */
    public static MessageInfo changeFailMsg(MessageInfo messageInfo) {
        DbHelper dbHelper = DbHelper.getInstance();
        dbHelper.findFriendByID(messageInfo.receiverID);
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (user == null) {
            return null;
        }
        V2TIMMessage v2TIMMessage = messageInfo.v2TIMMessage;
        if (v2TIMMessage == null) {
            return messageInfo;
        }
        messageInfo.msgID = messageInfo.msgID;
        messageInfo.msgType = v2TIMMessage.getElemType();
        messageInfo.sender = messageInfo.sender;
        // Name and avatar always come from the current user here, while nameCard still comes from
        // the SDK message.
        messageInfo.nickName = user.nickName;
        messageInfo.faceUrl = user.avatar;
        messageInfo.nameCard = v2TIMMessage.getNameCard();
        messageInfo.groupID = v2TIMMessage.getGroupID();
        // userID copies receiverID instead of the SDK's user ID, so one-to-one messages keep the
        // chosen peer.
        messageInfo.userID = messageInfo.receiverID;
        // The SDK status replaces whatever state the message had before, including the 3 set by
        // createFailMsg.
        messageInfo.msgState = v2TIMMessage.getStatus();
        messageInfo.textMsg = v2TIMMessage.getTextElem() == null ? "" : v2TIMMessage.getTextElem().getText();
        messageInfo.imageMsg = ImageMessage.changeImageMessage(v2TIMMessage.getImageElem(), messageInfo.msgID);
        messageInfo.locationMsg = LocationMessage.changeLocatMessage(v2TIMMessage.getLocationElem(), v2TIMMessage.getMsgID());
        messageInfo.faceMsg = FaceMessage.changeFaceMessage(v2TIMMessage.getFaceElem(), v2TIMMessage.getMsgID());
        messageInfo.groupTipMsg = GroupTipMessage.changeGroupTipMessage(v2TIMMessage.getGroupTipsElem(), v2TIMMessage.getMsgID());

        messageInfo.isRead = v2TIMMessage.isRead();
        messageInfo.isPeerRead = v2TIMMessage.isPeerRead();
        messageInfo.isNeedReadReceipt = v2TIMMessage.isNeedReadReceipt();
        messageInfo.isSelf = true;
        messageInfo.isGroup = !TextUtils.isEmpty(v2TIMMessage.getGroupID());
        messageInfo.groupAtUserList = v2TIMMessage.getGroupAtUserList();
        messageInfo.seq = v2TIMMessage.getSeq();
        messageInfo.random = v2TIMMessage.getRandom();
        messageInfo.isExcludedFromUnreadCount = v2TIMMessage.isExcludedFromUnreadCount();
        messageInfo.isexcludedFromLastMessage = v2TIMMessage.isExcludedFromLastMessage();
        messageInfo.priority = v2TIMMessage.getPriority();
        messageInfo.timestamp = v2TIMMessage.getTimestamp();
        messageInfo.v2TIMMessage = v2TIMMessage;
        messageInfo.localCloudCustomData = v2TIMMessage.getLocalCustomData();
        messageInfo.localCustomInt = v2TIMMessage.getLocalCustomInt();
        messageInfo.cloudCustomData = v2TIMMessage.getCloudCustomData();
        if (v2TIMMessage.getCustomElem() == null) return messageInfo;
        if (v2TIMMessage.getCustomElem().getData() == null) return messageInfo;
        messageInfo.customJson = new String(v2TIMMessage.getCustomElem().getData());
        messageInfo.restructureCustomData();
        return messageInfo;
    }


    /**
     * Builds the seq_random_timestamp ID. For example, seq 5, random 12345 and timestamp 1000 give
     * "5_12345_1000". When seq and random are both 0, each is replaced by its own random number,
     * so two such messages with the same timestamp still get different IDs in most cases.
     */
    private static String getMsgID(V2TIMMessage v2TIMMessage) {
        long seq = v2TIMMessage.getSeq();
        long random = v2TIMMessage.getRandom();
        long timestamp = v2TIMMessage.getTimestamp();
        if (seq == 0 && random == 0) {
            seq = getRandomNum();
            random = getRandomNum();
        }
        return seq + "_" + random + "_" + timestamp;
    }

    /**
     * nextInt(100000000) gives 0 to 99999999, and adding 1 gives 1 to 100000000. A substituted
     * part is never 0. A new Random is created on each call.
     */
    private static long getRandomNum() {
        Random random = new Random();
        return random.nextInt(100000000) + 1;
    }

    /**
     * Builds a local group message that looks like a system notice from "administrator", so the
     * group predicates that require that sender can match it. It is left out of unread counts and
     * the last message. With null group info every field keeps its default and customJson is not
     * parsed.
     */
    public MessageInfo(ImGroupInfo imGroupInfo, String jsonData) {
        if (imGroupInfo == null) {
            return;
        }
        msgType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        receiverID = imGroupInfo.groupID;
        sender = "administrator";
        nickName = imGroupInfo.groupName;
        friendRemark = "";
        faceUrl = imGroupInfo.faceUrl;
        nameCard = "";
        groupID = imGroupInfo.groupID;
        userID = null;
        msgState = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        textMsg = "";
        imageMsg = null;
        locationMsg = null;
        faceMsg = null;
        groupTipMsg = null;
        offlinePushMsg = null;
        isRead = false;
        isPeerRead = true;
        isNeedReadReceipt = false;
        isSelf = false;
        isGroup = true;
        groupAtUserList = null;
        seq = 0;
        // A full 64-bit random value, which may be negative. seq stays 0, so this random value is
        // what separates IDs that share a timestamp.
        random = getRandom();
        isExcludedFromUnreadCount = true;
        isexcludedFromLastMessage = true;
        priority = 0;
        // Timestamp in seconds from the device clock.
        timestamp = getSystemTime();
        v2TIMMessage = null;
        localCloudCustomData = null;
        localCustomInt = 0;
        cloudCustomData = null;
        // Must come after seq, random and timestamp are set, because getGroupSystemMsgID reads
        // them. For example, seq 0, random -42 and timestamp 1000 give "0_-42_1000".
        msgID = getGroupSystemMsgID();
        this.customJson = jsonData;
        // Fills the typed custom field that matches jsonData's wrapper msgType.
        restructureCustomData();
    }


    /**
     * Converts a stored ISMsg record into a MessageInfo. A null record or a missing stored user
     * yields null.
     */
    public static MessageInfo changeSMsg2CMsg(ISMsg imchatPO) {
        if (imchatPO == null) return null;
        MessageInfo messageInfo = new MessageInfo();
        DbHelper dbHelper = DbHelper.getInstance();
        ImUserInfoBean imUserInfoBean = dbHelper.findIMUserInfoByGroupIDAndAccount(imchatPO.getGroupID(), imchatPO.getSender());
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (user == null) {
            return null;
        }
        boolean isMySelf = user.account.equals(imchatPO.getSender());
        messageInfo.msgID = imchatPO.getMsgID();
        messageInfo.msgType = imchatPO.getMsgType();
        messageInfo.receiverID = imchatPO.getReceiverID();
        messageInfo.sender = imchatPO.getSender();
        // nickName and faceUrl use the same own, member-row, record order as restructureData.
        // friendRemark and nameCard are copied straight from the record.
        messageInfo.nickName = isMySelf ? user.nickName : (imUserInfoBean == null ? imchatPO.getNickName() : imUserInfoBean.showName());
        messageInfo.friendRemark = imchatPO.getFriendRemark();
        messageInfo.faceUrl = isMySelf ? user.avatar : (imUserInfoBean == null ? imchatPO.getFaceUrl() : imUserInfoBean.getAvatar());
        messageInfo.nameCard = imchatPO.getNameCard();
        messageInfo.groupID = imchatPO.getGroupID();
        messageInfo.userID = imchatPO.getUserID();
        messageInfo.msgState = imchatPO.getMsgState();
        messageInfo.textMsg = imchatPO.getTextMsg() == null ? "" : imchatPO.getMsgText();
        // Only image and location content is rebuilt from the record. Face, group-tip and
        // offline-push content is not set here.
        messageInfo.imageMsg = ImageMessage.changeImageMessage(imchatPO.getImageMsg(), messageInfo.msgID);
        messageInfo.locationMsg = LocationMessage.changeLocatMessage(imchatPO.getLocalMsg(), imchatPO.getMsgID());
        messageInfo.isRead = imchatPO.isRead();
        messageInfo.isPeerRead = imchatPO.isPeerRead();
        messageInfo.isNeedReadReceipt = imchatPO.isNeedReadReceipt();
        messageInfo.isSelf = imchatPO.isSelf();
        messageInfo.isGroup = !TextUtils.isEmpty(imchatPO.getGroupID());
        messageInfo.groupAtUserList = imchatPO.getAtUserList();
        messageInfo.seq = imchatPO.getSeq();
        messageInfo.random = imchatPO.getRandom();
        // Priority is fixed at 0. The two exclusion flags and the SDK-only fields keep their
        // defaults.
        messageInfo.priority = 0;
        messageInfo.timestamp = imchatPO.getTimestamp();
        messageInfo.cloudCustomData = imchatPO.getCloudCustomData();
        // Only custom-type records with non-empty Data go on to parse a custom payload.
        if (messageInfo.msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return messageInfo;
        }
        if (imchatPO.getCustomMsg() == null) return messageInfo;
        if (TextUtils.isEmpty(imchatPO.getCustomMsg().Data)) {
            return messageInfo;
        }
        messageInfo.customJson = imchatPO.getCustomMsg().Data;
        messageInfo.restructureCustomData();
        return messageInfo;
    }

    /**
     * 根据 customJson 解析出本地的自定义数据。
     */
    public void restructureCustomData() {
        // An empty customJson leaves every typed custom field as it was.
        if (TextUtils.isEmpty(customJson)) {
            return;
        }
        // A parse that yields no wrapper also returns without setting anything.
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg == null) {
            return;
        }
        // Each case assigns only its own typed field, and other typed fields keep earlier values.
        // Wrapper types that are not listed assign nothing: 4, 21 to 24, 102, 103 and 500 do get
        // preview labels or checks elsewhere, but nothing here. For example, wrapper msgType 3
        // fills eftMsg only.
        switch (customMsg.msgType) {
            case 0://视频通话
                this.videoCallMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoCallMsg.class);
                break;

            case 1://语音通话
                this.voiceCallMsg = JsonUtils.toModel(customMsg.msgJson, CustomVoiceCallMsg.class);
                break;

            case 2://荷包
                this.pouchMsg = JsonUtils.toModel(customMsg.msgJson, CustomPouchMsg.class);
                break;

            case 3://转账
                this.eftMsg = JsonUtils.toModel(customMsg.msgJson, CustomEFTMsg.class);
                break;

            case 31://余额提醒
                this.balanceReminderMsg = JsonUtils.toModel(customMsg.msgJson, CustomBalanceReminderMsg.class);
                break;

            case 101://语音消息
                this.soundMsg = JsonUtils.toModel(customMsg.msgJson, CustomSoundMsg.class);
                break;

            case 300://对公申请
                this.corparateMsg = JsonUtils.toModel(customMsg.msgJson, CustomCorprateMsg.class);
                break;

            case 99://系统消息
                this.sysMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
                break;

            case 30://分享权益
                this.shareMsg = JsonUtils.toModel(customMsg.msgJson, CustomShareMsg.class);
                break;

            // Type 250 fills shareAllotMsg, and getCustomMsgText shows the same label for it as
            // for type 30.
            case 250:
                this.shareAllotMsg = JsonUtils.toModel(customMsg.msgJson, CustomShareAllotMsg.class);
                break;

            case 301://子账号
                this.subAccountMsg = JsonUtils.toModel(customMsg.msgJson, CustomSubAccountMsg.class);
                break;

            case 104://合并消息
                // An empty inner JSON clears mergerMsg instead of parsing it, so a reused object
                // does not keep an old merge payload.
                if (TextUtils.isEmpty(customMsg.msgJson)) {
                    this.mergerMsg = null;
                } else {
                    this.mergerMsg = JsonUtils.toModel(customMsg.msgJson, CustomMergerMsgPo.class);
                }
                break;

            case 201:
                this.sysNoticeMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysNoticeMsg.class);
                break;
        }
    }


    /**
     * 获取 groupID 类型消息的 时间戳组合作为消息ID
     */
    private String getGroupSystemMsgID() {
        // Same layout as getMsgID. Here random comes from getRandom and may be negative, and no
        // value is put in place of zero parts.
        return seq + "_" + random + "_" + timestamp;
    }

    /**
     * 获取 long 类型 随机数
     *
     * @return 随机数
     */
    private long getRandom() {
        // nextLong can return any long, including 0 and negative values.
        return ThreadLocalRandom.current().nextLong();
    }

    /**
     * 获取系统时间
     *
     * @return 系统时间
     */
    private long getSystemTime() {
        // Dividing by 1000 gives seconds, the unit that timestamp and getMsgDate use.
        return DateUtil.getNowTimeStamp() / 1000;
    }


    /**
     * 获取展示名称
     */
    public String getShowName() {

        // In order: for a group message, the sender's member name card from DbHelper, or else
        // nickName. For a one-to-one sender found in the friend table, friendRemark. Then
        // nickName, then userID. For example, a group member with an empty name card and nickName
        // "Ann" shows "Ann".
        String showName = "";
        if (isGroup) {
            ImGroupMemberInfo contactMember = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID, sender);
            String className = contactMember == null ? "" : contactMember.nameCard;
            String groupNick = TextUtils.isEmpty(className) ? nickName : className;
            // showName is still empty at this point, so it always takes groupNick.
            showName = TextUtils.isEmpty(showName) ? groupNick : showName;
        } else if (DbHelper.getInstance().findFriendByID(sender) != null) {
            showName = friendRemark;
        }
        // This local nickName hides the field. If both showName and the field are empty, userID is
        // the last choice before judgeNullStr.
        String nickName = TextUtils.isEmpty(showName) ? this.nickName : showName;
        showName = TextUtils.isEmpty(nickName) ? userID : nickName;
        return StringUtils.judgeNullStr(showName);
    }

    /**
     * 获取消息时间
     *
     * @return 格式化后的消息时间
     */
    public String getMsgDate() {
        // timestamp holds seconds, so it is scaled to milliseconds for Date before being formatted
        // as a calendar day.
        Date date = new Date(this.timestamp * 1000L);
        return DateUtil.getStringFromDate(date, "yyyy-MM-dd");
    }

    /**
     * 获取消息月份
     *
     * @return 格式化后的消息时间
     */
    public String getMsgMonth() {
        // Same scaling as getMsgDate, but formatted to year and month only.
        Date date = new Date(this.timestamp * 1000L);
        return DateUtil.getStringFromDate(date, "yyyy-MM");
    }


    public boolean isImageOrVideoMsg() {
        // Image elements match directly. Custom elements match only through isVideoMsg, which
        // checks for wrapper type 102.
        if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) return true;
        return isVideoMsg();
    }

    public boolean isVideoMsg() {
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        // Any exception inside the try returns false, including a parse that yields null, because
        // reading msgType then throws inside the try.
        try {
            CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
            if (customMsg.msgType == 102) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSoundMsg() {
        // Matches wrapper type 101, the same type that fills soundMsg in restructureCustomData. It
        // catches failures the same way as isVideoMsg.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        try {
            CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
            if (customMsg.msgType == 101) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPouchOrTransactionMsg() {
        // Matches wrapper type 2 or 3. Type 2 also satisfies isPouchMsg and type 3 satisfies
        // isTransactionMsg.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        try {
            CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
            if (customMsg.msgType == 2 || customMsg.msgType == 3) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isTransactionMsg() {
        // Matches wrapper type 3 only, with the same exception handling.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        try {
            CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
            if (customMsg.msgType == 3) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPouchMsg() {
        // Matches wrapper type 2 only, with the same exception handling.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        try {
            CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
            if (customMsg.msgType == 2) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSysNoticeMsg() {
        // Matches wrapper type 201. There is no try block here, so any exception from parsing
        // reaches the caller.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType == 201) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为群创建消息
     *
     * @return true，群创建消息
     */
    public boolean isGroupCreateMsg() {
        // Shared gate for most group predicates: a custom element, non-empty JSON, a group
        // message, wrapper type 99 and the sender "administrator". Only then is msgJson parsed as
        // CustomSysMsg and its type tested, and type 0 matches here. Because of short-circuiting,
        // sender is read only for group messages with wrapper type 99.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 0;
    }

    /**
     * 判断是否群邀请新成员消息
     *
     * @return true，群邀请
     */
    public boolean isGroupAddNewMemberMsg() {
        // Same gate as isGroupCreateMsg. System type 3 matches, a type that isGroupChangeMsg also
        // accepts.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 3;
    }

    /**
     * 判断是否来自申请加群的新入群员消息
     *
     * @return true，新入群员消息
     */
    public boolean isGroupNewApplyJoinMsg() {
        // Unlike its siblings, this one does not require the "administrator" sender. Any group
        // message with wrapper type 99 and system type 22 matches.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 22;
    }

    /**
     * 是否输入中
     */
    public boolean isInputStatusMsg(){
        // Wrapper type 500 matches in any chat, because neither isGroup nor sender is checked.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType == 500){
            return true;
        }
        return false;
    }

    /**
     * 获取输入中状态数据，非输入中消息返回 null
     */
    public MessageTyping isInputStatusMsgData(){
        // Returns the parsed MessageTyping for wrapper type 500 and null otherwise, so callers can
        // test and read in one call.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return null;
        if (TextUtils.isEmpty(customJson)) return null;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType == 500){
            return JsonUtils.toModel(customMsg.msgJson, MessageTyping.class);
        }
        return null;
    }


    /**
     * 判断是否自己收到新成员加入的系统通知，且需要发送打招呼消息
     * @return System.isNeedSayHello == 1
     */
    public boolean isGroupAddNewMemberAndNeedSendHelloMsg(){
        // The user is read before any check but used only in the final comparison.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        // All three must hold: system type 3, isNeedSayHello equal to 1, and joinGroupAccounts
        // equal to the current account. Because equals is used, the field must be exactly that
        // account.
        return systemMsg.type == 3 && systemMsg.isNeedSayHello == 1 && systemMsg.joinGroupAccounts.equals(userInfo.account);
    }


    /**
     * 判断是否为群删除成员消息
     *
     * @return true，群删除成员消息
     */
    public boolean isGroupDeleteMemberMsg() {
        // Same gate as isGroupCreateMsg, with system type 4.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 4;
    }

    /**
     * 判断是否为群消息，并且在删除成员消息中，被删除的是自己
     */
    public boolean isGroupDeleteMember2MeMsg() {
        // Same gate, with system type 4 and toAccounts equal to the current account compared with
        // equals. This narrows isGroupDeleteMemberMsg to removals of the current user.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 4 && user.account.equals(systemMsg.toAccounts);
    }

    /**
     * 判断是否群主变更
     *
     * @return true，群主变更
     */
    public boolean isGroupMakeChangeOwn() {
        // Same gate as isGroupCreateMsg. System type 6 matches, with no check on who became owner.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 6;

    }

    /**
     * 判断是否发布群公告
     *
     * @return true，发布群公告
     */
    public boolean isPubshGroupNoticeMsg() {
        // Same gate, with system type 7.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 7;
    }

    /**
     * 判断是否群名称变更
     *
     * @return true，群名称变更
     */
    public boolean isUpdateGroupNameMsg() {
        // Same gate, with system type 8. isGroupChangeMsg also accepts this type.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 8;
    }

    /**
     * 判断是否设置管理员消息
     *
     * @return true，设置管理员消息
     */
    public boolean isSettingGroupAdminMsg() {
        // Same gate, with system type 9.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 9;
    }

    /**
     * 判断是否解散群消息
     *
     * @return true，解散群消息
     */
    public boolean isDismissGroup() {
        // Same gate, with system type 21.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 21;
    }

    public boolean isGroupAdminPowerMsg() {
        // Same gate, with system type 11.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 11;
    }

    /**
     * 判断是否设置群成员名称消息
     *
     * @return true，设置群成员名称消息
     */
    public boolean isUpdateGroupMemberNameMsg() {
        // Same gate, with system type 12.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 12;
    }

    /**
     * 判断自己在该群中是否是管理员
     *
     * @return true，此人是管理员
     */
    public boolean isGroupAdmin() {
        // Looks up the current user's member row in this message's group and ignores customJson. A
        // missing row gives false. Any role above MEMBER_ROLE_MEMBER counts as admin.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        ImGroupMemberInfo memberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID, user.account);
        if (memberInfo == null) {
            return false;
        }
        return memberInfo.role > ImGroupMemberInfo.MEMBER_ROLE_MEMBER;
    }

    /**
     * 判断是否群状态变更信息：新成员加入、群主变更、群名称变更
     *
     * @return true，群变更通知消息。
     */
    public boolean isGroupChangeMsg() {
        // Same gate as isGroupCreateMsg. System types 3, 6 and 8 match, the same types tested by
        // isGroupAddNewMemberMsg, isGroupMakeChangeOwn and isUpdateGroupNameMsg.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        if (systemMsg.type == 3) {
            return true;
        } else if (systemMsg.type == 6) {
            return true;
        } else if (systemMsg.type == 8) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否消息撤回
     *
     * @return true，撤回
     */
    public boolean isRevokeMsg() {
        // Needs only wrapper type 99 and system type 31, so one-to-one messages and any sender can
        // match.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 31;
    }

    /**
     * 获取消息撤回的消息ID
     *
     * @return mgsID 撤回的消息ID
     */
    public String getRevokeMsgID() {
        // Mirrors isRevokeMsg but returns the revoked message's ID. It returns an empty string for
        // every non-matching case, so callers can test with TextUtils.isEmpty.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return "";
        if (TextUtils.isEmpty(customJson)) return "";
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return "";
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        if (systemMsg.type == 31) {
            return systemMsg.msgID;
        }
        return "";
    }

    /**
     * 是否系统消息，即自定义消息中的 msgType == 99
     *
     * @return true，系统消息
     */
    public boolean isSystemMsg() {
        // Matches any wrapper type 99 without looking at the system type, so every system-type
        // predicate that passes also passes this one.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99) return false;
        return true;
    }

    /**
     * 是否添加新朋友
     *
     * @return true 添加新朋友
     */
    public boolean isAddNewFriendMsg() {
        // Wrapper type 99 with system type 10, with no group or sender condition. getSystemMsgText
        // chooses its text for this type based on isSelf.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 10 ;
    }

    /**
     * 是否收到转账。
     *
     * @return true，转账
     */
    public boolean isReceiveTransferAccountMsg() {
        // Wrapper type 99 with system type 41, with no group or sender condition.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 41;
    }

    /**
     * Returns the parsed CustomSysMsg for system type 41 and null otherwise, matching exactly when
     * isReceiveTransferAccountMsg is true.
     */
    public CustomSysMsg getTransferAccount() {
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return null;
        if (TextUtils.isEmpty(customJson)) return null;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return null;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        if (systemMsg.type == 41){
            return systemMsg;
        }
        return null;
    }

    /**
     * 是否收到了红包消息
     *
     * @return true，收到
     */
    public boolean isReceivePouchMsg() {
        // System type 42. getPouchMsg returns the parsed object under the same condition.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 42;
    }

    /**
     * 是否收到了红包领取完毕的消息
     *
     * @return true，领取完毕
     */
    public boolean isReceivePouchOverMsg() {
        // System type 43, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 43;
    }


    /**
     * 消息被拒
     *
     * @return true，被拒
     */
    public boolean isBlockedMsg() {
        // System type 80, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 80;
    }


    /**
     * 对方拒绝接受陌生人消息设置
     *
     * @return true，是
     */
    public boolean isOtherIgonreStrangerMsg() {
        // System type 102, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 102;
    }


    /**
     * 对方接受申请
     *
     * @return true，是
     */
    public boolean isOtherApplyAddFriendMsg() {
        // System type 300, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 300;
    }


    /**
     * 非好友关系
     *
     * @return true，非好友
     */
    public boolean isNotFriendMsg() {
        // System type 81, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 81;
    }

    /**
     * 对方账号已注销
     *
     * @return true，对方账号已注销
     */
    public boolean isCancellationMsg() {
        // System type 82, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 82;
    }

    /**
     * 对方账号已被冻结
     *
     * @return true，对方账号已被冻结
     */
    public boolean isFrozenedMsg() {
        // System type 83, for any chat and sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 83;
    }


    /**
     * 获取群聊已经被冻结系统消息
     *
     * @return true,群聊已经被冻结系统消息
     */
    public boolean isGroupFrozenedMsg() {
        // System type 101. Despite the group wording, this check does not require isGroup or the
        // administrator sender.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99)
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 101;
    }

    /**
     * 判断是否群禁言设置消息，此消息不关心谁设置了群禁言，有且就是群禁言了
     *
     * @return true 群禁言
     */
    public boolean isGroupForbiddenMsg() {
        // Same gate as isGroupCreateMsg, with system type 15, whoever the targets are.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 15;
    }

    /**
     * 判断是否群禁言设置消息同时有自己，此消息不关心谁设置了群禁言，有且就是群禁言了
     *
     * @return true 群禁言
     */
    public boolean isGroupForbiddenMsgAndHasSelf() {
        // Adds to isGroupForbiddenMsg the condition that forbiddenAccounts contains the current
        // account.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 15
                && systemMsg.forbiddenAccounts.contains(user.account);
    }


    /**
     * 判断是否群解除禁言消息
     *
     * @return true 解除禁言
     */
    public boolean isGroupRelieveForbiddenMsg() {
        // Same gate as isGroupCreateMsg, with system type 16, whoever the targets are.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 16;
    }


    /**
     * 判断是否群解除禁言消息,同时自己在名单里
     *
     * @return true 解除禁言
     */
    public boolean isGroupRelieveForbiddenMsgAndHasSelf() {
        // Adds to isGroupRelieveForbiddenMsg the condition that forbiddenAccounts contains the
        // current account.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 16
                && systemMsg.forbiddenAccounts.contains(user.account);
    }

    /**
     * 判断是否群客服设置消息
     *
     * @return true 群客服设置通知
     */
    public boolean isGroupSetCustomerServiceMsg() {
        // Same gate as isGroupCreateMsg, with system type 18, whatever adminAccounts holds.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 18;
    }

    /**
     * 判断是否群客服设置消息,并且admin包含我
     *
     * @return true 群客服设置通知
     */
    public boolean isGroupSetCustomerServiceMsgAndHasSelf() {
        // System type 18 with a non-null adminAccounts that contains the current account. A
        // non-null list without the current account matches neither this method nor the cancel
        // variant below.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 18
                && systemMsg.adminAccounts != null
                && systemMsg.adminAccounts.contains(user.account);
    }


    /**
     * 判断是否群客服设置消息,取消群客服
     *
     * @return true 群客服设置通知
     */
    public boolean isGroupSetCustomerServiceMsgAndCancelCustomerMsg() {
        // System type 18 with a null adminAccounts. The gate and type test are the same as above,
        // and the two differ only on whether adminAccounts is null.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return false;
        if (TextUtils.isEmpty(customJson)) return false;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (!isGroup || customMsg.msgType != 99 || !sender.equals("administrator"))
            return false;
        CustomSysMsg systemMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        return systemMsg.type == 18
                && systemMsg.adminAccounts == null;
    }

    /**
     * 获取红包系统消息对象
     *
     * @return 红包消息
     */
    public CustomSysMsg getPouchMsg() {
        // Returns the parsed system message for system type 42 and null otherwise, matching
        // exactly when isReceivePouchMsg is true.
        if (msgType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return null;
        if (TextUtils.isEmpty(customJson)) return null;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        if (customMsg.msgType != 99) return null;
        CustomSysMsg customSysMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        if (customSysMsg.type == 42) {
            return customSysMsg;
        } else {
            return null;
        }
    }

    /**
     * 获取消息的 TextMsg 属性
     *
     * @return 消息展示文本
     */
    public String getMsgText() {
        // Only text, location, image and custom elements get specific text. Every other element
        // type falls through to the unknown-message label.
        String msg = "";

        switch (msgType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                msg = textMsg;
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                msg = "[位置]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                msg = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // getCustomMsgText parses customJson without an emptiness check of its own.
                msg = getCustomMsgText();
                break;
            default:
                msg = "未知消息";
                break;
        }
        return msg;
    }

    /**
     * 解析出 自定义消息的内容
     *
     * @return 自定义消息展示文本
     */
    private String getCustomMsgText() {
        // Maps the wrapper msgType to a fixed label, with a few computed cases. Types 21 and 22
        // share a label, as do 30 and 250. Types 31, 99 and 301 build text from parsed content.
        String msg = "";
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        switch (customMsg.msgType) {
            case 0:
                msg = "[视频通话]";
                break;

            case 1:
                msg = "[语音通话]";
                break;

            case 2:
                msg = "[荷包]";
                break;

            case 31:
                // For type 31, restructureCustomData may already have cached the parsed object. If
                // not, it is parsed on demand here, and the bare label is used when neither source
                // yields one.
                CustomBalanceReminderMsg balanceReminderMsg = this.balanceReminderMsg;
                if (balanceReminderMsg == null){
                    balanceReminderMsg = getTargetCustomMsg(CustomBalanceReminderMsg.class);
                }
                if (balanceReminderMsg == null){
                    msg = "[余额提醒]";
                } else {
                    msg = balanceReminderMsg.getContentTip();
                }
                break;

            case 3:
                msg = "[转账]";
                break;

            case 4:
                msg = "[名片]";
                break;

            case 21:
            case 22:
                msg = "[邀请购买]";
                break;

            case 23:
                msg = "[发送订单]";
                break;

            case 24:
                msg = "[新品上新]";
                break;

            case 99:
                msg = getSystemMsgText(customMsg);
                break;

            case 101:
                msg = "[语音]";
                break;

            case 102:
                msg = "[视频]";
                break;

            case 103:
                msg = "[文件]";
                break;

            case 300:
                msg = "[对公申请消息]";
                break;

            case 30:
            case 250:
                msg = "[分享权益消息]";
                break;
            case 301:
                // Type 301 shows the sub-account message's own content field instead of a fixed
                // label.
                CustomSubAccountMsg subAccountMsg = JsonUtils.toModel(customMsg.msgJson, CustomSubAccountMsg.class);
                msg = subAccountMsg.content;
                break;

            case 104:
                msg = "[合并消息]";
                break;

            default:
                msg = "未知消息";
                break;
        }
        return msg;
    }

    /**
     * 获取系统消息
     */
    private String getSystemMsgText(CustomMsg customMsg) {
        // The user is read up front but only case 42 uses it.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        CustomSysMsg sysMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        // A msgJson that parses to null falls back to the generic system label before the type
        // switch.
        if (sysMsg == null) return "[系统消息]";
        switch (sysMsg.type) {
            case 0://群创建
            case 2:
            case 3://邀请入群
            case 4://删除群成员
            case 6://群主变更
            case 7://发布群公告
            case 8://群名称变更
            case 9://设置群管理员
            case 21://解散群
                // Group notice types show the server-supplied show text, and fall back to a
                // generic group label when it is empty.
                return TextUtils.isEmpty(sysMsg.show) ? "群消息" : sysMsg.show;
            case 18://设置群客服通知
                return "你被设置为群客服";
            case 15://被禁言
                return "你被管理员禁言";
            case 16://解除禁言
                return "你的禁言已被解除";
            case 101://群被封
                return "当前群聊已被封闭，消息发送失败";
            case 83://账号被冻结
                return "对方账号已被冻结";
            case 82://账号注销
                return "对方账号已注销";
            case 81://对方不是自己的好友
                return "对方不是您的好友";
            case 102://对方不接受陌生人消息
                return "对方不接受陌生人消息";
            case 52://语音电话已结束
                return "语音通话已结束";
            case 54://视频通话已结束
                return "视频通话已结束";
            case 53://视频通话发起（群聊）
                return sysMsg.senderName + "发起了视频通话";
            case 51://语音通话发起（群聊）
                return sysMsg.senderName + "发起了语音通话";
            case 80://消息被拒
                return "消息已发出，但被对方拒收了";
            case 10://新朋友
                // For your own message, the text comes from SystemMsgHolder keyed by receiverID.
                // Otherwise it uses the show field, which may be null.
                if (isSelf){
                    return SystemMsgHolder.getSystemMsgShow(receiverID);
                }
                return sysMsg.show;
            case 41:
                // isSelf picks the viewpoint. Your own message reads as you receiving senderName's
                // transfer, and any other reads as receiverName receiving your transfer.
                if (isSelf){
                    return "你领取了"+sysMsg.senderName+"的转账";
                } else {
                    return sysMsg.receiverName+"领取了你的转账";
                }
            case 42:
                if (isSelf){
                    return "你领取了"+sysMsg.senderName+"的荷包";
                } else {
                    // When senderID equals the current account, the text reads as "your pouch".
                    // Otherwise it names senderName. For example, with receiverName "A" and your
                    // own senderID, the result is "A领取了你的荷包".
                    String account = sysMsg.senderID.equals(userInfo.account) ? "你的荷包" : sysMsg.senderName + "的荷包";
                    return sysMsg.receiverName+"领取了"+account;
                }
            case 43:
                return sysMsg.senderName+"的荷包领取完毕";
            default:
                return "[未知系统消息]";
        }
    }

    /**
     * 判断消息是否允许被撤回，发送超过2分钟或没有时间戳时不允许
     * @return true，允许撤回
     */
    public boolean isMsgRevoke(){
        // Compares seconds with seconds. With timestamp 1000, a current time of 1120 allows
        // revoking, while 1121 or a timestamp of 0 does not.
        long currentTime = DateUtil.getNowTimeStamp() / 1000;
        long newTimestamp = timestamp + 2 * 60;
        if (timestamp != 0 && currentTime <= newTimestamp){
            return true;
        }
        // On refusal this method also shows a toast, so calling it has a visible side effect
        // beyond the boolean.
        ToastUtils.show("消息发送已超过2分钟，不可撤回");
        return false;
    }



    /**
     * 获取定制的消息JSON数据
     *
     * @param clz 对应的类
     * @param <T> 泛型约束
     * @return 对象
     */
    public <T> T getTargetCustomMsg(Class<T> clz) {
        // Parses the wrapper, then parses its msgJson into clz without checking the wrapper
        // msgType, so the caller must pass the class that matches. Inside the try, any failure
        // gives null, including a null wrapper. The wrapper parse itself happens outside the try.
        if (TextUtils.isEmpty(customJson)) return null;
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        try {
            return JsonUtils.toModel(customMsg.msgJson, clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 获取@我的群成员ID列表
     *
     * @return 群成员ID列表
     */
    public List<String> getGroupAtUserList() {
        // Never returns null. The non-null case is a read-only view over the field's list, not a
        // copy.
        if (groupAtUserList == null) return new ArrayList<>();
        return Collections.unmodifiableList(groupAtUserList);
    }

    /**
     * changeMessageInfo and changeSMsg2CMsg start from this empty instance and then fill its
     * fields.
     */
    public MessageInfo() {
    }


    /**
     * 根据消息体属性的结构，获取合理的会话ID
     *
     * @return 会话ID
     */
    public String getConversationID() {
        // For a one-to-one message the peer is receiverID when you sent it and sender otherwise. A
        // message from bob gives the conversation ID for "bob", while groups use groupID.
        String userID = isSelf ? receiverID : sender;
        return isGroup ? ImConversationInfo.groupID2ConversationID(groupID) : ImConversationInfo.c2CID2ConversationID(userID);
    }

    @Override
    public String toString() {
        // Lists every instance field except balanceReminderMsg, including the attached SDK
        // message's own string form.
        return "MessageInfo{" +
                "msgID='" + msgID + '\'' +
                ", msgType=" + msgType +
                ", receiverID='" + receiverID + '\'' +
                ", sender='" + sender + '\'' +
                ", nickName='" + nickName + '\'' +
                ", friendRemark='" + friendRemark + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", nameCard='" + nameCard + '\'' +
                ", groupID='" + groupID + '\'' +
                ", userID='" + userID + '\'' +
                ", msgState=" + msgState +
                ", textMsg='" + textMsg + '\'' +
                ", imageMsg=" + imageMsg +
                ", locationMsg=" + locationMsg +
                ", faceMsg=" + faceMsg +
                ", groupTipMsg=" + groupTipMsg +
                ", offlinePushMsg=" + offlinePushMsg +
                ", customJson='" + customJson + '\'' +
                ", soundMsg=" + soundMsg +
                ", videoMsg=" + videoMsg +
                ", fileMsg=" + fileMsg +
                ", pouchMsg=" + pouchMsg +
                ", eftMsg=" + eftMsg +
                ", voiceCallMsg=" + voiceCallMsg +
                ", videoCallMsg=" + videoCallMsg +
                ", sysMsg=" + sysMsg +
                ", sysNoticeMsg=" + sysNoticeMsg +
                ", shareMsg=" + shareMsg +
                ", shareAllotMsg=" + shareAllotMsg +
                ", mergerMsg=" + mergerMsg +
                ", corparateMsg=" + corparateMsg +
                ", subAccountMsg=" + subAccountMsg +
                ", isRead=" + isRead +
                ", isPeerRead=" + isPeerRead +
                ", isNeedReadReceipt=" + isNeedReadReceipt +
                ", isSelf=" + isSelf +
                ", isGroup=" + isGroup +
                ", groupAtUserList=" + groupAtUserList +
                ", seq=" + seq +
                ", random=" + random +
                ", isExcludedFromUnreadCount=" + isExcludedFromUnreadCount +
                ", isexcludedFromLastMessage=" + isexcludedFromLastMessage +
                ", priority=" + priority +
                ", timestamp=" + timestamp +
                ", v2TIMMessage=" + v2TIMMessage +
                ", localCloudCustomData='" + localCloudCustomData + '\'' +
                ", localCustomInt=" + localCustomInt +
                ", cloudCustomData='" + cloudCustomData + '\'' +
                ", isSelected=" + isSelected +
                ", dataPath='" + dataPath + '\'' +
                ", isFindUserInfo=" + isFindUserInfo +
                '}';
    }
}
