/*
 * Backs a chat settings screen and the conversation lists: it reads chat, group, member and
 * conversation data from the local database and the data bus, and pushes it to observers through
 * LiveData fields. Requests such as renaming, inviting, leaving or dismissing a group go through
 * ImModel, and their results come back as @EvtNormal events. Those handlers turn the events into
 * toasts or LiveData updates. setCurrentChoosedChatID is the entry point for one chat and reads
 * mIsGroup, so mIsGroup must be set first. findLocalChats loads the conversation list on a
 * background task and posts it together with an unread flag.
 */
package com.meldevel.assemblechat.test;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.entity.ConversationUnReadMsgState;
import com.meldevel.assemblechat.craze.utils.FleetingLiveData;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.MemoryHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Description: 群聊设置ViewModel
 */
public class TestViewModel extends BaseViewModel {
    // 最近会话列表数据
    public FleetingLiveData<List<ImConversationInfo>> mOnlyConversationList = new FleetingLiveData<>();
    public FleetingLiveData<Pair<String, Boolean>> mCurrentChoosedState = new FleetingLiveData<>();

    /**
     * Fed only by findLocalChats, which passes its isRefresh argument as the flag: true from the
     * friend-list and group-list events, false after a role change.
     */
    public FleetingLiveData<Pair<Boolean/* true 刷新就可以了, false 需要重新创建 */, List<ImConversationInfo>>> mConversationList = new FleetingLiveData<>();
    /**
     * Two events feed this stream, "S.IM.IM_Conversation_New" and "S.IM.IM_Conversation", and each
     * forwards its conversation unchanged.
     */
    public FleetingLiveData<ImConversationInfo> mReceiveNewMsgData = new FleetingLiveData<>();

    public MutableLiveData<Pair<Boolean, String>> mChangeUserTypeData = new MutableLiveData<>();

    public FleetingLiveData<String> mRefreshData = new FleetingLiveData<>();

    // true 是群聊,false 单聊
    public boolean mIsGroup;
    public boolean isDeleteMembers;
    // 选择的聊天ID
    private String mCurrentChoosedChatID;
    // 我的信息
    private UserInfo selfInfo;
    // 群中我的信息
    private ImGroupMemberInfo mSelfMemberInfo;
    /**
     * Null until initConversationData runs, and it can stay null when a single chat has no stored
     * conversation; setDisturb and setPinned return early in that case.
     */
    private ImConversationInfo mConversation;

    private ImUserInfoBean mImUserInfo;

    /**
     * 更多按钮点击之后
     **/
    private MutableLiveData<Boolean> mMoreClickLivedata = new MutableLiveData<>();

    public LiveData<Boolean> getMoreClickLivedata() {
        return mMoreClickLivedata;
    }

    //更多按钮关闭时 刷新数据
    private MutableLiveData<Boolean> mMoreClickCloseLivedata = new MutableLiveData<>();

    public LiveData<Boolean> getMoreClickCloseLivedata() {
        return mMoreClickCloseLivedata;
    }

    //单聊 用户信息 帐户数据
    private MutableLiveData<ImUserInfoBean> mUserInfoByAccount = new MutableLiveData<>();

    public LiveData<ImUserInfoBean> getUserInfoByAccount() {
        return mUserInfoByAccount;
    }

    //会话信息
    private MutableLiveData<ImConversationInfo> mConversationInfoLivedata = new MutableLiveData<>();

    public LiveData<ImConversationInfo> getConversationInfoLivedata() {
        return mConversationInfoLivedata;
    }

    //个人数据
    private MutableLiveData<UserInfo> mUserInfoLivedata = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfoLivedata() {
        return mUserInfoLivedata;
    }

    // 群消息
    private MutableLiveData<ImGroupInfo> mGroupInfoLivedata = new MutableLiveData<>();

    public LiveData<ImGroupInfo> getGroupInfoLivedata() {
        return mGroupInfoLivedata;
    }

    // 群成员信息
    private MutableLiveData<List<ImGroupMemberInfo>> mGroupMemberListLivedata = new MutableLiveData<>();

    public LiveData<List<ImGroupMemberInfo>> getGroupMemberListLivedata() {
        return mGroupMemberListLivedata;
    }

    // 群个人信息
    private MutableLiveData<ImGroupMemberInfo> mGroupMemberInfoLivedata = new MutableLiveData<>();

    public LiveData<ImGroupMemberInfo> getGroupMemberInfoLivedata() {
        return mGroupMemberInfoLivedata;
    }

    private MutableLiveData<Boolean> mModifyGroupNameLivedata = new MutableLiveData<>();

