/*
 * Shows either one-to-one or group conversations, chosen by the CHAT_TYPE argument, as a list
 * beside an embedded chat page. It also has a left drawer with a second copy of the list and a
 * right drawer of settings for the open chat. Lists arrive from TestViewModel LiveData and go into
 * baseQuickAdapter and mOutAdapter, which are both given the same list, sorted pinned-first and
 * then newest-first. Selecting, receiving, deleting or jumping to a conversation replaces the
 * ChatPageFragment in fl_chat_box and reports mCurrentChatId to the view model. A jump request
 * waits in the fragment arguments until onChatChange consumes it and clearArgument blanks it. A
 * new chat background goes from picker or camera to upload, then to ImModel, then to DbHelper.
 */
package com.meldevel.assemblechat.test;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.StayConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ApplicationListActivity;
import com.meldevel.assemblechat.activity.chat.ChatFeedbackActivity;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.activity.chat.CreateGroupActivity;
import com.meldevel.assemblechat.activity.chat.GroupManagerActivity;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.chat.MoreGroupMembersActivity;
import com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity;
import com.meldevel.assemblechat.activity.chat.adapter.GroupPageMemberAdapter;
import com.meldevel.assemblechat.activity.chat.search.MsgRecordPicVideoActivity;
import com.meldevel.assemblechat.activity.chat.search.MsgRecordTransactionActivity;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.QRcodeActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.adapter.ConversationListAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.ConversationOutAdapter;
import com.meldevel.assemblechat.craze.dialog.ConversationOperateDialog;
import com.meldevel.assemblechat.databinding.ActivityTestV2Binding;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.dialog.GroupNoticeDialog;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.utils.KeyboardsUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Receives clicks for both right-drawer panels through one onClick switch. Gets chat-background
 * upload results through AliUploadCallBack; it registers itself as the callback in settingChatBg
 * and removes itself in onDestroyView.
 */
public class SingleOrGroupChatFragment extends BaseVMFragment<ActivityTestV2Binding, TestViewModel> implements View.OnClickListener, AliYunUploadManager.AliUploadCallBack {
    /**
     * The values CHAT_TYPE may hold; mChatType is compared against them to filter events, jumps
     * and incoming messages for this fragment.
     */
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_SINGLE = 1;

    /**
     * CHAT_TYPE holds an int (TYPE_SINGLE or TYPE_GROUP). JUMP_WITH_CHAT_TYPE is read as a boolean
     * that is true for a group jump; the two id keys name a pending jump target and message.
     */
    public static final String CHAT_TYPE = "CHAT_TYPE";
    public static final String JUMP_WITH_CHAT_ID = "JUMP_WITH_CHAT_ID";
    public static final String JUMP_WITH_CHAT_MSG_ID = "JUMP_WITH_CHAT_MSG_ID";
    public static final String JUMP_WITH_CHAT_TYPE = "JUMP_WITH_CHAT_TYPE";

