/*
 * Keeps the chat app's local data consistent across an in-memory cache (MemoryHelper) and
 * persistent storage reached through DataBus, and posts EventBus events so screens and background
 * handlers follow each change. Lookups read memory first and, on a miss, load from storage and
 * usually put the result back into memory. Writes mostly update memory, then storage, then post an
 * event. Changes to a friend, a group member or the user's own profile fan out through background
 * handlers in this class that rewrite stored conversations, messages and group-member rows.
 * Conversation updates driven by incoming messages run under a lock, and group-member lists wait
 * in a static queue until a background handler writes them.
 */
package com.meldevel.assemblechat.helper;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.find.friendcircle.entity.PublishCircleFriendBean;
import com.meldevel.assemblechat.craze.entity.MainSearchHistoryBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.GetRecommendEnterpriseBean;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.ThirdInfoBean;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupAndMemberRelevanceInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImageMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.PayPwdContentBean;
import com.meldevel.module_common.utils.LogUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

public class DbHelper extends EvtController {
    /**
     * Key suffix for a chat's background. saveChatBackground puts it between the chat id and the
     * current account, so each account keeps its own background for the same chat.
     */
    private final String background = "_background";//聊天背景

    /**
     * Used as groupId + suffix + account. saveShowChatGroupMebmerName writes this flag and
     * isShowChatGroupMemberName reads it.
     */
    private final String showGroupName = "_showGroupName_";//群聊成员昵称显示名字
    private final String showGroupNotice = "_showGroupNotice_";//群公告

    // 精选应用接口限制7天的推荐页只弹一次
    private final String isFriendRecommendPageShowIn7Days = "_isFirendRecommendPageShowIn7Days";//应用精选推荐好友页面
    /**
     * Both recommend-page keys hold a deadline timestamp written through saveTimestamp, not a
     * boolean. The isShow...RecommendPage methods compare that deadline with the current time.
     */
    private final String iGroupRecommendPageShowIn7Days = "_iGroupRecommendPageShowIn7Days";//应用精选推荐群页面

    /**
     * Per-account flag that saveAndroidSendMsg sets to true; nothing in this class sets it back to
     * false.
     */
    private final String isAndroidSendMsg = "_isAndroidSendMsg";
    /**
     * Per-account flag written with whatever boolean saveOneOpenAppClickShowPage receives, and
     * read back by isSaveOneOpenAppClickShowPage.
     */
    private final String saveOneOpenAppClickShowPage = "saveOneOpenAppClickShowPage";//账号第一次点击应用标记

    /**
     * Per-account flag that saveFirstLoadDefaultApps only ever sets to true.
     */
    private final String saveFirstLoadDefaultApps = "saveFirstLoadDefaultApps";//第一次加载默认应用长按或者点击删除标记
    
    /**
     * Serialises saveConversationWithMsg. Two messages for the same conversation then cannot both
     * read the old last message and overwrite each other's update.
     */
    private Lock mLock;
    private AtomicInteger mTempUnReadCount;
    /**
     * Lists of group-member rows built by saveGroupMemberList that are waiting to be written;
     * onSaveGroupAndGroupMembers drains it. Because it is static, every DbHelper instance shares
     * it. ConcurrentLinkedQueue lets the producer and the background handler use it without the
     * lock.
     */
    private static final ConcurrentLinkedQueue<ArrayList<ImGroupAndMemberRelevanceInfo>> mPendingGroupMembers = new ConcurrentLinkedQueue<>();


    /**
     * Holder class: the single instance is built when getInstance first touches this class, and
     * JVM class initialisation runs that creation once.
     */
    private static class SingletonHolder {
        private static final DbHelper instance = new DbHelper();
    }

    public DbHelper() {
        mLock = new ReentrantLock();
        mTempUnReadCount = new AtomicInteger(0);
    }

    public static DbHelper getInstance() {
        return SingletonHolder.instance;
    }

    public boolean isFirstLoadDefaultApps() {
        // Reads the flag under the current account's key; it reads true after
        // saveFirstLoadDefaultApps has run for this account.
        return DataBus.getBoolean(getSelfAccount() + saveFirstLoadDefaultApps);
    }

    public void saveFirstLoadDefaultApps() {
        DataBus.saveBoolean(getSelfAccount() + saveFirstLoadDefaultApps, true);
    }

    /**
     * 获取是否弹出推荐好友页面
     */
    public boolean isShowFriendRecommendPage() {
        // The stored value is a deadline, not the time the page was shown. Nothing stored (0 or
        // less) means show. Otherwise the page shows only once now has passed the deadline. For
        // example, with deadline 1000, now 999 gives false, now 1000 still gives false, and now
        // 1001 gives true.
        long time = getTimestamp(isFriendRecommendPageShowIn7Days);
        if (time <= 0)
            return true;
        long nowTime = DateUtil.getNowTimeStamp();
        return nowTime > time;
    }

    /**
     * 获取是否弹出推荐群组页面
     */
    public boolean isShowGroupRecommendPage() {
        // Same deadline check as isShowFriendRecommendPage, against the group page's own key.
        long time = getTimestamp(iGroupRecommendPageShowIn7Days);
        if (time <= 0)
            return true;
        long nowTime = DateUtil.getNowTimeStamp();
        return nowTime > time;
    }

    /**
     * 保存推荐页弹窗显示的时间，之后指定天数内不再显示
     * @param times 天数
     */
    public void saveFriendRecommendPageShowInTimes(int times) {
        // Writes the deadline that isShowFriendRecommendPage compares against, computed by
        // DateSSSUtils.getTimestampAfterDays from the number of days. A later call overwrites the
        // earlier deadline.
        saveTimestamp(isFriendRecommendPageShowIn7Days, DateSSSUtils.getTimestampAfterDays(times));
    }

    /**
     * 保存推荐页弹窗显示的时间，之后指定天数内不再显示
     * @param times 天数
     */
    public void saveFriendRecommendPageShowInTimes(double times) {
        // Shares its key with the int overload, so whichever overload runs last decides the
        // deadline.
        saveTimestamp(isFriendRecommendPageShowIn7Days, DateSSSUtils.getTimestampAfterDays(times));
    }
    /**
     * 保存点击应用，第一次触发弹出框
     * @param isClick 是否点击一次
     */
    public void saveOneOpenAppClickShowPage(boolean isClick) {
        // The value is stored as given, so passing false resets the flag for the current account.
        DataBus.saveBoolean(getSelfAccount() + saveOneOpenAppClickShowPage, isClick);
    }

    /**
     * 是否已经点击过一次应用了
     * @return 是否点击一次
     */
    public boolean isSaveOneOpenAppClickShowPage() {
        return DataBus.getBoolean(getSelfAccount() + saveOneOpenAppClickShowPage);
    }

    /**
     * 保存推荐页弹窗显示的时间，之后指定天数内不再显示
     * @param times 天数
     */
    public void saveGroupRecommendPageShowInTimes(int times) {
        // Writes the group page deadline read by isShowGroupRecommendPage, with the same overwrite
        // rule as the friend version.
        saveTimestamp(iGroupRecommendPageShowIn7Days, DateSSSUtils.getTimestampAfterDays(times));
    }

    /**
     * 保存推荐页弹窗显示的时间，之后指定天数内不再显示
     * @param times 天数
     */
    public void saveGroupRecommendPageShowInTimes(double times) {
        saveTimestamp(iGroupRecommendPageShowIn7Days, DateSSSUtils.getTimestampAfterDays(times));
    }


    /**
     * 保存时间戳
     * @param tag 标签
     * @param timestamp 时间戳
     */
    private void saveTimestamp(String tag, long timestamp) {
        // Every timestamp key is the current account followed by the tag, so the same tag under
        // another login reads a different value. isTodayCallThisUrl passes a URL as the tag.
        DataBus.saveLong(getSelfAccount() + tag, timestamp);
    }

    /**
     * 获取时间戳
     * @param tag 标签
     */
    private long getTimestamp(String tag) {
        return DataBus.getLong(getSelfAccount() + tag);
    }

    public boolean isTodayCallThisUrl(String url) {
        // Inverse of the recommend-page check: true only while a saved deadline exists and now is
        // still before it. With nothing saved the result is false, so the first call for a URL is
        // reported as not yet done.
        long time = getTimestamp(url);
        if (time <= 0)
            return false;
        long nowTime = DateUtil.getNowTimeStamp();
        return nowTime < time;
    }

    public void saveThisUrlCallStateToday(String url) {
        // Marks the URL as called by storing the deadline from
        // DateSSSUtils.getTimestampAfterDays(1). isTodayCallThisUrl returns true until now reaches
        // that deadline.
        saveTimestamp(url, DateSSSUtils.getTimestampAfterDays(1));
    }

    //是否安卓发送的消息 设置一次
    public void saveAndroidSendMsg() {
        DataBus.saveBoolean(getSelfAccount() + isAndroidSendMsg, true);
    }

    public boolean isAndroidSendMsg() {
        return DataBus.getBoolean(getSelfAccount() + isAndroidSendMsg);
    }

    public boolean isRobitWithUserAccount(String userAccount) {
        // Only accounts found as friends through findFriendByID (memory, then storage) can be
        // reported as robots, so an unknown account gives false. The robot flag counts only when
        // it equals 1.
        ImUserInfoBean userInfo = findFriendByID(userAccount);
        if (userInfo == null)
            return false;
        else
            return userInfo.getIsRobot() == 1;
    }

