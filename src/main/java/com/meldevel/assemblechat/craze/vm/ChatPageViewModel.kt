/*
 * Drives a chat page: it reads pages of messages from the local database on a background task and
 * publishes them, together with group, red-packet, relation and notice state, through LiveData
 * fields that the page observes. getChatData stores the chat ID and group flag that every later
 * query and most event handlers use. The @EvtNormal handlers receive bus events, ignore those for
 * other chats, and either publish a value or schedule a reload. Reload requests go through
 * findMsgRecordsNeedDebounce, which resets mPage to 1 and funnels bursts of events into one
 * debounced read of the newest page.
 */
package com.meldevel.assemblechat.craze.vm

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.bririfen.framework.task.TaskType
import com.meldevel.assemblechat.craze.entity.CheckFriendRelationBean
import com.meldevel.assemblechat.craze.utils.FleetingLiveData
import com.meldevel.assemblechat.entity.ApplicationListBean
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.PouchReceiveBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.helper.DbHelper
import com.meldevel.assemblechat.network.callback.ImConversationCallback
import com.meldevel.assemblechat.network.model.ImModel
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.MessageTyping
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo
import com.meldevel.assemblechat.utils.DebounceUtils
import com.meldevel.assemblechat.utils.TaskUtils
import com.meldevel.module_common.base.BaseViewModel
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil
import com.meldevel.module_common.utils.event.LiveDataBus

class ChatPageViewModel : BaseViewModel() {


    //获取聊天数据
    var mChatData = MutableLiveData<List<MessageInfo?>?>()

    //接受对方正在输入状态
    var mReceiveInputData = FleetingLiveData<MessageTyping?>()

    //群申请通知内容
    var mApplyJoinGroupData = MutableLiveData<ArrayList<ApplicationListBean?>?>()

    //接收红包状态
    var mCheckPouchStateBean = FleetingLiveData<PouchReceiveBean?>()

    //检查是否实名
    var mCheckPouchIsRealNameStateBean = FleetingLiveData<Boolean?>()

    //点击红包的O口
    var mOpenPouchData = FleetingLiveData<PouchReceiveBean?>()

    //刷新数据
    var mRefreshData = MutableLiveData<String?>()

    //获取视频群 id
    var mGetVideoGroupData = FleetingLiveData<String?>()

    //撤回消息
    var mMsgOperateNoticeData: FleetingLiveData<Pair<String, String>?> = FleetingLiveData()

    /**
     * The first element is a companion tag (RECEIVE_MSG, RECEIVE_SYSTEM or RECEIVE_GROUP_NOTICE)
     * that tells the observer how to treat the message in the second element.
     */
    var mReceiveMsgData: FleetingLiveData<Pair<String, MessageInfo?>?> = FleetingLiveData()
    /**
     * Carries text from doCheckFirendRelation: the bean's msg when the relation is abnormal, or
     * the error string when the check fails.
     */
    var mToastShowTipLiveData = FleetingLiveData<String>()

    //是否是正常的关系
    var mIsNormalRelationState = FleetingLiveData<CheckFriendRelationBean>()

    //是否加入群权限
    var mIsJoinGroupData = MutableLiveData<Pair<Boolean,ImGroupInfo?>>()

    //跳到目标位置
    var mScroll2TargetMsg: MutableLiveData<String?> = MutableLiveData()

    //合并消息数据
    var mMergeMsgData: MutableLiveData<CustomMergerMsgPo?> =
        MutableLiveData()

    //修改单聊备注
    var mModifySingleChatRemark = MutableLiveData<String?>()

    /**
     * 群成员信息
     */
    private val mGroupMemberInfoLivedata = MutableLiveData<ImGroupMemberInfo?>()

    /**
     * Exposes the private mutable field as read-only; only queryGroupIsJoin sets it, and only when
     * a member row for the current user is found.
     */
    fun getGroupMemberInfoLivedata(): LiveData<ImGroupMemberInfo?> {
        return mGroupMemberInfoLivedata
    }