    /**
     * Its data list is sorted and mutated in place and then handed to both adapters, so positions
     * from either adapter index into this list.
     */
    private ConversationListAdapter baseQuickAdapter;
    /**
     * Drawer copy of the conversation list; it gets setList with the same list after every change,
     * and its scrolling is mirrored with rvConversation in initRecyclerview.
     */
    private ConversationOutAdapter mOutAdapter;
    /**
     * Five-column member grid in the group settings panel; its delete and add tiles are toggled by
     * the group-info and member-info observers.
     */
    public GroupPageMemberAdapter mAdapter;
    /**
     * Both are null when no chat page is shown. mCurrentChatId holds the groupID for a group or
     * the userID otherwise, and is the id passed to every settings action.
     */
    private ChatPageFragment mCurrentChatFragment;
    private String mCurrentChatId;
    /**
     * 1单聊，2群聊
     */
    private int mChatType = 1;
    /**
     * Created in initView and dropped in onDestroyView; it runs the delayed reload posted by the
     * mRefreshData observer.
     */
    private SoftReference<Handler> handler;
    /**
     * Written on each list tap and read by the runnable 100 ms later, so the last tap in that
     * window decides which chat opens.
     */
    private int mCurChangePosition = -1;
    /**
     * Built on the first openChoosePop call and reused afterwards.
     */
    private NormalPopupWindow mPopupWindow;
    /**
     * Arguments are set here so that the unguarded getArguments() calls elsewhere get a Bundle; a
     * missing CHAT_TYPE then falls back to TYPE_SINGLE in initView.
     */
    public static SingleOrGroupChatFragment newInstance() {
        Bundle args = new Bundle();
        SingleOrGroupChatFragment fragment = new SingleOrGroupChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Held by onReceiveMsg while it rewrites the shared adapter list.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Consumes a pending jump from the arguments. If the target is in the list and already open,
     * its message id goes into the current page, which is reinitialised. If it is in the list but
     * not open, changeToFragment opens it. If it is not in the list, a conversation is created in
     * DbHelper, added, sorted and opened. An empty chat id does nothing.
     */
    public void onChatChange() {
        Bundle bundle = getArguments();
        String chatid = bundle.getString(JUMP_WITH_CHAT_ID);
        boolean isGroup = bundle.getBoolean(JUMP_WITH_CHAT_TYPE);
        String msgId = bundle.getString(JUMP_WITH_CHAT_MSG_ID);

        // When the jump's type does not match this fragment, it returns without clearArgument, so
        // the request stays in the arguments for a later observer run.
        if (isGroup && mChatType != TYPE_GROUP) {
            return;
        }
        if (!isGroup && mChatType == TYPE_GROUP) {
            return;
        }

        if (!TextUtils.isEmpty(chatid)) {
            List<ImConversationInfo> data = baseQuickAdapter.getData();
            for (ImConversationInfo info : data) {
                // Lookup key is the groupID for groups and the userID otherwise, the same form as
                // mCurrentChatId.
                String userID = info.isGroup ? info.groupID : info.userID;
                // Each item the loop passes is deselected; the matching one is reselected before
                // returning.
                info.setSelect(false);
                if (TextUtils.equals(userID, chatid)) {
                    // Target already open: the existing page is reused and only gets the new
                    // message id, instead of being replaced.
                    if (!TextUtils.isEmpty(mCurrentChatId) && TextUtils.equals(chatid, mCurrentChatId)) {//切换聊天界面
                        Bundle args = mCurrentChatFragment.getArguments();
                        if (args == null) {
                            args = new Bundle();
                        }
                        // key_Parames_4 carries the message id to the chat page; changeToFragment
                        // uses the same key.
                        args.putString("key_Parames_4", msgId);
                        mCurrentChatFragment.setArguments(args);
                        mCurrentChatFragment.initData();
                        info.setSelect(true);
                        baseQuickAdapter.notifyItemChanged(baseQuickAdapter.getData().indexOf(info));
                        clearArgument();
                        return;
                    }
                    info.setSelect(true);
                    baseQuickAdapter.notifyItemChanged(baseQuickAdapter.getData().indexOf(info));
                    changeToFragment(info, msgId);
                    clearArgument();
                    return;
                }
            }

            // Target not in the list yet: a conversation record is made for it, saved and
            // selected, then inserted into the list.
            ImConversationInfo info = DbHelper.getInstance().createConversationByChatID(chatid, isGroup);
            // Stored in seconds. For example, a clock reading of 5,250 ms gives 5, which keeps it
            // comparable with getLastMsgTimestamp in the sort below.
            info.lastMsgTimestamp = System.currentTimeMillis() / 1000;
            info.setSelect(true);
            DbHelper.getInstance().saveConversation(info);
            data.add(info);
            // Ascending pinned (false before true) then ascending timestamp, reversed as a whole.
            // Example: pinned A at 10, B at 50, C at 30 sorts as A, B, C.
            data.sort(Comparator.comparing(ImConversationInfo::isPinned)
                    .thenComparing(ImConversationInfo::getLastMsgTimestamp)
                    .reversed());
            // Both adapters get the same sorted list, so their positions keep matching.
            baseQuickAdapter.setList(data);
            mOutAdapter.setList(data);
            mViewBinding.tvChatEmpty.setVisibility(View.GONE);
            mViewBinding.llContent.setVisibility(View.VISIBLE);

            String id = info.isGroup ? info.groupID : info.userID;
            // The third argument is true when groupID is non-empty, which is how the chat page is
            // told it is a group.
            ChatPageFragment fragment = ChatPageFragment.newInstance(id, info.showName, !TextUtils.isEmpty(info.groupID));
            mCurrentChatId = id;
            mCurrentChatFragment = fragment;
            // The view model is given the new current id before the page swap; the settings
            // observers read this fragment's mCurrentChatId.
            mViewModel.setCurrentChoosedChatID(mCurrentChatId);
            // commitAllowingStateLoss lets the swap commit even after the host saved its state, at
            // the cost of the change not being kept in that saved state.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
            clearArgument();
        }
    }

    /**
     * When shown again, the open page marks its messages read; when hidden, both drawers are
     * closed so they are not open on return.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mCurrentChatFragment != null) {
                mCurrentChatFragment.markMessageAsRead();
            }
        } else {
            closeRightDrawer();
            closeDrawer();
        }
    }

    /**
     * Blanks only the jump id and message id, so later TextUtils.isEmpty checks treat the jump as
     * done; CHAT_TYPE and JUMP_WITH_CHAT_TYPE stay.
     */
    private void clearArgument() {
        Bundle bundle = getArguments();
        bundle.putString(JUMP_WITH_CHAT_ID, null);
        bundle.putString(JUMP_WITH_CHAT_MSG_ID, null);
        setArguments(bundle);
    }

    /**
     * Closes the left list drawer unconditionally.
     */
    public void closeDrawer() {
        mViewBinding.drawerChatOut.closeDrawer(Gravity.START);
    }

    /**
     * Closes only if it is open.
     */
    public void closeRightDrawer() {
        if (mViewBinding.dlChatRight.isDrawerOpen(Gravity.END)) {
            mViewBinding.dlChatRight.closeDrawer(Gravity.END);
        }
    }

    /**
     * Loads this fragment's type of conversations with the second flag false; the result comes
     * back through the mConversationList observer.
     */
    @Override
    protected void initData() {
        mViewModel.findLocalChats(mChatType == TYPE_GROUP, false);
    }

    @Override
    protected void initViewObservable() {
        // The pair's first value tells whether to keep the current page (true) or open the first
        // chat (false); the second is the new list. The first selected old item whose uuid appears
        // in the new list passes its selection on, and the labelled break stops after that one
        // copy.
        mViewModel.mConversationList.observe(this, response -> {
            List<ImConversationInfo> responseDatas = response.second;
            if (responseDatas != null) {
                outer:
                for (ImConversationInfo data : baseQuickAdapter.getData()) {
                    if (data.isSelect()) {
                        for (ImConversationInfo info : responseDatas) {
                            if (TextUtils.equals(data.uuid, info.uuid)) {
                                info.setSelect(true);
                                break outer;
                            }
                        }
                    }
                }
            }

            // A pending jump takes over from the default handling, and onChatChange reads the list
            // that is still in the adapter.
            Bundle bundle = getArguments();
            String chatId = bundle.getString(JUMP_WITH_CHAT_ID);
            if (!TextUtils.isEmpty(chatId)) {
                onChatChange();
            } else {
                if (responseDatas != null && responseDatas.size() > 0) {
                    mViewBinding.tvChatEmpty.setVisibility(View.GONE);
                    mViewBinding.llContent.setVisibility(View.VISIBLE);
                    // When first is false, the first item (the top of the sorted list) is selected
                    // and its page replaces whatever was shown.
                    if (!response.first) {
                        ImConversationInfo info = responseDatas.get(0);
                        info.setSelect(true);
                        String id = info.isGroup ? info.groupID : info.userID;
                        ChatPageFragment fragment = ChatPageFragment.newInstance(id, info.showName, !TextUtils.isEmpty(info.groupID));
                        mCurrentChatId = id;
                        mCurrentChatFragment = fragment;
                        mViewModel.setCurrentChoosedChatID(mCurrentChatId);
                        getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
                    }
                    // Adapters are filled after the page swap; the new list already carries the
                    // selection set above.
                    baseQuickAdapter.setList(responseDatas);
                    mOutAdapter.setList(responseDatas);
                } else {
                    baseQuickAdapter.setList(new ArrayList<>());
                    mOutAdapter.setList(new ArrayList<>());
                    if (mCurrentChatFragment != null) {
                        getChildFragmentManager().beginTransaction().remove(mCurrentChatFragment).commitAllowingStateLoss();
                        mCurrentChatFragment = null;
                        mCurrentChatId = null;
                    }
                    mViewBinding.tvChatEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.llContent.setVisibility(View.GONE);
                }
            }
        });

        // Shows view-model messages as toasts.
        mViewModel.getToastShowTip().observe(this, str -> {
            ToastUtils.show(str);
        });

        // Replaces the list without choosing a chat. An open page is removed only when the new
        // list is empty or null; otherwise the current page stays even if its chat is gone.
        mViewModel.mOnlyConversationList.observe(this, responseDatas -> {
            if (responseDatas != null && responseDatas.size() > 0) {
                mViewBinding.tvChatEmpty.setVisibility( View.GONE);
                mViewBinding.llContent.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvChatEmpty.setVisibility(View.VISIBLE);
                mViewBinding.llContent.setVisibility(View.GONE);
                if (mCurrentChatFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mCurrentChatFragment).commitAllowingStateLoss();
                    mCurrentChatFragment = null;
                    mCurrentChatId = null;
                }
            }
            // The adapters' old lists are emptied before setList hands them the new one.
            baseQuickAdapter.getData().clear();
            mOutAdapter.getData().clear();
            baseQuickAdapter.setList(responseDatas);
            mOutAdapter.setList(responseDatas);
        });



        // The pair holds a conversation uuid and an add flag. The matching row is selected and
        // redrawn; with no match, pos stays 0 and row 0 is redrawn. When the flag is false, the
        // first conversation is opened. A pending jump is then handled.
        mViewModel.mCurrentChoosedState.observe(this, pair -> {
            String id = pair.first;
            boolean isAdd = pair.second;
            int pos = 0;
            if (baseQuickAdapter.getData().size() > 0) {
                for (ImConversationInfo info : baseQuickAdapter.getData()) {
                    if (TextUtils.equals(info.uuid, id)) {
                        pos = baseQuickAdapter.getItemPosition(info);
                        info.setSelect(true);
                        break;
                    }
                }
            }
            // Redraws only the one row, passing 0 as the payload.
            baseQuickAdapter.notifyItemChanged(pos, 0);
            if (!isAdd) {
                if (baseQuickAdapter.getData().size() > 0) {
                    ImConversationInfo info = baseQuickAdapter.getData().get(0);
                    info.setSelect(true);
                    String userID = info.isGroup ? info.groupID : info.userID;
                    ChatPageFragment fragment = ChatPageFragment.newInstance(userID, info.showName, !TextUtils.isEmpty(info.groupID));
                    mCurrentChatId = userID;
                    mCurrentChatFragment = fragment;
                    mViewModel.setCurrentChoosedChatID(mCurrentChatId);
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
                }
            }

            Bundle bundle = getArguments();
            String chatId = bundle.getString(JUMP_WITH_CHAT_ID);
            if (!TextUtils.isEmpty(chatId)) {
                onChatChange();
            }
        });

        // New or updated conversations from the view model are merged by onReceiveMsg.
        mViewModel.mReceiveNewMsgData.observe(this, info -> {
            onReceiveMsg(info);
        });
        // A user type change reloads the local list from scratch.
        mViewModel.mChangeUserTypeData.observe(this, response -> {
            initData();
        });

        // Reloads 300 ms later. If the soft reference has been cleared, the reload is skipped; the
        // callback is removed in onDestroyView.
        mViewModel.mRefreshData.observe(this, response -> {
            if (handler.get() != null) {
                handler.get().postDelayed(this::initData, 300);
            }
        });

        // Reloads with the second flag true, unlike initData.
        LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").observe(this, t -> {
            mViewModel.findLocalChats(mChatType == TYPE_GROUP, true);
        });

        //同步列表中对应会话的uuid
        LiveDataBus.get().with("S.Event.SET_CONVERSATION_UUID", ImConversationInfo.class).observe(this, new Observer<ImConversationInfo>() {
            // Copies the uuid onto the first list item of the same kind with the same groupID
            // (group) or userID (single). Rows are not redrawn, but later uuid lookups such as
            // onReceiveMsg and mCurrentChatChoosedState use the new value.
            @Override
            public void onChanged(ImConversationInfo info) {
                for (ImConversationInfo data : baseQuickAdapter.getData()) {
                    if (info.isGroup && data.isGroup && TextUtils.equals(info.groupID, data.groupID)) {
                        data.uuid = info.uuid;
                        break;
                    } else if (!info.isGroup && !data.isGroup && TextUtils.equals(info.userID, data.userID)) {
                        data.uuid = info.uuid;
                        break;
                    }
                }
            }
        });

        // The pair's first value is a Boolean that is true for a group and the second is the id.
        // Events of the other type are ignored, and the first matching item is deleted through
        // delete, which may open another chat.
        LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH", Pair.class).observe(this, pair -> {
            if ((Boolean) pair.first && mChatType == TYPE_SINGLE) {
                return;
            }
            if (!((Boolean) pair.first) && mChatType == TYPE_GROUP) {
                return;
            }
            List<ImConversationInfo> data = baseQuickAdapter.getData();
            for (ImConversationInfo info : data) {
                // Calls equals on the item's own id, so each item in a group list needs a non-null
                // groupID and each item in a single list a non-null userID.
                if ((Boolean) pair.first && info.groupID.equals(pair.second)) {
                    int pos = data.indexOf(info);
                    delete(pos);
                    break;
                } else if (!((Boolean) pair.first) && info.userID.equals(pair.second)) {
                    int pos = data.indexOf(info);
                    delete(pos);
                    break;
                }
            }
        });

        // Opens the right drawer only when the event's group flag matches this fragment; mChatType
        // != 2 is the same test as not TYPE_GROUP.
        mViewModel.getMoreClickLivedata().observe(this, isGroup -> {
            if ((isGroup && mChatType == TYPE_GROUP) || (!isGroup && mChatType != 2)) {
                mViewBinding.dlChatRight.openDrawer(Gravity.END);
            }
        });

        mViewModel.getMoreClickCloseLivedata().observe(this, response -> {
            closeRightDrawer();
        });
        // Fills the one-to-one panel's pinned and do-not-disturb switches; a null value leaves
        // them as they were.
        mViewModel.getConversationInfoLivedata().observe(this, imConversationInfo -> {
            if (imConversationInfo != null) {
                mViewBinding.llChatRight.switchBtnFlockTopchat.setChecked(imConversationInfo.isPinned);
                //是否免打扰
                mViewBinding.llChatRight.switchBtnFlockNodisturbing.setChecked(imConversationInfo.isDonotDisturb);
            }
        });
        // Fills the one-to-one panel's avatar (corner radius 4) and name. The add button shows
        // only when getIsBlackList() is not 1 and getIsFriends() is not 0.
        mViewModel.getUserInfoByAccount().observe(this, response -> {
            if (response != null) {
                GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar,
                        response.getAvatar(), mViewBinding.llChatRight.ivChatFlock, 4.0F);
                mViewBinding.llChatRight.tvChatFlockName.setText(response.showName());
                //不在黑名单中并且是好友才显示添加人
                mViewBinding.llChatRight.ivAddChatAdd.setVisibility(response.getIsBlackList() != 1 && response.getIsFriends() != 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Uses the view model's isOwn and isAdmin, which are set by the member-info observer; if
        // group info arrives first, the member observer recomputes the delete tile later.
        mViewModel.getGroupInfoLivedata().observe(this, imgroupinfo -> {

            boolean showDelete = mViewModel.isOwn || (mViewModel.isAdmin && imgroupinfo.isDeleteMember);
            mAdapter.showDeleteBtn(showDelete);
            // The add tile shows when groupType is not "2" and invites are allowed; groupType must
            // be non-null here.
            mAdapter.showAddBtn(!imgroupinfo.groupType.equals("2") && imgroupinfo.inviteJoin);

            String name = StringUtils.judgeNullStr(imgroupinfo.groupName);
            // Names longer than six characters are cut with an ellipsis. Example: "ABCDEFGH"
            // becomes "ABCDEF...", and "ABCDEF" stays as it is.
            mViewBinding.llChatRightGroup.tvTextPersonName.setText(name.length() > 6 ? name.substring(0, 6) + "..." : name);

            //设置群聊消息展示昵称开关
            mViewBinding.llChatRightGroup.switchBtnPersonShownickname.setChecked(DbHelper.getInstance().isShowChatGroupMemberName(mCurrentChatId));


            // The announcement row is hidden when the notice is null or empty.
            mViewBinding.llChatRightGroup.tvPersonAnnouncement.setText(StringUtils.judgeNullStr(imgroupinfo.notification));
            mViewBinding.llChatRightGroup.tvPersonAnnouncement.setVisibility(TextUtils.isEmpty(imgroupinfo.notification) ? View.GONE : View.VISIBLE);


        });
        // Sets the role flags that onResume, onClick, onSignout and the name-edit touch rule read.
        // It reads the current group info and user info values, so both must already be set when
        // member info arrives.
        mViewModel.getGroupMemberInfoLivedata().observe(this, response -> {

            mViewModel.isOwn = response.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER;
            mViewModel.isAdmin = response.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;

            if (mViewModel.isOwn || mViewModel.isAdmin) {
                // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to
                // its minimum size first.
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_group_info_name_edit, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mViewBinding.llChatRightGroup.tvTextPersonName.setCompoundDrawables(null, null, drawable, null);
                mViewBinding.llChatRightGroup.clBtnManagementApplyfor.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.llChatRightGroup.tvTextPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mViewBinding.llChatRightGroup.clBtnManagementApplyfor.setVisibility(View.GONE);
            }

            // Stored on the view model so MoreGroupMembersActivity gets the same delete permission
            // the tile shows.
            mViewModel.isDeleteMembers = mViewModel.isOwn || (mViewModel.isAdmin && mViewModel.getGroupInfoLivedata().getValue().isDeleteMember);
            mAdapter.showDeleteBtn(mViewModel.isDeleteMembers);

            String showName = StringUtils.judgeNullStr(response.nameCard);
            // A name card equal to the user's own show name is displayed as empty, the same rule
            // the nickname focus listener uses.
            if (TextUtils.equals(showName, mViewModel.getUserInfoLivedata().getValue().getShowName())) {
                showName = "";
            }
            mViewBinding.llChatRightGroup.tvTextPersonMyname.setText(showName.length() > 6 ? showName.substring(0, 6) + "..." : showName);

            //群聊管理
            mViewBinding.llChatRightGroup.tvBtnPersonManagement.setVisibility(response.role <= ImGroupMemberInfo.MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);


            // Owners see the dismiss-group text and everyone else the delete-and-exit text;
            // onSignout builds its prompt the same way.
            mViewBinding.llChatRightGroup.tvBtnPersonDeleteexit.setText(getResources().getString(mViewModel.isOwn ? R.string.str_title_chat_dimiss_group : R.string.str_title_chat_deleteexit));
        });

        // The "more members" entry shows once the adapter holds 20 or more items after
        // setDatasWithImg.
        mViewModel.getGroupMemberListLivedata().observe(this, response -> {
            mAdapter.setDatasWithImg(response);
            mViewBinding.llChatRightGroup.llBtnPersonMoremembers.setVisibility(mAdapter.getData().size() < 20 ? View.GONE : View.VISIBLE);
        });
        // The new name is read before clearFocus, because the focus listener then replaces the
        // field text with a shortened name taken from the stored group info. The full name is then
        // broadcast with the chat id.
        mViewModel.getModifyGroupNameLivedata().observe(this, response -> {
            String newName = mViewBinding.llChatRightGroup.tvTextPersonName.getText().toString().trim();
            mViewBinding.llChatRightGroup.tvTextPersonName.clearFocus();
            LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME")
                    .setValue(androidx.core.util.Pair.create(
                            mCurrentChatId,
                            newName));
        });
        // Clearing focus runs the nickname focus listener, which restores the shortened display
        // and the edit icon.
        mViewModel.getModifyGroupMyNickNameLivedata().observe(this, response -> {
            mViewBinding.llChatRightGroup.tvTextPersonMyname.clearFocus();
        });
        // After leaving or dismissing the group, the settings drawer is closed.
        mViewModel.getDeleteOrDismissGroupLivedata().observe(this, response -> {
            mViewBinding.dlChatRight.closeDrawer(Gravity.END);
        });

        // viewManagementMakeover is visible only while there is at least one join application.
        mViewModel.getGroupApplyJoinListLivedata().observe(this, response -> {
            if (response != null && response.size() > 0) {
                mViewBinding.llChatRightGroup.viewManagementMakeover.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.llChatRightGroup.viewManagementMakeover.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 创建视图
     */
    @Override
    protected void initView() {
        // The Handler is created here on the thread running initView and wrapped in a
        // SoftReference; onDestroyView clears its callbacks.
        handler = new SoftReference<>(new Handler());
        Bundle bundle = getArguments();
        // The chat type is fixed here, and decides which of the two right-drawer panels is
        // visible.
        mChatType = bundle.getInt(CHAT_TYPE, TYPE_SINGLE);
        if (mChatType == TYPE_GROUP) {
            mViewBinding.llChatRight.getRoot().setVisibility(View.GONE);
            mViewBinding.llChatRightGroup.getRoot().setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llChatRight.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.llChatRightGroup.getRoot().setVisibility(View.GONE);
        }
        // Swiping llContent to the left edge opens the left list drawer, which is itself locked
        // against edge swipes in initLeftDrawer.
        mConsumer = new StayConsumer();
        SmartSwipe.wrap(mViewBinding.llContent)
                .addConsumer(mConsumer)
                .enableLeft()
                .addListener(new SimpleSwipeListener() {
                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        super.onSwipeOpened(wrapper, consumer, direction);
                        mViewBinding.drawerChatOut.openDrawer(Gravity.START);
                    }
                });
        //右边抽屉
        initRightDrawer();
        //左边抽屉
        initLeftDrawer();

        // Both panels are wired up whatever the chat type is; only their visibility differs.
        initRightViewBySingle();
        initRightViewByGroup();

        // The list drawer will not open while the settings drawer is open.
        mViewBinding.btnConversationOpenName.setOnClickListener(view -> {
            if (mViewBinding.dlChatRight.isDrawerOpen(Gravity.END)) return;
            mViewBinding.drawerChatOut.openDrawer(Gravity.START);
        });
        mViewBinding.includeCrazeChatOutDrawerLeft.btnChatDrawerClose.setOnClickListener(view -> {
            closeDrawer();
        });
        // Set up last; it creates the adapters that the LiveData observers write into.
        initRecyclerview();

    }

    private StayConsumer mConsumer;

    /**
     * Only owners or admins refresh the join-application list. The flags come from member info, so
     * a resume before member info arrives does not fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel.isOwn || mViewModel.isAdmin) {
            mViewModel.getApplyJoinGroupList();
        }
    }

    /**
     * Wires the group panel: its buttons go to onClick, and its search, group-name and nickname
     * fields get listeners that edit in place.
     */
    private void initRightViewByGroup() {

        initGroupMemberRecyclerView();


        mViewBinding.llChatRightGroup.tvBtnPersonComplaint.setOnClickListener(this);

        mViewBinding.llChatRightGroup.tvBtnFlockPicHistory.setOnClickListener(this);
        mViewBinding.llChatRightGroup.tvBtnPayHistory.setOnClickListener(this);
        mViewBinding.llChatRightGroup.tvBtnPersonSetbackground.setOnClickListener(this);
        mViewBinding.llChatRightGroup.tvBtnPersonClearhistory.setOnClickListener(this);
        mViewBinding.llChatRightGroup.switchBtnPersonNodisturbing.setOnClickListener(this);
        mViewBinding.llChatRightGroup.switchBtnPersonShownickname.setOnClickListener(this);
        mViewBinding.llChatRightGroup.switchBtnPersonTopchat.setOnClickListener(this);

        mViewBinding.llChatRightGroup.llBtnPersonCode.setOnClickListener(this);
        mViewBinding.llChatRightGroup.llBtnPersonMoremembers.setOnClickListener(this);
        //群聊信息
        mViewBinding.llChatRightGroup.tvTextPersonName.setOnClickListener(this);
        mViewBinding.llChatRightGroup.clBtnManagementApplyfor.setOnClickListener(this);
        mViewBinding.llChatRightGroup.tvBtnPersonManagement.setOnClickListener(this);
        mViewBinding.llChatRightGroup.tvBtnPersonDeleteexit.setOnClickListener(this);
        mViewBinding.llChatRightGroup.clBtnPersonAnnouncement.setOnClickListener(this);

        //聊天记录搜索
        mViewBinding.llChatRightGroup.etChatMoreSingle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                String keywords = mViewBinding.llChatRightGroup.etChatMoreSingle.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    SearchTargetChatMsgRecordActivity.start(mActivity, mChatType == TYPE_GROUP ? 1 : 0, mCurrentChatId, keywords);
                }

                return true;
            }
            return false;
        });

        //群名
        mViewBinding.llChatRightGroup.tvTextPersonName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String text = mViewBinding.llChatRightGroup.tvTextPersonName.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    KeyboardsUtils.hintKeyBoards(mViewBinding.llChatRightGroup.tvTextPersonName);
                    mViewModel.updateGroupInfoByName(text);
                }
                return true;
            }
            return false;
        });
        // On finger-up, a member who is neither owner nor admin loses focus and sees a tip, and
        // the touch is consumed so editing does not start.
        mViewBinding.llChatRightGroup.tvTextPersonName.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!mViewModel.isOwn && !mViewModel.isAdmin) {
                    mViewBinding.llChatRightGroup.tvTextPersonName.clearFocus();
                    DialogHelper.getInstance().showTipDialog(mActivity, "只有群主、管理员可以修改群昵称");
                    return true;
                }
            }
            return false;
        });
        // Reads the stored group info value, so it must be set before the field gains or loses
        // focus. Gaining focus shows the full name, underlined, with the cursor at the end. Losing
        // focus shows the six-character form again and restores the edit icon.
        mViewBinding.llChatRightGroup.tvTextPersonName.setOnFocusChangeListener((v, hasFocus) -> {
            String oriName = StringUtils.judgeNullStr(mViewModel.getGroupInfoLivedata().getValue().groupName);
            if (hasFocus) {
                mViewBinding.llChatRightGroup.tvTextPersonName.setText(oriName);
                String tempName = mViewBinding.llChatRightGroup.tvTextPersonName.getText().toString().trim();
                mViewBinding.llChatRightGroup.tvTextPersonName.setPaintFlags(mViewBinding.llChatRightGroup.tvTextPersonName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mViewBinding.llChatRightGroup.tvTextPersonName.setSelection(tempName.length());
                mViewBinding.llChatRightGroup.tvTextPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                KeyboardsUtils.showKeyboard(mViewBinding.llChatRightGroup.tvTextPersonName);
            } else {
                mViewBinding.llChatRightGroup.tvTextPersonName.setText(oriName.length() > 6 ? oriName.substring(0, 6) + "..." : oriName);
                mViewBinding.llChatRightGroup.tvTextPersonName.setPaintFlags(mViewBinding.llChatRightGroup.tvTextPersonName.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_group_info_name_edit, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mViewBinding.llChatRightGroup.tvTextPersonName.setCompoundDrawables(null, null, drawable, null);
            }
        });

        //群昵称
        mViewBinding.llChatRightGroup.tvTextPersonMyname.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String text = mViewBinding.llChatRightGroup.tvTextPersonMyname.getText().toString().trim();
                KeyboardsUtils.hintKeyBoards(mViewBinding.llChatRightGroup.tvTextPersonMyname);
                if (!TextUtils.isEmpty(text)) {
                    mViewModel.updateMemberInfo(text);
                } else {
                    mViewModel.updateMemberInfo(mViewModel.getUserInfoLivedata().getValue().getShowName());
                }
                return true;
            }
            return false;
        });
        // A nickname equal to the user's show name is shown as blank, so an empty field stands for
        // the default name; this needs both member info and user info set.
        mViewBinding.llChatRightGroup.tvTextPersonMyname.setOnFocusChangeListener((v, hasFocus) -> {
            String oriName = StringUtils.judgeNullStr(mViewModel.getGroupMemberInfoLivedata().getValue().nameCard);
            if (TextUtils.equals(oriName, mViewModel.getUserInfoLivedata().getValue().getShowName())) {
                oriName = "";
            }
            if (hasFocus) {
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setText(oriName);
                String tempName = mViewBinding.llChatRightGroup.tvTextPersonMyname.getText().toString().trim();
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setPaintFlags(mViewBinding.llChatRightGroup.tvTextPersonMyname.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                KeyboardsUtils.showKeyboard(mViewBinding.llChatRightGroup.tvTextPersonMyname);
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setSelection(tempName.length());
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setPaintFlags(mViewBinding.llChatRightGroup.tvTextPersonMyname.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setText(oriName.length() > 6 ? oriName.substring(0, 6) + "..." : oriName);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_group_info_name_edit, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mViewBinding.llChatRightGroup.tvTextPersonMyname.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * When not editable, the whole text is underlined. When editable, the span covers 0 to 0, so
     * no character is underlined.
     */
    private void setEdittextUnderLine(String content, EditText editText, boolean editable) {
        if (!editable) {
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new UnderlineSpan(), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setText(spannableString);
        }
    }

    /**
     * Grid of five columns. Add and remove open pickers through mResultLauncher; an invite result
     * comes back as result code 2008 in onSuccessActivityResult.
     */
    private void initGroupMemberRecyclerView() {
        mAdapter = new GroupPageMemberAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        mViewBinding.llChatRightGroup.rvPerson.setLayoutManager(gridLayoutManager);
        mViewBinding.llChatRightGroup.rvPerson.setAdapter(mAdapter);
        mAdapter.setListener(new GroupPageMemberAdapter.ItemListener() {
            @Override
            public void onUserInfo(int position) {
                // A member entry without a user id, such as an empty id, does not open member
                // info.
                String chatid = mAdapter.getData().get(position).userid;
                if (!TextUtils.isEmpty(chatid)) {
                    //查看成员信息
                    ImMemberInfoActivity.start(mActivity, chatid);
                }
            }

            @Override
            public void onAddUserInfo() {
                //添加成员
                InitiateGroupChatActivity.start(mActivity, 0, mCurrentChatId,
                        0, mResultLauncher);
            }

            @Override
            public void onDeleteUserInfo() {
                // 移除成员
                ChatGroupMembersChooseActivity.start(mActivity,
                        mCurrentChatId, 1, mResultLauncher);
            }
        });
    }

    /**
     * Wires the one-to-one panel: buttons go to onClick and the search field opens message search.
     */
    private void initRightViewBySingle() {
        mViewBinding.llChatRight.ivChatFlock.setOnClickListener(this);
        mViewBinding.llChatRight.ivAddChatAdd.setOnClickListener(this);
        mViewBinding.llChatRight.tvBtnFlockComplaint.setOnClickListener(this);
        mViewBinding.llChatRight.tvBtnFlockPicHistory.setOnClickListener(this);
        mViewBinding.llChatRight.tvBtnPayHistory.setOnClickListener(this);
        mViewBinding.llChatRight.tvBtnFlockSetbackground.setOnClickListener(this);
        mViewBinding.llChatRight.tvBtnFlockClearhistory.setOnClickListener(this);
        mViewBinding.llChatRight.switchBtnFlockNodisturbing.setOnClickListener(this);
        mViewBinding.llChatRight.switchBtnFlockTopchat.setOnClickListener(this);
        //私聊信息
        //聊天记录搜索
        mViewBinding.llChatRight.etChatMoreSingle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                String keywords = mViewBinding.llChatRight.etChatMoreSingle.getText().toString().trim();

                if (!TextUtils.isEmpty(keywords)) {
                    SearchTargetChatMsgRecordActivity.start(mActivity, mChatType == TYPE_GROUP ? 1 : 0, mCurrentChatId, keywords);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Locked closed so an edge swipe cannot open it; it opens only in code (button or content
     * swipe). It is unlocked while open so it can be swiped shut, and locked again once closed.
     */
    private void initLeftDrawer() {
        mViewBinding.drawerChatOut.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.drawerChatOut.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                mViewBinding.drawerChatOut.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                mViewBinding.drawerChatOut.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    /**
     * Same lock cycle as the left drawer, here for the settings drawer, which opens only through
     * the more-click event.
     */
    private void initRightDrawer() {
        mViewBinding.dlChatRight.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.dlChatRight.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                mViewBinding.dlChatRight.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                mViewBinding.dlChatRight.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }
        });
    }

    /**
     * Both adapters' taps read positions from baseQuickAdapter's data, which is correct because
     * both are always given the same list. Item animators are off, so the frequent setList calls
     * redraw without animation.
     */
    private void initRecyclerview() {
        baseQuickAdapter = new ConversationListAdapter();
        mViewBinding.rvConversation.setItemAnimator(null);
        mViewBinding.rvConversation.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            closeDrawer();
            mCurChangePosition = position;
            // changeChat runs 100 ms later on a new Handler and reads mCurChangePosition at that
            // moment, so two quick taps both open the second position.
            new Handler().postDelayed(() -> {
                changeChat(mCurChangePosition);
            }, 100);
        });

        // While the list drawer is open, long presses are not handled here. Returning false lets
        // the click handling go on.
        baseQuickAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (mViewBinding.drawerChatOut.isDrawerOpen(Gravity.START)) {
                return false;
            }
            XPopup.Builder builder = new XPopup.Builder(mContext)
                    .atView(view)
                    .hasShadowBg(false)
                    .offsetY(0)
                    .offsetX(1)
                    .enableShowWhenAppBackground(false);

            // The dialog starts from the item's pinned state; its two actions work on the pressed
            // position.
            ConversationOperateDialog conversationOperateDialog = new ConversationOperateDialog(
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
                    });
            builder.asCustom(conversationOperateDialog).show();
            // Returning true reports the long click as consumed, so no item click follows it.
            return true;
        });

        mOutAdapter = new ConversationOutAdapter();

        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.setItemAnimator(null);
        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.includeCrazeChatOutDrawerLeft.rvChatDrawerConversation.setAdapter(mOutAdapter);
        // Drawer taps close the drawer and switch chats in the same way as taps on the main list.
        mOutAdapter.setOnItemClickListener((adapter, view, position) -> {

            closeDrawer();
            mCurChangePosition = position;
            new Handler().postDelayed(() -> {
                changeChat(mCurChangePosition);
            }, 100);

        });


        // An array is used so each anonymous listener can refer to the other. Each removes the
        // other's listener before scrollBy, so the mirrored scroll does not echo back. Example:
        // the main list scrolls dy 40, the drawer list scrolls 40 with no callback to the main
        // list, and then the listener is added again.
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];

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

    /**
     * Tapping the chat that is already selected does nothing, so its page is not rebuilt.
     */
    private void changeChat(int position) {
        ImConversationInfo info = baseQuickAdapter.getData().get(position);
        if (info.isSelect()) return;
        changeToFragment(info, "");
    }

    /**
     * Moves the selection to info and redraws every row, builds a new page with msgId under
     * key_Parames_4 (empty for taps), records the id and replaces the shown page.
     */
    private void changeToFragment(ImConversationInfo info, String msgId) {
        for (ImConversationInfo data : baseQuickAdapter.getData()) {
            data.setSelect(false);
        }
        info.setSelect(true);
        baseQuickAdapter.notifyDataSetChanged();
        String id = info.isGroup ? info.groupID : info.userID;
        mCurrentChatId = id;
        ChatPageFragment fragment = ChatPageFragment.newInstance(id, info.showName, !TextUtils.isEmpty(info.groupID));
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("key_Parames_4", msgId);
        fragment.setArguments(args);
        mCurrentChatFragment = fragment;
        mViewModel.setCurrentChoosedChatID(mCurrentChatId);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
    }

    /**
     * 置顶或取消置顶
     */
    private void atOrCancelTop(int position) {
        ImConversationInfo info = baseQuickAdapter.getData().get(position);
        info.isPinned = !info.isPinned;
        if (info.isPinned) {
            info.atTopTimeStamp = System.currentTimeMillis();
            DbHelper.getInstance().saveConversationWithAtTop(info);
        } else {
            info.atTopTimeStamp = 0L;
            DbHelper.getInstance().saveConversation(info);
        }
        refreshList();//需要刷新下会话列表
        //通知服务器置顶状态
        ImModel.getInstance().setConversationState(info.isDonotDisturb, !info.isPinned, info.uuid, new ImConversationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Resorts only when CheckFastClickUtil.isFastClick() returns true; otherwise the new order
     * appears at the next reload. The sort is the same pinned-then-newest order used elsewhere.
     */
    private void refreshList() {
        if (!CheckFastClickUtil.isFastClick()) {
            return;
        }
        List<ImConversationInfo> data = baseQuickAdapter.getData();
        data.sort(Comparator.comparing(ImConversationInfo::isPinned)
                .thenComparing(ImConversationInfo::getLastMsgTimestamp)
                .reversed());
        baseQuickAdapter.setList(data);
        mOutAdapter.setList(data);
    }

    /**
     * The conversation is deleted only after the right button of the confirmation dialog; the left
     * button does nothing.
     */
    private void deleteMsg(int position) {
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
     * Removes the item from both adapters and from the database. If the deleted chat was open, or
     * no page was open, the item now at the same position opens, or the first one if that position
     * is past the end. Example with three items: deleting index 1 opens the former index 2, and
     * deleting index 2 opens index 0.
     */
    private void delete(int position) {
        ImConversationInfo info = baseQuickAdapter.getData().get(position);
        baseQuickAdapter.remove(info);
        mOutAdapter.remove(info);
        DbHelper.getInstance().deleteConversation(info);
        String targetID = info.isGroup ? info.groupID : info.userID;
        // The open page is removed only if the deleted conversation was the selected one, and only
        // then (or when no page is open) is a chat reopened below.
        if (info.isSelect() && mCurrentChatFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mCurrentChatFragment).commitAllowingStateLoss();
        }
        if (baseQuickAdapter.getData().size() > 0) {
            int p = 0;
            if (baseQuickAdapter.getData().size() > position) {
                p = position;
            }
            mViewBinding.tvChatEmpty.setVisibility(View.GONE);
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            // The deleted chat was not the open one and a page is shown, so the current chat
            // stays.
            if (!info.isSelect() && mCurrentChatFragment != null) {
                return;
            }
            for (ImConversationInfo data : baseQuickAdapter.getData()) {
                data.setSelect(false);
            }
            info = baseQuickAdapter.getData().get(p);
            info.setSelect(true);
            baseQuickAdapter.notifyDataSetChanged();
            String id = info.isGroup ? info.groupID : info.userID;
            mCurrentChatId = id;
            mCurrentChatFragment = ChatPageFragment.newInstance(id, info.showName, !TextUtils.isEmpty(info.groupID));
            mViewModel.setCurrentChoosedChatID(mCurrentChatId);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, mCurrentChatFragment).commitAllowingStateLoss();
        } else {
            // No conversations left: the references are cleared and the empty view is shown. A
            // page still open at this point was removed above only if its item was selected.
            mCurrentChatFragment = null;
            mCurrentChatId = null;
            mViewBinding.tvChatEmpty.setVisibility(View.VISIBLE);
            mViewBinding.llContent.setVisibility(View.GONE);
        }
    }

    /**
     * Drops messages of the other chat type. A known uuid has its entry replaced, keeping its
     * selection flag. An unknown uuid is appended, and the top item opens if no child fragment
     * exists. The list is resorted in both cases.
     */
    private void onReceiveMsg(ImConversationInfo info) {
        if (mChatType == TYPE_SINGLE) {
            if (info.isGroup) return;
        } else {
            if (!info.isGroup) return;
        }
        lock.lock();

        List<ImConversationInfo> datas = baseQuickAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).uuid, info.uuid)) {
                // The incoming object replaces the old one, so the old selection flag is copied
                // over first.
                info.setSelect(datas.get(i).isSelect());
                datas.set(i, info);
                String userID = info.isGroup ? info.groupID : info.userID;
                // Unread count is set to 0 only when this is the open chat and the host tab index
                // matches this fragment's type: 1 for single, 2 for group.
                if (getActivity() instanceof MainCrazeActivity) {
                    int currentTab = ((MainCrazeActivity) getActivity()).getCurrentTab();
                    if (TextUtils.equals(userID, mCurrentChatId)) {
                        if (mChatType == TYPE_SINGLE && currentTab == 1) {
                            info.unReadCount = 0;
                        }
                        if (mChatType == TYPE_GROUP && currentTab == 2) {
                            info.unReadCount = 0;
                        }
                    }
                }
                datas.sort(Comparator.comparing(ImConversationInfo::isPinned)
                        .thenComparing(ImConversationInfo::getLastMsgTimestamp)
                        .reversed());
                // The adapter update is posted to the UI thread and the lock is released at once,
                // so the lock guards only the list edit and sort, not the redraw.
                getActivity().runOnUiThread(() -> {
                    baseQuickAdapter.setList(datas);
                    mOutAdapter.setList(datas);
                });
                lock.unlock();
                return;
            }
        }
        // Unlike the branch above, this path updates views and adapters directly on the calling
        // thread.
        mViewBinding.tvChatEmpty.setVisibility(View.GONE);
        mViewBinding.llContent.setVisibility(View.VISIBLE);
        datas.add(info);
        datas.sort(Comparator.comparing(ImConversationInfo::isPinned)
                .thenComparing(ImConversationInfo::getLastMsgTimestamp)
                .reversed());
        baseQuickAdapter.setList(datas);
        mOutAdapter.setList(datas);
        // Opens the top conversation only when no child fragment is attached, for example the
        // first message after an empty list.
        if (getChildFragmentManager().getFragments().size() == 0) {
            ImConversationInfo data = datas.get(0);
            data.setSelect(true);
            String userID = data.isGroup ? data.groupID : data.userID;
            ChatPageFragment fragment = ChatPageFragment.newInstance(userID, data.showName, !TextUtils.isEmpty(data.groupID));
            mCurrentChatId = userID;
            mCurrentChatFragment = fragment;
            mViewModel.setCurrentChoosedChatID(mCurrentChatId);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat_box, fragment).commitAllowingStateLoss();
        }
        lock.unlock();
    }

    /**
     * Removes any pending delayed reload and drops the Handler, and unregisters from the upload
     * manager, before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            if (handler.get() != null) {
                handler.get().removeCallbacksAndMessages(null);
            }
            handler = null;
        }
        AliYunUploadManager.getInstance().removeCallBack(SingleOrGroupChatFragment.this);
        super.onDestroyView();
    }

    /**
     * Returns false.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }

    /**
     * One switch serves both settings panels; paired ids from the group and single panels share a
     * case. Most actions pass mCurrentChatId, so they act on whichever chat is open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat_flock:
                //跳转联系人信息
                ImMemberInfoActivity.start(mActivity, mCurrentChatId);
                break;
            case R.id.iv_add_chat_add:
                //以当前联系人创建群聊
                if (mViewModel.getUserInfoByAccount().getValue() != null) {
                    CreateGroupActivity.start(mActivity, 2, mViewModel.getUserInfoByAccount().getValue());
                }
                break;
            case R.id.ll_btn_person_code:
                //群聊内二维码
                QRcodeActivity.start(mActivity, true, mCurrentChatId);
                break;
            case R.id.ll_btn_person_moremembers:
                //查看更多成员
                MoreGroupMembersActivity.start(mActivity, mCurrentChatId, mViewModel.isDeleteMembers);
                break;
            case R.id.tv_btn_flock_complaint:
            case R.id.tv_btn_person_complaint:
                // Both panels open the same feedback screen with false and the current chat id.
                ChatFeedbackActivity.start(mActivity, false, mCurrentChatId);

                break;
            case R.id.cl_btn_person_announcement:
                // Members who are neither owner nor admin get a toast when there is no notice.
                // Otherwise the notice dialog opens, editable for the owner, or for an admin when
                // isEditNotice is set.
                ImGroupInfo groupInfo = mViewModel.getGroupInfoLivedata().getValue();
                if (groupInfo != null) {
                    if (!mViewModel.isOwn && !mViewModel.isAdmin && TextUtils.isEmpty(groupInfo.notification)) {
                        ToastUtils.show("暂无群公告");
                    } else {
                        XPopup.Builder builder = new XPopup.Builder(mContext).
                                autoFocusEditText(false).
                                autoOpenSoftInput(false);
                        GroupNoticeDialog dialog = new GroupNoticeDialog(mContext,
                                groupInfo.notification,
                                mViewModel.isOwn || (mViewModel.isAdmin && groupInfo.isEditNotice),
                                mCurrentChatId);
                        builder.asCustom(dialog).show();
                    }

                }
                break;
            case R.id.tv_btn_person_deleteexit:
                onSignout();
                break;
            case R.id.tv_btn_flock_pic_history:

                //图片视频记录
                MsgRecordPicVideoActivity.start(mActivity, mCurrentChatId, mChatType == TYPE_GROUP);
                break;
            case R.id.tv_btn_pay_history:
                MsgRecordTransactionActivity.start(mActivity, mCurrentChatId, mChatType == TYPE_GROUP);
                break;
            case R.id.tv_btn_person_setbackground:
            case R.id.tv_btn_flock_setbackground:
                //更换背景
                openChoosePop();

                break;
            case R.id.tv_btn_person_clearhistory:
            case R.id.tv_btn_flock_clearhistory:
                //清空聊天记录
                if (!mViewModel.mIsGroup) {
                    if (mViewModel.getUserInfoByAccount().getValue() != null) {
                        DialogHelper.getInstance().showVerifyDialog(mActivity, String.format(getResources().getString(R.string.str_title_chat_delete_c_history), mViewModel.getUserInfoByAccount().getValue().showName()), new NormalDialog.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                mViewModel.clearHistoryMsg();
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        });
                    }
                } else {
                    if (mViewModel.getGroupInfoLivedata().getValue() != null) {
                        DialogHelper.getInstance().showVerifyDialog(mActivity, getResources().getString(R.string.str_title_chat_delete_group_history), new NormalDialog.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                mViewModel.clearHistoryMsg();
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        });
                    }
                }
                break;
            case R.id.switch_btn_person_topchat:
            case R.id.switch_btn_flock_topchat:
                //置顶聊天
                if (mViewModel.mIsGroup) {
                    mViewModel.setPinned(mViewBinding.llChatRightGroup.switchBtnPersonTopchat.isChecked());
                } else {
                    mViewModel.setPinned(mViewBinding.llChatRight.switchBtnFlockTopchat.isChecked());
                }
                break;
            case R.id.switch_btn_person_nodisturbing:
            case R.id.switch_btn_flock_nodisturbing:
                //免打扰
                if (mViewModel.mIsGroup) {
                    mViewModel.setDisturb(mViewBinding.llChatRightGroup.switchBtnPersonNodisturbing.isChecked());
                } else {
                    mViewModel.setDisturb(mViewBinding.llChatRight.switchBtnFlockNodisturbing.isChecked());
                }
                break;
            case R.id.switch_btn_person_shownickname:
                mViewModel.onSwitchName(mViewBinding.llChatRightGroup.switchBtnPersonShownickname.isChecked());

                break;
            case R.id.tv_btn_person_management:
                GroupManagerActivity.start(mActivity, mCurrentChatId);
                break;
            case R.id.tv_text_person_name:
                //群名
                mViewBinding.llChatRightGroup.tvTextPersonName.setFocusable(true);
                KeyboardsUtils.showKeyboard(mViewBinding.llChatRightGroup.tvTextPersonName);
                break;
            case R.id.cl_btn_management_applyfor:
                // Opens the application list for this group with null as the second value.
                ApplicationListActivity.start(mActivity, mCurrentChatId, null);
                break;
            default:
                break;
        }
    }

    /**
     * The prompt is the word already in the code, then the dismiss or exit text, then "?".
     * Confirming calls deleteOrDismiss, and its result closes the drawer through the observer.
     */
    public void onSignout() {
        String exitStr = "确定" + (mViewModel.isOwn ?
                getResources().getString(R.string.str_title_chat_dimiss_group) :
                getResources().getString(R.string.str_title_chat_deleteexit)) + "?";
        DialogHelper.getInstance().showVerifyDialog(mContext, exitStr, new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                mViewModel.deleteOrDismiss();
            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    /**
     * Builds a three-entry list once. Position 0 opens preset backgrounds, 1 the picture picker,
     * and anything else the camera. autoDismiss is off, so each item dismisses the popup itself.
     */
    public void openChoosePop() {
        if (mPopupWindow == null) {
            List<NormalPopupBean> list = new ArrayList<>();
            NormalPopupBean beanTitle = new NormalPopupBean("选择背景", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            NormalPopupBean beanAlbum = new NormalPopupBean("从相册选择", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            NormalPopupBean beanGallery = new NormalPopupBean("拍一张", NormalPopupAdapter.POPUP_TYPE_CONTENT);

            list.add(beanTitle);
            list.add(beanAlbum);
            list.add(beanGallery);

            mPopupWindow = new NormalPopupWindow(mActivity, list, "标题", "取消", false, false, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void onClickItem(int position) {
                    if (position == 0) {
                        SelectBackgroundActivity.start(mActivity, mCurrentChatId, mChatType == TYPE_GROUP, mResultLauncher);
                    } else if (position == 1) {
                        shoosePictures();
                    } else {
                        photoPic();
                    }

                    mPopupWindow.dismiss();
                }

                @Override
                public void close() {

                }
            });
        }
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .autoDismiss(false)
                .asCustom(mPopupWindow)
                .show();

    }

    /**
     * Lets the host ask whether the list drawer is open.
     */
    public boolean isDrawerOpen() {
        return mViewBinding.drawerChatOut.isDrawerOpen(Gravity.START);
    }

    /**
     * Lets the host ask whether the settings drawer is open.
     */
    public boolean isRightDrawerOpen() {
        return mViewBinding.dlChatRight.isDrawerOpen(Gravity.END);
    }

    /**
     * 当前会话窗口是否处于多选状态
     */
    public boolean isMultiSelectState() {
        if (mCurrentChatFragment == null) {
            return false;
        }
        if (mCurrentChatFragment.mAdapter == null) {
            return false;
        }
        return mCurrentChatFragment.mAdapter.isEditState();
    }

    /**
     * 通知当前会话窗口取消多选状态
     */
    public void setMultiSelectState() {
        if (mCurrentChatFragment == null) {
            return;
        }
        if (mCurrentChatFragment.mAdapter == null) {
            return;
        }
        mCurrentChatFragment.mAdapter.setEditState(false);
    }

    /**
     * Result code 20000 with a non-empty key_Url_Image path is uploaded as the background. Result
     * code 2008 from the member picker sends invitations.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        super.onSuccessActivityResult(result);
        if (result.getResultCode() == 20000) {
            String filePath = result.getData().getStringExtra("key_Url_Image");
            if (!TextUtils.isEmpty(filePath)) {
                LogUtil.i("拍照地址：" + filePath);
                settingChatBg(filePath);
            }
        } else if(result.getResultCode() == 2008) { //邀请成员成功后
           invitateJoinGroup(result.getData());
        }
    }

    /**
     * Joins the picked accounts with commas and drops the trailing one: accounts a and b give
     * "a,b," then "a,b". The list must hold at least one user, or charAt(-1) throws, and the group
     * info value must be set.
     */
    private void invitateJoinGroup(Intent data) {
        List<ImUserInfoBean> imUserInfoBeans =
                (List<ImUserInfoBean>) data.getSerializableExtra("key_list");
        AtomicReference<String> values = new AtomicReference<>("");
        StringBuilder ids = new StringBuilder();
        for (ImUserInfoBean bean : imUserInfoBeans) {
            ids.append(bean.getAccount()).append(",");
            values.set(values + bean.showName());
        }
        if(ids.charAt(ids.length()-1) == ','){
            ids.deleteCharAt(ids.length()-1);
        }
        ImModel.getInstance().addNewMembers(ids.toString(),
                mViewModel.getGroupInfoLivedata().getValue().groupID,
                mViewModel.getGroupInfoLivedata().getValue().groupName,
                mViewModel.getGroupInfoLivedata().getValue().groupType,
                imUserInfoBeans);
    }

    /**
     * Picks one picture and uploads the first returned path as the chat background.
     */
    public void shoosePictures() {
        PictureselectorUtil.choosePicture(mActivity, false, false,
                1, true, selectList -> {
                    List<String> images = selectList;
                    settingChatBg(images.get(0));
                });
    }

    /**
     * Huawei and Honor devices use TakeVideoOrPhoneActivity, whose result comes back through
     * mResultLauncher. Other devices use the picker's camera.
     */
    public void photoPic() {
        if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
            takeAVideo();
        } else {
            photograph();
        }
    }

    private void takeAVideo() {
        // Started with 257 and the shared launcher, so its result reaches onSuccessActivityResult.
        TakeVideoOrPhoneActivity.start(mActivity, 257, mResultLauncher);
    }

    /**
     * Opens the camera through the picker and uploads the first returned path.
     */
    public void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1,
                1, true, selectList -> {
                    List<String> images = selectList;
                    settingChatBg(images.get(0));
                });
    }

    /**
     * Uploads the single path under "ChatBG" with 0 and this fragment as callback; the result
     * arrives in onSuccess, onFail or onUploadProgress below.
     */
    private void settingChatBg(String bgPath) {
        List<String> paths = new ArrayList<>();
        paths.add(bgPath);
        AliYunUploadManager.getInstance().uploadFiles(paths, "ChatBG", 0, this);
    }

    /**
     * Uses the first uploaded path. The conversation is worked out from mCurrentChatId at callback
     * time, so switching chats during the upload changes which chat gets the background. Server
     * failure is ignored.
     */
    @Override
    public void onSuccess(List<String> paths, AliYunUploadManager.AliUploadCarry carry) {
        //修改会话背景
        ImModel.getInstance().setChatBG(paths.get(0), ImConversationInfo.getConversationUUID(mCurrentChatId, mChatType == TYPE_GROUP), new ImConversationCallback() {
            @Override
            public void onSuccess() {
                //更换ui背景
                DbHelper.getInstance().saveChatBackground(mCurrentChatId, paths.get(0));
                ImConversationInfo info = ImConversationInfo.getConversationInfo(mCurrentChatId, mChatType == TYPE_GROUP);
                info.backdrop = paths.get(0);
                DbHelper.getInstance().saveConversation(info);
                LiveDataBus.get().with("S.Event.CHANGE_CHAT_BACKGROUND").setValue("");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Upload failure is not acted on; no background change is made.
     */
    @Override
    public void onFail(List<String> paths, AliYunUploadManager.AliUploadCarry carry, String errorMsg) {

    }

    /**
     * Progress is not shown.
     */
    @Override
    public void onUploadProgress(String path, long currentSize, long totalSize) {

    }

    /**
     * Returns the default creation extras from the superclass unchanged.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

}
