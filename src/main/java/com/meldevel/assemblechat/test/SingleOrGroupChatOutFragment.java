/*
 * Hosts a list of conversations, either single or group chats as picked by the CHAT_TYPE argument,
 * beside a container that shows one ChatPageFragment at a time, and a drawer list that mirrors the
 * same data and scroll position. Selecting, jumping to, receiving or deleting a conversation may
 * swap the child fragment in R.id.fl_chat_box, and mCurrentChatId and mCurrentChatFragment are
 * updated together when it does. Both adapters are given the list from baseQuickAdapter.getData(),
 * which is sorted in place: pinned entries first, then by pin time, then by last message time,
 * newest first. Up to five chat fragments are kept in mFragmentMap so a chat opened again can
 * reuse one. View model LiveData and LiveDataBus events trigger reloads, uuid updates, removals
 * and re-sorting.
 */
package com.meldevel.assemblechat.test;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.adapter.ConversationListAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.ConversationOutAdapter;
import com.meldevel.assemblechat.craze.dialog.ConversationOperateDialog;
import com.meldevel.assemblechat.databinding.FragmentCrazeChatOutBinding;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.ImConversationManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.lxj.xpopup.XPopup;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 聊天页面
 */
public class SingleOrGroupChatOutFragment extends BaseVMFragment<FragmentCrazeChatOutBinding, TestViewModel>
        implements View.OnClickListener {

    /**
     * Argument keys read by onChatChange: the chat to open and an optional message id that is
     * passed on to that chat's page.
     */
    public static final String JUMP_WITH_CHAT_MSG_ID = "JUMP_WITH_CHAT_MSG_ID";
    public static final String JUMP_WITH_CHAT_ID = "JUMP_WITH_CHAT_ID";
    public static final String CHAT_TYPE = "CHAT_TYPE";//区分单聊/群聊
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_GROUP = 2;
    /**
     * Chat id of the open page: groupID for group conversations, userID for single ones, matching
     * the keys used in mFragmentMap.
     */
    private String mCurrentChatId;
    /**
     * Set from the CHAT_TYPE argument in initView; incoming messages, friend deletions and the
     * local load are filtered by it.
     */
    private int mChatType = TYPE_SINGLE;
    private ConversationListAdapter baseQuickAdapter;
    private ConversationOutAdapter mOutAdapter;
    private Handler handler;
    private ChatPageFragment mCurrentChatFragment;
    /**
     * Cache of chat pages keyed by chat id, kept at no more than five entries by addFragmentToMap
     * and emptied by initData.
     */
    private HashMap<String, ChatPageFragment> mFragmentMap = new HashMap<>();


    /**
     * The empty Bundle means getArguments() is never null, which initView, onChatChange and
     * clearArgument all rely on. CHAT_TYPE is not set here, so callers must add it or the page
     * shows single chats.
     */
    public static SingleOrGroupChatOutFragment newInstance() {
        Bundle args = new Bundle();
        SingleOrGroupChatOutFragment fragment = new SingleOrGroupChatOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    /**
     * Handles a jump request stored in the arguments. If JUMP_WITH_CHAT_ID is empty, nothing
     * happens. If the chat is already listed, it is either refreshed in place (when it is the open
     * chat) or switched to. Otherwise a conversation is created for it and opened.
     */
    public void onChatChange() {
        Bundle arguments = getArguments();
        String jumpChatId = arguments.getString(JUMP_WITH_CHAT_ID);
        String jumpMsgId = arguments.getString(JUMP_WITH_CHAT_MSG_ID);
        if (!TextUtils.isEmpty(jumpChatId)) {
            List<ImConversationInfo> data = baseQuickAdapter.getData();
            for (ImConversationInfo info : data) {
                String chatId;
                if (info.isGroup) {
                    chatId = info.groupID;
                } else {
                    chatId = info.userID;
                }
                // Entries are deselected one at a time as the loop walks the list, until the
                // target is found.
                info.setSelect(false);
                if (TextUtils.equals(chatId, jumpChatId)) {
                    // Same chat already open: only the message id under "key_Parames_4" is updated
                    // and initData is run again on the existing page, with no fragment
                    // transaction.
                    if (!TextUtils.isEmpty(mCurrentChatId) && TextUtils.equals(jumpChatId, mCurrentChatId)) {
                        Bundle fragmentBundle = mCurrentChatFragment.getArguments();
                        if (fragmentBundle == null) {
                            fragmentBundle = new Bundle();
                        }
                        fragmentBundle.putString("key_Parames_4", jumpMsgId);
                        mCurrentChatFragment.setArguments(fragmentBundle);
                        mCurrentChatFragment.initData();
                        info.setSelect(true);
                    } else {
                        info.setSelect(true);
                        changeToFragment(info, jumpMsgId);
                        clearArgument();
                    }
                    return;
                }
            }
            // Chat not in the list yet: DbHelper builds an entry. Stamping it with the current
            // time puts it at the top of the unpinned entries after the sort below.
            ImConversationInfo info = DbHelper.getInstance().createConversationByChatID(jumpChatId, mChatType == TYPE_GROUP);
            info.lastMsgTimestamp = System.currentTimeMillis();
            info.setSelect(true);
            data.add(info);
            // Descending order because of reversed(). For example, a pinned entry (true) sorts
            // before an unpinned one (false); between two unpinned entries with equal pin time,
            // the later lastMsgTimestamp comes first.
            data.sort(Comparator.comparing(ImConversationInfo::isPinned).thenComparing(ImConversationInfo::getAtTopTimeStamp).thenComparing(ImConversationInfo::getLastMsgTimestamp).reversed());
            mViewBinding.tvChatEmpty.setVisibility(View.GONE);
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            String chatId;
            if (info.isGroup) {
                chatId = info.groupID;
            } else {
                chatId = info.userID;
            }
            // The group flag is taken from whether groupID is non-empty, not from isGroup.
            ChatPageFragment fragment = ChatPageFragment.newInstance(chatId, info.showName, !TextUtils.isEmpty(info.groupID));
            mCurrentChatId = chatId;
            mCurrentChatFragment = fragment;
            // replace, not add, so any page already in the container is detached.
            // commitAllowingStateLoss lets this run even after the state has been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
            baseQuickAdapter.setList(data);
            mOutAdapter.setList(data);
            clearArgument();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Nulls the jump id, so a later onChatChange finds it empty and does nothing.
     * JUMP_WITH_CHAT_MSG_ID is left in place.
     */
    private void clearArgument() {
        Bundle bundle = getArguments();
        bundle.putString(JUMP_WITH_CHAT_ID, null);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Cached pages are dropped before the list is reloaded, so pages are rebuilt for the
        // reloaded data.
        mFragmentMap.clear();
        // The boolean tells the view model to load group chats when this page is in group mode.
        mViewModel.findLocalChats(mChatType == TYPE_GROUP, false);
    }

    @Override
    protected void initViewObservable() {
        // Created here because the refresh event and onReceiveMsg post delayed work on it.
        handler = new Handler();
        mViewModel.mReceiveNewMsgData.observe(this, this::onReceiveMsg);
        // A user type change triggers a full reload.
        mViewModel.mChangeUserTypeData.observe(this, pair -> initData());
        LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").observe(this, value -> {
            // The list is re-sorted 300 ms after the event, through refreshList.
            handler.postDelayed(this::refreshList, 300);
        });
        // Copies a server uuid onto the matching listed conversation. Groups are matched by
        // groupID and single chats by userID. Only the first match is updated. atOrCancelTop,
        // delete and onReceiveMsg all depend on this uuid.
        LiveDataBus.get().with("S.Event.SET_CONVERSATION_UUID", ImConversationInfo.class).observe(this, new Observer<ImConversationInfo>() {
            @Override
            public void onChanged(ImConversationInfo o) {
                for (ImConversationInfo info : baseQuickAdapter.getData()) {
                    if ((o.isGroup && info.isGroup) && TextUtils.equals(o.groupID, info.groupID)) {
                        info.uuid = o.uuid;
                        break;
                    } else if (!o.isGroup && !info.isGroup && TextUtils.equals(o.userID, info.userID)) {
                        info.uuid = o.uuid;
                        break;
                    }
                }
            }
        });
        // pair.first marks a group (true) or a friend (false), and pair.second holds its id.
        // Events for the other chat type are ignored.
        LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH", Pair.class).observe(this, (pair) -> {
            if ((boolean) pair.first && mChatType == TYPE_SINGLE) return;
            if (!(boolean) pair.first && mChatType == TYPE_GROUP) return;
            List<ImConversationInfo> data = baseQuickAdapter.getData();
            // Finds the first entry whose id matches and passes its index to delete, which removes
            // it on the server and then locally. break stops after one entry.
            for (ImConversationInfo datum : data) {
                if ((boolean) pair.first) {
                    if (!datum.groupID.equals(pair.second)) continue;
                    delete(data.indexOf(datum));
                } else {
                    if (!datum.userID.equals(pair.second)) continue;
                    delete(data.indexOf(datum));
                }
                break;
            }
        });
    }

    /**
     * Adds the page, then, once there are more than five, removes one key. Because this is a
     * HashMap, the removed key is whichever one iteration returns first, not the oldest.
     */
    private void addFragmentToMap(String orDefault, ChatPageFragment fragment) {
        mFragmentMap.put(orDefault, fragment);
        if (mFragmentMap.size() > 5) {
            Iterator<String> iterator = mFragmentMap.keySet().iterator();
            if (iterator.hasNext()) {
                String key = iterator.next();
                mFragmentMap.remove(key);
            }
        }
    }

    @Override
    protected void initView() {
        // Must run before anything reads mChatType. Defaults to TYPE_SINGLE when the argument is
        // missing.
        mChatType = getArguments().getInt(CHAT_TYPE, TYPE_SINGLE);
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        baseQuickAdapter = new ConversationListAdapter();
        // Item animations are turned off on the main list.
        mViewBinding.rvConversation.setItemAnimator(null);
        mViewBinding.rvConversation.setAdapter(baseQuickAdapter);
        mOutAdapter = new ConversationOutAdapter();
        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.setAdapter(mOutAdapter);
        // A tap hides the keyboard and opens the chat. Tapping the chat that is already selected
        // does nothing. The empty message id means no message is targeted.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyBoardUtils.hideKeyboard(mViewBinding.llContent);
            ImConversationInfo info = baseQuickAdapter.getData().get(position);
            if (info.isSelect()) return;
            changeToFragment(info, "");
        });
        baseQuickAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The popup is anchored to the pressed row and gets the row's pinned state. Its two
            // callbacks pass the captured position to atOrCancelTop and deleteMsg.
            new XPopup.Builder(mContext)
                    .atView(view)
                    .hasShadowBg(false)
                    .offsetY(0)
                    .offsetX(1)
                    .enableShowWhenAppBackground(false)
                    .asCustom(new ConversationOperateDialog(
                            baseQuickAdapter.getData().get(position).isPinned,
                            ScreenUtil.getStatusBarHeight(getActivity()),
                            ScreenUtil.getNavigationBarHeight(mActivity),
                            mContext,
                            new ConversationOperateDialog.ConversationOperateDialogCallback() {
                                @Override
                                public void onTop() {
                                    atOrCancelTop(position);
                                }

                                @Override
                                public void onDelete() {
                                    deleteMsg(position);
                                }
                            }))
                    .show();
            // Returning true means the long click is reported as consumed.
            return true;
        });

        // 两个列表同步滚动，滚动对方时暂时移除对方的监听以免互相触发
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        // The scroll deltas of each list are applied to the other list with scrollBy, so both stay
        // aligned.
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.removeOnScrollListener(scrollListeners[1]);
                mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.scrollBy(dx, dy);
                mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mViewBinding.rvConversation.removeOnScrollListener(scrollListeners[0]);
                mViewBinding.rvConversation.scrollBy(dx, dy);
                mViewBinding.rvConversation.addOnScrollListener(scrollListeners[0]);
            }
        };
        mViewBinding.rvConversation.addOnScrollListener(scrollListeners[0]);
        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.addOnScrollListener(scrollListeners[1]);
    }

    private void initListener() {
        mViewBinding.btnOpen.setOnClickListener(view -> {
            openDrawer();
        });
    }

    /**
     * Opens the drawer if it is closed, then animates the drawer layout's translationX back to 0,
     * undoing the offset that closeDrawer slides it to.
     */
    private void openDrawer() {
        if (!mViewBinding.drawerChatOut.isDrawerOpen(mViewBinding.includeCrazeChatOutDrawerLeft.layoutDrawerLeft)) {
            mViewBinding.drawerChatOut.openDrawer(mViewBinding.includeCrazeChatOutDrawerLeft.layoutDrawerLeft);
        }
        // 执行抽屉动画
        mViewBinding.drawerChatOut.animate()
                .translationX(0)
                .setDuration(500)
                .start();
    }

    /**
     * Slides the drawer layout right by its own width over 500 ms, then hides it with GONE once
     * the animation ends.
     */
    private void closeDrawer() {
        mViewBinding.drawerChatOut.animate()
                .translationX(mViewBinding.drawerChatOut.getWidth())
                .setDuration(500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.drawerChatOut.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Switches the open chat. The current page is cached and removed, then the target page is
     * taken from the cache or created and cached, its message id is set, and it replaces the
     * container content.
     */
    private void changeToFragment(ImConversationInfo info, String messageId) {
        for (ImConversationInfo datum : baseQuickAdapter.getData()) {
            datum.setSelect(false);
        }
        info.setSelect(true);
        // Refreshes every row so the old highlight is cleared and the new one is shown.
        baseQuickAdapter.notifyDataSetChanged();
        if (mCurrentChatFragment != null) {
            addFragmentToMap(mCurrentChatId, mCurrentChatFragment);
        }
        if (mCurrentChatFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mCurrentChatFragment).commitAllowingStateLoss();
        }
        String chatId;
        if (info.isGroup) {
            chatId = info.groupID;
        } else chatId = info.userID;
        mCurrentChatId = chatId;
        ChatPageFragment fragment = mFragmentMap.get(chatId);
        if (fragment == null) {
            fragment = ChatPageFragment.newInstance(chatId, info.showName, !TextUtils.isEmpty(info.groupID));
            addFragmentToMap(chatId, fragment);
        }
        // A page reused from the cache still has its old arguments, so the message id key is
        // overwritten on each switch. Tap switches write an empty string.
        Bundle fragmentBundle = fragment.getArguments();
        if (fragmentBundle == null) {
            fragmentBundle = new Bundle();
        }
        fragmentBundle.putString("key_Parames_4", messageId);
        fragment.setArguments(fragmentBundle);
        mCurrentChatFragment = fragment;
        getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
    }

    /**
     * Asks the server to flip the pinned state and keeps the current do-not-disturb value. Local
     * state changes only in onSuccess, so a failure leaves the entry as it was.
     */
    private void atOrCancelTop(int position) {
        ImConversationInfo info = baseQuickAdapter.getData().get(position);
        ImModel.getInstance().setConversationState(info.isDonotDisturb, !info.isPinned, info.uuid, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                info.isPinned = !info.isPinned;
                if (info.isPinned) {
                    // The pin time is the second sort key: a pin made later sorts above earlier
                    // pins. Unpinning resets it to 0 and saves through the plain saveConversation.
                    info.atTopTimeStamp = System.currentTimeMillis();
                    DbHelper.getInstance().saveConversationWithAtTop(info);
                } else {
                    info.atTopTimeStamp = 0L;
                    DbHelper.getInstance().saveConversation(info);
                }
                refreshList();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Re-sorts the adapter's own list in place on the calling thread, then hands it to both
     * adapters on the UI thread. It proceeds only when CheckFastClickUtil.isFastClick() returns
     * true, and stops if the fragment is detached.
     */
    private void refreshList() {
        if (!CheckFastClickUtil.isFastClick()) return;
        if (getActivity() == null) return;
        List<ImConversationInfo> list = baseQuickAdapter.getData();
        list.sort(Comparator.comparing(ImConversationInfo::isPinned).thenComparing(ImConversationInfo::getAtTopTimeStamp).thenComparing(ImConversationInfo::getLastMsgTimestamp).reversed());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                baseQuickAdapter.setList(list);
                mOutAdapter.setList(list);
            }
        });
    }

    /**
     * Swaps two entries and pushes the list through the diff update. Math.toIntExact throws
     * ArithmeticException if targetPosition does not fit in an int.
     */
    public void moveFragment(int indexPosition, Long targetPosition) {
        List<ImConversationInfo> list = baseQuickAdapter.getData();
        Collections.swap(list, indexPosition, Math.toIntExact(targetPosition));
        baseQuickAdapter.setDiffNewData(list);
    }

    private void deleteMsg(int position) {
        // Only the right-hand button of the confirmation dialog deletes anything.
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除该会话？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                delete(position);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * Deletes on the server by uuid. Only on success is the local conversation removed by appUuid,
     * the row dropped, and, if it was the open chat, its neighbour opened.
     */
    private void delete(int position) {
        ImConversationInfo conversationInfo = baseQuickAdapter.getData().get(position);
        ImModel.getInstance().deleteConversationByID(conversationInfo.uuid, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                //删除本地会话
                ImConversationManager.getInstance().deleteLocalConversation(conversationInfo.appUuid);
                // The neighbour index is worked out before removal. If the deleted row is last, it
                // is 0; otherwise it is the next row. For example, deleting position 2 of 5 gives
                // 3, which the decrement below turns into 2, the row that moved up into the gap.
                // Deleting position 4 of 5 wraps to 0.
                int nextPosition = 0;
                if (position == baseQuickAdapter.getData().size() - 1) nextPosition = 0;
                else nextPosition = position + 1;
                baseQuickAdapter.remove(conversationInfo);
                String key;
                if (conversationInfo.isGroup) {
                    key = conversationInfo.groupID;
                } else key = conversationInfo.userID;
                if (conversationInfo.isSelect() && mCurrentChatFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mCurrentChatFragment).commitAllowingStateLoss();
                }
                // The cache entry is dropped whether or not the deleted chat was open.
                mFragmentMap.remove(key);
                if (baseQuickAdapter.getData().size() > 0) {
                    mViewBinding.tvChatEmpty.setVisibility(View.GONE);
                    mViewBinding.llContent.setVisibility(View.VISIBLE);
                    // If the deleted chat was not open, the current page stays as it is.
                    if (!conversationInfo.isSelect()) return;
                    // 删除后原下一条会话前移了一位
                    if (nextPosition != 0) {
                        nextPosition--;
                    }
                    ImConversationInfo currentInfo = baseQuickAdapter.getData().get(nextPosition);
                    currentInfo.setSelect(true);
                    mCurrentChatId = currentInfo.isGroup ? currentInfo.groupID : currentInfo.userID;
                    ChatPageFragment currentFragment = mFragmentMap.get(mCurrentChatId);
                    if (currentFragment == null) {
                        currentFragment = ChatPageFragment.newInstance(mCurrentChatId, currentInfo.showName, !TextUtils.isEmpty(currentInfo.groupID));
                        addFragmentToMap(mCurrentChatId, currentFragment);
                    }
                    mCurrentChatFragment = currentFragment;
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, mCurrentChatFragment).commitAllowingStateLoss();
                } else {
                    // With no conversations left, both current-page fields are cleared, so a later
                    // onReceiveMsg adds a new page.
                    mCurrentChatFragment = null;
                    mCurrentChatId = null;
                    mViewBinding.tvChatEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.llContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Applies a conversation update from the view model. Updates for the other chat type are
     * dropped. Known conversations are replaced in place; new ones are appended, sorted later, and
     * opened if no page is showing.
     */
    private void onReceiveMsg(ImConversationInfo conversationInfo) {
        if (mChatType == TYPE_SINGLE) {
            if (conversationInfo.isGroup) return;
        } else {
            if (!conversationInfo.isGroup) return;
        }
        List<ImConversationInfo> data = baseQuickAdapter.getData();
        for (ImConversationInfo datum : data) {
            // Entries whose uuid is not yet set (see the SET_CONVERSATION_UUID observer) cannot
            // match and are skipped.
            if (TextUtils.isEmpty(datum.uuid)) continue;
            //存在就刷新
            if (conversationInfo.uuid.equals(datum.uuid)) {
                int index = data.indexOf(datum);
                // The incoming object replaces the old entry, so the selection flag is copied over
                // and the unread count is zeroed for the chat that is open.
                conversationInfo.setSelect(datum.isSelect());
                String chatId;
                if (conversationInfo.isGroup) {
                    chatId = conversationInfo.groupID;
                } else chatId = conversationInfo.userID;
                if (TextUtils.equals(chatId, mCurrentChatId))
                    conversationInfo.unReadCount = 0;
                data.set(index, conversationInfo);
                // refreshList re-sorts the whole list and notifyItemChanged refreshes the replaced
                // row's index.
                refreshList();
                baseQuickAdapter.notifyItemChanged(index);
                return;
            }
        }
        //没有就将新增的会话加入列表并延后排序
        mViewBinding.tvChatEmpty.setVisibility(View.GONE);
        mViewBinding.llContent.setVisibility(View.VISIBLE);
        // A conversation not yet listed is added at once and sorted after 300 ms, on the same list
        // object the adapters display.
        data.add(conversationInfo);
        // The delayed sort uses the same comparator as refreshList, but it skips the isFastClick
        // check and runs on the handler's thread.
        handler.postDelayed(() -> {
            data.sort(Comparator.comparing(ImConversationInfo::isPinned).thenComparing(ImConversationInfo::getAtTopTimeStamp).thenComparing(ImConversationInfo::getLastMsgTimestamp).reversed());
            baseQuickAdapter.setList(data);
            mOutAdapter.setList(data);
        }, 300);
        //只有当前无fragment时
        if (mCurrentChatFragment == null) {
            // data.get(0) is read before the delayed sort runs. When the list was empty, this is
            // the conversation just added.
            ImConversationInfo currentInfo = data.get(0);
            currentInfo.setSelect(true);
            String chatId;
            if (currentInfo.isGroup) {
                chatId = currentInfo.groupID;
            } else chatId = currentInfo.userID;
            ChatPageFragment fragment = ChatPageFragment.newInstance(chatId, currentInfo.showName, !TextUtils.isEmpty(currentInfo.groupID));
            mCurrentChatId = chatId;
            mCurrentChatFragment = fragment;
            // add is used here, where the other paths use replace, because no page is currently
            // showing.
            getChildFragmentManager().beginTransaction().add(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