    /**
     * 聊天ID
     */
    private var mChatId = ""
    /**
     * One-based page counter: findMsgRecords uses the target-message query only while it is 1,
     * pageAdd advances it, and pageRefresh and the debounced reload set it back to 1.
     */
    var mPage = 1
    /**
     * Used as the page size for debounced reloads; getChatData passes its own pageSize instead.
     */
    var mPageSize = 20

    /**
     * 是否拥有群的创建者权限
     */
    var isOwn = false

    /**
     * 是否拥有群的管理人员权限
     */
    var isAdmin = false


    /**
     * Set only by getChatData; group-only handlers such as onApplyJoinGroupOperateFinished and
     * onRePublishNotice check it before acting.
     */
    private var mIsGroup = false

    /**
     * Stores chatId and isGroup before loading, because the event handlers compare incoming IDs
     * with these fields; mOffset is passed on unchanged.
     */
    fun getChatData(
        chatId: String,
        searchTargetMsgID: String?,
        mOffset: Int,
        pageSize: Int,
        isGroup: Boolean
    ) {
        mChatId = chatId
        mIsGroup = isGroup
        findMsgRecords(chatId, searchTargetMsgID, mOffset, pageSize, isGroup)
    }

    /**
     * For this event the CheckBean's error field carries a chat ID. Only a successful update for
     * the open single chat emits, and the emitted empty string carries no remark text.
     */
    @EvtNormal("S.UI.Update_Remark")
    fun onDelete(data: AosData) {
        val checkBean = data as CheckBean
        if (checkBean.correct && !mIsGroup && TextUtils.equals(mChatId, checkBean.error)) {
            mModifySingleChatRemark.setValue("")
        }
    }

    /**
     * 数据刷新放到同一时间多次调用，影响性能，所以这里加个去抖
     */
    val mFindMsgRecordDebounce = DebounceUtils(120) {
        // Resets the page again because pageAdd may have advanced it while the call was waiting.
        // The reload always reads offset 0 with an empty target, so it never posts a scroll
        // target.
        pageRefresh()
        findMsgRecords(mChatId, "", 0, mPageSize, mIsGroup)
    }

    /**
     * Resets the page at once so pageIsRefresh already reports true before the delayed reload
     * runs.
     */
    private fun findMsgRecordsNeedDebounce() {
        pageRefresh()
        mFindMsgRecordDebounce.debounce()
    }

    /**
     * Runs the database read in a TaskUtils task and delivers results only through postValue, so
     * callers get no return value.
     */
    private fun findMsgRecords(
        chatId: String,
        targetMsgID: String?,
        offset: Int,
        pageSize: Int = mPageSize,
        isGroup: Boolean
    ) {
        object : TaskUtils(null) {
            override fun runTaskO() {
                val data: MutableList<MessageInfo>
                // Picks the query. Example: getChatData("g1", "m9", 0, 20, true) with mPage 1
                // reads around message m9. After pageAdd sets mPage to 2, the same call with
                // offset 20 falls through to the plain offset query.
                if (!TextUtils.isEmpty(targetMsgID) && mPage == 1) {
                    data = DbHelper.getInstance()
                        .findMsgsByChatIDAndTagetMsgID(chatId, targetMsgID, pageSize, isGroup)
                } else {
                    data = DbHelper.getInstance().findMsgsByChatID(chatId, offset, pageSize, isGroup)
                }

                mChatData.postValue(data)
                Log.e("发送图片问题", "runTaskO: ${data.size}")
                // Any non-empty target is posted, even when mPage is above 1 and the offset query
                // ran instead of the target query.
                if (!TextUtils.isEmpty(targetMsgID)) {
                    mScroll2TargetMsg.postValue(targetMsgID)
                }
            }
        }.start()
    }