    /**
     * 保存chatID的聊天界面背景
     * @param chatID 聊天id
     * @param background 背景
     */
    public void saveChatBackground(String chatID, String background) {
        // Key order here is chatID, suffix, then the account read straight from the stored
        // UserInfo. The per-account flags above instead put the account first through
        // getSelfAccount.
        DataBus.saveString(chatID + this.background + DataBus.getBean("S.Data.User_info", UserInfo.class).account, background);
    }

    /**
     * 获得chatID的聊天界面背景
     * @param chatID 聊天id
     */
    public String getChatBackground(String chatID) {
        return DataBus.getString(chatID + this.background + DataBus.getBean("S.Data.User_info", UserInfo.class).account);
    }


    public void saveShowChatGroupMebmerName(String groupId,boolean showMemberName){
        // Saves first and then posts the event with no payload, so listeners must read the new
        // value back through isShowChatGroupMemberName.
        DataBus.saveBoolean(groupId + this.showGroupName + DataBus.getBean("S.Data.User_info", UserInfo.class).account, showMemberName);
        EventBus.postEvent("S.IM.IM_Show_Chat_Group_Mebmer_Name",null);
    }
    public boolean isShowChatGroupMemberName(String groupId){
        return DataBus.getBoolean(groupId+this.showGroupName+DataBus.getBean("S.Data.User_info", UserInfo.class).account);
    }



    /*******************************************************************************************
     ***                                       M.*                                           ***
     ***                                     Memory                                          ***
     *******************************************************************************************/

    /***************************************
     **               M.友-好友相关         **
     ***************************************/
    public void saveFriendInfoList(List<ImUserInfoBean> datas) {
        // A null list is ignored, and memory is updated before storage. Unlike saveFriendInfo, no
        // event is posted, so conversations, messages and group members are not refreshed from
        // this list.
        if (datas == null) return;

        //更新内存中的好友信息
        MemoryHelper.getInstance().saveImMemberInfoList(datas);


        //好友列表更新到数据库
        DataBus.saveBeanList("S.Data.IM_Friend_Datas", Lists.newArrayList(datas), false);
    }


    public void saveFriendInfo(ImUserInfoBean datas) {
        // Requires a non-empty account, which is the primary key findFriendByID uses. After memory
        // and storage are updated, the posted event runs updateCMG in the background. That handler
        // copies the friend's name and avatar into the conversation, the messages and the
        // group-member rows.
        if (datas == null || TextUtils.isEmpty(datas.getAccount()))
            return;
        MemoryHelper.getInstance().saveImMemberInfo(datas);


        //好友列表更新到数据库
        DataBus.saveBeanList("S.Data.IM_Friend_Datas", datas);
        //更新会话列表和群成员的用户信息
        EventBus.postEvent("S.Data.Update_Conversation_MsgRecord_GroupMember", datas);
    }



    @EvtNormal(thread = TaskType.BG, value = "S.Data.Update_Conversation_MsgRecord_GroupMember")
    public void updateCMG(AosData datas) {
        // Only an ImUserInfoBean payload is handled. An IllegalStateException raised while
        // updating is logged and swallowed; any other exception leaves this method.
        if (datas instanceof ImUserInfoBean) {
            try {
                saveConversation_MessageInfo_ImGroupMemberInfoByImUserInfo((ImUserInfoBean) datas);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogUtil.e(e.toString());
            }

        }
    }

    /**
     * 通过好友信息更改会话界面的好友备注信息
     * */
    private void saveConversation_MessageInfo_ImGroupMemberInfoByImUserInfo(ImUserInfoBean imUserInfoBean) {
        // Runs in the background through updateCMG. It rewrites three stores in order: the C2C
        // conversation, every message sent by this account, and this account's row in each group.
        // One UI refresh event is posted at the end.
        if (imUserInfoBean == null) return;

        // Reads the conversation straight from storage, not memory, and rewrites it only when it
        // has an appUuid. saveConversation then updates memory and storage and posts the
        // conversation event.
        ImConversationInfo conversationInfo = findConversationByIDFromDB(ImConversationInfo.getConversationAppID(imUserInfoBean.getAccount(), false));
        if (conversationInfo != null && !TextUtils.isEmpty(conversationInfo.appUuid)) {
            conversationInfo.showName = imUserInfoBean.showName();
            conversationInfo.faceUrl = imUserInfoBean.getAvatar();
            saveConversation(conversationInfo);
        }

        //update msg record show information
        List<MessageInfo> messageList = findMsgsBySenderID(imUserInfoBean.getAccount());
        if (messageList != null && messageList.size() > 0) {
            for (MessageInfo messageInfo : messageList) {
                // Only messages from the other side get the friend's remark, nickname and avatar.
                // Messages marked isSelf keep their values but are still part of the batch saved
                // below.
                if (!messageInfo.isSelf) {
                    messageInfo.friendRemark = imUserInfoBean.getRemark();
                    messageInfo.nickName = imUserInfoBean.getNickname();
                    messageInfo.faceUrl = imUserInfoBean.getAvatar();
                }
            }
            // The whole list, changed and unchanged messages alike, is written in one batch
            // through saveMessageList.
            saveMessageList(Lists.newArrayList(messageList));
        }

        //update group member information (备注信息)
        List<ImGroupMemberInfo> members = findGroupMemberInfoByID(imUserInfoBean.getAccount());
        if (members != null && members.size() > 0) {
            for (ImGroupMemberInfo memberInfo : members) {
                // The remark is copied only for an actual friend (getIsFriends() == 1), so a
                // non-friend keeps whatever remark the member row held. Nickname and avatar are
                // copied in both cases.
                if (imUserInfoBean.getIsFriends() == 1) {
                    memberInfo.friendRemark = imUserInfoBean.getRemark();
                }
                memberInfo.nickName = imUserInfoBean.getNickname();
                memberInfo.faceUrl = imUserInfoBean.getAvatar();

                // saveGroupMember skips members whose groupID is empty. Otherwise it writes memory
                // and storage one member at a time.
                saveGroupMember(memberInfo);
            }
        }
        // Posted once, with no payload, after all three stores are done.
        EventBus.postEvent("S.UI.RefreshUserInfo", null);
    }

    /*******************************************************************************************
     ***                                  M.群信息相关->群成员，群组信息****                                         ***
     ***                                      群聊天记录相关                                        ***
     *******************************************************************************************/
    /***************************************
     **           M.群-群成员通知           **
     ***************************************/
    public void updateGroupChatMsgRecordMembersInfo(String groupId, ImGroupMemberInfo memberInfo, ImGroupMemberInfo oldMemberInfo) {
        // Decides whether a member's new group name card must be pushed into stored messages.
        // Nothing happens for a null member, for anyone who is a friend, or when there is no
        // previous member to compare with.
        if (memberInfo == null) return;
        ImUserInfoBean friend = findFriendByID(memberInfo.userid);
        if (friend != null)
            return;

        if (oldMemberInfo == null) return;
        // Only a non-empty card that differs from the old one triggers the update. For example,
        // old "Tom" and new "Tommy" posts the event, while a new "" or "Tom" does not. groupID is
        // set on the member so the handler can filter messages by group.
        if (!TextUtils.isEmpty(memberInfo.nameCard) && !memberInfo.nameCard.equals(oldMemberInfo.nameCard)) {
            memberInfo.groupID = groupId;
            EventBus.postEvent("S.Data.Update_MsgRecord_GroupMember_NameCard", memberInfo);
        }
    }


    @EvtNormal(thread = TaskType.BG, value = "S.Data.Update_MsgRecord_GroupMember_NameCard")
    public void updateGroupMsgMemberInfo(AosData datas) {
        if (datas instanceof ImGroupMemberInfo) {
            ImGroupMemberInfo memberInfo = (ImGroupMemberInfo) datas;
            // Background handler for the name-card event: finds this sender's messages within this
            // group only.
            List<MessageInfo> msgList = findMsgsByGroupIDAndSenderID(memberInfo.groupID, memberInfo.userid);
            if (msgList != null && msgList.size() > 0) {
                msgList.forEach(msg -> {
                    // The user's own messages are not renamed, and each changed message is saved
                    // on its own.
                    if (!msg.isSelf) {
                        msg.nickName = memberInfo.nameCard;
                        saveMessage(msg);
                    }
                });
            }
            // The refresh event is posted even when no message matched.
            EventBus.postEvent("S.UI.RefreshUserInfo",null);
        }
    }


    /**
     * 通过个人信息实体类更新 messageInfo、group成员的nickname
     * @param userInfo 用户信息
     */
    private void saveMessageInfo_ImGroupMemberInfoBySelfInfo(UserInfo userInfo) {
        // Mirror of the friend update for the user's own profile. Here only messages flagged
        // isSelf get the nickname and avatar, and every group-member row of the user's account is
        // rewritten.
        if (userInfo == null) return;
        //update msg record show information
        List<MessageInfo> messageList = findMsgsBySenderID(userInfo.account);
        if (messageList != null && messageList.size() > 0) {
            messageList.forEach(message -> {
                if (message.isSelf) {
                    message.nickName = userInfo.nickName;
                    message.faceUrl = userInfo.avatar;
                    saveMessage(message);
                }
            });
        }

        //update group member information
        List<ImGroupMemberInfo> members = findGroupMemberInfoByID(userInfo.account);
        // findGroupMemberInfoByID returns an empty list rather than null, so forEach is called
        // directly.
        members.forEach(memberInfo -> {
            memberInfo.nickName = userInfo.nickName;
            memberInfo.faceUrl = userInfo.avatar;            saveGroupMember(memberInfo);
        });
    }

