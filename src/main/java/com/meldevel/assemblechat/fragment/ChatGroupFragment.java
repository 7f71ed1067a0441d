/*
 * Shows the user's group conversations from the local database as a two-level list: conversations
 * are grouped by their type, each group is a header node (FirstNode) and each conversation a child
 * row (SecondNode) in GroupConversationTreeAdatper. initData queries one page at mOffset/mPageSize
 * inside a TaskUtils task and publishes the built tree on DataBus. onFindDatasFinish then loads it
 * into the adapter and updates the title count. Pull-down refresh restarts paging and also sends
 * the server the latest message timestamp of each stored group conversation. Many bus events
 * (conversation changes, deletions, list fetches, role changes) rerun initData, and long-press and
 * "add" popups drive pinning, reading, hiding, deleting and navigation.
 */
package com.meldevel.assemblechat.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.chad.library.adapter.base.entity.node.BaseNode;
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
import com.meldevel.assemblechat.fragment.adapter.tree.GroupConversationTreeAdatper;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.FirstNode;
import com.meldevel.assemblechat.fragment.adapter.tree.entity.SecondNode;
import com.meldevel.assemblechat.fragment.adapter.tree.provider.SecondProvider;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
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
import java.util.stream.Collectors;

/**
 * @Description: 群聊 会话列表
 */