    /**
     * Reads the database on the calling thread and uses setValue, so it must run on the main
     * thread.
     */
    fun queryGroupIsJoin() {
        val chatId = mChatId
        val isJoin: ImGroupInfo? = DbHelper.getInstance().findGroupInfoByID(chatId)
        mIsJoinGroupData.value = Pair(isJoin != null,isJoin)
        // If no user bean is stored, a null account is passed to the member lookup.
        val userInfo: UserInfo? = DataBus.getBean<UserInfo?>("S.Data.User_info", UserInfo::class.java)
        val member =
            DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(chatId, userInfo?.account)
        // When no member row is found, isOwn and isAdmin keep their previous values.
        if (member != null) {
            isOwn = member.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER
            isAdmin = member.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
            mGroupMemberInfoLivedata.setValue(member)
        }
    }

    /**
     * Clears the unread count in three places, in this order: the local conversation row, saved to
     * the database; the remote conversation through ImModel; and ImAdvancedMsgManager.
     */
    fun markMessageAsRead(chatId: String, isGroup: Boolean) {
        val convInfo = ImConversationInfo.getConversationInfo(chatId, isGroup)
        if (convInfo != null) {
            convInfo.unReadCount = 0
            DbHelper.getInstance().saveConversation(convInfo)
        }

        val uuid = ImConversationInfo.getConversationUUID(chatId, isGroup)
        // The callback unregisters itself on both success and failure, so each call's listener is
        // removed after one result.
        ImModel.getInstance().setConversationRead(uuid, object :ImConversationCallback{

            override fun onSuccess() {
                ImModel.getInstance().removeConReadCallBack(this)
                setConUnReadNumZero()
            }

            override fun onFail(msg: String) {
                ImModel.getInstance().removeConReadCallBack(this)
                setConUnReadNumZero()
            }

            // Zeroes the count on a freshly fetched conversation object but does not save it; only
            // the earlier saveConversation call persists the change.
            fun setConUnReadNumZero(){
                val conversationInfo = ImConversationInfo.getConversationInfo(chatId, isGroup)
                conversationInfo?.unReadCount = 0
            }

        })
        ImAdvancedMsgManager.getInstance().markMsgAsRead(chatId, isGroup)
    }

    /**
     * For this event the CheckBean's error field holds the group ID to compare with the open chat.
     */
    @EvtNormal(value = "S.IM.IM_SYS_MSG_TYPE_NEW_APPLY")
    fun onReceiveNewApplyMessage(aosData: AosData?) {
        if (aosData is CheckBean) {
            if (TextUtils.equals(mChatId, aosData.error)) {
                initGroupApplyListData()
            }
        }
    }

