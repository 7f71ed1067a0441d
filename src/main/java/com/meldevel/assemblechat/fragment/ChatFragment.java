/*
 * Shows the signed-in user's conversation list, paged from the local database, and lets the user
 * open, pin, mark read, hide or delete each conversation. Loading goes initData, then
 * findLocalChats, which queries in a TaskUtils task and posts the rows to DataBus under a key. The
 * onFindDatasFinish event handler reads that key back and hands the rows to the adapter. The
 * paging fields mPage, mOffset and mRefreshType are shared between the load-more listener,
 * reloadFromFirstRow and that handler, so they must be set before initData runs. Most IM and app
 * events simply reset to the first page and reload from the database.
 */
package com.meldevel.assemblechat.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.chat.CreateGroupActivity;
import com.meldevel.assemblechat.activity.chat.SearchNewsActivity;
import com.meldevel.assemblechat.activity.func.GroupSendMessageActivity;
import com.meldevel.assemblechat.activity.func.MailListActivity;
import com.meldevel.assemblechat.activity.func.QrCodeCollectionActivity;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.SearchFriendActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.AppNetState;
import com.meldevel.assemblechat.entity.search.SearchTag;
import com.meldevel.assemblechat.fragment.adapter.ConversationAdapter;
import com.meldevel.assemblechat.fragment.event.ChatEvent;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.SmartRefreshLayoutUtil;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.ChatAttachPopup;
import com.meldevel.assemblechat.view.popupwindow.ConversationAttachPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天页面
 */

@BindAction(value = ChatEvent.class)
@BindLayout(value = R.layout.fragment_chat)
public class ChatFragment extends ACBaseFragment implements ChatAttachPopup.ChatAttachPopupListener, ConversationAdapter.ConversationItemListener {
    private final String TAG = "ChatFragment";

    @ActOnClick(method = "add", value = R.id.iv_btn_chat_add)
    public ImageView ivAdd;

    @ActOnClick(method = "search", value = R.id.iv_btn_chat_search)
    public ImageView ivSearch;

    @BindView(value = R.id.tv_chat_title)
    public TextView tvTitle;

    @BindView(value = R.id.layout_root)
    public LinearLayout layout_root;

    @BindView(value = R.id.rv_chat)
    public RecyclerView rvChat;