@BindLayout(R.layout.fragment_chat_group)
public class ChatGroupFragment extends ACBaseFragment implements SecondProvider.ChildConversationItemListener,
        ChatAttachPopup.ChatAttachPopupListener {
    private final String TAG = ChatGroupFragment.class.getSimpleName();

    @BindView(R.id.tv_chat_title)
    public TextView tvTitle;
    @BindView(R.id.rv_chat)
    public RecyclerView rvChat;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_btn_chat_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_btn_chat_add)
    public ImageView ivAdd;
    /**
     * Banner shown when a network-state event reports -1 and hidden again only by the relink
     * event.
     */
    @BindView(R.id.include_noNetworkTip)
    private ConstraintLayout include_network_error_tip;

    /**
     * Created in initRecyclerView; initView calls that before refreshUI because refreshUI reads
     * the conversation total from this adapter.
     */
    private GroupConversationTreeAdatper mAdapter;

    /**
     * Set to 0 by refresh and list-finished events and to 2 by load-more; the paging query itself
     * reads only mOffset and mPageSize.
     */
    public int mRefreshType = 1; // 0 下拉刷新  1 第一次加载 2 加载更多

    /**
     * Incremented on load-more and reset to 1 on refresh, while the database query is driven by
     * mOffset.
     */
    public int mPage = 1; // 页码
    public int mPageSize = 50;
    /**
     * Row offset for the next database page; other events call initData without resetting it, so
     * they reload from wherever paging last stopped.
     */
    public int mOffset = 0;

    /**
     * Built lazily on the first open and reused by later openAddPopup calls.
     */
    private ChatAttachPopup mAttacthPopup; // 右上角添加项

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // 3001 is the code handled for the scan result, which comes back through mResultLauncher
        // passed in scan().
        switch (result.getResultCode()) {
            case 3001: // 扫码结果
                doQRResult(result);
            break;
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));

        initSmartRefresh();
        initRecyclerView();
        refreshUI();


        ivSearch.setOnClickListener(v -> SearchNewsActivity.start(getActivity()));
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddPopup();
            }
        });

    }

    /**
     * 打开右上角添加的popup
     */
    public void openAddPopup() {
        // Reuse keeps one popup instance whose listener is this fragment.
        if (mAttacthPopup == null) {
            mAttacthPopup = new ChatAttachPopup(mContext, this);
        }
        // Anchored under the add button without a dimmed background.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(ivAdd)
                .asCustom(mAttacthPopup)
                .show();
    }

    private void initSmartRefresh() {
        // Load-more is turned off, so with these settings only the pull-down path of the listener
        // below is taken.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mRefreshType = 2;
                // The next page starts after the rows the adapter currently displays.
                mOffset = mAdapter.getItemCount();

                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to the first page, reloads local rows and, separately, asks
                // the server for messages newer than what is stored.
                mPage = 1; // 页码
                mOffset = 0;
                mRefreshType = 0;

                initData();
                findNewMsgsByConversationID();
            }
        });
    }

    /**
     * 根据最新的消息时间戳获取增量会话
     */
    private void findNewMsgsByConversationID() {
        // Uses its own window of the first 100 group conversations, independent of the current
        // page.
        List<ImConversationInfo> chatListInfoList = DbHelper.getInstance().findConversationsByIsGroup(0, 100, true);
        // Nothing stored means there are no timestamps to report, so no request is sent.
        if (chatListInfoList == null || chatListInfoList.size() == 0) {
            return;
        }

        //转换数据
        List<Map<String, Object>> reportsJson = getDataJson(true, chatListInfoList);

        String data = GsonUtils.getJson(reportsJson);
        LogUtil.i("获取消息增量  群聊 传参：" + data);
        // The JSON list of {toAccount, lastMsgTimestamp} entries is sent to ImModel, which fetches
        // incremental messages per conversation.
        ImModel.getInstance().findNewMsgsByConversationID(1L, "", true, data);

    }

    /**
     * @param isGroup  是否是群聊
     */
    private List<Map<String, Object>> getDataJson(boolean isGroup, List<ImConversationInfo> chatList) {
        // Conversations whose userID is "administrator" are skipped; for isGroup true only group
        // rows are kept and keyed by groupID, otherwise only one-to-one rows keyed by userID. For
        // example a group row with groupID "g1" and timestamp 500 becomes {toAccount: "g1",
        // lastMsgTimestamp: 500}, while a one-to-one row is dropped.
        List<Map<String, Object>> reportsJson = new ArrayList<>();
        if (chatList.size() > 0) {
            chatList.forEach(conversationInfo -> {
                if (!conversationInfo.userID.equals("administrator")) {
                    Map<String, Object> hashMap = new HashMap<>();
                    // 当前在群聊页面 则 只处理 isGroup = true ; isGroup = false 跳过
                    if (isGroup) {
                        if (conversationInfo.isGroup) {
                            hashMap.put("toAccount", conversationInfo.groupID);
                            hashMap.put("lastMsgTimestamp", conversationInfo.lastMsgTimestamp);
                            reportsJson.add(hashMap);
                        }
                    } else {
                        if (!conversationInfo.isGroup) {
                            hashMap.put("toAccount", conversationInfo.userID);
                            hashMap.put("lastMsgTimestamp", conversationInfo.lastMsgTimestamp);
                            reportsJson.add(hashMap);
                        }
                    }
                }
            });
        }
        return reportsJson;
    }

    private void initRecyclerView() {
        mAdapter = new GroupConversationTreeAdatper(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rvChat.setLayoutManager(linearLayoutManager);
        rvChat.setAdapter(mAdapter);
        // The list's own size does not change with its content, so RecyclerView can skip
        // re-measuring on item changes.
        rvChat.setHasFixedSize(true);
        rvChat.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        findLocalGroupChats();
    }

    /**
     * 获取本地群聊数据
     */
    private void findLocalGroupChats() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // Reads one page of group conversations; the result is not put into the adapter
                // here but handed over through DataBus.
                List<ImConversationInfo> chatListInfoList = DbHelper.getInstance().findConversationsByIsGroup(mOffset, mPageSize, true);

                List<FirstNode> list = new ArrayList<>();

                // groupingBy collects into a HashMap, so header order follows map iteration rather
                // than the query order. Rows of types 1, 1, 2 give two headers: one with two
                // children and one with one child, each titled by getGroupTypeName(type).
                Map<Integer, List<ImConversationInfo>> collect = chatListInfoList.stream().collect(Collectors.groupingBy(ImConversationInfo::getType));
                collect.forEach((type, chatListInfos) -> {
                    List mListGuangc1Bean = chatListInfos.stream().map(SecondNode::new).collect(Collectors.toList());
                    list.add(new FirstNode(mListGuangc1Bean, ImGroupInfo.getGroupTypeName(type)));
                });

                // This key is also the event name handled by onFindDatasFinish, which reads the
                // same object back.
                DataBus.putObject("S.Data.Chat_Group_Find_Local_Chats", list);
            }
        }.start();
    }

    @EvtNormal("S.Data.Chat_Group_Find_Local_Chats")
    public void onFindDatasFinish(AosData data) {
        // Unchecked cast of the list stored by findLocalGroupChats.
        List<BaseNode> firstNodes = (List<BaseNode>) DataBus.getObject("S.Data.Chat_Group_Find_Local_Chats");

        // Ends the refresh animation before the adapter is replaced with the new tree.
        SmartRefreshLayoutUtil.complete(mRefreshLayout);
        mAdapter.initDatas(firstNodes);

        refreshUI();
    }

    private void refreshUI() {
        // The number in the title is the adapter's total conversation count, so it changes after
        // loads, hides and deletes.
        tvTitle.setText("聚信(" + mAdapter.getTotalConCount() + ")");
    }

    @Override
    public void onItemClick(ImConversationInfo conversation) {
        // When AntiShake reports a repeated click for this conversation, nothing is opened.
        if (AntiShake.check(conversation)) {
            return;
        }
        // Group chats are opened by groupID and one-to-one chats by userID; the group flag passed
        // on is derived from whether groupID is empty, not from isGroup.
        String chatInfoID = conversation.isGroup ? conversation.groupID : conversation.userID;

        ChatActivity.start(getActivity(), chatInfoID, conversation.showName, !TextUtils.isEmpty(conversation.groupID));
    }

    @Override
    public void onItemLongClick(int position, int childPosition, ImConversationInfo conversation, View v, XPopup.Builder builder) {
        // The popup receives the current pin state so it can offer pin or unpin.
        ConversationAttachPopup conversationAttachPopup = new ConversationAttachPopup(mContext, conversation.isPinned, new ConversationAttachPopup.ConversationAttachPopupListener() {
            @Override
            public void topping() {
                //置顶
                ImModel.getInstance().setConversationState(conversation.isDonotDisturb, !conversation.isPinned, conversation.uuid, new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        conversation.isPinned = !conversation.isPinned;
                        if (conversation.isPinned) {
                            // The pin time is set to the current time on pinning and cleared to 0
                            // on unpinning.
                            conversation.atTopTimeStamp = System.currentTimeMillis();
                        } else {
                            conversation.atTopTimeStamp = 0;
                        }
                        DbHelper.getInstance().saveConversation(conversation);
                    }

                    // A failed pin change leaves the local state untouched and shows nothing.
                    @Override
                    public void onFail(String errMsg) {
                    }
                });
            }

            @Override
            public void markRead() {
                //标为已读
                ImModel.getInstance().setConversationRead(conversation.uuid, new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        // Both outcomes unregister this callback and mark the row read in the
                        // adapter; only failure also shows the error text.
                        ImModel.getInstance().removeConReadCallBack(this);
                        mAdapter.readItem(conversation);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        ImModel.getInstance().removeConReadCallBack(this);
                        mAdapter.readItem(conversation);
                        showToast(errMsg);
                    }
                });
                // 单聊 对方消息已阅读
                if (TextUtils.isEmpty(conversation.groupID)) {
                    ImAdvancedMsgManager.getInstance().markC2CMsgAsRead(conversation.userID, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(String errMsg) {
                        }
                    });
                } else {
                    // 群聊 已阅
                    ImAdvancedMsgManager.getInstance().markGroupMsgAsRead(conversation.groupID, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(String errMsg) {
                        }
                    });
                }


            }

            @Override
            public void doNotSee() {
                //不看他
                conversation.isHide = true;
                mAdapter.deleteOrHideItem(conversation, false);
                refreshUI();
            }

            @Override
            public void deleteChat() {
                //删除会话
                DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除该会话？", new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        mAdapter.deleteOrHideItem(conversation, true);
                        refreshUI();
                        ImModel.getInstance().deleteConversationByID(conversation.uuid, new ImConversationCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFail(String errMsg) {
                                showToast(errMsg);
                            }
                        });
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
            }
        });

        // Called before the popup is shown so the long-press on this row is handled by XPopup.
        XPopup.fixLongClick(v);

        builder
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(conversationAttachPopup)
                .show();
    }


    @EvtNormal("S.IM.IM_New_Message")
    public void onNewMsgRecv(AosData data) {
        if (data instanceof MessageInfo) {
            if (((MessageInfo) data).isGroupChangeMsg()) {
                //群信息改变
            }
        }
    }

    @EvtNormal("S.IM.IM_Delete_Group")
    public void onDismissGroupFinish(AosData data) {
        // A dissolved group triggers a reload of the local page.
        initData();
    }

    @EvtNormal("S.IM.IM_SysNotice_PULL_TARGET_CHAT_MSG")
    public void onReSysNoticeAddFriend(AosData data) {
        // Asks ImModel to fetch the conversation list again from the server.
        findConversationDatas(); // 重新拉取会话列表
    }

    @EvtNormal("S.IM.IM_Conversation")
    public void onConversationChanged(AosData data) {
        initData();
    }

    @EvtNormal("S.IM.IM_Delete_Msgs")
    public void onDelMsgsRefreshUI(AosData data) {
        initData();
    }

    @EvtNormal("S.IM.IM_Delete_Conversiton")
    public void onDelConversionRefreshUI(AosData data) {
        if (data instanceof ImConversationInfo) {
        }
        initData();
    }


    @EvtNormal("S.Data.Find_Conversations_List")
    public void onConversationsDataFinished(AosData data) {
        // A finished conversation fetch resets paging so the local list is rebuilt from the first
        // row.
        mPage = 1; // 页码
        mOffset = 0;
        mRefreshType = 0;
        initData();
    }

    @EvtNormal("S.UI.Search_Tag_Page")
    public void onRcSearchTag(AosData data) {
        // Opens the search screen prefilled with the tag text.
        if (data instanceof SearchTag) {
            String tag = ((SearchTag) data).content;
            SearchNewsActivity.start(getActivity(), tag);
        }
    }

    @EvtNormal("S.Init.Change_Role_Over")
    public void changeRoleOver(AosData data) {
        initData();
    }


    @EvtNormal("S.App.NetWord_State")
    public void networkStateChange(AosData data) {
        if (data instanceof AppNetState) {
            int state = ((AppNetState) data).state;
            // Only state -1 shows the banner; other states leave its visibility as it is.
            if (state == -1) {
                LogUtil.i("网络连接失败");
                include_network_error_tip.setVisibility(View.VISIBLE);
            }
        }
    }

    @EvtNormal("S.App.Relink")
    public void onNeedRelink(AosData data) {
        LogUtil.i("网络重连成功");
        // Reconnection hides the network banner.
        include_network_error_tip.setVisibility(View.GONE);
    }


    /**
     * 获取会话列表
     */
    private void findConversationDatas() {
        ImModel.getInstance().findConversations(1, 0);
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
        // Started with mResultLauncher so the scan result reaches onSuccessActivityResult.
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
        // 群发消息
        GroupSendMessageActivity.start(getActivity());
    }

    @Override
    public boolean performClick(View v) {
        // Always returns true regardless of the view.
        return true;
    }
}
