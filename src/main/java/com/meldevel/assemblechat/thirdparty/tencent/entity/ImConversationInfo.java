/*
 * Stores one chat conversation as a persisted Model whose @Column fields include sort settings on
 * orderkey, lastMsgTimestamp and isPinned. The class builds or updates a conversation from three
 * sources. SDK V2TIMConversation objects go through the static changeConversationInfo. Sent or
 * received MessageInfo objects go through createConversationByMsg and
 * updateConversationWhenReceiveMsgWithOldConversationAndMsg. A bare user or group ID goes through
 * createConversationByChatID. The two-argument changeConversationInfo then merges fresh values
 * onto a stored row. The key appUuid is "group_" plus the group ID, or "c2c_" plus the peer ID.
 * uuid also folds in the logged-in account read from DataBus under "S.Data.User_info". Names and
 * avatars are resolved from DbHelper friend and group lookups, falling back to message or SDK
 * values.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.ColumnSort;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.MemoryHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImGroupAtInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SMsgInfoPo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;
import java.util.List;

public class ImConversationInfo extends Model implements Serializable {


    @Ignore
    private static final int CONVERSATION_TYPE_C2C = 1;
    @Ignore
    private static final int CONVERSATION_TYPE_GROUP = 2;

    /**
     * Primary key in the form built by groupID2ConversationID or c2CID2ConversationID, e.g.
     * "group_g1" or "c2c_u1". hasConversation and getConversationInfo look rows up by this value.
     */
    @Column(value = "appUuid", primaryKey = true, index = false)
    public String appUuid;

    /**
     * SDK-built rows put the cloud conversation ID here. Locally built rows use
     * getConversationUUID instead, e.g. group "g1" with account "me" gives "g1_me".
     */
    @Column(value = "uuid")
    public String uuid; //当前账号与会话对象下唯一

    @Column(value = "type")
    public int type; // 会话类型

    @Column(value = "userID")
    public String userID; // 用户 ID  注:C2C
    // 类型，返回会话对应对端用户 ID
    @Column(value = "groupID")
    public String groupID; // 群 ID  注:群组类型，返回会话对应群 ID

    @Column(value = "faceUrl")
    public String faceUrl; // 会话头像

    @Column(value = "showName")
    public String showName; //会话名称
    // 对单聊，返回对端的
    // userID；对群聊，返回群组名称
    @Column(value = "recvOpt")
    public int recvOpt; // 群消息接收选项
    @Column(value = "groupType")
    public String groupType; // group 类型

    /**
     * Starts at 1 or 0 when a row is created from a message, and grows by one for each incoming
     * non-system message. changeServerMsg2CMsg can reset it from 1 to 0.
     */
    @Column(value = "unReadCount")
    public int unReadCount;
    @Column(value = "lastMessage")
    public MessageInfo lastMessage; // 最后一条消息
    public SMsgInfoPo sLastMessage;

    @Column(value = "draftText")
    public String draftText; // 会话草稿，如果当前会话设
    // 置了草稿，返回草稿内容，否则返回 null
    @Column(value = "draftTimestamp")
    public long draftTimestamp; // 会话草稿最后更新的时间戳

    @ArrayField(ImGroupAtInfo.class)
    @Column(value = "groupAtInfoList", childClz = ImGroupAtInfo.class)
    public List<ImGroupAtInfo> imGroupAtInfoList; //@当前登录用户的信息
    /**
     * Copied from the SDK order key; rows created locally set it to 0.
     */
    @Column(value = "orderkey", sort = ColumnSort.ASC, sortLevel = 0)
    public long orderkey;
    @Column(value = "isPinned", sort = ColumnSort.DESC, sortLevel = 2)
    public boolean isPinned;

    @Column(value = "isDonotDisturb")
    public boolean isDonotDisturb;

    @Column(value = "lastMsgTimestamp", sort = ColumnSort.DESC, sortLevel = 1)
    public long lastMsgTimestamp;

    @Column(value = "isHide")
    public boolean isHide  ; //false:显示会话
    @Column(value = "isGroup")
    public boolean isGroup  ; //群聊


    @Column(value = "backdrop")
    public String backdrop;  //聊天背景  (暂不需要)

    @Column(value = "state")
    public int state; //状态   (暂不需要)


    /**
     * Set to the wall-clock time only in createConversationByMsg; no other method shown here
     * assigns it.
     */
    @Column(value = "localTimestamp")
    public long localTimestamp; //本地代表排序的

    public long getLocalTimestamp() {
        return localTimestamp;
    }

    public void setLocalTimestamp(long localTimestamp) {
        this.localTimestamp = localTimestamp;
    }

    /**
     * A robot conversation created by createConversationByMsg gets the current time here when it
     * is pinned. The merge method keeps this value when the incoming source is pinned but has no
     * pin time.
     */
    @Column(value = "atTopTimeStamp")
    public long atTopTimeStamp;  //置顶时间


    private boolean isSelect; //界面展示临时状态，,数据记录时不需要    传递记录

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getAtTopTimeStamp() {
        return atTopTimeStamp;
    }

    public void setAtTopTimeStamp(long atTopTimeStamp) {
        this.atTopTimeStamp = atTopTimeStamp;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public long getLastMsgTimestamp() {
        return lastMsgTimestamp;
    }

    public int getHashCode() {
        return hashCode();
    }

    public long getOrderkey() {
        return orderkey;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    /**
     * Only a positive count counts as unread; zero or a negative value returns false.
     */
    public boolean isHasUnReadMsg() {
        return unReadCount > 0;
    }

    //主界面展示:
    public boolean isNotHide() {
        return !isHide;
    }

    /**
     * 会话切换,通过腾讯native 更新 model (腾讯用户信息/最新消息...)
     * 更新 会话 model ,为已存会话补充信息
     *
     * @param conversation
     * @param state
     * @return
     */
    public static ImConversationInfo changeConversationInfo(V2TIMConversation conversation, String state) {
        //本地好友信息
        ImUserInfoBean imFriendInfo = DbHelper.getInstance().findFriendByID(conversation.getUserID()); //可能是群
        // state is compared with equals inside this call, so a null state throws before the new
        // object is built.
        checkConversationState(conversation, state);
        ImConversationInfo imConversationInfo = new ImConversationInfo();
        // This path leaves appUuid unset. Merging the result onto a stored row with the
        // two-argument changeConversationInfo keeps the stored key, because that method does not
        // copy appUuid.
        imConversationInfo.uuid = conversation.getConversationID();   //云端会话id
        imConversationInfo.type = conversation.getType();
        imConversationInfo.userID = conversation.getUserID();
        // toAccount mirrors the peer user ID. Among the methods shown, only this one assigns it.
        imConversationInfo.toAccount=conversation.getUserID();
        imConversationInfo.groupID = conversation.getGroupID();
        imConversationInfo.showName = getShowName(imFriendInfo, conversation);
        imConversationInfo.faceUrl = getFaceUrl(imFriendInfo, conversation);
        imConversationInfo.recvOpt = conversation.getRecvOpt();
        // Any nonzero receive option counts as do-not-disturb, e.g. recvOpt 2 gives true and
        // recvOpt 0 gives false.
        imConversationInfo.isDonotDisturb = conversation.getRecvOpt() != 0;
        imConversationInfo.groupType = conversation.getGroupType();
        imConversationInfo.unReadCount = conversation.getUnreadCount();
        imConversationInfo.lastMessage = MessageInfo.changeMessageInfo(conversation.getLastMessage()); //消息跟着
        imConversationInfo.draftText = conversation.getDraftText();
        imConversationInfo.draftTimestamp = conversation.getDraftTimestamp();
        imConversationInfo.imGroupAtInfoList = ImMessageUtil.changeGroupAtInfoList(conversation.getGroupAtInfoList());
        imConversationInfo.orderkey = conversation.getOrderKey();
        imConversationInfo.isPinned = conversation.isPinned();
        // A conversation with no last message gets timestamp 0 instead of dereferencing null.
        imConversationInfo.lastMsgTimestamp = conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp();
        // isGroup is derived from a non-empty group ID, not from the SDK conversation type.
        imConversationInfo.isGroup = !TextUtils.isEmpty(conversation.getGroupID());

        return imConversationInfo;
    }

    /**
     * 用新会话信息覆盖已存会话信息
     *
     * @param dbBean    （本地数据库实体）
     * @param newSource （新的会话实体）
     */
    public static void changeConversationInfo(ImConversationInfo dbBean, ImConversationInfo newSource) {
        // Local-only fields are not copied and survive the merge: appUuid, uuid, isHide,
        // localTimestamp, backdrop, state, msgId and the account fields. atTopTimeStamp is copied
        // when the source has one or is not pinned, so a pinned source built from the SDK keeps the
        // stored pin time.
        dbBean.type = newSource.type;
        dbBean.userID = newSource.userID;
        dbBean.groupID = newSource.groupID;
        dbBean.showName = newSource.showName;
        dbBean.faceUrl = newSource.faceUrl;
        dbBean.recvOpt = newSource.recvOpt;
        dbBean.isDonotDisturb = newSource.isDonotDisturb;
        dbBean.groupType = newSource.groupType;
        dbBean.unReadCount = newSource.unReadCount;
        dbBean.lastMessage = newSource.lastMessage;
        dbBean.draftText = newSource.draftText;
        dbBean.draftTimestamp = newSource.draftTimestamp;
        dbBean.imGroupAtInfoList = newSource.imGroupAtInfoList;
        dbBean.orderkey = newSource.orderkey;
        dbBean.isPinned = newSource.isPinned;
        dbBean.lastMsgTimestamp = newSource.lastMsgTimestamp;
        dbBean.isGroup = newSource.isGroup;
        // Example: if the stored pin time is 500 and the source is unpinned with 0, the stored
        // value becomes 0. If the source is pinned with 0, the stored 500 stays.
        if (newSource.atTopTimeStamp != 0 || !newSource.isPinned) {
            dbBean.atTopTimeStamp = newSource.atTopTimeStamp;
        }
    }

    public static boolean hasConversation(MessageInfo messageInfo) {
        // The key comes from getConversationID, which yields the same appUuid that
        // createConversationByMsg assigns, so rows created from messages are found.
        return hasConversation(getConversationID(messageInfo));
    }

    /**
     * 通过会话 appUuid， 判断 对应会话  是否存在
     *
     * @return
     */
    public static boolean hasConversation(String appUUID) {
        // Reads the list DataBus returns for this class and compares each row's appUuid with the
        // key, stopping at the first match.
        List<ImConversationInfo> imConversationInfoList = DataBus.getBeanListSearch(ImConversationInfo.class, "");
        // A null or empty list answers false without scanning.
        if (imConversationInfoList == null || imConversationInfoList.size() == 0)
            return false;
        boolean hasConversation = false;
        for (ImConversationInfo imConversationInfo : imConversationInfoList) {
            if (imConversationInfo.appUuid.equals(appUUID)) {
                hasConversation =true;
                break;
            }
        }

        return hasConversation;
    }

    /**
     * 收到消息时，用该消息更新已有会话
     *
     * @param messageInfo 收到的消息
     * @return
     */
    public ImConversationInfo updateConversationWhenReceiveMsgWithOldConversationAndMsg(MessageInfo messageInfo) {


        // Counts only messages from others that are not system messages. Example: starting from 3,
        // two incoming texts and one system notice give 5.
        if (!messageInfo.isSelf) { //非自己或系统发的消息
            if (!messageInfo.isSystemMsg()) {
                unReadCount++;
            }
        }

        LogUtil.d("修改会话信息，未读消息数量：" + unReadCount + "当前线程：" + Thread.currentThread().getId());
        // The last message and its timestamp are replaced, and isHide is cleared so a hidden
        // conversation shows again.
        this.lastMessage = messageInfo;
        this.lastMsgTimestamp = messageInfo.timestamp;
        this.isHide = false;
        // These helpers return the current non-empty name and avatar unchanged, so they only fill
        // in blanks.
        this.showName = getShowNameByMsg(messageInfo);
        this.faceUrl = getFaceUrlByMsg(messageInfo);

        return this;
    }


    /**
     * 通过消息信息， 创建会话信息
     *
     * @param messageInfo
     * @return
     */
    public static ImConversationInfo createConversationByMsg(MessageInfo messageInfo) { //创建临时会话

        ImConversationInfo info = new ImConversationInfo();

        // The peer is the receiver for one's own messages and the sender otherwise.
        String chatId = messageInfo.isSelf ? messageInfo.receiverID : messageInfo.sender;//对方账号
        String mAppUuid = messageInfo.isGroup ? groupID2ConversationID(messageInfo.groupID) : c2CID2ConversationID(chatId); //唯一标识 而非appUuidv2

        // Example with account "me": peer "u1" gives "c2c_me_u1", and group "g1" gives "g1_me".
        // With no logged-in user the result is "".
        info.uuid = messageInfo.isGroup ? getConversationUUID(messageInfo.groupID, messageInfo.isGroup) : getConversationUUID(messageInfo.isSelf ? messageInfo.receiverID : messageInfo.sender, messageInfo.isGroup); //群: groupID_account  单聊: c2c_account_userID
        info.appUuid = mAppUuid;
        // Single chats get -1. Group chats take the stored group's type, or -1 when the group is
        // unknown.
        info.type = info.getConversationTypeByMsg(messageInfo);
        info.userID = messageInfo.isGroup ? null : (messageInfo.isSelf ? messageInfo.receiverID : messageInfo.sender);
        info.groupID = messageInfo.isGroup ? messageInfo.groupID : null;
        info.isGroup = messageInfo.isGroup;
        // A new instance has an empty showName and faceUrl, so these helpers go straight to the
        // message and lookup fallbacks.
        info.showName = info.getShowNameByMsg(messageInfo);
        info.faceUrl = info.getFaceUrlByMsg(messageInfo);
        // Rows created locally use the fixed defaults recvOpt 1 and groupType "Work".
        info.recvOpt = 1;
        info.isDonotDisturb = false;
        info.groupType = "Work";
        // One's own message starts the row at 0 unread; a received one starts it at 1.
        info.unReadCount = messageInfo.isSelf ? 0 : 1;
        info.lastMessage = messageInfo;
        info.draftText = null;
        info.draftTimestamp = 0;
        info.imGroupAtInfoList = null;
        info.orderkey = 0;
        info.isPinned = false;
        info.lastMsgTimestamp = messageInfo.timestamp;
        info.localTimestamp= System.currentTimeMillis();
        // isRobot relies on userID and isGroup being set above. A robot conversation calls
        // DbHelper.saveAndroidSendMsg, then is pinned with the current time as its pin time.
        if (info.isRobot()){//客服会话
            DbHelper.getInstance().saveAndroidSendMsg();//保存发送内容
            info.isPinned=true;
            info.atTopTimeStamp= System.currentTimeMillis();

        }

        LogUtil.d("创建临时会话bean:未读数量：" + info.unReadCount);
        return info;
    }


    /**
     * 创建会话对象   （同样在本地数据库中要创建完备信息）
     * 用于创建 本地临时会话
     *
     * @param targetID 用户ID / 群ID
     * @param isGroup  是否是群聊
     */
    public ImConversationInfo createConversationByChatID(String targetID, boolean isGroup) {
        // Returns null before touching any field when no logged-in user is stored, so the caller
        // gets null rather than this.
        UserInfo cAboutLogin = DataBus.getBean("S.Data.User_info", UserInfo.class);
        int conversationType = -1;
        if (cAboutLogin == null) {
            return null;
        }
        String appUuid, faceUrl, showName;
        String groupID = null;
        // Type and groupID are filled only when the group is found locally. Otherwise type stays
        // -1, groupID stays null, and the name and avatar are null.
        if (isGroup) { //群
            appUuid = groupID2ConversationID(targetID);
            ImGroupInfo groupInfo = DbHelper.getInstance().findGroupInfoByID(targetID);
            if (groupInfo != null) {
                conversationType = getConversationGroupTypeByGroupID(groupInfo.groupID);
                groupID = groupInfo.groupID;
                showName = groupInfo.getGroupName();
                faceUrl = groupInfo.faceUrl;
            } else {
                showName = null;
                faceUrl = null;
            }
        } else { //单聊
            appUuid = c2CID2ConversationID(targetID);
            ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(targetID);
            // An unknown friend falls back to the name "未知好友" and an empty avatar.
            showName = imUserInfoBean == null ? "未知好友" : imUserInfoBean.showName();
            faceUrl = imUserInfoBean == null ? "" : imUserInfoBean.getAvatar();
            groupID = null;
        }


        this.appUuid = appUuid;
        this.uuid = getConversationUUID(targetID, isGroup);
        this.type = conversationType;
        // Both branches assign targetID here, so for a group row userID holds the group ID.
        this.userID = targetID;
        this.groupID = groupID; //如果是群 是有数据的
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.recvOpt = 1;
        this.isDonotDisturb = false;
        this.groupType = "Work";
        this.unReadCount = 0;
        this.lastMessage = null;
        this.draftText = null;//草稿
        this.draftTimestamp = 0;//时间
        this.imGroupAtInfoList = null;//AtMe
        this.orderkey = 0;
        this.isPinned = false; //置顶
        this.lastMsgTimestamp = 0; //时间

        this.isGroup = isGroup; //是否是群
        // This fills and returns the receiving instance rather than a new one.
        return this;
    }

    private int getConversationTypeByMsg(MessageInfo info) {
        if (info.isGroup) {
            return getConversationGroupTypeByGroupID(info.groupID);
        } else { //两个人之间的聊天  设置 -1
            return -1;
        }
    }

    /**
     * Returns -1 for an empty ID or a group not found in DbHelper; otherwise returns the stored
     * group's type.
     */
    private int getConversationGroupTypeByGroupID(String groupID) {
        if (TextUtils.isEmpty(groupID)) {
            return -1;
        }
        ImGroupInfo groupInfo = DbHelper.getInstance().findGroupInfoByID(groupID);
        if (groupInfo == null) {
            return -1;
        }
        return groupInfo.type;
    }

    /**
     * 服务器消息转为本地消息
     *
     * @return
     */
    public ImConversationInfo changeServerMsg2CMsg() { // sLastMessage lastmessage
        // lastMessage is replaced only when the server message exists and has a non-empty message
        // ID.
        if (sLastMessage != null && !TextUtils.isEmpty(sLastMessage.getMsgID())) {
            UserInfo cAboutLogin = DataBus.getBean("S.Data.User_info", UserInfo.class);
            lastMessage = MessageInfo.changeSMsg2CMsg(sLastMessage);
            // When the account sent the last message, an unread count of exactly 1 is cleared,
            // e.g. 1 becomes 0 while 3 stays 3.
            if (cAboutLogin != null && lastMessage.sender.equals(cAboutLogin.account)) { //自己发的最后一条消息
                if (unReadCount == 1) {
                    unReadCount = 0;
                }
            }
        }
        // isGroup is recomputed from groupID. showName passes through getShowName, so a blank name
        // becomes the appUuid.
        this.isGroup = !TextUtils.isEmpty(groupID);
        this.showName = getShowName(); //会话显示的名字

        return this;
    }


    /**
     * 有效的会话，在群列表或者好友列表里存在的
     *
     * @return
     */
    public boolean isValidConversation() {
        // Validity is checked against MemoryHelper's in-memory lookups, not the database lookups
        // used elsewhere in this class.
        if(isGroup){
            return MemoryHelper.getInstance().findGroupInfoByID(groupID)!= null;
        }else{
            return MemoryHelper.getInstance().findFriendByID(userID) != null;
        }
    }


    /**
     * 检查 会话 状态
     *
     * @param conversation
     * @param state
     */
    private static void checkConversationState(V2TIMConversation conversation, String state) {
        conversation.getConversationID();
        if (state.equals("S.IM.IM_Conversation_New")) {
            DataBus.getBeanListSearch(ImConversationInfo.class, "");
        } else if (state.equals("S.IM.IM_Conversation_Change")) {


        }
    }

    /**
     * For single chats the local friend avatar wins over the SDK face URL; groups always use the
     * SDK value.
     */
    private static String getFaceUrl(ImUserInfoBean imFriendInfo, V2TIMConversation conversation) {
        if (TextUtils.isEmpty(conversation.getGroupID())) { //单聊
            return imFriendInfo != null ? imFriendInfo.getAvatar() : conversation.getFaceUrl();
        } else {
            return conversation.getFaceUrl();
        }
    }

    /**
     * 根据消息获取会话名称
     *
     * @return
     */
    private String getShowNameByMsg(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return showName;
        }
        // A non-empty name is returned unchanged, so a lookup happens only while the name is
        // blank.
        if (!TextUtils.isEmpty(showName)) { //保证set时不更新
            return showName;
        }

        if (messageInfo.isGroup) { //群
            ImGroupInfo groupInfo = DbHelper.getInstance().findGroupInfoByID(messageInfo.groupID);
            if (groupInfo != null) {
                return groupInfo.getGroupName();
            }
        } else { //单聊
            // For one's own single-chat message no lookup is made, and control falls through to
            // return the current name.
            if (messageInfo.isSelf) {

            } else { //收到的消息 如果没名字用好友的名字
                ImUserInfoBean friendInfo = null;
                // A received message's nickname wins. If the nickname is empty, the friend's
                // display name is used. If there is no such friend, the empty nickname is
                // returned.
                if (TextUtils.isEmpty(messageInfo.nickName)) {
                    friendInfo = DbHelper.getInstance().findFriendByID(messageInfo.sender);
                    if (friendInfo != null) {
                        return friendInfo.showName();
                    } else {
                        return messageInfo.nickName;
                    }
                } else {
                    return messageInfo.nickName;
                }
            }

        }
        return showName;
    }

    private String getFaceUrlByMsg(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return faceUrl;
        }

        // Avatars follow the same order as names: keep a non-empty value, then the group avatar,
        // then the message avatar, then the friend avatar.
        if (!TextUtils.isEmpty(faceUrl)) { //保证set时不更新
            return faceUrl;
        }
        if (messageInfo.isGroup) {
            ImGroupInfo groupInfo = DbHelper.getInstance().findGroupInfoByID(messageInfo.groupID);
            if (groupInfo != null) {
                return groupInfo.faceUrl;
            }
        } else {
            if (messageInfo.isSelf) {

            } else { //收到的消息 如果没头像用好友的头像
                ImUserInfoBean friendInfo;
                if (TextUtils.isEmpty(messageInfo.faceUrl)) {
                    friendInfo = DbHelper.getInstance().findFriendByID(messageInfo.sender);
                    if (friendInfo != null) {
                        return friendInfo.getAvatar();
                    } else {
                        return messageInfo.faceUrl;
                    }
                } else {
                    return messageInfo.faceUrl;
                }
            }

        }
        return faceUrl;
    }

    /**
     * For single chats the local friend's display name wins over the SDK show name; groups use the
     * SDK name.
     */
    private static String getShowName(ImUserInfoBean imFriendInfo, V2TIMConversation conversation) {
        if (TextUtils.isEmpty(conversation.getGroupID())) { //单聊
            return imFriendInfo != null ? imFriendInfo.showName() : conversation.getShowName();
        } else {
            return conversation.getShowName();
        }

    }

    /**
     * 会话名称
     *
     * @return
     */
    public String getShowName() {
        // Falls back to the key when the name is empty, e.g. "c2c_u1".
        return TextUtils.isEmpty(showName) ? appUuid : showName;
    }

    /**
     * 判断是否是客服
     * @return
     */
    public boolean isRobot(){
         // Group rows and rows without a userID are never robots; otherwise
         // DbHelper.isRobitWithUserAccount decides.
         if(isGroup || TextUtils.isEmpty(userID)){ //群聊都不是客服
             return false;
         }else{//单聊判断是否为robot
               return DbHelper.getInstance().isRobitWithUserAccount(userID);
         }
    }


    /**
     * 更新群信息到会话
     *
     * @param groupInfo
     */
    public void changeWithGroupInfo(ImGroupInfo groupInfo) {
        // A null group leaves the row unchanged. Otherwise the name, type and avatar are
        // overwritten, even with empty values.
        if (groupInfo == null) {
            return;
        }

        this.showName = groupInfo.groupName;
        this.type = groupInfo.type;
        this.faceUrl = groupInfo.faceUrl;

    }

    public static ImConversationInfo getConversationInfo(String sessionID, boolean isGroup) {
        // The lookup uses the prefixed key, so the caller passes the raw user or group ID.
        return DbHelper.getInstance().findConversationByID(getConversationAppID(sessionID, isGroup));
    }

    public static String getConversationID(MessageInfo messageInfo) {
        String chatId = messageInfo.isSelf ? messageInfo.receiverID : messageInfo.sender;//对方账号
        return messageInfo.isGroup ? groupID2ConversationID(messageInfo.groupID) : c2CID2ConversationID(chatId);
    }

    /**
     * 通过会话ID 获取 带前缀的会话ID  (group_ / c2c_ + ID)
     *
     * @param sessionID
     * @param isGroup
     * @return
     */
    public static String getConversationAppID(String sessionID, boolean isGroup) {
        String appUuid;
        if (isGroup) {
            appUuid = groupID2ConversationID(sessionID);
        } else {
            appUuid = c2CID2ConversationID(sessionID);
        }
        return appUuid;
    }

    /**
     * @param sessionID
     * @param isGroup
     * @return
     */
    public static String getConversationUUID(String sessionID, boolean isGroup) {
        UserInfo cAboutLogin = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (cAboutLogin == null) { //未登录情况下
            return "";
        }
        // Group rows use the raw group ID plus "_" plus the account. Single chats put "c2c_"
        // before the account, then "_", then the peer.
        return isGroup ? sessionID + "_" + cAboutLogin.account : c2CID2ConversationID(cAboutLogin.account + "_" + sessionID);
    }


    public static String groupID2ConversationID(String groupId) {
        // String.format renders null as "null", so a null ID gives "group_null"; the same holds
        // for "c2c_".
        return String.format("group_%s", groupId);
    }

    public static String c2CID2ConversationID(String userId) {
        return String.format("c2c_%s", userId);
    }


    public String getGroupType() {
        return groupType;
    }

    public int getType() {
        return type;
    }


    @Override
    public String toString() {
        return "ImConversationInfo{" +
                "uuid='" + uuid + '\'' +
                ", appUuid='" + appUuid + '\'' +
                ", type=" + type +
                ", userID='" + userID + '\'' +
                ", groupID='" + groupID + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", showName='" + showName + '\'' +
                ", recvOpt=" + recvOpt +
                ", groupType='" + groupType + '\'' +
                ", unReadCount=" + unReadCount +
                ", lastMessage=" + lastMessage +
                ", sLastMessage=" + sLastMessage +
                ", draftText='" + draftText + '\'' +
                ", draftTimestamp=" + draftTimestamp +
                ", imGroupAtInfoList=" + imGroupAtInfoList +
                ", orderkey=" + orderkey +
                ", isPinned=" + isPinned +
                ", isDonotDisturb=" + isDonotDisturb +
                ", lastMsgTimestamp=" + lastMsgTimestamp +
                ", isHide=" + isHide +
                ", isGroup=" + isGroup +
                ", backdrop='" + backdrop + '\'' +
                ", state=" + state +
                ", localTimestamp=" + localTimestamp +
                ", atTopTimeStamp=" + atTopTimeStamp +
                ", msgId='" + msgId + '\'' +
                ", toAccount='" + toAccount + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public String toAccount;
    public String fromAccount;
}