    @BindView(value = R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    private ChatAttachPopup mAttacthPopup;

    private ConversationAdapter mAdapter;


    /**
     * mRefreshType is passed to the adapter with each batch: 1 until the first reset, 0 after
     * reloadFromFirstRow, and 2 after a load-more. mOffset is the row the next database query
     * starts from. mPageSize caps each query at 50 rows.
     */
    public int mRefreshType = 1;
    public int mPage = 1;
    public int mPageSize = 50;
    public int mOffset = 0;

    /**
     * Tip panel shown when the network state event reports -1, and hidden again only by the relink
     * event.
     */
    @BindView(value = R.id.include_noNetworkTip)
    private ConstraintLayout include_network_error_tip;

    /**
     * 获取扫一扫返回结果
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Only result code 3001 is passed to doQRResult. Any other successful result is dropped.
        if (result.getResultCode() == 3001) doQRResult(result);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // Turns the whole root layout by 180 degrees before the list and refresh views are set up.
        layout_root.setRotation(180);
        // initRecyclerView must run before refreshUI, because refreshUI reads mAdapter and would
        // fail while it is still null.
        initSmartRefresh();
        initRecyclerView();
        refreshUI();
        tvTitle.setOnClickListener(v -> {
        });
    }

    /**
     * 初始化下拉 或上拉
     */
    private void initSmartRefresh() {
        // Pull-down refresh is switched off, so only load-more can fire from this layout.
        // Load-more also stays off while the rows do not fill the screen.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next query starts after the rows already shown. For example, with 50 rows
                // loaded mOffset becomes 50 and the query returns rows 50 to 99. mPage is
                // advanced, but the query position comes only from mOffset.
                mPage += 1;
                mRefreshType = 2;
                mOffset = mAdapter.getItemCount();
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFromFirstRow();
                findNewMsgsByConversationID();
            }
        });
    }

    /** Reloads the list from its first row, replacing the rows shown. */
    private void reloadFromFirstRow() {
        // Resets paging so the next query starts at row 0 and the adapter gets type 0 with the
        // fresh rows.
        mPage = 1;
        mOffset = 0;
        mRefreshType = 0;
        initData();
    }

    /**
     * 下拉刷新增量获取新消息
     * 获取 会话中的单聊 和群聊 id，将得到的id 数据根据结构进行构造成 一个List对象，调用接口传参
     */
    private void findNewMsgsByConversationID() {
        // Takes up to the first 100 local conversations as the base for the incremental fetch. If
        // there are none, no request is sent.
        List<ImConversationInfo> conversationInfoList = DbHelper.getInstance().findConversationsByIsGroup(0, 100, false);
        List<Map<String, Object>> c2cArr = null;
        List<Map<String, Object>> groupArr = null;
        if (conversationInfoList == null || conversationInfoList.size() == 0) {
            return;
        }

        // The same list is split in two, single chats and group chats, so each can go to its own
        // request.
        c2cArr = getDataJson(false, conversationInfoList);
        groupArr = getDataJson(true, conversationInfoList);

        String c2cJSONString = GsonUtils.getJson(c2cArr);
        String groupJSONString = GsonUtils.getJson(groupArr);
        LogUtil.i("获取消息增量 " + "单聊 " + "传参：" + c2cJSONString);
        LogUtil.i("获取消息增量 " + " 群聊 " + "传参：" + groupJSONString);

        //--单聊
        ImModel.getInstance().findNewMsgsByConversationID(1L, "", false, c2cJSONString);
        //--群聊
        ImModel.getInstance().findNewMsgsByConversationID(1L, "", true, groupJSONString);

    }

    /**
     * Builds one map per conversation of the requested kind, with toAccount and lastMsgTimestamp,
     * and skips entries whose userID is "administrator". toAccount is the groupID for groups and
     * the userID for single chats. For example, a single chat with userID u1 and timestamp 100
     * plus a group g1 gives [{toAccount:u1, lastMsgTimestamp:100}] when isGroup is false, and
     * [{toAccount:g1, ...}] when it is true. An empty list gives an empty result.
     */
    private List<Map<String, Object>> getDataJson(boolean isGroup, List<ImConversationInfo> conversationInfoList) {
        List<Map<String, Object>> arr = new ArrayList<>();

        if (conversationInfoList.size() > 0) {
            conversationInfoList.forEach(info -> {
                if (info.userID.equals("administrator")) {
                    return;
                }
                if (isGroup) {
                    Map<String, Object> groupMap = new HashMap<>();
                    if (info.isGroup) {
                        groupMap.put("toAccount", info.groupID);
                        groupMap.put("lastMsgTimestamp", info.lastMsgTimestamp);

                        arr.add(groupMap);
                    }
                } else {
                    Map<String, Object> singleMap = new HashMap<>();
                    if (!info.isGroup) {
                        singleMap.put("toAccount", info.userID);
                        singleMap.put("lastMsgTimestamp", info.lastMsgTimestamp);
                        arr.add(singleMap);
                    }
                }
            });
        }

        return arr;
    }

    private void initRecyclerView() {
        // The fragment passes itself as the adapter's item listener, so row taps and long presses
        // come back to onItemClick and onItemLongClick.
        mAdapter = new ConversationAdapter(mContext, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(mAdapter);
        rvChat.setHasFixedSize(true);
        rvChat.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        findLocalChats();
    }

    private void findLocalChats() {
        // The query reads mOffset and mPageSize when the task runs. Its result is not returned but
        // stored on DataBus under the key that onFindDatasFinish listens for.
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                List<ImConversationInfo> conversations = DbHelper.getInstance().findConversationsByIsGroup(mOffset, mPageSize, false);
                DataBus.putObject("S.Data.Chat_C2C_Find_Local_Chats", conversations);
            }
        }.start();
    }

    @EvtNormal(value = "S.Data.Chat_C2C_Find_Local_Chats")
    public void onFindDatasFinish(AosData data) {
        // Reads back the list the background task stored under the same key. Stopping the refresh
        // or load-more animation first keeps the spinner from hanging once the rows arrive.
        List<ImConversationInfo> conversationInfo = (List<ImConversationInfo>) DataBus.getObject("S.Data.Chat_C2C_Find_Local_Chats");
        SmartRefreshLayoutUtil.complete(mRefreshLayout);
        // The current mRefreshType tells the adapter how to merge this batch, so it must still
        // hold the value set before initData was called.
        mAdapter.setDatas(conversationInfo, mRefreshType);
        refreshUI();
    }

    private void refreshUI() {
        // The title shows how many rows the adapter holds, or 0 while it has no list. For example,
        // 12 rows give "聚信(12)".
        tvTitle.setText("聚信(" + (mAdapter.getDatas() == null ? 0 : mAdapter.getDatas().size()) + ")");
    }

    public void openAddPopup() {
        // The attach popup is built once, on first use, and reused for every later opening.
        if (mAttacthPopup == null) mAttacthPopup = new ChatAttachPopup(mContext, this);
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(ivAdd)
                .asCustom(mAttacthPopup)
                .show();
    }

    @Override
    public void createGroupChat() {
        CreateGroupActivity.start(getActivity());
    }

    @Override
    public void addFriend() {
        SearchFriendActivity.start(getActivity());
    }

    @Override
    public void scan() {
        SCanActivity.start(getActivity(), mResultLauncher);
    }

    @Override
    public void mailList() {
        MailListActivity.start(getActivity());
    }

    @Override
    public void collectionCode() {
        QrCodeCollectionActivity.start(getActivity());
    }

    @Override
    public void groupSend() {
        GroupSendMessageActivity.start(getActivity());
    }

    @Override
    public void onItemClick(int position) {
        // AntiShake.check with the row position filters rapid repeat taps, so one tap opens the
        // chat only once.
        if (AntiShake.check(position)) return;
        ImConversationInfo conversationInfo = mAdapter.getItemBeanByPosition(position);
        // The chat id is chosen by isGroup, but the group flag passed to ChatActivity is taken
        // from whether groupID is non-empty.
        String chatId = (conversationInfo.isGroup ? conversationInfo.groupID : conversationInfo.userID);
        String showName = conversationInfo.showName;
        ChatActivity.start(getActivity(), chatId, showName, !TextUtils.isEmpty(conversationInfo.groupID));
    }

    @Override
    public void onItemLongClick(int position, View view, XPopup.Builder builder) {
        ImConversationInfo conversation = mAdapter.getItemBeanByPosition(position);
        ConversationAttachPopup convertsationPopup = new ConversationAttachPopup(mContext, conversation.isPinned, new ConversationAttachPopup.ConversationAttachPopupListener() {
            @Override
            public void topping() {
                // Sends the opposite of the current pinned state and keeps the do-not-disturb
                // value, using the conversation uuid. The local flag only changes in onSuccess.
                ImModel.getInstance().setConversationState(conversation.isDonotDisturb, !conversation.isPinned, conversation.uuid, new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        // A pinned chat gets the current time as its top timestamp and is saved
                        // with that timestamp. The adapter move is posted to the UI thread, and is
                        // skipped if the fragment has no activity. Unpinning resets the timestamp
                        // to 0 and saves, but leaves the adapter rows as they are.
                        conversation.isPinned = !conversation.isPinned;
                        if (conversation.isPinned) {
                            conversation.atTopTimeStamp = System.currentTimeMillis();
                            DbHelper.getInstance().saveConversationWithAtTop(conversation);
                            if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.topItem(conversation);
                                }
                            });
                        } else {
                            conversation.atTopTimeStamp = 0L;
                            DbHelper.getInstance().saveConversation(conversation);
                        }
                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
            }

            @Override
            public void markRead() {
                ImModel.getInstance().setConversationRead(conversation.uuid, new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback unregisters itself on both success and failure. The row is
                        // marked read locally either way, and a failure also shows a toast with
                        // the message.
                        ImModel.getInstance().removeConReadCallBack(this);
                        mAdapter.readItem(conversation);
                    }

                    @Override
                    public void onFail(String msg) {
                        ImModel.getInstance().removeConReadCallBack(this);
                        mAdapter.readItem(conversation);
                        showToast(msg);
                    }
                });
                // Separately, the messages are marked read on the IM side: as a C2C chat when
                // groupID is empty, otherwise as a group. Both results are ignored.
                if (TextUtils.isEmpty(conversation.groupID)) {
                    ImAdvancedMsgManager.getInstance().markC2CMsgAsRead(conversation.userID, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail(String error) {

                        }
                    });
                } else {
                    ImAdvancedMsgManager.getInstance().markGroupMsgAsRead(conversation.groupID, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail(String error) {

                        }
                    });
                }
            }

            @Override
            public void doNotSee() {
                // Hiding only changes local state: the flag is set, the row is removed from the
                // adapter with false, and the title count is updated.
                conversation.isHide = true;
                mAdapter.deleteOrHideItem(conversation, false);
                refreshUI();
            }

            @Override
            public void deleteChat() {
                DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除该会话？", new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // The row is removed before the server answers. If the delete fails, a
                        // toast shows the error and the list is reloaded from the first row, which
                        // brings back whatever the database still holds.
                        mAdapter.deleteOrHideItem(conversation, true);
                        refreshUI();
                        ImModel.getInstance().deleteConversationByID(conversation.uuid, new ImConversationCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail(String error) {
                                showToast(error);
                                reloadFromFirstRow();
                            }
                        });
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            }
        });
        // Prepares the pressed view for XPopup's long-press handling before the builder from the
        // adapter shows the popup.
        XPopup.fixLongClick(view);
        builder.hasShadowBg(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(convertsationPopup).show();
    }

    @EvtNormal(value = "S.IM.IM_Delete_Group")
    public void onDismissGroupFinish(AosData data) {
        reloadFromFirstRow();
    }

    @EvtNormal(value = "S.IM.IM_SysNotice_PULL_TARGET_CHAT_MSG")
    public void onReSysNoticeAddFriend(AosData data) {
        // Asks ImModel to fetch the conversation list instead of reading the database directly.
        findConversationDatas();
    }

    @EvtNormal(value = "S.IM.IM_Conversation")
    public void onConversationChanged(AosData data) {
        // A new AppFuncHelper is used on each event, and the reload runs only when its 200 ms
        // anti-shake check returns true.
        if (new AppFuncHelper().antiSshakeTool(200L)) {
            reloadFromFirstRow();
        }
    }

    @EvtNormal(value = "S.IM.IM_Delete_Msgs")
    public void onDelMsgsRefreshUI(AosData data) {
        reloadFromFirstRow();
    }

    @EvtNormal(value = "S.IM.IM_Delete_Conversiton")
    public void onDelConversionRefreshUI(AosData data) {
        reloadFromFirstRow();
    }

    @EvtNormal(value = "S.Data.Find_Conversations_List")
    public void onConversationsDataFinished(AosData data) {
        reloadFromFirstRow();
    }

    @EvtNormal(value = "S.UI.Search_Tag_Page")
    public void onRcSearchTag(AosData data) {
        // Only SearchTag data opens the search page, using its content as the keyword. Any other
        // data is ignored.
        if (data instanceof SearchTag) {
            String keyword = ((SearchTag) data).content;
            SearchNewsActivity.start(getActivity(), keyword);
        }
    }

    @EvtNormal(value = "S.Init.Change_Role_Over")
    public void changeRoleOver(AosData data) {
        reloadFromFirstRow();
    }

    @EvtNormal(value = "S.App.NetWord_State")
    public void networkStateChange(AosData data) {
        if (data instanceof AppNetState) {
            AppNetState appNetState = (AppNetState) data;
            int tmpNetState = appNetState.state;
            // Only state -1 shows the tip. Other states leave its visibility unchanged, so it
            // stays visible until the relink event hides it.
            if (tmpNetState == -1) {
                LogUtil.i("网络连接失败");
                include_network_error_tip.setVisibility(View.VISIBLE);
            }
        }
    }

    @EvtNormal(value = "S.App.Relink")
    public void onNeedRelink(AosData data) {
        LogUtil.i("网络重连成功");
        include_network_error_tip.setVisibility(View.GONE);
    }

    @Override
    public boolean performClick(View v) {
        // Reports every click as handled, whatever view it came from.
        return true;
    }

    @EvtNormal(value = "S.IM.IM_New_Message")
    public void onNewMsgRecv(AosData data) {
    }

    /**
     * 查询会话列表
     */
    private void findConversationDatas() {
        ImModel.getInstance().findConversations(1, 0);
    }

}