    /**
     * 群组
     * @param groupInfo 群信息
     */
    public void saveGroupInfo(ImGroupInfo groupInfo) {
        // Null input, and groups for which isGoodGroup() is true, are not stored at all.
        if (groupInfo == null)
            return;
        if (groupInfo.isGoodGroup())
            return;
        //更新到内存
        MemoryHelper.getInstance().saveGroupInfo(groupInfo);


        //更新到数据库
        DataBus.saveBeanList("S.IM.IM_Group_list", groupInfo);

        // After saving, the group's stored conversation, if any, takes the new group data through
        // changeWithGroupInfo and is saved, which also posts the conversation event.
        ImConversationInfo imConversationInfo = findConversationByIDFromDB(ImConversationInfo.groupID2ConversationID(groupInfo.groupID));
        if (imConversationInfo != null) {
            imConversationInfo.changeWithGroupInfo(groupInfo);
            saveConversation(imConversationInfo);
        }
    }

    /**
     * 保存群列表
     * @param groupInfos 群信息列表
     */
    public void saveGroupInfoList(List<ImGroupInfo> groupInfos) {
        // Null or empty lists are ignored. The whole list goes to memory and storage first, then
        // each group's stored conversation is refreshed one at a time.
        if (groupInfos == null || groupInfos.size() <= 0)
            return;
        //更新到内存
        MemoryHelper.getInstance().saveGroupInfoList(groupInfos);
        //更新到数据库
        DataBus.saveBeanList("S.IM.IM_Group_list", Lists.newArrayList(groupInfos), true);

        for (ImGroupInfo groupInfo : groupInfos) {
            ImConversationInfo imConversationInfo = findConversationByIDFromDB(ImConversationInfo.getConversationAppID(groupInfo.groupID, true));
            if (imConversationInfo != null) {
                imConversationInfo.changeWithGroupInfo(groupInfo);
                saveConversation(imConversationInfo);
            }
        }

    }



    /*******************************************************************************************
     ***                                     M.点对点聊天相关                                     ***
     *******************************************************************************************/

    /**
     * 保存Conversation
     * @param conversationInfo 会话信息
     */
    public void saveConversation(ImConversationInfo conversationInfo) {
        // Conversation saves go through memory, storage and then the IM_Conversation event, in
        // that order, so listeners that read memory see the new state.
        if (conversationInfo == null) return;
        //缓存
        MemoryHelper.getInstance().saveConversation(conversationInfo);
        //数据库
        DataBus.saveBeanList("S.Data.DataUpdate", conversationInfo);
        EventBus.postEvent("S.IM.IM_Conversation", conversationInfo);
    }

    /**
     * Same writes as saveConversation, but no event is posted.
     */
    public void saveConversationWithAtTop(ImConversationInfo conversationInfo) {
        if (conversationInfo == null) return;
        //缓存
        MemoryHelper.getInstance().saveConversation(conversationInfo);
        //数据库
        DataBus.saveBeanList("S.Data.DataUpdate", conversationInfo);
    }
    /**
     * 保存聊天会话列表到数据库
     * @param conversationInfos 保存聊天会话列表
     */
    public void saveConversationList(List<ImConversationInfo> conversationInfos) {
        // Writes memory and storage and posts no event.
        MemoryHelper.getInstance().saveConversationList(conversationInfos);
        DataBus.saveBeanList("S.Data.Find_Conversations_List", (ArrayList<ImConversationInfo>) conversationInfos, false);
    }

    /**
     * 删除群以及会话
     * @param groupID 群id
     */
    public void deleteGroupAndConversationByGroupID(String groupID) {
        // Removes the group conversation first, which also clears the chat's messages through
        // deleteConversation. deleteGroup then removes the group and its member rows.
        deleteConversation(ImConversationInfo.getConversationAppID(groupID, true));
        deleteGroup(groupID);
    }

    /**
     * 删除会话
     * @param conversationID 会话ID
     */
    public void deleteConversation(String conversationID) {
        // Looks the conversation up in storage. If none is stored, the overload below returns
        // without doing anything.
        deleteConversation(findConversationByIDFromDB(conversationID));
    }


    /**
     * 删除会话
     * @param conversationInfo 会话信息
     */
    public void deleteConversation(ImConversationInfo conversationInfo) {
        if (conversationInfo == null) return;
        //缓存
        MemoryHelper.getInstance().removeConversation(conversationInfo);
        //数据库
        DataBus.deleteBeanFromList("S.Data.DataUpdate", conversationInfo);
        // The delete event is posted before the chat's messages are cleared.
        EventBus.postEvent("S.IM.IM_Delete_Conversiton", conversationInfo);

        // Messages are matched by groupID for a group conversation and by userID for a C2C one.
        clearMessagesByID(conversationInfo.isGroup, conversationInfo.isGroup ? conversationInfo.groupID : conversationInfo.userID);
    }


    public void deleteGroupMember(String groupID, String account) {
        // Both ids are required; an empty one makes this a no-op.
        if (TextUtils.isEmpty(groupID) || TextUtils.isEmpty(account)) {
            return;
        }

        MemoryHelper.getInstance().deleteGroupMember(groupID, account);

        // The stored row is keyed by createPrimaryKey(groupID, account), the same key
        // saveGroupMember2DB and saveGroupMemberList write. It is deleted only if present.
        ImGroupAndMemberRelevanceInfo memberInfoOld = DataBus.getBeanByPrimaryKeyFromList(ImGroupAndMemberRelevanceInfo.class,
                ImGroupAndMemberRelevanceInfo.createPrimaryKey(groupID, account));

        if (memberInfoOld != null)
            DataBus.deleteBeanFromList("S.Data.DeleteAll", memberInfoOld);

    }

    public void deleteAllGroupMemberByGroupID(String groupId) {
        // Memory is cleared even when no stored rows exist. The group id is escaped before it goes
        // into the WHERE clause.
        MemoryHelper.getInstance().deleteGroupMembersByGroupId(groupId);
        ArrayList<ImGroupAndMemberRelevanceInfo> groupAndMemers = DataBus.getBeanListForSqlWhere(ImGroupAndMemberRelevanceInfo.class, "c_groupID = '" + escapeSqlValue(groupId) + "'");
        if (groupAndMemers != null && groupAndMemers.size() > 0) {
            DataBus.deleteBeanFromList("S.Data.DeleteAll", groupAndMemers);
        }
    }