    public LiveData<Boolean> getModifyGroupNameLivedata() {
        return mModifyGroupNameLivedata;
    }

    private MutableLiveData<Boolean> mModifyGroupMyNickNameLivedata = new MutableLiveData<>();

    public LiveData<Boolean> getModifyGroupMyNickNameLivedata() {
        return mModifyGroupMyNickNameLivedata;
    }

    private MutableLiveData<ArrayList<ApplicationListBean>> mGroupApplyJoinListLivedata = new MutableLiveData<>();

    public LiveData<ArrayList<ApplicationListBean>> getGroupApplyJoinListLivedata() {
        return mGroupApplyJoinListLivedata;
    }

    //退出或解散群成功
    private MutableLiveData<Boolean> mDeleteOrDismissGroupLivedata = new MutableLiveData<>();

    public LiveData<Boolean> getDeleteOrDismissGroupLivedata() {
        return mDeleteOrDismissGroupLivedata;
    }

    /**
     * Requires the "S.Data.User_info" bean on the data bus, because selfInfo.account is
     * dereferenced. Single-chat member info is only requested here and arrives later through
     * OnGetDataFinished. Group data is read straight from the database.
     */
    public void setCurrentChoosedChatID(String chatID) {
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mUserInfoLivedata.setValue(selfInfo);
        mCurrentChoosedChatID = chatID;
        if (!mIsGroup) {
            //单聊获取用户信息
            ImFriendModel.getInstance().getImMemberInfoById(mCurrentChoosedChatID);
        } else {
            // The group info is published even when the lookup returns null, so observers may
            // receive null.
            initGroupInfo();
            mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mCurrentChoosedChatID, selfInfo.account);
            // When data is missing, the method returns before initConversationData, so
            // mConversation keeps its previous value. Each missing pass bumps the counter: passes
            // 1 to 3 request the member list again, and the fourth shows the failure toast without
            // requesting.
            if (mGroupInfo == null || mSelfMemberInfo == null) {
                // 群信息或自己的成员信息缺失时重新拉取群成员，超过3次提示失败
                findGroupInfoCount = findGroupInfoCount + 1;
                if (findGroupInfoCount > 3) {
                    mToastShowTipLiveData.setValue("获取群信息失败");
                    return;
                }
                ImModel.getInstance().findMembersByGroupID(mCurrentChoosedChatID);
                return;
            }
            mGroupMemberInfoLivedata.setValue(mSelfMemberInfo);
            // Members are ordered by getRole with the comparator reversed, so higher role values
            // come first; the sort is stable, so equal roles keep the database order.
            List<ImGroupMemberInfo> list = DbHelper.getInstance().findGroupMembersByGroupID(mCurrentChoosedChatID).stream()
                    .sorted(Comparator.comparing(ImGroupMemberInfo::getRole).reversed()).collect(Collectors.toList());
            mGroupMemberListLivedata.setValue(list);

        }
        initConversationData();
    }

    /**
     * 获取群信息
     */
    private void initGroupInfo() {
        // Stores the result in mGroupInfo, which the rename, nickname and join-request methods
        // later read for groupID.
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mCurrentChoosedChatID);
        mGroupInfoLivedata.setValue(mGroupInfo);
    }


    /**
     * 单聊获取用户信息
     */

    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(AosData data) {
        // The event object is ignored; the bean is read from the data bus under the same key as
        // the event.
        mImUserInfo = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);
        mUserInfoByAccount.setValue(mImUserInfo);
    }

    /**
     * Null until initGroupInfo runs, and still null if the database has no row for the chosen
     * chat.
     */
    private ImGroupInfo mGroupInfo;
    /**
     * Counts group-data misses in setCurrentChoosedChatID; nothing in this class resets it.
     */
    private int findGroupInfoCount;

    //更新群昵称
    public void updateGroupInfoByName(String newName) {
        // Needs mGroupInfo loaded by setCurrentChoosedChatID in group mode; the result arrives
        // through onGroupSwitchFinish.
        ImModel.getInstance().settingGroupInfoName(newName, mGroupInfo.groupID);
    }

    //更新我在群中的昵称
    public void updateMemberInfo(String names) {
        // Uses both selfInfo and mGroupInfo, so setCurrentChoosedChatID must have completed for a
        // group first; the outcome arrives through onModifyGroupMemberInfoResult.
        ImModel.getInstance().updateGroupMemberName(selfInfo.account, mGroupInfo.groupID, names);
    }

    //修改群名称完成
    @EvtNormal(value = "S.IM.IM_setting_GroupInfoName")
    public void onGroupSwitchFinish(AosData data) {
        mToastShowTipLiveData.setValue("修改成功");
        mModifyGroupNameLivedata.setValue(true);
    }

    //更新我在群中的昵称结果
    @EvtNormal("S.IM.IM_update_Group_Member_Name")
    public void onModifyGroupMemberInfoResult(AosData data) {
        // Only a CheckBean whose correct flag is true shows the toast; any other payload is
        // ignored silently.
        if (data instanceof CheckBean) {
            if (((CheckBean) data).correct) {
                mToastShowTipLiveData.setValue("修改成功");
                mModifyGroupMyNickNameLivedata.setValue(true);
            }
        }
    }

    //重新发送通知
    @EvtNormal("S.IM.IM_Re_Publish_Notice")
    public void onRePublishNotice(AosData data) {
        // The chat ID comes from groupID for group messages and from userID otherwise. Group info
        // is reloaded only when that ID matches the chat this model has chosen.
        if (mIsGroup && data instanceof MessageInfo) {
            //群聊才有群公告
            MessageInfo messageInfo = (MessageInfo) data;
            String chat_ID = "";
            if (messageInfo.isGroup) {
                chat_ID = messageInfo.groupID;
            } else chat_ID = messageInfo.userID;
            if (TextUtils.equals(mCurrentChoosedChatID, chat_ID)) {
                initGroupInfo();
            }
        }
    }

    //收到新的入群申请
    @EvtNormal(value = "S.IM.IM_SYS_MSG_TYPE_NEW_APPLY")
    public void onReceiveNewApplyMessage(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // For this event the error field is compared with the chosen chat ID, so it carries
            // the chat ID rather than an error text.
            if (TextUtils.equals(mCurrentChoosedChatID, checkBean.error)) {
                getApplyJoinGroupList();
            }
        }
    }

    // 请求入群申请列表
    public void getApplyJoinGroupList() {
        // This class only reads isOwn and isAdmin, so callers set them before this runs.
        // mGroupInfo must be non-null when either flag is true.
        if (isOwn || isAdmin) {//群主或管理员才需要请求入群申请列表
            ImModel.getInstance().applyJoinGroupList(mGroupInfo.groupID);
        }
    }

    // 收到申请群聊列表的信息
    @EvtNormal(value = "S.IM.IM_apply_JoinGroupList")
    public void onApplyJoinGroupListFinished(AosData data) {
        // Reads the list from the data bus under the event's own key and ignores the event object.
        ArrayList<ApplicationListBean> list = DataBus.getBeanList("S.IM.IM_apply_JoinGroupList", ApplicationListBean.class, 0);
        mGroupApplyJoinListLivedata.setValue(list);
    }

    //是否显示名称的选择
    public void onSwitchName(boolean show) {
        // Stored per chat ID, so the choice persists independently for each group.
        DbHelper.getInstance().saveShowChatGroupMebmerName(mCurrentChoosedChatID, show);
    }

    //角色切换完成后刷新会话列表
    @EvtNormal(value = "S.Init.Change_Role_Over")
    public void changeRoleOver(AosData data) {
        // Passes false, so the first value of the posted pair asks observers to recreate the list
        // rather than just refresh it.
        findLocalChats(mIsGroup, false);
    }

    //是否打开底部更多按钮
    @EvtNormal(value = "S.Event.CHAT_MORE_CLICK")
    public void onMoreClick(AosData data) {
        // Forwards the correct flag as the open state; non-CheckBean payloads are dropped.
        if (data instanceof CheckBean) {
            mMoreClickLivedata.setValue(((CheckBean) data).correct);
        }
    }

    //是否关闭底部更多按钮
    @EvtNormal(value = "S.Event.CHAT_MORE_CLICK_CLOSE")
    public void onMoreClickClose(AosData data) {
        if (data instanceof CheckBean) {
            mMoreClickCloseLivedata.setValue(((CheckBean) data).correct);
        }
    }

    // 更新最近聊天消息数据
    public void findLocalChats(boolean isGroup, boolean isRefresh) {
        // Stored before the task starts because the background code reads the field at run time,
        // not this argument; isRefresh, by contrast, is captured as a parameter.
        mIsGroup = isGroup;
        new TaskUtils(null) {
            @Override
            public void runTaskO() {

                // Loads conversations of the current kind, group or single, with 0 and 500 as the
                // range arguments.
                final List<ImConversationInfo> allConversationList = DbHelper.getInstance().findConversationsByIsGroup(0, 500, mIsGroup);
                // The user bean is read once per run and used for every conversation in the filter
                // below.
                UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

                // Normal and manufacturer roles keep every conversation. Any other role drops
                // conversations whose userID the database reports as a robot account.
                List<ImConversationInfo> conversationList = allConversationList.stream().filter(conversation -> {
                    //  普通角色或厂商角色，可以查看全部会话
                    if (userInfo.isNormalRole() || userInfo.isManufacturerRole()) {
                        return true;
                    }
                    // 其他角色，过滤掉与机器人的会话
                    return !DbHelper.getInstance().isRobitWithUserAccount(conversation.userID);
                }).collect(Collectors.toList());

                // postValue is used because this runs on the background task rather than the main
                // thread.
                mConversationList.postValue(Pair.create(isRefresh, conversationList));

                // The home tab needs only a yes or no, so the search stops at the first
                // conversation that is valid, has a last message and has unread messages.
                ImConversationInfo unreadMessageConversation = conversationList.stream()
                        .filter(ImConversationInfo::isValidConversation)
                        .filter(conversation -> conversation.sLastMessage != null)
                        .filter(ImConversationInfo::isHasUnReadMsg).findFirst().orElse(null);
                sendEventToHomeTab(unreadMessageConversation != null, mIsGroup);
            }
        }.start();
    }

    //收到 新的会话信息
    @EvtNormal(value = "S.IM.IM_Conversation_New")
    public void onReceiveConversationChange(AosData data) {
        if (data instanceof ImConversationInfo) {
            ImConversationInfo imConversationInfo = (ImConversationInfo) data;
            mReceiveNewMsgData.setValue(imConversationInfo);
        }
    }

    /**
     * 邀请群成员结果
     *
     * @param data
     */
    @EvtNormal(value = "S.IM.IM_Add_New_Members")
    public void onInitateMembersFinish(AosData data) {
        // Only the group list's model answers: the single list's would look its chat up as a user.
        if (mIsGroup && data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                mToastShowTipLiveData.setValue("邀请成功");
                // Rerunning the entry point reloads group info, members and conversation, so the
                // invited members show up.
                setCurrentChoosedChatID(mCurrentChoosedChatID);
            } else {
                // On failure the error field is shown directly as the toast text.
                mToastShowTipLiveData.setValue(checkBean.error);
            }
        }
    }

    /**
     * group
     * 群改变了  重新获取数据
     */
    @EvtNormal(value = "S.IM.IM_Group_Changed")
    public void onGroupChangedNo(AosData data) {
        // The group changed, so group info, members and conversation are all reloaded (by the group list's model).
        if (mIsGroup) {
            setCurrentChoosedChatID(mCurrentChoosedChatID);
        }
    }

    /**
     * 退出并删除群聊
     *
     * @param data
     */
    @EvtNormal(value = "S.IM.Im_LeaveAndDeleteGroup")
    public void onDeleteGroup(AosData data) {
        // Only a successful result is reported, and leaving and dismissing both feed the same
        // LiveData, so observers cannot tell which one happened.
        if (data instanceof CheckBean) {
            if (((CheckBean) data).correct) {
                mDeleteOrDismissGroupLivedata.setValue(true);
            }
        }
    }

    //解散群聊
    @EvtNormal(value = "S.IM.IM_Delete_Group")
    public void onDismissGroup(AosData data) {
        if (data instanceof CheckBean) {
            if (((CheckBean) data).correct) {
                mDeleteOrDismissGroupLivedata.setValue(true);
            }
        }
    }

    //是否群主
    public boolean isOwn = false;
    //是否管理员
    public boolean isAdmin = false;

    @EvtNormal(value = "S.IM.IM_Conversation")
    public void onReceiveConversationChange3(AosData data) {
        if (data instanceof ImConversationInfo) {
            ImConversationInfo imConversationInfo = (ImConversationInfo) data;
            mReceiveNewMsgData.setValue(imConversationInfo);
        }
    }

    @EvtNormal(value = "S.Data.IM_Friend_Datas")
    public void onGetFirendsFinish(AosData data) {
        // Passes true, so observers only refresh the existing list.
        findLocalChats(mIsGroup, true);
    }

    @EvtNormal(value = "S.IM.IM_Group_list")
    public void onGetGroupInfosFinish(AosData data) {
        // Passes true as well, matching the friend-list handler.
        findLocalChats(mIsGroup, true);
    }

    private void checkHasUnReadMsg() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // Unlike findLocalChats, this also drops hidden conversations and applies no role
                // filter or last-message check.
                ImConversationInfo unreadMessageConversation = DbHelper.getInstance().findConversationsByIsGroup(0, 500, mIsGroup)
                        .stream()
                        .filter(ImConversationInfo::isNotHide)
                        .filter(ImConversationInfo::isValidConversation)
                        .filter(ImConversationInfo::isHasUnReadMsg)
                        .findFirst().orElse(null);

                sendEventToHomeTab(unreadMessageConversation != null, mIsGroup);
            }
        }.start();
    }

    private void sendEventToHomeTab(boolean hasUnReadMsg, boolean isGroup) {
        // Only constructs a ConversationUnReadMsgState from the two flags; the instance is not
        // kept.
        new ConversationUnReadMsgState(hasUnReadMsg, isGroup);
    }

    /**
     * 初始化会话数据：群聊创建会话，单聊按ID查找会话
     */
    private void initConversationData() {
        if (mIsGroup) {
            // Group mode creates a conversation for the chat ID, while single mode only looks one
            // up by its converted conversation ID and may get null.
            mConversation = DbHelper.getInstance().createConversationByChatID(mCurrentChoosedChatID, true);
        } else {
            mConversation = DbHelper.getInstance()
                    .findConversationByID(ImConversationInfo.c2CID2ConversationID(mCurrentChoosedChatID));
        }
        // Published even when null, so observers must handle a missing conversation.
        mConversationInfoLivedata.setValue(mConversation);
    }

    /**
     * 清除历史记录
     */
    public void clearHistoryMsg() {
        // Local data is touched only after the server call succeeds, and the failure path leaves
        // everything unchanged.
        ImModel.getInstance().clearMgs(mCurrentChoosedChatID, mIsGroup, new ImConversationCallback() {

            @Override
            public void onSuccess() {
                // 清除内存中该会话的最后一条消息
                String chatID = ImConversationInfo.getConversationAppID(mCurrentChoosedChatID, mIsGroup);
                MemoryHelper.getInstance().clearConversationLastMsgByChatID(chatID);
                DbHelper.getInstance().clearMessagesByID(mIsGroup, mCurrentChoosedChatID);
                mToastShowTipLiveData.setValue("已清空");
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 消息免打扰
     */
    public void setDisturb(boolean isDisturb) {
        if (mConversation == null) {
            return;
        }
        // The current pinned state is passed unchanged so that only the do-not-disturb flag
        // changes; the local copy is updated and saved only after success.
        ImModel.getInstance()
                .setConversationState(isDisturb, mConversation.isPinned, mConversation.uuid, new ImConversationCallback() {

                    @Override
                    public void onSuccess() {
                        LogUtil.i("设置c2c聊天免打扰：" + isDisturb);
                        mConversation.isDonotDisturb = isDisturb;
                        DbHelper.getInstance().saveConversation(mConversation);
                    }

                    @Override
                    public void onFail(String error) {
                        // postValue is used in this callback. Reposting the unchanged
                        // mConversation makes the switch show the saved state again.
                        mToastShowTipLiveData.postValue(TextUtils.isEmpty(error) ? "设置失败" : error);
                        // 重新下发会话信息，使界面恢复为已保存的免打扰状态
                        mConversationInfoLivedata.postValue(mConversation);
                    }
                });
    }

    public void setPinned(boolean pinned) {
        if (mConversation == null) {
            return;
        }
        // Mirrors setDisturb: the current do-not-disturb flag is passed unchanged and only the
        // pinned flag changes.
        ImModel.getInstance().setConversationState(mConversation.isDonotDisturb, pinned, mConversation.uuid, new ImConversationCallback() {

            @Override
            public void onSuccess() {
                mConversation.isPinned = pinned;
                if (mConversation.isPinned) {
                    // The pin time records when the conversation was pinned, and 0 marks it
                    // unpinned, for example after pinning and then unpinning.
                    mConversation.atTopTimeStamp = System.currentTimeMillis();
                } else {
                    mConversation.atTopTimeStamp = 0;
                }
                DbHelper.getInstance().saveConversation(mConversation);
                // Tells other screens to reload their conversation lists; the empty string payload
                // carries no data.
                LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").postValue("");
                LogUtil.i("单聊设置置顶：" + pinned);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //删除群聊 || 解散群聊
    public void deleteOrDismiss() {
        // The owner dismisses the group and anyone else leaves it. Results arrive through
        // onDismissGroup and onDeleteGroup, which both set mDeleteOrDismissGroupLivedata.
        if (isOwn) {
            // 解散群聊
            ImModel.getInstance().dismissGroup(mCurrentChoosedChatID);
        } else {
            // 删除群聊
            ImModel.getInstance().leaveAndDeleteGroup(selfInfo.account, mCurrentChoosedChatID);
        }
    }

    /**
     * Registered to run on the UI task thread.
     */
    @EvtNormal(value = "S.Data.Find_Conversations_List", thread = TaskType.UI)
    public void onConversationsDataFinished(AosData data) {
    }
}