    /**
     * Requests the apply list only when this is a group and the current user is its owner or an
     * administrator; it returns silently when the user has no member row. The result arrives later
     * through onApplyJoinGroupListFinished.
     */
    fun initGroupApplyListData() {
        val userInfo: UserInfo? = DataBus.getBean<UserInfo?>("S.Data.User_info", UserInfo::class.java)
        val member =
            DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatId, userInfo?.account)
                ?: return
        val role = member.role
        if (mIsGroup && (role == ImGroupMemberInfo.MEMBER_ROLE_OWNER || role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR)) {
            ImModel.getInstance().applyJoinGroupList(mChatId)
        }
    }

    /**
     * Reads the list stored on DataBus under the same key as the event and publishes it without
     * checking which group it belongs to.
     */
    @EvtNormal(value = "S.IM.IM_apply_JoinGroupList")
    fun onApplyJoinGroupListFinished(aosData: AosData?) {
        val beans = DataBus.getBeanList<ApplicationListBean?>(
            "S.IM.IM_apply_JoinGroupList", ApplicationListBean::class.java, 0
        )
        mApplyJoinGroupData.setValue(beans)
    }

    /**
     * After an agree or reject succeeds in the open group, reloads the apply list so handled
     * requests drop out.
     */
    @EvtNormal(value = "S.IM.IM_AgreeReject_JoinGroup")
    fun onApplyJoinGroupOperateFinished(aosData: AosData?) {
        if (aosData is CheckBean && mIsGroup) {
            val check: CheckBean = aosData
            if (check.correct && TextUtils.equals(mChatId, check.error)) {
                initGroupApplyListData()
            }
        }
    }

    /**
     * Typing notices are published without checking the chat ID.
     */
    @EvtNormal(value = "S.IM.IS_INPUT_TIP")
    fun onReceiveInputMsg(aosData: AosData?) {
        if (aosData is MessageTyping) {
            mReceiveInputData.setValue(aosData)
        }
    }

    /**
     * The payload has two shapes. A CheckBean reports the real-name check: false is published when
     * correct is false, and nothing is published when it is true. Any other payload counts as
     * success: true is published, and the result is then read from DataBus.
     */
    @EvtNormal(value = "S.Data.IM_Check_Pouch")
    fun onCheckPouchFinished(aosData: AosData?) {
        if (aosData is CheckBean) {
            if (!aosData.correct) {
                mCheckPouchIsRealNameStateBean.setValue(false)
            }
        } else {
            mCheckPouchIsRealNameStateBean.setValue(true)
            val pouchReceiveBean = DataBus.getBean(
                "S.Data.IM_Check_Pouch",
                PouchReceiveBean::class.java
            ) as PouchReceiveBean
            // The real-name flag above is published for any chat, but the stored packet state is
            // updated only for the open chat.
            if (TextUtils.equals(mChatId, pouchReceiveBean.chatId)) {
                val localCustomMsg =
                    DbHelper.getInstance().findMsgByMsgID(pouchReceiveBean.targetMsgID)
                // When the message has no packet part, the save is skipped but the bean is still
                // published.
                val customPouchMsg = localCustomMsg.pouchMsg
                if (customPouchMsg != null) {
                    customPouchMsg.setStatus(pouchReceiveBean.getFinalState()) //保存红包的最终状态
                    DbHelper.getInstance().saveCustomPouchMsg(localCustomMsg, customPouchMsg)
                }
                mCheckPouchStateBean.setValue(pouchReceiveBean)
            }
        }
    }

    @EvtNormal(value = "S.UI.RefreshUserInfo")
    fun onRefreshUI(aosData: AosData?) {
        // Proceeds only when CheckFastClickUtil.isFastClick() returns true.
        if (!CheckFastClickUtil.isFastClick()) {
            return
        }
        Log.e("接收荷包消息", "onRefreshUI: 555")
        findMsgRecordsNeedDebounce()
    }

    @EvtNormal(value = "S.UI.Notice_Chat_Page_Refresh")
    fun onSholudRefreshUI(aosData: AosData?) {
        if (!CheckFastClickUtil.isFastClick()) {
            return
        }
        Log.e("接收荷包消息", "onRefreshUI: 666")
        findMsgRecordsNeedDebounce()
    }

    /**
     * Reloads for every call message, without checking the chat ID.
     */
    @EvtNormal(value = "S.IM.IM_New_Call_Message")
    fun onNewCallMessageInfoGet(aosData: AosData?) {
        Log.e("接收荷包消息", "onRefreshUI: 777")
        findMsgRecordsNeedDebounce()
    }

    @EvtNormal(value = "S.IM.IM_Show_Chat_Group_Mebmer_Name")
    fun onShowChatGroupMebmerName(aosData: AosData?) {
        Log.e("接收荷包消息", "onRefreshUI: 888")
        findMsgRecordsNeedDebounce()
    }

    /**
     * The annotation requests delivery on the UI thread.
     */
    @EvtNormal(value = "S.Data.Find_Conversations_List", thread = TaskType.UI)
    fun onConversationsDataFinished(aosData: AosData?) {
        Log.e("接收荷包消息", "onRefreshUI: 999")
        findMsgRecordsNeedDebounce()
    }

    /**
     * Broadcasts android.util.Pair(true, groupID) on LiveDataBus, not the Kotlin Pair used
     * elsewhere here, and only when the dismissed group is the open one.
     */
    @EvtNormal(value = "S.UI.Delete_Group")
    fun onGroupDismiss(aosData: AosData) {
        val messageInfo = aosData as MessageInfo
        if (messageInfo.isGroup && mChatId == messageInfo.groupID && messageInfo.isDismissGroup()) {
            LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH").setValue(
                android.util.Pair.create(
                    true, messageInfo.groupID
                )
            )
        }
    }

    /**
     * Checks membership and role again after a member is removed from the open group.
     */
    @EvtNormal(value = "S.UI.DELETE_GROUP_MAMBER")
    fun onDeleteGroupMemeber(aosData: AosData) {
        val checkBean = aosData as CheckBean
        if (mIsGroup && TextUtils.equals(checkBean.error, mChatId)) {
            queryGroupIsJoin()
        }
    }

    /**
     * The error field again carries the chat ID; only successful deletions in the open chat
     * trigger a reload.
     */
    @EvtNormal(value = "S.IM.IM_Delete_Msgs")
    fun onDelMsgsRefreshUI(aosData: AosData?) {
        if (aosData is CheckBean) {
            val checkBean = aosData as CheckBean
            if (checkBean.correct && TextUtils.equals(checkBean.error, mChatId)) {
                Log.e("接收荷包消息", "onRefreshUI: 10")
                findMsgRecordsNeedDebounce()
            }
        }
    }

    @EvtNormal(value = "S.IM.IM_Receive_Transfer")
    fun onReceiveTransfer(aosData: AosData?) {
        if (aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            // A group message is matched by groupID and a single-chat message by userID. Example:
            // a private transfer from user "u7" reloads only a chat opened with chatId "u7".
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                findMsgRecordsNeedDebounce()
                Log.e("接收荷包消息", "onRefreshUI: 11")
            }
        }
    }

    @EvtNormal(value = "S.IM.IM_Receive_Pouch")
    fun onReceivePouch(aosData: AosData?) {
        if (aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                findMsgRecordsNeedDebounce()
                Log.e("接收荷包消息", "onRefreshUI: 12")
            }
        }
    }

    /**
     * Reloads the list and publishes the open result, but only for the open chat.
     */
    @EvtNormal(value = "S.Data.IM_Receive_Pouch")
    fun onOpenPouchFinished(aosData: AosData?) {
        if (aosData is PouchReceiveBean) {
            val bean = aosData as PouchReceiveBean
            if (TextUtils.equals(mChatId, bean.chatId)) {
                findMsgRecordsNeedDebounce()
                Log.e("接收荷包消息", "onRefreshUI: 13")
                mOpenPouchData.setValue(bean)
            }
        }
    }

    /**
     * Publishes the room number read from DataBus without checking the chat ID.
     */
    @EvtNormal(value = "S.IM.IM_roomNumber")
    fun onRoomNumber(aosData: AosData?) {
        val roomId: String = DataBus.getString("S.IM.IM_roomNumber")
        mGetVideoGroupData.setValue(roomId)
    }


    @EvtNormal(value = "S.IM.IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED")
    fun onBlockedMsg(aosData: AosData?) {
        if (aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                mReceiveMsgData.setValue(
                    Pair(
                        RECEIVE_SYSTEM, aosData
                    )
                )
            }
        }
    }

    /**
     * Refreshes the join state before publishing the notice, so observers of both fields see the
     * current membership.
     */
    @EvtNormal(value = "S.IM.IM_Re_Publish_Notice")
    fun onRePublishNotice(aosData: AosData?) {
        if (mIsGroup && aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                val isJoin = DbHelper.getInstance().findGroupInfoByID(mChatId)
                mIsJoinGroupData.setValue(Pair(isJoin != null, isJoin))
                mReceiveMsgData.setValue(Pair(RECEIVE_GROUP_NOTICE, aosData))
            }
        }
    }

    //群冻结消息
    @EvtNormal(value = "S.IM.IM_SYS_MSG_TYPE_GROUP_FROZEND")
    fun onGroupFrozendMsg(aosData: AosData?) {
        // Matches only group messages, and only by groupID.
        if (aosData is MessageInfo) {
            val messageInfo = aosData
            if (messageInfo.isGroup && messageInfo.groupID.equals(mChatId)) {
                mReceiveMsgData.setValue(
                    Pair(
                        RECEIVE_SYSTEM, aosData
                    )
                )
            }
        }
    }

    /**
     * Publishes the REVOKE_MSG tag with the revoked message's ID rather than the message itself.
     */
    @EvtNormal(value = "S.IM.IM_Message_Revoke2")
    fun onRevokeMessage(aosData: AosData?) {
        if (aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                mMsgOperateNoticeData.setValue(Pair(REVOKE_MSG, messageInfo.msgID))
            }
        }
    }

    /**
     * On success the bean is always published and a toast is added only for an abnormal relation;
     * on failure only the toast is published. Both paths remove the callback.
     */
    fun doCheckFirendRelation(toAccount: String, funcType: Int) {
        val userInfo = getUserInfo()
        ImModel.getInstance().checkFirendRelation(
            userInfo.account, toAccount, funcType, object : ImModel.CheckFirendRelationCallBack {
                override fun onSuccess(bean: CheckFriendRelationBean) {
                    ImModel.getInstance().removeFirendRelationCallBack(this)
                    mIsNormalRelationState.setValue(bean)
                    if (!bean.isNormalRelation) {
                        this@ChatPageViewModel.mToastShowTipLiveData.setValue(bean.msg)
                    }
                }

                override fun onFail(error: String) {
                    ImModel.getInstance().removeFirendRelationCallBack(this)
                    this@ChatPageViewModel.mToastShowTipLiveData.setValue(error)
                }
            })
    }


    @EvtNormal(value = "S.IM.IM_New_Message")
    fun onNewMessageInfoGet(aosData: AosData) {
        if (aosData is MessageInfo) {
            val messageInfo = aosData as MessageInfo
            val id = if (messageInfo.isGroup) messageInfo.groupID else messageInfo.userID
            if (TextUtils.equals(mChatId, id)) {
                mReceiveMsgData.setValue(Pair(RECEIVE_MSG, aosData))
            }
        }
    }

    /**
     * Matches by the group flag alone, not by chat ID. Example: a merge created with curIsGroup
     * true is published while any group chat is open and dropped while a single chat is open.
     */
    @EvtNormal(value = "S.IM.IM_createMergeMsg")
    fun onCreateMergeMsgFinish(aosData: AosData?) {
        val mergerMsgPo = DataBus.getBean(
            "S.IM.IM_createMergeMsg", CustomMergerMsgPo::class.java
        ) as CustomMergerMsgPo
        if (mergerMsgPo.curIsGroup && mIsGroup) {
            mMergeMsgData.setValue(mergerMsgPo)
        } else if (!mergerMsgPo.curIsGroup && !mIsGroup) {
            mMergeMsgData.setValue(mergerMsgPo)
        }
    }

    fun pageAdd() {
        mPage++
    }

    fun pageRefresh() {
        mPage = 1
    }

    /**
     * True when the next list delivered should replace the current one rather than extend it.
     */
    fun pageIsRefresh(): Boolean {
        return mPage == 1
    }


    /**
     * Unlike the nullable lookups elsewhere, this casts to a non-null UserInfo, so a missing bean
     * throws instead of giving null.
     */
    private fun getUserInfo(): UserInfo {
        return DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
    }

    /**
     * Tags placed in the first element of the mReceiveMsgData and mMsgOperateNoticeData pairs.
     */
    companion object {
        const val RECEIVE_MSG: String = "RECEIVE_MSG" //接收聊天记录
        const val REVOKE_MSG: String = "REVOKE_MSG" //撤回消息
        const val FINISH_CHAT: String = "FINISH_CHAT" //拉黑consle
        const val RECEIVE_GROUP_NOTICE: String = "RECEIVE_GROUP_NOTICE" //群公告
        const val RECEIVE_SYSTEM: String = "RECEIVE_SYSTEM" //系统消息，各种警告，黑名单、对方不是好友提醒
        const val OPEN_POUCH: String = "OPEN_POUCH" //打开红包
    }
}