    /**
     * 删除账号在群中。
     * @param groupId   群id
     * @param accounts  账号列表
     */
    public void deleteGroupMembersByGroupIDandMemberIDs(String groupId, String accounts) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(accounts)) {
            return;
        }
        MemoryHelper.getInstance().deleteGroupMembersByGroupIDandMemberIDs(groupId, accounts);
        // accounts is a comma-separated list. toSqlInList turns, for example, "a,b" into 'a','b',
        // so the query becomes c_account in ('a','b').
        ArrayList<ImGroupAndMemberRelevanceInfo> groupAndMemers = DataBus.getBeanListForSqlWhere(ImGroupAndMemberRelevanceInfo.class, "c_groupID = '" + escapeSqlValue(groupId) + "' and c_account in (" + toSqlInList(accounts) + ")");
        if (groupAndMemers != null && groupAndMemers.size() > 0) {
            DataBus.deleteBeanFromList("S.Data.DeleteAll", groupAndMemers);
        }
    }


    /**
     * 删除内存中的群成员
     * @param groupId 群id
     */
    public void deleteGroupMembersByGroupId(String groupId) {
        // Clears memory only; the stored member rows remain.
        MemoryHelper.getInstance().deleteGroupMembersByGroupId(groupId);
    }

    /**
     * 删除群
     * @param groupId 群ID
     */
    public void deleteGroup(String groupId) {
        // Acts only when the group is found in memory or storage. That lookup may first put the
        // group into memory. MemoryHelper.deleteGroup then removes it again, followed by the
        // stored group row and all of its member rows.
        ImGroupInfo groupInfo = findGroupInfoByID(groupId);
        if (groupInfo != null) {
            MemoryHelper.getInstance().deleteGroup(groupId);
            DataBus.deleteBeanFromList("S.Data.DataUpdate", groupInfo);
            deleteAllGroupMemberByGroupID(groupId);
        }
    }

    public void deleteAddFriendRecord(AddFriendRecord record) {
        DataBus.deleteBeanFromList("S.Data.DataUpdate", record);
    }


    /**
     * Order: store the message, post the blocked, not-friend, cancelled or frozen event when one
     * of those checks matches, then update the conversation from this message.
     */
    public void saveC2CMsg(MessageInfo msg) {
        //数据库
        DataBus.saveBeanList("S.IM.IM_C2C_Message", msg);


        //被拉黑、非好友、注销、冻结等系统消息通知
        if (msg.isBlockedMsg() || msg.isNotFriendMsg() || msg.isCancellationMsg() || msg.isFrozenedMsg() || msg.isOtherIgonreStrangerMsg())
            EventBus.postEvent("S.IM.IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED", msg);
        // skipConversation is false here, so an existing conversation is updated unless
        // saveConversationWithMsg rejects the message.
        saveConversationWithMsg(msg, false);
    }


    /**
     * 保存聊天群聊消息列表
     * @param msgs 消息列表
     */
    public void saveGroupMsgList(ArrayList<MessageInfo> msgs, boolean skipConversation) {
        // A null list is ignored. The whole list is stored in one batch. Only the element in the
        // last position, not the newest by timestamp, goes to saveGroupMsg, which stores it once
        // more and updates the conversation.
        if (msgs == null)
            return;

        //数据库
        DataBus.saveBeanList("S.Data.IM_Group_Message_List", msgs,false);

        //用最后一条消息更新会话
        try {
            // With an empty list, get(-1) throws IndexOutOfBoundsException. The catch below
            // swallows it, so no conversation update happens.
            MessageInfo lastMsgInfo = msgs.get(msgs.size() - 1);
            LogUtil.d("保存消息：最后一条消息："+lastMsgInfo.toString());
            saveGroupMsg(lastMsgInfo, skipConversation);

        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 保存聊天群聊消息
     * @param msg 消息
     */
    public void saveGroupMsg(MessageInfo msg) {
        saveGroupMsg(msg, false);
    }

    /**
     * 保存聊天群聊消息
     * @param msg 消息
     */
    public void saveGroupMsg(MessageInfo msg, boolean skipConversation) {
        //数据库
        DataBus.saveBeanList("S.IM.IM_Group_Message", msg);
        // The message is stored first. A frozen-group message also posts its event before the
        // conversation update.
        if (msg.isGroupFrozenedMsg()) {
            EventBus.postEvent("S.IM.IM_SYS_MSG_TYPE_GROUP_FROZEND", msg);
        }
        saveConversationWithMsg(msg, skipConversation);

    }

    /**
     * 通过群id查询群信息
     * @param groupId 群Id
     */
    public ImGroupInfo findGroupInfoByID(String groupId) {
        // Read-through lookup: memory, then storage by groupId as primary key. A stored hit is
        // cached in memory, and null is returned when neither has the group.
        ImGroupInfo groupInfo = MemoryHelper.getInstance().findGroupInfoByID(groupId);
        if (groupInfo != null)
            return groupInfo;
        groupInfo = DataBus.getBeanByPrimaryKeyFromList(ImGroupInfo.class, groupId);
        if (groupInfo != null) {
            MemoryHelper.getInstance().saveGroupInfo(groupInfo);
            return groupInfo;
        }
        return null;
    }



    //C.通过群id查询群成员信息
    public Map<String, ImGroupMemberInfo> findGroupMembersMapByGroupID(String groupID) {
        // An empty map in memory counts as a miss. Members loaded from storage are returned keyed
        // by userid but are not cached in memory. If two rows share a userid, the later one wins.
        // The result is never null.
        Map<String, ImGroupMemberInfo> maps = MemoryHelper.getInstance().findGroupMembersByGroupID(groupID);
        if (maps != null && maps.size() > 0)
            return maps;
        List<ImGroupMemberInfo> memberInfoList = findGroupMemberListByGroupIDFromDB(groupID);
        if (memberInfoList != null && memberInfoList.size() > 0) {
            Map<String, ImGroupMemberInfo> map = new HashMap<>();
            for (ImGroupMemberInfo info : memberInfoList) {
                map.put(info.userid, info);
            }
            return map;
        }
        return new HashMap<>();
    }


    //C.通过群id查询群成员信息
    public List<ImGroupMemberInfo> findGroupMembersByGroupID(String groupId) {
        // Works like the map version, but a storage hit is cached through
        // MemoryHelper.saveGroupMemberList. An empty memory list counts as a miss, so a group with
        // no members goes to storage on each call.
        List<ImGroupMemberInfo> list = MemoryHelper.getInstance().getGroupMembersByID(groupId);
        if (list != null && list.size() > 0)
            return list;
        List<ImGroupMemberInfo> memberInfoList = findGroupMemberListByGroupIDFromDB(groupId);
        if (memberInfoList != null && memberInfoList.size() > 0) {
            MemoryHelper.getInstance().saveGroupMemberList(groupId, memberInfoList);
            return memberInfoList;
        }
        return new ArrayList<>();
    }


    /**
     * 群组
     * @param groupID 群id
     * @return result list
     */
    private List<ImGroupMemberInfo> findGroupMemberListByGroupIDFromDB(String groupID) {
        // Each stored row links one group to one member, and the member info is unpacked from
        // every row of this group. Returns an empty list, never null.
        List<ImGroupAndMemberRelevanceInfo> memberss = DataBus.getBeanListForSqlWhere(ImGroupAndMemberRelevanceInfo.class, "c_groupID = '" + escapeSqlValue(groupID) + "'");

        if (memberss == null || memberss.size() == 0)
            return new ArrayList<>();

        List<ImGroupMemberInfo> members = memberss.stream().map(ImGroupAndMemberRelevanceInfo::getImGroupMemberInfo).collect(Collectors.toList());

        return members;
    }

    //C.通过账号查询其所在各群的群成员信息
    private List<ImGroupMemberInfo> findGroupMemberInfoByID(String userId) {
        // Finds this account's member row in every group it belongs to. The profile updates use it
        // to push name and avatar changes into all of those rows.
        List<ImGroupAndMemberRelevanceInfo> memberss = DataBus.getBeanListForSqlWhere(ImGroupAndMemberRelevanceInfo.class, "c_account = '" + escapeSqlValue(userId) + "'");
        if (memberss == null || memberss.size() == 0)
            return new ArrayList<>();
        List<ImGroupMemberInfo> list = memberss.stream().map(ImGroupAndMemberRelevanceInfo::getImGroupMemberInfo).collect(Collectors.toList());
        return list;
    }

    public ImGroupMemberInfo findGroupMemberInfoByGIDAndMID(String groupID, String userID) {
        // Memory first, then the stored row under the composite key for (groupID, userID). A
        // stored hit is cached under groupID.
        ImGroupMemberInfo info = MemoryHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID, userID);
        if (info != null)
            return info;
        ImGroupAndMemberRelevanceInfo infos = DataBus.getBeanByPrimaryKeyFromList(ImGroupAndMemberRelevanceInfo.class, ImGroupAndMemberRelevanceInfo.createPrimaryKey(groupID, userID));
        if (infos != null) {
            MemoryHelper.getInstance().saveGroupMember(groupID, infos.getImGroupMemberInfo());
            return infos.getImGroupMemberInfo();
        }
        return null;
    }

    /**
     * 根据消息保存聊天会话
     */
    private void saveConversationWithMsg(MessageInfo msg, boolean skipConversation) {
        // The lock is taken before the try, so unlock in finally runs only after lock succeeded,
        // and every early return inside still releases it.
        mLock.lock();
        //会话
        try {
            // findConversationByID reads memory and then storage.
            ImConversationInfo conversationInfo = findConversationByID(msg.getConversationID());
            if (conversationInfo != null) {
                MessageInfo comMsg = conversationInfo.lastMessage;
                // The stale check applies only when the conversation already has a last message.
                // The comparison is strict: with the last message at timestamp 1000, an incoming
                // 900 is skipped and an incoming 1000 goes on to update.
                if (comMsg != null) {
                    // 消息状态为6或比会话最后一条消息旧时不更新会话
                    if (msg.msgState == 6 || comMsg.timestamp > msg.timestamp) {
                        LogUtil.i("不做保存");
                        return;
                    }
                }

                // skipConversation only stops updates to an existing conversation. When none
                // exists, the else branch still creates one.
                if (skipConversation) {
                    return;
                }
                //更新
                conversationInfo = conversationInfo.updateConversationWhenReceiveMsgWithOldConversationAndMsg(msg);

                //保存
                saveConversation(conversationInfo);
            } else {
                // No conversation yet: a new one is built from the message and saved, which posts
                // the conversation event.
                saveConversation(ImConversationInfo.createConversationByMsg(msg));
            }
        } finally {
            mLock.unlock();
        }
    }

    public ImConversationInfo createConversationByChatID(String chatID, boolean isChatGroup) {
        // Builds a conversation object only; nothing is stored or cached.
        return new ImConversationInfo().createConversationByChatID(chatID, isChatGroup);
    }

    private ImConversationInfo findConversationByIDFromDB(String conversationID) {
        // Storage lookup by primary key that bypasses memory and does not cache the result.
        ImConversationInfo conversation = DataBus.getBeanByPrimaryKeyFromList(ImConversationInfo.class, conversationID);
        return conversation;
    }


    public ImConversationInfo getConversationByChatIDAndIsGroup(String _chatID, boolean _isGroup) {
        // Storage only, so a conversation held only in memory is not found here.
        return findConversationByIDFromDB(ImConversationInfo.getConversationAppID(_chatID, _isGroup));
    }


    /**
     * 清空会话所有消息
     * @param id 会话id
     */
    public void clearMessagesByID(boolean isChatGroup, String id) {
        // Group chats match c_groupID and C2C chats match c_userID. The id is escaped before it is
        // embedded.
        String where = isChatGroup ? "c_groupID = '" + escapeSqlValue(id) + "'" : "c_userID = '" + escapeSqlValue(id) + "'";
        List<MessageInfo> beans = DataBus.getBeanListSearch(MessageInfo.class, where);

        // The same id becomes the CheckBean check id passed with the delete.
        deleteMsgs((ArrayList<MessageInfo>) beans, id);
    }


    public ImUserInfoBean findIMUserInfoByGroupIDAndAccount(String groupID, String account) {
        // Prefers friend data. Otherwise, given a group, it builds a fresh ImUserInfoBean from the
        // member's account, nickname, avatar and name card, and that bean is not saved. Returns
        // null without a group id, or when the account is neither a friend nor a known member of
        // that group.
        ImUserInfoBean userInfoFriend = findFriendByID(account);
        if (userInfoFriend != null)
            return userInfoFriend;
        if (TextUtils.isEmpty(groupID))
            return null;
        ImGroupMemberInfo groupMemberInfo = findGroupMemberInfoByGIDAndMID(groupID, account);
        if (groupMemberInfo == null)
            return null;
        ImUserInfoBean userInfo = new ImUserInfoBean();
        userInfo.setAccount(groupMemberInfo.userid);
        userInfo.setNickname(groupMemberInfo.nickName);
        userInfo.setAvatar(groupMemberInfo.faceUrl);
        userInfo.setNameCard(groupMemberInfo.nameCard);
        return userInfo;
    }


    /**
     * 通过账号查询好友
     * @param userAccount 用户账号
     */
    public ImUserInfoBean findFriendByID(String userAccount) {
        // Read-through: memory, then storage with the account as primary key. A stored hit is
        // cached in memory, and null is returned for a non-friend.
        ImUserInfoBean friend = MemoryHelper.getInstance().findFriendByID(userAccount);
        if (friend != null)
            return friend;
        friend = DataBus.getBeanByPrimaryKeyFromList(ImUserInfoBean.class, userAccount);
        if (friend != null) {
            MemoryHelper.getInstance().saveImMemberInfo(friend);
            return friend;
        }
        return null;
    }

    /**
     * 获取所有好友
     * @return 好友列表
     */
    public Map<String, ImUserInfoBean> findAllFirendsWithMap() {
        // Memory only; unlike findAllFirendsWithList there is no storage fallback.
        return MemoryHelper.getInstance().findAllFirendsWithMap();
    }


    /**
     * 获取好友列表
     * @return 好友列表
     */
    public List<ImUserInfoBean> findAllFirendsWithList() {
        // Non-empty memory wins. Otherwise every stored friend is loaded with the always-true
        // condition 1=1, cached in memory and returned. An empty result gives a new empty list.
        List<ImUserInfoBean> list = MemoryHelper.getInstance().findAllFirendsWithList();
        if (list.size() > 0)
            return list;
        List<?> lst = DataBus.getBeanListSearch(ImUserInfoBean.class, "1=1");
        if (lst != null && lst.size() > 0) {
            MemoryHelper.getInstance().saveImMemberInfoList((List<ImUserInfoBean>) lst);
            return (List<ImUserInfoBean>) lst;
        }
        return new ArrayList<>();

    }

    /**
     * 获取草稿箱列表
     * @return 草稿列表
     */
    public List<CompanyCooperateBean> findDraftWithList() {
        // Memory first. A storage result is returned as DataBus gives it and is not put back into
        // memory.
        List<CompanyCooperateBean> list = MemoryHelper.getInstance().findAllDraftList();
        if (list.size() > 0)
            return list;

        List<CompanyCooperateBean> lst = (List<CompanyCooperateBean>) DataBus.getBeanListSearch(CompanyCooperateBean.class, "1=1");

        return lst;
    }

    /**
     * 删除好友
     * @param account 账号
     */
    public void deleteFirendByAccount(String account) {

        //删除好友table
        ImUserInfoBean user = findFriendByID(account);
        // Deletes the stored friend row only if one is found, then removes the friend from memory.
        // Last it deletes the C2C conversation, which also clears that chat's messages.
        if (user != null)
            DataBus.deleteBeanFromList("S.Data.DataUpdate", user);
        //更新
        MemoryHelper.getInstance().removeFirend(account);
        //删除会话

        deleteConversation(ImConversationInfo.getConversationAppID(account, false));
    }


    /**
     * 群组
     * @return 已加入的群列表
     */
    public List<ImGroupInfo> findJoinGroupsList() {
        // Reads from memory only, with no storage fallback; the same holds for
        // findAdministerGroups.
        return MemoryHelper.getInstance().findAllJoinedGroups();
    }

    /**
     * 群组
     * @return 管理的群列表
     */
    public List<ImGroupInfo> findAdministerGroups() {
        return MemoryHelper.getInstance().findAdministerGroups();
    }


    public void deleteMsgs(ArrayList<MessageInfo> msgs) {
        if (msgs == null || msgs.size() == 0)
            return;
        // The check id comes from the first message only: groupID for a group message, userID
        // otherwise. The list should therefore hold messages of one chat. Null or empty lists are
        // ignored.
        MessageInfo info = msgs.get(0);
        DataBus.deleteBeanFromList("S.IM.IM_Delete_Msgs", msgs, new CheckBean(true, info.isGroup ? info.groupID : info.userID));
    }

    public void deleteMsgs(ArrayList<MessageInfo> msgs, String checkID) {
        if (msgs == null || msgs.size() == 0)
            return;
        // Same delete, with the check id supplied by the caller instead of read from the first
        // message.
        DataBus.deleteBeanFromList("S.IM.IM_Delete_Msgs", msgs, new CheckBean(true, checkID));
    }


    public void addFriendToRecord(ImUserInfoBean info) {
        // Shortcut that passes state 1 and an empty reason.
        addFriendToRecord(info, 1, "");
    }

    /**
     * 记录加入或者已加入的好友
     */
    public void addFriendToRecord(ImUserInfoBean info, int state, String reason) {
        // AddFriendRecord.changeRecordBean turns the user info, state and reason into the record
        // that is stored.
        DataBus.saveBeanList("S.Data.DataUpdate", AddFriendRecord.changeRecordBean(info, state, reason));
    }


    /**
     * 保存个人绑定的信息
     */
    public void saveUserInfo(UserInfo data) {
        saveUserInfo(data, false);
    }

    /**
     * 保存个人绑定的信息
     */
    public void saveUserInfo(UserInfo data, boolean isRefresh) {
        // Saves first so that, when isRefresh is set, the background handler updateMsgRecord reads
        // the new profile back from DataBus. That handler pushes the profile into the user's own
        // messages and group-member rows.
        DataBus.saveBean("S.Data.User_info", data);
        if (isRefresh) {
            EventBus.postEvent("S.Data.Update_MsgRecord_GroupMember", null);
        }
    }


    @EvtNormal(thread = TaskType.BG, value = "S.Data.Update_MsgRecord_GroupMember")
    public void updateMsgRecord(AosData datas) {

        // Ignores the payload and reloads the stored UserInfo; a null result makes the update
        // return at once.
        saveMessageInfo_ImGroupMemberInfoBySelfInfo(DataBus.getBean("S.Data.User_info", UserInfo.class));
    }


    /**
     * 更新关联页面的关注不再禁止使用
     * @param imUserInfoBean imuserinfo
     */
    public void updateHomePageBean(ImUserInfoBean imUserInfoBean) {
        // Only the first matching HomePageBean for the account is set to isFriends = 1 and saved.
        // With no match, storage is left unchanged.
        String account = imUserInfoBean.getAccount();
        List<?> lst = DataBus.getBeanListSearch(HomePageBean.class, "c_account = '" + escapeSqlValue(account) + "'");

        if (lst != null && lst.size() > 0) {
            HomePageBean homePageBean = (HomePageBean) lst.get(0);
            homePageBean.isFriends = 1;
            DataBus.saveBeanList("S.Data.DataUpdate", homePageBean);
        }
    }

    /**
     * 通过ID更新转账消息
     * @param data 系统通知消息
     */
    public void updateTransferAccountMsgByID(CustomSysMsg data) {
        // Custom messages nest JSON twice: customJson holds a CustomMsg, whose msgJson holds the
        // typed payload. This finds the target message and unpacks both layers. For msgType 3 it
        // sets the payload status to 1, then packs both layers back and saves.
        MessageInfo msgInfo = findMessageByID(data.targetMsgID);
        CustomMsg msg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        if (msg.msgType == 3) {
            CustomEFTMsg eftMsg = JsonUtils.toModel(msg.msgJson, CustomEFTMsg.class);
            eftMsg.status = 1;
            // The inner payload must be serialised into msgJson before the outer CustomMsg is
            // serialised, or the saved message would keep the old payload.
            msg.msgJson = JsonUtils.toJson(eftMsg, 0);
            msgInfo.customJson = JsonUtils.toJson(msg, 0);
            saveMessage(msgInfo);
        }
    }

    /**
     * 通过新消息通知类，更新红包信息
     * @param msg 收到的消息
     * @param data 系统通知消息
     */
    public void updatePouchMsgByID(MessageInfo msg, CustomSysMsg data) {
        // Works like updateTransferAccountMsgByID, for msgType 2 payloads. In a C2C chat the pouch
        // is marked received with status 2, and the tip depends on whether the current user sent
        // it. In a group, only the current user's own incoming message (msg.isSelf) marks it
        // received.
        UserInfo self = DataBus.getBean("S.Data.User_info", UserInfo.class);
        MessageInfo msgInfo = findMessageByID(data.targetMsgID);
        CustomMsg customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        if (customMsg.msgType == 2) {
            CustomPouchMsg pouchMsg = JsonUtils.toModel(customMsg.msgJson, CustomPouchMsg.class);
            if (!msgInfo.isGroup) {
                pouchMsg.isReceive = true;
                pouchMsg.setStatus(2);
                // When no user info is stored, self is null and the second tip is used.
                if (self != null && self.account.equals(pouchMsg.senderUserID)) {
                    pouchMsg.setStatusTip("已被领取");
                } else {
                    pouchMsg.setStatusTip("已领取");
                }
            } else {
                if (msg.isSelf) {
                    pouchMsg.isReceive = true;
                    pouchMsg.setStatus(2);
                }

            }
            // Both layers are re-serialised and saved even when the group branch changed nothing.
            customMsg.msgJson = JsonUtils.toJson(pouchMsg, 0);
            msgInfo.customJson = JsonUtils.toJson(customMsg, 0);
            saveMessage(msgInfo);
        }
    }

    public void initAppHttpDatas() {
        // Starts the area list request through SettingModel; nothing is returned or stored here.
        SettingModel.getInstance().getAreaList();

    }

    /**
     * 保存图片本地地址数据  单独为图片消息执行加缓存
     * @param msg
     */
    public void saveImageMessageFileUrl(MessageInfo msg) {
        // Hands the work to the background handler updateImageMsgFilePath.
        EventBus.postEvent("S.Data.Update_ImageMsg_FilePath", msg);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.Update_ImageMsg_FilePath")
    public void updateImageMsgFilePath(AosData datas) {
        if (datas instanceof MessageInfo) {
            MessageInfo info = (MessageInfo) datas;
            // Takes the local file path that GlideUtils finds in its cache for the original image
            // URL. If there is none, the message is left untouched.
            String path = GlideUtils.getImgPathFromCache(info.imageMsg.originUrl);
            if (TextUtils.isEmpty(path))
                return;
            info.imageMsg.fileUrl = path;
            DataBus.saveBeanList("S.Data.DataUpdate", info);
        }
    }


    /**
     * 保存message
     * @param datas
     */
    private void saveMessage(MessageInfo datas) {
        // Single-message write used by the updates in this class; saveMessageList is the batch
        // form.
        DataBus.saveBeanList("S.Data.Save_Message", datas);
    }

    /**
     * 保存Messages
     * @param datas
     */
    private void saveMessageList(ArrayList<MessageInfo> datas) {
        DataBus.saveBeanList("S.Data.Save_Message_List", datas, false);
    }

    /**
     * 保存CustomMsg消息
     * @param data
     */
    public void saveCustomEFTMsg(MessageInfo msgInfo, CustomEFTMsg data) {


        // Replaces only the payload inside the existing customJson envelope and keeps the
        // envelope's other fields. A message with empty customJson is neither changed nor saved.
        String value = JsonUtils.toJson(data, 0);
        CustomMsg customMsg;
        if (TextUtils.isEmpty(msgInfo.customJson))
            return;
        customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        customMsg.msgJson = value;
        msgInfo.customJson = JsonUtils.toJson(customMsg, 0);
        saveMessage(msgInfo);
    }

    /**
     * 保存CustomMsg消息
     * @param data
     */
    public void saveCustomPouchMsg(MessageInfo msgInfo, CustomPouchMsg data) {
        // Same envelope replacement as saveCustomEFTMsg, for a pouch payload.
        String value = JsonUtils.toJson(data, 0);
        CustomMsg customMsg;
        if (TextUtils.isEmpty(msgInfo.customJson))
            return;
        customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        customMsg.msgJson = value;
        msgInfo.customJson = JsonUtils.toJson(customMsg, 0);
        saveMessage(msgInfo);
    }

    /**
     * 保存CustomMsg消息
     * @param data
     */
    public void saveCustomSoundMsg(MessageInfo msgInfo, CustomSoundMsg data) {
        // Same envelope replacement, for a sound payload.
        String value = JsonUtils.toJson(data, 0);
        CustomMsg customMsg;
        if (TextUtils.isEmpty(msgInfo.customJson))
            return;
        customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        customMsg.msgJson = value;
        msgInfo.customJson = JsonUtils.toJson(customMsg, 0);
        saveMessage(msgInfo);
    }

    /**
     * 保存系统通知消息
     * @param msgInfo
     */
    public void saveCustomSysGroupNoiceMsg(MessageInfo msgInfo) {
        // Messages without a sysMsg are ignored. The system message is marked read both on the
        // object itself and in the stored envelope, then saved.
        if (msgInfo == null || msgInfo.sysMsg == null)
            return;
        CustomSysMsg msg = msgInfo.sysMsg;
        msg.isRead = true;
        String value = JsonUtils.toJson(msg, 0);
        CustomMsg customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);
        customMsg.msgJson = value;
        msgInfo.customJson = JsonUtils.toJson(customMsg, 0);
        saveMessage(msgInfo);
    }

    public MessageInfo findMessageByLocalCloudCustomData(String localCloudCustomData) {
        // Returns the first match, or null when there is none.
        ArrayList<?> arrayList = DataBus.getBeanListSearch(MessageInfo.class, "c_localCloudCustomData= '" + escapeSqlValue(localCloudCustomData) + "'");
        if (arrayList.size() > 0)
            return (MessageInfo) arrayList.get(0);
        return null;
    }

    /**
     * 通过ID查询消息
     * @param msgID 消息id
     */
    public MessageInfo findMessageByID(String msgID) {
        MessageInfo messageInfo = DataBus.getBeanByPrimaryKeyFromList(MessageInfo.class, msgID);
        return messageInfo;
    }

    /**
     * 通过ID查询消息
     * @param userId userId
     */
    public List<MessageInfo> findMsgsByUserID(String userId) {
        List<?> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_userID = '" + escapeSqlValue(userId) + "'");
        return (List<MessageInfo>) list;
    }

    /**
     * 通过发送者ID查询消息
     * @param senderId senderId
     */
    public List<MessageInfo> findMsgsBySenderID(String senderId) {
        List<?> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_sender = '" + escapeSqlValue(senderId) + "'");
        return (List<MessageInfo>) list;
    }

    /**
     * 通过群ID和发送者ID查询消息
     * @param groupId groupId
     * @param senderId senderId
     */
    public List<MessageInfo> findMsgsByGroupIDAndSenderID(String groupId, String senderId) {
        List<?> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_groupID = '" + escapeSqlValue(groupId) + "' and c_sender = '" + escapeSqlValue(senderId) + "'");
        return (List<MessageInfo>) list;
    }

    public List<MsgRecordBean> findC2CAllMsgRecordsBySearchTag(String tag) {
        // Text search over C2C messages only. Rows with an empty or NULL c_userID are excluded,
        // which also keeps the groupingBy key below non-null, since groupingBy rejects null keys.
        List<MessageInfo> msgInfos = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_textMsg like '%" + escapeSqlValue(tag) + "%' AND c_userID <> '' AND c_userID not NULL");
        // Counts hits per user; for example, two hits from A and one from B give {A=2, B=1}.
        Map<String, Long> userMaps = msgInfos.stream().collect(Collectors.groupingBy(MessageInfo::getUserID, Collectors.counting()));
        // Keeps one message per user. The TreeSet compares by userID and drops later messages with
        // an equal key, so the first message met for each user stays and the result is ordered by
        // userID.
        List<MessageInfo> datas = msgInfos.stream().distinct().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.userID))), ArrayList::new));
        return datas.stream().map(info -> {
            // The friend lookup supplies avatar and display name. A non-friend gets empty strings
            // but is still listed.
            ImUserInfoBean userInfoBean = findFriendByID(info.getUserID());
            MsgRecordBean bean = new MsgRecordBean();
            bean.chatID = info.userID;
            bean.msgID = info.msgID;
            bean.headUrl = userInfoBean != null ? StringUtils.judgeNullStr(userInfoBean.getAvatar()) : "";
            bean.showName = userInfoBean != null ? userInfoBean.showName() : "";
            bean.content = info.textMsg;
            bean.timestamp = info.timestamp;
            bean.isGroup = false;
            // Every user in the map has at least one hit, so this yields that user's hit count,
            // for example 2 for A above.
            bean.count = userMaps.get(info.userID) > 1 ? userMaps.get(info.userID) : 1;
            return bean;
        }).collect(Collectors.toList());
    }

    public List<MsgRecordBean> findC2CAllMsgRecordsBySearchTagAndChatID(String tag, String chatID) {
        // Search within one C2C chat. Each hit becomes its own record with count 1, and hits are
        // kept only when the chat partner is found as a friend.
        List<MessageInfo> msgInfos = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_textMsg like '%" + escapeSqlValue(tag) + "%'" + " AND c_userID" + "" +
                " ='" + escapeSqlValue(chatID) + "'");
        return msgInfos.stream().filter(info -> findFriendByID(info.getUserID()) != null).map(info -> {
            ImUserInfoBean userInfoBean = findFriendByID(info.getUserID());
            MsgRecordBean bean = new MsgRecordBean();
            bean.chatID = info.userID;
            bean.msgID = info.msgID;
            bean.headUrl = userInfoBean != null ? StringUtils.judgeNullStr(userInfoBean.getAvatar()) : "";
            bean.showName = userInfoBean != null ? userInfoBean.showName() : "";
            bean.content = info.textMsg;
            bean.timestamp = info.timestamp;
            bean.isGroup = false;
            bean.count = 1;
            return bean;
        }).collect(Collectors.toList());
    }


    public List<MsgRecordBean> findGroupAllMsgRecordsBySearchTag(String tag) {
        // Group counterpart of findC2CAllMsgRecordsBySearchTag. Rows with an empty or NULL
        // c_groupID are excluded, hits are counted per group, and one message per group is kept,
        // ordered by groupID.
        List<MessageInfo> msgInfos = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_textMsg like '%" + escapeSqlValue(tag) + "%' AND c_groupID <> '' AND c_groupID not NULL");
        Map<String, Long> groupMaps = msgInfos.stream().collect(Collectors.groupingBy(MessageInfo::getGroupID, Collectors.counting()));
        List<MessageInfo> datas = msgInfos.stream().distinct().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.groupID))), ArrayList::new));

        // Groups not found in memory or storage are dropped from the result. The rest show the
        // group's avatar and name.
        return datas.stream().filter(info -> findGroupInfoByID(info.groupID) != null).map(info -> {
            ImGroupInfo groupInfo = findGroupInfoByID(info.groupID);
            MsgRecordBean bean = new MsgRecordBean();
            bean.chatID = info.groupID;
            bean.msgID = info.msgID;
            bean.headUrl = groupInfo != null ? groupInfo.faceUrl : "";
            bean.showName = groupInfo != null ? groupInfo.groupName : "";
            bean.content = info.textMsg;
            bean.timestamp = info.timestamp;
            bean.isGroup = true;
            bean.count = groupMaps.get(info.groupID) > 1 ? groupMaps.get(info.groupID) : 1;
            return bean;
        }).collect(Collectors.toList());
    }


    public List<MsgRecordBean> findGroupAllMsgRecordsBySearchTagAndChatID(String tag, String groupId) {
        // Returns null, not an empty list, when the group is unknown. Otherwise each hit becomes a
        // record with the sender's name from getShowName and the group's avatar and name.
        List<MessageInfo> msgInfos = DataBus.getBeanListForSqlWhere(MessageInfo.class, "c_textMsg like '%" + escapeSqlValue(tag) + "%'" + " AND c_groupID" + "" +
                " ='" + escapeSqlValue(groupId) + "'");
        ImGroupInfo groupInfo = DbHelper.getInstance().findGroupInfoByID(groupId);
        if(groupInfo==null){
            return null;
        }
        return msgInfos.stream().map(info -> {
            MsgRecordBean bean = new MsgRecordBean();
            bean.chatID = groupId ;
            bean.msgID = info.msgID;
            bean.headUrl =groupInfo.faceUrl;
            bean.showName =info.getShowName();
            bean.groupName = groupInfo.groupName ;
            bean.content = info.textMsg;
            bean.timestamp = info.timestamp;
            bean.isGroup = true;
            bean.count = 1;
            return bean;
        }).collect(Collectors.toList());
    }
    /**
     * @param id 聊天id
     * @param _offset 偏移量
     * @param pageSize 每页数量
     * @param _isGroup 是否群组
     * @return 按时间升序的消息列表
     */
    public List<MessageInfo> findMsgsByChatID(String id, int _offset, int pageSize, boolean _isGroup) {
        // Fetches one page counted from the newest message: order by c_timestamp DESC with limit
        // offset, pageSize. For example, offset 20 and pageSize 20 over 50 messages return the
        // 21st to 40th newest. The page is then re-sorted so the caller gets it oldest first.
        String sql = _isGroup ? "c_groupID = '" + escapeSqlValue(id) + "' order by c_timestamp DESC limit " + _offset + " , " + pageSize : "c_userID = '" + escapeSqlValue(id) + "' order by c_timestamp DESC limit " + _offset + " , " + pageSize;
        List<?> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, sql);
        if (list == null)
            return new ArrayList<>();
        for (MessageInfo info : (List<MessageInfo>) list) {
            // Each message is rebuilt with restructureCustomData before it is returned.
            info.restructureCustomData();
        }
        return ((List<MessageInfo>) list).stream().sorted(Comparator.comparing(MessageInfo::getTimestamp)).collect(Collectors.toList());

    }

    /**
     * @param id 聊天id
     * @return 按时间排序的全部消息
     */
    public List<MessageInfo> findAllMsgsByChatID(String id, boolean _isGroup) {
        // No paging: every message of the chat in ascending timestamp order, each rebuilt with
        // restructureCustomData.
        String sql = _isGroup ? "c_groupID = '" + escapeSqlValue(id) + "' order by c_timestamp" : "c_userID = '" + escapeSqlValue(id) + "' order by c_timestamp";
        List<?> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, sql);
        if (list == null)
            return new ArrayList<>();
        for (MessageInfo info : (List<MessageInfo>) list) {
            info.restructureCustomData();
        }
        return (List<MessageInfo>) list;
    }

    public MessageInfo findMsgByMsgID(String msgID) {
        // An empty or null id gives null without touching storage.
        if (TextUtils.isEmpty(msgID))
            return null;
        return DataBus.getBeanByPrimaryKeyFromList(MessageInfo.class, msgID);
    }


    public List<MessageInfo> findMsgsByChatIDAndTagetMsgID(String id, String msgID, int count, boolean _isGroup) {
        // Loads the target message and everything after it in ascending order, using a subquery to
        // find the target's timestamp.
        String sql = _isGroup ? "c_timestamp >= (select c_timestamp from t_MessageInfo where c_msgID = '" + escapeSqlValue(msgID) + "') AND c_groupID = '" + escapeSqlValue(id) + "' order by c_timestamp asc" : "c_timestamp >= (select c_timestamp from t_MessageInfo where c_msgID = '" + escapeSqlValue(msgID) + "') AND c_userID = '" + escapeSqlValue(id) + "' order by c_timestamp asc";
        List<MessageInfo> list = DataBus.getBeanListForSqlWhere(MessageInfo.class, sql);
        // If fewer than count were found, older messages fill the gap. For example, count 20 with
        // 5 found fetches the 15 newest messages before the target (queried newest first), sorts
        // them ascending and inserts them in front, giving 20 in time order. If the first query
        // already holds count or more, all of them are returned, which may exceed count.
        if (list.size() < count) {
            sql = _isGroup ? "c_timestamp < (select c_timestamp from t_MessageInfo where c_msgID = '" + escapeSqlValue(msgID) + "') AND c_groupID = '" + escapeSqlValue(id) + "' order by c_timestamp desc limit " + (count - list.size()) + " offset 0" : "c_timestamp < (select c_timestamp from t_MessageInfo where c_msgID = '" + escapeSqlValue(msgID) + "') AND c_userID = '" + escapeSqlValue(id) + "' order by c_timestamp desc limit " + (count - list.size()) + " offset 0";
            List<MessageInfo> localList = DataBus.getBeanListForSqlWhere(MessageInfo.class, sql);
            list.addAll(0, localList.stream().sorted(Comparator.comparing(MessageInfo::getTimestamp)).collect(Collectors.toList()));
        }
        for (MessageInfo info : list) {
            info.restructureCustomData();

        }
        return list;

    }


    /**
     * @param offset 偏移量
     * @param limit  限制
     * @return 会话列表
     */
    public List<ImConversationInfo> findConversations(int offset, int limit) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Only visible rows (c_isHide = 0) are returned. Pinned conversations come first, then the
        // order follows atTop time, last message time and orderkey, all descending. limit offset,
        // limit selects the page.
        List<ImConversationInfo> conversationInfos = (List<ImConversationInfo>) DataBus.getBeanListForSqlWhere(ImConversationInfo.class, "c_isHide = 0 order by c_isPinned DESC,c_atTopTimeStamp DESC, c_lastMsgTimestamp DESC,c_orderkey DESC LIMIT " + offset + " , " + limit);
        return conversationInfos;
    }

    /**
     * @param offset  偏移量
     * @param limit   限制
     * @param _isGroup  是否群组
     * @return 会话列表
     */
    public List<ImConversationInfo> findConversationsByIsGroup(int offset, int limit, boolean _isGroup) {
        // Restricts the result to group (1) or C2C (0) conversations. The ordering leaves out the
        // atTop time used in findConversations and ends with the local timestamp.
        List<ImConversationInfo> conversationInfos = (List<ImConversationInfo>) DataBus.getBeanListForSqlWhere(ImConversationInfo.class, "c_isGroup = " + (_isGroup ? 1 : 0) + " and c_isHide = 0 order by c_isPinned DESC, c_lastMsgTimestamp DESC,c_orderkey DESC,c_localTimestamp DESC LIMIT " + offset + " , " + limit);
        return conversationInfos;
    }


    public ImConversationInfo findConversationByID(String conversationID) {
        // Read-through: memory, then storage. A stored hit is cached in memory.
        ImConversationInfo conversationInfo = MemoryHelper.getInstance().findConversationByID(conversationID);
        if (conversationInfo != null)
            return conversationInfo;
        conversationInfo = findConversationByIDFromDB(conversationID);
        if (conversationInfo != null) {
            MemoryHelper.getInstance().saveConversation(conversationInfo);
            return conversationInfo;

        }
        return null;
    }


    public ImGroupMemberInfo findCustomerServiceByGroupID(String groupId) {
        // Scans memory only and returns the first member flagged isCustomerService, or null.
        for (ImGroupMemberInfo memberInfo : MemoryHelper.getInstance().getGroupMembersByID(groupId)) {
            if (memberInfo.isCustomerService)
                return memberInfo;
        }
        return null;
    }


    private UserInfo getSelfInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    private String getSelfAccount() {
        // Without stored user info the prefix "999" is used, so per-account keys still form, but
        // they all share that one prefix.
        if (getSelfInfo() != null)
            return getSelfInfo().account;
        return "999";
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String escapeSqlValue(String value) {
        // Doubles each single quote so a value can sit inside '...' in SQL; for example, O'Neil
        // becomes O''Neil. A null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    // 将逗号分隔的账号列表转为带引号的 SQL IN 列表
    private static String toSqlInList(String values) {
        StringBuilder sb = new StringBuilder();
        // Splits on commas. String.split drops trailing empty pieces, so "a,b," yields two items,
        // while "a,,b" keeps the empty middle item, which becomes ''.
        for (String value : values.split(",")) {
            String item = value.trim();
            // An item already wrapped in quotes is unwrapped and its doubled quotes undone first.
            // Both "'a'" and "a" therefore end up as 'a', and no item is quoted twice.
            if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'"))
                item = item.substring(1, item.length() - 1).replace("''", "'");
            if (sb.length() > 0)
                sb.append(',');
            // Each item is escaped, quoted and joined by commas; for example, "a, 'b'" becomes
            // 'a','b'.
            sb.append('\'').append(escapeSqlValue(item)).append('\'');
        }
        return sb.toString();
    }


    /**
     * 保存打招呼话术
     * @param type   0：好友 1：群
     */
    public void saveSayHelloLibrary(int type, List<String> stringList) {
        // Type 0 means friends; any other value goes to the group library.
        if (type == 0)
            MemoryHelper.getInstance().saveFriendsSayHelloLibrary(stringList);
        else
            MemoryHelper.getInstance().saveGroupSayHelloLibrary(stringList);

    }


    /**
     * 返回一条打招呼话术
     * @param type 0：好友 1：群
     * @return 打招呼语句
     */
    public String getOneSayHelloMsgTip(int type) {
        // Same split as saveSayHelloLibrary: 0 reads the friends library, anything else reads the
        // group one.
        if (type == 0)
            return MemoryHelper.getInstance().getOneFriendsSayHelloMsgTip();
        return MemoryHelper.getInstance().getOneGroupSayHelloMsgTip();
    }

    public List<AddFriendRecord> findAddFriendRecords() {
        List<AddFriendRecord> lst = (List<AddFriendRecord>) DataBus.getBeanListSearch(AddFriendRecord.class, "1=1");
        return lst;

    }

    /**
     * 保存申请好友记录
     * @param addFriendRecord 申请记录
     */
    public void saveAddFriendRecord(AddFriendRecord addFriendRecord) {
        DataBus.saveBeanList("S.Data.DataUpdate", addFriendRecord);
    }

    /**
     * 保存第三方应用信息
     */
    public void saveThirdInfo(ThirdInfoBean info) {
        DataBus.saveBean("S.Data.Third_APPID", info);
    }

    /**
     * 查询第三方应用的APPID
     * @return ThirdInfoBean
     */
    public ThirdInfoBean findThirdInfo() {
        return DataBus.getBean("S.Data.Third_APPID", ThirdInfoBean.class);
    }

    /**
     * 保存判断当前账号是否需要特别关注
     */
    public void saveSpecialAccountCheckInfo(String account, SpecialAccountBean info) {
        // The account is prepended to the key, so each account keeps its own record.
        // findSpecialAccountCheckInfo must be given the same account string.
        DataBus.saveBean(account + "S.Data.Login_IsSpecialAccount", info);
    }

    /**
     * 查询针对性账号的信息
     */

    public SpecialAccountBean findSpecialAccountCheckInfo(String account) {
        return DataBus.getBean(account + "S.Data.Login_IsSpecialAccount", SpecialAccountBean.class);
    }


    public void saveGroupMember(ImGroupMemberInfo memberInfo) {
        // Members without a groupID are skipped, since the group id is needed both for the memory
        // map and for the stored row's key.
        if (memberInfo == null)
            return;
        if (TextUtils.isEmpty(memberInfo.groupID))
            return;
        String groupID = memberInfo.groupID;
        MemoryHelper.getInstance().saveGroupMember(groupID, memberInfo);
        saveGroupMember2DB(memberInfo);
    }


    private void saveGroupMember2DB(ImGroupMemberInfo memberInfo) {
        if (memberInfo == null) {
            LogUtil.e("成员信息为空");
            return;
        }
        String groupID = memberInfo.groupID;
        ImGroupAndMemberRelevanceInfo imGroupAndMemberRelevanceInfo = new ImGroupAndMemberRelevanceInfo();
        // The key is the (groupID, userid) pair, so saving the same member again replaces its row.
        // Unlike saveGroupMemberList, no group info is attached.
        imGroupAndMemberRelevanceInfo.setPrimaryKey(groupID, memberInfo.userid);
        imGroupAndMemberRelevanceInfo.setGroupID(groupID);
        imGroupAndMemberRelevanceInfo.setGroupMemberInfo(memberInfo);

        DataBus.saveBeanList("S.Data.DataUpdate", imGroupAndMemberRelevanceInfo);
    }

    public void saveGroupMemberList(String groupID, List<ImGroupMemberInfo> members) {
        if (TextUtils.isEmpty(groupID))
            return;
        // Memory is updated at once; the DB write is queued for the handler below, which the
        // object stored under this key triggers. members must not be null. Group info is attached
        // only when the group is found.
        MemoryHelper.getInstance().saveGroupMemberList(groupID, members);
        // The rows are built after memory is updated. Each row carries the group info when
        // findGroupInfoByID finds the group.
        ArrayList<ImGroupAndMemberRelevanceInfo> infos = new ArrayList<>();
        ImGroupInfo info = findGroupInfoByID(groupID);
        members.forEach(memberInfo -> {
            ImGroupAndMemberRelevanceInfo groupAndMemberRelevanceInfo = new ImGroupAndMemberRelevanceInfo();
            groupAndMemberRelevanceInfo.setPrimaryKey(groupID, memberInfo.userid);
            groupAndMemberRelevanceInfo.setGroupID(groupID);
            if (info != null)
                groupAndMemberRelevanceInfo.setGroupInfo(info);
            groupAndMemberRelevanceInfo.setGroupMemberInfo(memberInfo);
            infos.add(groupAndMemberRelevanceInfo);
        });

        // The list is queued before putObject so that the background handler, once triggered,
        // finds it in the queue.
        mPendingGroupMembers.add(infos);
        DataBus.putObject("S.Data.Save_Group_And_GroupMembers", infos);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.Save_Group_And_GroupMembers")
    public void onSaveGroupAndGroupMembers(AosData data) {
        // Saves every list queued by saveGroupMemberList, in order, rather than the event payload.
        ArrayList<ImGroupAndMemberRelevanceInfo> pending;
        // The loop drains the whole queue. One run may save several lists, and a later run may
        // find the queue empty and save nothing.
        while ((pending = mPendingGroupMembers.poll()) != null) {
            DataBus.saveBeanList("S.Data.DataUpdate", pending, false);
        }

    }

    public void saveRecommendAppList(ArrayList<GetRecommendEnterpriseBean> list) {
        DataBus.saveBeanList("S.Data.SaveRecommendEnterprise", list, true);
    }

    public void saveRecommendApp(GetRecommendEnterpriseBean bean) {
        DataBus.saveBeanList("S.Data.DataUpdate", bean);
    }

    public ArrayList<JuxinAppletBean> findAllJuxinAppletList() {
        ArrayList<JuxinAppletBean> arrayList = (ArrayList<JuxinAppletBean>) DataBus.getBeanListSearch(JuxinAppletBean.class, "1=1");
        return arrayList;
    }

    public ArrayList<GetRecommendEnterpriseBean> findAllRecommendAppList() {
        return DataBus.getBeanList("S.Data.SaveRecommendEnterprise", GetRecommendEnterpriseBean.class, 0);
    }


    public GetRecommendEnterpriseBean findRecommendByID(String recommendID) {
        return DataBus.getBeanByPrimaryKeyFromList(GetRecommendEnterpriseBean.class, recommendID);
    }

    public ImageMessage findImageMessageByMsgID(String msgID) {
        List<?> lst = DataBus.getBeanListForSqlWhere(ImageMessage.class, "c_msgID = '" + escapeSqlValue(msgID) + "'");
        if (lst != null && lst.size() > 0) {
            return (ImageMessage) lst.get(0);
        }
        return null;

    }


    public PublishCircleFriendBean findCircleFriendBean() {
        List<PublishCircleFriendBean> mList = findCircleFriendBeanList();
        // Returns the last element of the stored list, or null when the list is null or empty.
        return mList != null && mList.size() > 0 ? mList.get(mList.size() - 1) : null;
    }

    public ArrayList<PublishCircleFriendBean> findCircleFriendBeanList() {
        ArrayList<PublishCircleFriendBean> arrayList = (ArrayList<PublishCircleFriendBean>) DataBus.getBeanListSearch(PublishCircleFriendBean.class, "1=1");
        return arrayList;
    }

    public ArrayList<MainSearchHistoryBean> findSearchHistoryList() {
        return (ArrayList<MainSearchHistoryBean>) DataBus.getBeanListSearch(MainSearchHistoryBean.class, "1=1");
    }

    public void saveSearchHistoryList(ArrayList<MainSearchHistoryBean> searchHistoryList) {
        DataBus.saveBeanList("S.Data.main_search_history_list", searchHistoryList, false);
    }

    public void deleteSearchHistoryList() {
        // Reads every stored search-history entry and deletes exactly those entries.
        ArrayList<MainSearchHistoryBean> arrayList = findSearchHistoryList();
        DataBus.deleteBeanFromList("S.Data.main_search_history_list", arrayList);
    }

    public void saveRecommendApp(CompanyCooperateBean bean) {
        DataBus.saveBeanList("S.Data.SAVE_COMPANY_COOPERATE_DATA", bean);
    }

    public CompanyCooperateBean getRecommendAppByTime(String time) {
        // The stored record's primary key is the time string.
        return DataBus.getBeanByPrimaryKeyFromList(CompanyCooperateBean.class, time);
    }

    public void saveInitPayPwdContent(String account) {
        // Resets the error time and the error count to 0 for the account.
        savePayPwdContent(account, 0, 0);
    }

    public void savePayPwdContent(String account, long errorTime, int errorNum) {
        // One bean under one fixed key holds the error state, so a save for another account
        // replaces it.
        PayPwdContentBean bean = new PayPwdContentBean();
        bean.setAccount(account);
        bean.setErrorTime(errorTime);
        bean.setErrorNum(errorNum);
        DataBus.saveBean("S.Data.payPwdContent", bean);
    }

    public PayPwdContentBean getPayPwdContent() {
        return DataBus.getBean("S.Data.payPwdContent", PayPwdContentBean.class);
    }

    @Override
    public boolean performClick(View v) {
        // Clicks are not handled here; false is returned for every view.
        return false;
    }

    @Override
    public void onEventException(String eventCode, AosData data, Throwable throwable) {

    }

    public List<JuxinAppletBean> findAllJuXinAppDatas() {
        return null;
    }
}
