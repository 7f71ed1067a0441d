/*
 * Holds one conversation's state (chat id, display name, group flag), read from the arguments in
 * initView, and asks ChatPageViewModel for pages through initData and the pull-to-refresh
 * listener. Observers in initViewObservable feed the results into ChatAdapter and set the scroll
 * position. Every outgoing message passes through sendMessage, which first adds or updates its row
 * and then sends through ImMessageUtil; the send callback marks that row as sent or failed. Voice
 * and video rows are added at once, but their files are uploaded first and the message is sent
 * again through the resend path with the uploaded address. Pages opened with mResultLauncher
 * return to onSuccessActivityResult by result code, and forwarding keeps the chosen message and
 * type in fields until the target picker answers.
 */
package com.meldevel.assemblechat.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lxj.xpopup.XPopup;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatForwardActivity;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.chat.OpenPouchActivity;
import com.meldevel.assemblechat.activity.chat.ReceiveTransferActivity;
import com.meldevel.assemblechat.activity.chat.SendPouchActivity;
import com.meldevel.assemblechat.activity.chat.TencentMapActivity;
import com.meldevel.assemblechat.activity.chat.TransferAccountsActivity;
import com.meldevel.assemblechat.activity.chat.VideoShowActivity;
import com.meldevel.assemblechat.activity.chat.adapter.ChatAdapter;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.craze.activity.adapter.ChatFunctionBannerAdapter;
import com.meldevel.assemblechat.craze.entity.ChatFunctionBean;
import com.meldevel.assemblechat.craze.entity.ChatFunctionEntity;
import com.meldevel.assemblechat.craze.vm.ChatPageViewModel;
import com.meldevel.assemblechat.databinding.FragmentChatPageBinding;
import com.meldevel.assemblechat.entity.AliUploadChatBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.helper.TRTCHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCardMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.SmartRefreshLayoutUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.ChatAiTeBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.ForwardPopup;
import com.meldevel.assemblechat.view.popupwindow.OpenPouchPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SendVoiceBottomPopup;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.meldevel.module_common.view.EmojiTextUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 会话列表右侧的聊天面板：展示一个会话的消息并发送文字、表情、图片、语音、位置、名片、红包与转账。
 * 收发与界面逻辑同 activity.chat.ChatActivity，共用 ImMessageUtil、ChatAdapter 及其 holder；
 * 消息数据由 ChatPageViewModel 读取与刷新。
 */
public class ChatPageFragment extends BaseVMFragment<FragmentChatPageBinding, ChatPageViewModel> implements ChatOperationCallBack {

    /**
     * Peer account or group id for this page. While it is empty, initData and markMessageAsRead do
     * nothing.
     */
    public String mChatID;
    public String mShowName;
    public String mSearchTargetMsgID;
    public boolean isGroup;
    public UserInfo selfInfo;
    public ChatAdapter mAdapter;

    /**
     * The data observer sets it back to 1 after every page, so only the pull that set it to 2
     * keeps the list from jumping to the bottom.
     */
    public int mRefreshType = 1;//刷新列表的类型 1 默认刷新 ， 2加载更多
    public int mPageSize = 50;
    /**
     * Row count when older messages are requested; with 50 rows shown, the next pull asks for
     * messages from offset 50.
     */
    public int mOffset;

    /**
     * Single message chosen from a row's menu for forwarding (type 3001). onForward clears it
     * before a multi-select forward.
     */
    private MessageInfo mForwordMsg;
    /**
     * One of 3001, 3002 or 3003. It is set before the target picker opens and read by
     * forwordCallback when the picker returns.
     */
    private int mForwardType;
    /**
     * Rebuilt from the adapter's selected rows on each getSelectMsgs call. The same list object is
     * returned and later read by forwordCallback and sendForwardMsg.
     */
    private final ArrayList<MessageInfo> mSelectMsgList = new ArrayList<>();
    private SendVoiceBottomPopup mVoicePopup;
    // 群聊输入 @ 时选中的账号，发送后清空
    private final List<String> mAtAccount = new ArrayList<>();
    /**
     * Text as it stood after the last change, compared with the new text to tell a typed character
     * from a deletion.
     */
    private String inputStr = "";
    /**
     * Built once and reused, so removeCallbacks can cancel the pending title restore posted by an
     * earlier typing notice.
     */
    private Runnable mTypingRunnable;

    /**
     * Stores the chat id, name and group flag under the argument keys initView reads. The target
     * message key read by initData is not set here, so by default no message is located.
     */
    public static ChatPageFragment newInstance(String chatId, String showName, boolean isGroup) {
        Bundle args = new Bundle();
        args.putString("key_Parames_1", chatId);
        args.putString("key_Parames_2", showName);
        args.putBoolean("key_Boolean", isGroup);
        ChatPageFragment fragment = new ChatPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Arguments are read without a null check, so the fragment must be built through
        // newInstance or given the same keys.
        Bundle args = getArguments();
        mChatID = args.getString("key_Parames_1");
        mShowName = args.getString("key_Parames_2");
        isGroup = args.getBoolean("key_Boolean", false);
        // May be null; refreshUI checks it, but the custom-message and pouch handlers read its
        // fields directly.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        mAdapter = new ChatAdapter(mContext, this);
        mViewBinding.ahpRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewBinding.ahpRecyclerview.setAdapter(mAdapter);

        // 下拉加载更早的消息
        mViewBinding.srlChat.setEnableLoadMore(false);
        mViewBinding.srlChat.setOnRefreshListener(refreshLayout -> {
            mViewModel.pageAdd();
            mRefreshType = 2;
            // The offset is the current row count, so the request continues after what is already
            // shown; refresh type 2 tells the data observer not to scroll to the bottom.
            mOffset = mAdapter.getItemCount();
            mViewModel.getChatData(mChatID, null, mOffset, mPageSize, isGroup);
        });

        initEmotion();
        initFunctionBanner();
        initListener();
        refreshUI();
        setChatBg();
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // 会话列表页按会话类型打开右侧的聊天设置抽屉
                EventBus.postEvent("S.Event.CHAT_MORE_CLICK", new CheckBean(isGroup));
            }
        });
        mViewBinding.etInputOperationText.addTextChangedListener(new NormalTextWatchaer(mViewBinding.etInputOperationText, s -> {
            // The send button is visible only while the box holds text, including text made only
            // of spaces; the send handler refuses that case.
            mViewBinding.ivBtnOperationSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // 群聊里新输入的末字符是 @ 时选择要 @ 的成员
            if (inputStr.length() < s.length() && isGroup && s.length() - 1 == s.lastIndexOf("@")) {
                // Opens only when the text grew and ends in @. Typing "hi" then "@" opens the
                // picker, but deleting from "hi@a" back to "hi@" does not, because the text got
                // shorter.
                openAtDialog();
            }
            inputStr = s;
            // Once no @ is left in the text, the collected accounts are dropped, so the next send
            // is a plain text message.
            if (!inputStr.contains("@")) {
                mAtAccount.clear();
            }
        }));
        mViewBinding.ivBtnOperationSend.setOnClickListener(v -> {
            if (AntiShake.check(v)) {
                return;
            }
            // Whitespace-only input is trimmed to empty and refused.
            String str = mViewBinding.etInputOperationText.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.show("请输入发送消息");
                return;
            }
            // Any collected @ account turns the text into an @ message listing them. The list is
            // cleared afterward so the next message is plain.
            if (mAtAccount.size() > 0) {
                sendMessage(true, mChatID, ImMessageUtil.buildTextAtMessage(str, mAtAccount));
                mAtAccount.clear();
            } else {
                sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(str));
            }
            // Clearing the box runs the text watcher again, which hides the send button and, with
            // no @ left, clears any collected accounts.
            mViewBinding.etInputOperationText.setText("");
        });
        mViewBinding.ivBtnOperationExpression.setOnClickListener(v -> {
            // Toggles the emoji panel; the keyboard is hidden only when the panel is shown, and
            // stays as it is when the panel closes.
            boolean show = mViewBinding.rlChatPanel.getRoot().getVisibility() != View.VISIBLE;
            mViewBinding.rlChatPanel.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                KeyBoardUtils.hideKeyboard(mViewBinding.etInputOperationText);
            }
        });
        mViewBinding.ivBtnOperationVoice.setOnClickListener(v -> changeVoiceTextUI());
        mViewBinding.tvBtnOperationHolddowntalk.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Recording starts on a press only after a granted result has been stored.
                    // Otherwise permission is requested, and the user has to press again after
                    // granting.
                    if (DataBus.getBoolean("S.Data.PERMISSION_RECORD_AUDIO")) {
                        openVoicePopup();
                    } else {
                        checkVoicePermission();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mVoicePopup != null) {
                        mVoicePopup.actionUp();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Finger coordinates are only passed on once the popup reports it has been
                    // created, so early moves are ignored.
                    if (mVoicePopup != null && mVoicePopup.isCreated()) {
                        mVoicePopup.setCoordinate(event.getRawX(), event.getRawY());
                    }
                    break;
                default:
                    break;
            }
            // Consuming every event, including ACTION_DOWN, keeps the following move and up events
            // coming to this view.
            return true;
        });
        mViewBinding.ivBtnOperationTranspond.setOnClickListener(v -> onForward());
        mViewBinding.ivBtnOperationDelete.setOnClickListener(v -> onDeleteMsg());
    }

    private void openAtDialog() {
        DialogHelper.getInstance().showMsgAtDialog(mContext, mChatID, new ChatAiTeBottomPopup.ClickPeopleListener() {
            @Override
            public void AiTePeople(ImGroupMemberInfo info) {
                // The member's account goes into the @ list and the member's name is appended
                // after the typed @, which is already in the text.
                mAtAccount.add(info.userid);
                mViewBinding.etInputOperationText.setText(mViewBinding.etInputOperationText.getText() + info.showName());
            }

            @Override
            public void AiTeAll() {
                // A fixed account string stands for the whole group, and the localized "all" label
                // is appended to the text.
                mAtAccount.add("__kImSDK_MesssageAtALL__");
                mViewBinding.etInputOperationText.setText(mViewBinding.etInputOperationText.getText() + getString(R.string.text_tip_at_all));
            }
        });
    }

    private void initEmotion() {
        mViewBinding.rlChatPanel.emoLayout.setEmotionSelectedListener(new IEmotionSelectedListener() {
            @Override
            public void onEmojiSelected(String emoji) {
                Editable editable = mViewBinding.etInputOperationText.getText();
                // The delete entry is sent as a backspace key press, so removing an emoji behaves
                // like normal deletion.
                if (emoji.equals("/DEL")) {
                    mViewBinding.etInputOperationText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // A missing selection (-1) is clamped to 0 and a reversed one to an insert at
                    // start, so the emoji always lands at a valid place.
                    int start = Math.max(mViewBinding.etInputOperationText.getSelectionStart(), 0);
                    int end = mViewBinding.etInputOperationText.getSelectionEnd();
                    editable.replace(start, Math.max(end, start), emoji);
                    String str = mViewBinding.etInputOperationText.getText().toString();
                    // The whole text is rendered again with emoji images. setText moves the
                    // cursor, so the next step puts it back at the end, even when the emoji was
                    // inserted in the middle.
                    mViewBinding.etInputOperationText.setText(EmojiTextUtils.emojiContentToString(mContext, str, 800));
                }
                mViewBinding.etInputOperationText.setSelection(mViewBinding.etInputOperationText.getText().toString().length());
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
            }
        });
    }

    /**
     * 输入框上方的功能页：拍摄、相册、语音/视频通话、红包、转账、聊天记录、位置、名片。
     */
    private void initFunctionBanner() {
        // Icons appear in the order added, all on one banner page; the transfer entry is offered
        // only in one-to-one chats.
        ArrayList<Pair<Integer, ChatFunctionEntity>> functions = new ArrayList<>();
        functions.add(new Pair<>(R.mipmap.icon_function_camera, ChatFunctionEntity.CHAT_FUNCTION_CAMERA));
        functions.add(new Pair<>(R.mipmap.icon_function_picture, ChatFunctionEntity.CHAT_FUNCTION_PHOTO));
        functions.add(new Pair<>(R.mipmap.icon_function_call, ChatFunctionEntity.CHAT_FUNCTION_VOICE));
        functions.add(new Pair<>(R.mipmap.icon_function_video, ChatFunctionEntity.CHAT_FUNCTION_VIDEO));
        functions.add(new Pair<>(R.mipmap.icon_function_send_money, ChatFunctionEntity.CHAT_FUNCTION_POUCH));
        if (!isGroup) {
            functions.add(new Pair<>(R.mipmap.icon_function_transaction, ChatFunctionEntity.CHAT_FUNCTION_TRANSFER));
        }
        functions.add(new Pair<>(R.mipmap.icon_function_msg_record, ChatFunctionEntity.CHAT_FUNCTION_SEARCH));
        functions.add(new Pair<>(R.mipmap.img_function7, ChatFunctionEntity.CHAT_FUNCTION_LOCATION));
        functions.add(new Pair<>(R.mipmap.img_function8, ChatFunctionEntity.CHAT_FUNCTION_PERSON));
        List<ChatFunctionBean> pages = new ArrayList<>();
        pages.add(new ChatFunctionBean(functions));
        mViewBinding.bannerFunction.setAdapter(new ChatFunctionBannerAdapter(pages, this::onFunctionClick));
    }

    private void onFunctionClick(ChatFunctionEntity type) {
        switch (type) {
            case CHAT_FUNCTION_CAMERA:
                // For checkPermission, type 0 is the album, 1 the camera and 2 the location
                // picker; each opens its page only after the request reports all granted.
                checkPermission(1);
                break;
            case CHAT_FUNCTION_PHOTO:
                checkPermission(0);
                break;
            case CHAT_FUNCTION_VOICE:
                TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID, mResultLauncher);
                break;
            case CHAT_FUNCTION_VIDEO:
                TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID, mResultLauncher);
                break;
            case CHAT_FUNCTION_POUCH:
                // The pouch page returns its result through mResultLauncher to
                // onSuccessActivityResult, which builds the pouch message.
                SendPouchActivity.start(mActivity, mChatID, isGroup, mResultLauncher);
                break;
            case CHAT_FUNCTION_TRANSFER:
                TransferAccountsActivity.start(mActivity, mChatID, mResultLauncher);
                break;
            case CHAT_FUNCTION_SEARCH:
                // The search page takes 1 for a group chat and 0 for a one-to-one chat.
                SearchTargetChatMsgRecordActivity.start(mActivity, isGroup ? 1 : 0, mChatID);
                break;
            case CHAT_FUNCTION_LOCATION:
                checkPermission(2);
                break;
            case CHAT_FUNCTION_PERSON:
                InitiateGroupChatActivity.startWithAccount(mActivity, 4, mChatID, 3004, mResultLauncher);
                break;
        }
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getMChatData().observe(getViewLifecycleOwner(), list -> {
            // Each page delivery ends the refresh spinner and passes the adapter a fresh list,
            // empty when null, along with the current refresh type.
            SmartRefreshLayoutUtil.complete(mViewBinding.srlChat);
            mAdapter.setData(list == null ? new ArrayList<>() : new ArrayList<>(list), mRefreshType);
            // The list scrolls to the bottom unless older messages were loaded or a target message
            // is being located; the refresh type then goes back to 1.
            if (TextUtils.isEmpty(mSearchTargetMsgID) && mRefreshType != 2) {
                scrollToBottom();
            }
            mRefreshType = 1;
        });
        mViewModel.getMScroll2TargetMsg().observe(getViewLifecycleOwner(), msgId -> {
            if (!TextUtils.isEmpty(msgId)) {
                // A position below zero, for example an id not in the adapter, is ignored by
                // scrollToPositon.
                scrollToPositon(mAdapter.getPositionByMsgID(msgId));
            }
        });
        mViewModel.getMReceiveMsgData().observe(getViewLifecycleOwner(), pair -> {
            if (pair == null || pair.getSecond() == null) return;
            // Only a new message that is not a revoke reloads the first page from offset 0 and
            // marks the chat read. Other notices are ignored here, and revokes are applied by the
            // next observer.
            if (ChatPageViewModel.RECEIVE_MSG.equals(pair.getFirst()) && !pair.getSecond().isRevokeMsg()) {
                mViewModel.pageRefresh();
                mOffset = 0;
                mViewModel.getChatData(mChatID, null, 0, mPageSize, isGroup);
                markMessageAsRead();
            }
        });
        mViewModel.getMMsgOperateNoticeData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                mAdapter.onRevokeMessage(pair.getSecond());
            }
        });
        mViewModel.getMCheckPouchStateBean().observe(getViewLifecycleOwner(), this::onCheckPouchFinished);
        mViewModel.getMOpenPouchData().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) OpenPouchActivity.start(mActivity, bean);
        });
        mViewModel.getMToastShowTipLiveData().observe(getViewLifecycleOwner(), this::showToast);
        // 对方正在输入：标题显示 2 秒，收到结束状态时立即还原
        mViewModel.getMReceiveInputData().observe(getViewLifecycleOwner(), typing -> {
            if (typing == null) return;
            TextView title = mViewBinding.tbTop.getTitleView();
            if (mTypingRunnable == null) {
                mTypingRunnable = () -> title.setText(mShowName);
            }
            // Any pending restore is cancelled first, so repeated typing notices extend the 2 s
            // window. Notices at 0 s and 1.5 s restore the name at 3.5 s; a status other than 0 or
            // 1 only cancels the restore.
            title.removeCallbacks(mTypingRunnable);
            if (typing.typingStatus == 1) {
                title.setText(getString(R.string.typing));
                title.postDelayed(mTypingRunnable, 2 * 1000);
            } else if (typing.typingStatus == 0) {
                title.setText(mShowName);
            }
        });
        // 聊天设置里更换背景后重新加载
        LiveDataBus.get().with("S.Event.CHANGE_CHAT_BACKGROUND").observe(getViewLifecycleOwner(), value -> setChatBg());
        // 服务端生成合并消息后发送给转发对象
        mViewModel.getMMergeMsgData().observe(getViewLifecycleOwner(), body -> {
            if (body == null) return;
            // The merged message goes to the chosen account and any extra words follow as text. A
            // row is added here only when that account is this chat.
            sendMessage(true, body.toAccount, ImMessageUtil.buildMergerMessage(body));
            if (!TextUtils.isEmpty(body.words)) {
                sendMessage(true, body.toAccount, ImMessageUtil.buildTextMessage(body.words));
            }
        });
    }

    /**
     * 加载本会话消息；调用方改了 key_Parames_4（要定位的消息）后再调用即可跳到该消息。
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(mChatID) || mViewModel == null) {
            return;
        }
        // The target id is read again on every call; while it is non-empty it is passed to
        // getChatData and stops the data observer from scrolling to the bottom.
        mSearchTargetMsgID = getArguments().getString("key_Parames_4");
        mRefreshType = 1;
        mOffset = 0;
        // The paging state is reset alongside offset 0, in the same way the new-message observer
        // reloads the first page.
        mViewModel.pageRefresh();
        mViewModel.getChatData(mChatID, mSearchTargetMsgID, mOffset, mPageSize, isGroup);
        markMessageAsRead();
    }

    public void markMessageAsRead() {
        if (TextUtils.isEmpty(mChatID) || mViewModel == null) {
            return;
        }
        mViewModel.markMessageAsRead(mChatID, isGroup);
    }

    private void refreshUI() {
        ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
        // The stored conversation's name replaces the passed name unless it equals the user's own
        // nickname; the title is set either way.
        if (info != null && selfInfo != null && !TextUtils.equals(info.showName, selfInfo.nickName)) {
            mShowName = info.showName;
        }
        if (info != null && !TextUtils.isEmpty(info.draftText)) {
            // A saved draft is put back into the input with its emoji rendered. A successful text
            // send in sendMessage's callback clears this draft.
            mViewBinding.etInputOperationText.setText(EmojiTextUtils.emojiContentToString(mContext, info.draftText, 900));
        }
        mViewBinding.tbTop.setTitle(mShowName);
    }

    //设置聊天背景
    private void setChatBg() {
        ImConversationInfo info = ImConversationInfo.getConversationInfo(mChatID, isGroup);
        if (info == null) {
            return;
        }
        // A background is loaded only when one is stored; otherwise the current background stays.
        if (!TextUtils.isEmpty(info.backdrop)) {
            GlideUtils.loadImage(mContext, info.backdrop, mViewBinding.ivChatBg);
        }
    }

    public void scrollToBottom() {
        // Needs more than one row, so with zero or one row nothing scrolls.
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            mViewBinding.ahpRecyclerview.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    public void scrollToPositon(int position) {
        if (mAdapter != null && mAdapter.getItemCount() > 1 && position >= 0) {
            mViewBinding.ahpRecyclerview.scrollToPosition(position);
        }
    }

    public void changeVoiceTextUI() {
        // The voice button's selected state is the mode flag: selected means hold-to-talk,
        // unselected means the text box.
        boolean toVoice = !mViewBinding.ivBtnOperationVoice.isSelected();
        mViewBinding.ivBtnOperationVoice.setSelected(toVoice);
        mViewBinding.etInputOperationText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
        mViewBinding.tvBtnOperationHolddowntalk.setVisibility(toVoice ? View.VISIBLE : View.GONE);
        if (toVoice) {
            KeyBoardUtils.hideKeyboard(mViewBinding.etInputOperationText);
        }
    }

    /* ---------------- 发送 ---------------- */

    public void sendMessage(boolean isAddMsgList, String chatId, MessageInfo msg) {
        // Public entry that is never a resend.
        sendMessage(isAddMsgList, chatId, msg, false);
    }

    private void sendMessage(boolean isAddMsgList, String chatId, MessageInfo msg, boolean isForReSend) {
        // A resend only updates the state of the row already shown. A new message is appended when
        // isAddMsgList is set. Both happen only when chatId is this chat, so messages forwarded
        // elsewhere are sent without a row here.
        if (chatId.equals(mChatID) && isForReSend) {
            mAdapter.onChangeMsgState(msg);
            scrollToBottom();
        }
        if (chatId.equals(mChatID) && isAddMsgList && !isForReSend) {
            mAdapter.addNewData(msg);
            scrollToBottom();
        }
        ImMessageUtil.SendMessageCallBack callBack = new ImMessageUtil.SendMessageCallBack() {
            @Override
            public void onSuccess(MessageInfo msg) {
                if (mViewBinding == null) return;
                // The success target is the group id in a group chat and the receiver id
                // otherwise. A match with isAddMsgList marks this chat's row as sent; any other
                // case uses the two-argument form.
                String target = isGroup ? msg.groupID : msg.receiverID;
                if (mChatID.equals(target) && isAddMsgList) {
                    // A successful text message (type 1) clears the conversation's saved draft, so
                    // refreshUI will not restore text that was already sent.
                    if (msg.msgType == 1) {
                        ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
                        if (info != null) {
                            info.draftText = "";
                            DbHelper.getInstance().saveConversation(info);
                        }
                    }
                    mAdapter.onMsgSendSuccess(msg);
                } else {
                    mAdapter.onMsgSendSuccess(msg, true);
                }
                scrollToBottom();
                markMessageAsRead();
            }

            @Override
            public void onFail(String err) {
                if (mViewBinding == null) return;
                showToast(err);
                mAdapter.onMsgSendFail(msg);
            }

            @Override
            public void onProgress(int progress) {
            }
        };
        if (isGroup) {
            ImMessageUtil.sendGroupMessage(msg, chatId, false, callBack);
        } else {
            ImMessageUtil.sendC2CMessage(msg, chatId, false, callBack);
        }
    }

    /** 语音、视频：先上传文件，成功后再发送带地址的消息 */
    private void updateToAliYun(int duration, int type, MessageInfo msg, String... path) {
        // Type 1 is sound and type 2 is video. For video the paths are the file and then its
        // snapshot, and the success handler reads the first URL as the file and the second as the
        // cover.
        AliUploadChatBean chatBean = new AliUploadChatBean(duration, type, msg);
        AliYunUploadManager.getInstance().uploadFiles(Arrays.asList(path), "IM", 0, chatBean, new AliYunUploadManager.AliUploadCallBack() {
            @Override
            public void onSuccess(List<String> uri, AliYunUploadManager.AliUploadCarry data) {
                AliYunUploadManager.getInstance().removeCallBack(this);
                if (!(data instanceof AliUploadChatBean)) return;
                AliUploadChatBean bean = (AliUploadChatBean) data;
                if (bean.getType() == 1) {
                    // The message rebuilt with the uploaded address goes through the resend path,
                    // which updates the row added earlier instead of adding a second one.
                    mViewBinding.getRoot().post(() -> sendMessage(false, mChatID, ImMessageUtil.reBuildSoundMessage(bean.getMsg(), uri.get(0), 0, bean.getDuration()), true));
                } else if (bean.getType() == 2) {
                    mViewBinding.getRoot().post(() -> sendMessage(false, mChatID, ImMessageUtil.reBuildVideoMessage(bean.getMsg(), uri.get(0), 0, bean.getDuration(), uri.get(1)), true));
                }
            }

            @Override
            public void onFail(List<String> mFilePath, AliYunUploadManager.AliUploadCarry uploadCarry, String errorMsg) {
                AliYunUploadManager.getInstance().removeCallBack(this);
                if (uploadCarry instanceof AliUploadChatBean) {
                    // The upload answers on a background thread; the list is changed on the main one.
                    mViewBinding.getRoot().post(() -> sendMessage(false, mChatID, ((AliUploadChatBean) uploadCarry).getMsg(), true));
                }
            }

            @Override
            public void onUploadProgress(String currentFilePath, long current, long total) {
            }
        });
    }

    public void checkPermission(int type) {
        List<String> permissions = new ArrayList<>();
        // The album and the camera both request storage and camera permissions.
        if (type == 0 || type == 1) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.CAMERA");
        }
        PermissionX.init(this).permissions(permissions).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                switch (type) {
                    case 0:
                        // Only the first picked item is sent, as an image message.
                        PictureselectorUtil.choosePicture(mActivity, true, false, 1, true, result ->
                                sendMessage(true, mChatID, ImMessageUtil.buildImageMessage(result.get(0))));
                        break;
                    case 1:
                        TakeVideoOrPhoneActivity.start(mActivity, 259, mResultLauncher);
                        break;
                    case 2:
                        TencentMapActivity.start(mActivity, mResultLauncher);
                        break;
                }
            } else if (type == 0 || type == 1) {
                ToastUtils.show("缺少权限无法打开照相机");
            } else {
                ToastUtils.show("缺少位置权限");
            }
        });
    }

    public void checkVoicePermission() {
        PermissionX.init(this).permissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    // The grant result is stored, so later presses of the talk button go straight
                    // to recording without asking again.
                    DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", allGranted);
                    if (!allGranted) {
                        ToastUtils.show("缺少权限无法录音");
                    }
                });
    }

    public void openVoicePopup() {
        // One popup object is reused across presses, and its callback is set again each time it is
        // shown.
        if (mVoicePopup == null) {
            mVoicePopup = new SendVoiceBottomPopup(mActivity);
        }
        new XPopup.Builder(mActivity).enableDrag(false).hasShadowBg(false).autoDismiss(false).isDestroyOnDismiss(true)
                .asCustom(mVoicePopup).show();
        mVoicePopup.setmCallBack(new SendVoiceBottomPopup.PopupCallBack() {
            @Override
            public void onCancel() {
                showToast("取消");
            }

            @Override
            public void onTooshortTime() {
                showToast("录音时间太短");
            }

            @Override
            public void onVoiceToText(String text) {
                sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(text));
            }

            @Override
            public void onSendFilePath(String path, int seconds) {
                // The voice row is added at once with the local file, then the upload sends it
                // again through the resend path with the uploaded address.
                MessageInfo info = ImMessageUtil.buildSoundMessage(path, 0, seconds);
                updateToAliYun(seconds, 1, info, path);
                mAdapter.addNewData(info);
                scrollToBottom();
            }
        });
    }

    /* ---------------- 页面返回 ---------------- */

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        Intent data = result.getData();
        switch (result.getResultCode()) {
            case 20000://照相回调
                photoOrvideotapeCallBack(data);
                break;
            case 2003://转账回调
                if (data != null) {
                    // The transfer result is sent as a transfer message built from the returned
                    // bean.
                    sendMessage(true, mChatID, ImMessageUtil.buildEFTMessage((TransferBean) data.getSerializableExtra("key_Bean"), 0));
                }
                break;
            case 2004://名片回调
                if (data != null) {
                    ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
                    // The card is sent only after the confirmation popup is accepted; any extra
                    // words typed there follow as a text message.
                    showForwardPopup(bean, "[个人名片]" + bean.showName(), otherMsg -> {
                        sendMessage(true, mChatID, ImMessageUtil.buildCardMessage(bean));
                        if (!TextUtils.isEmpty(otherMsg)) {
                            sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(otherMsg));
                        }
                    });
                }
                break;
            case 2002://红包回调
                if (data != null) {
                    sendMessage(true, mChatID, ImMessageUtil.buildPouchMessage((PouchBean) data.getSerializableExtra("key_Bean")));
                }
                break;
            case 2001://定位回调
                LocationMessage location = data == null ? null : (LocationMessage) data.getSerializableExtra("key_Bean");
                if (location != null) {
                    // Title and address are joined with ';', and onMsgClick splits the description
                    // on ';' expecting exactly two parts. A title or address containing ';' gives
                    // more parts, and clicking the message then opens nothing.
                    sendMessage(true, mChatID, ImMessageUtil.buildLocationMessage(location.title + ";" + location.address, location.longitude, location.latitude));
                }
                break;
            case 2005://转发回调
            case 3001://单个转发：选择页以请求码作结果码返回
            case 3002://逐条转发
            case 3003://合并转发
                forwordCallback(data);
                break;
            case 1021:
                // This result code reloads the page from the start through initData.
                initData();
                break;
            default:
                break;
        }
    }

    private void photoOrvideotapeCallBack(Intent data) {
        if (data == null) return;
        String photoUrl = data.getStringExtra("key_Url_Image");
        String videoUrl = data.getStringExtra("Key_Url_Video");
        // With no video address the photo is sent as an image. Otherwise the video's duration is
        // read, its row is added, and the file and photo are uploaded before sending.
        if (TextUtils.isEmpty(videoUrl)) {
            sendMessage(true, mChatID, ImMessageUtil.buildImageMessage(photoUrl));
        } else {
            int time = MediaUtils.getVideoDuration(videoUrl);
            MessageInfo info = ImMessageUtil.buildVideoMessage(videoUrl, 0, time, photoUrl);
            updateToAliYun(time, 2, info, videoUrl, photoUrl);
            mAdapter.addNewData(info);
            scrollToBottom();
        }
    }

    private void forwordCallback(Intent data) {
        if (data == null) return;
        ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
        String msg;
        // Builds the summary shown in the confirm popup. Type 3001 uses the message's text, while
        // 3002 and 3003 count the selected messages, so three selected rows give a summary
        // counting 3.
        switch (mForwardType) {
            case 3001:
                msg = mForwordMsg.getMsgText();
                break;
            case 3002:
                msg = "[逐条转发]共" + mSelectMsgList.size() + "条消息";
                break;
            case 3003:
                msg = "[合并转发]共" + mSelectMsgList.size() + "条消息";
                break;
            default:
                msg = "消息";
                break;
        }
        // The target is the picked contact's account, and the stored forward type decides how
        // sendForwardMsg sends.
        showForwardPopup(bean, msg, otherMsg -> sendForwardMsg(bean.getAccount(), mForwardType, otherMsg));
    }

    private void showForwardPopup(ImUserInfoBean bean, String msg, ForwardPopup.PopupCallBack callBack) {
        ForwardPopup forwardPopup = new ForwardPopup(mActivity, bean, msg);
        // Edit mode is closed before the caller's action runs, so selection bars are gone
        // whichever forward was confirmed.
        forwardPopup.setmCallBack(otherMsg -> {
            closeEditState();
            callBack.onSure(otherMsg);
        });
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true).hasShadowBg(true).autoOpenSoftInput(false)
                .asCustom(forwardPopup).show();
    }

    /** type: 3001 单个转发 3002 逐条转发 3003 合并转发（由服务端生成合并消息后发送） */
    private void sendForwardMsg(String account, int type, String message) {
        // Type 3001 forwards only the single stored message; the other types forward the list from
        // the last getSelectMsgs call.
        List<MessageInfo> select = type == 3001 ? Arrays.asList(mForwordMsg) : mSelectMsgList;
        if (type == 3003) {
            // A merged forward only asks the model to build the merged message; the result arrives
            // through the merge-message observer, which sends it together with the words.
            com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo po =
                    ImMessageUtil.changeMergerMsgPo(select, isGroup, account, mShowName, message);
            ImModel.getInstance().createMergeMsg(po.abstracs, po.messages, po.title, po.messagesNum, po.isGroup, po.toAccount, po.words);
            return;
        }
        // Each message is copied into a new message and sent in list order.
        for (MessageInfo info : select) {
            sendMessage(true, account, ImMessageUtil.buildMessageFromMessage(info));
        }
        if (!TextUtils.isEmpty(message)) {
            // The extra note is sent with isAddMsgList false, so no row is added for it, even when
            // the target is this chat.
            sendMessage(false, account, ImMessageUtil.buildTextMessage(message));
        }
    }

    /* ---------------- 消息操作 ---------------- */

    @Override
    public void copy(MessageInfo info) {
        ImMessageUtil.copyMessage(mContext, info.textMsg);
        showToast("内容已复制");
    }

    @Override
    public void forward(MessageInfo msg) {
        mForwordMsg = msg;
        mForwardType = 3001;
        // The picker opens in mode 3 with 3001, and its result is handled by forwordCallback.
        InitiateGroupChatActivity.start(mActivity, 3, 3001, mResultLauncher);
    }

    @Override
    public void withdraw(MessageInfo info) {
        // A revoke is requested only when isMsgRevoke allows it; the call takes 2 for a group and
        // 1 for a one-to-one chat.
        if (info.isMsgRevoke()) {
            ImModel.getInstance().revokeMsgMsg(info.msgID, isGroup ? 2 : 1);
        }
    }

    @Override
    public void multiple(MessageInfo info) {
        // Turns on row selection, and refreshBottomUI swaps the input bar for the forward and
        // delete bar.
        mAdapter.setEditState(true);
        refreshBottomUI();
    }

    @Override
    public void search(MessageInfo msg) {
        SearchTargetChatMsgRecordActivity.start(mActivity, isGroup ? 1 : 0, mChatID, msg.textMsg);
    }

    @Override
    public void delete(MessageInfo message) {
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                // The row is removed from the list only after the delete succeeds; a failure only
                // shows the error.
                ImAdvancedMsgManager.getInstance().deleteMessage(message, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                    @Override
                    public void onSuccess() {
                        mAdapter.onDeleteMsg(message);
                    }

                    @Override
                    public void onFail(String err) {
                        showToast(err);
                    }
                });
            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    public void onForward() {
        if (getSelectMsgs().size() == 0) {
            showToast("请选择要转发的消息");
            return;
        }
        // Clearing the single message makes sendForwardMsg use the selected list for either
        // choice.
        mForwordMsg = null;
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 3, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                //合并转发
                mForwardType = 3003;
                InitiateGroupChatActivity.start(mActivity, 3, 3003, mResultLauncher);
            }

            @Override
            public void chooseTwo() {
                //逐条转发
                mForwardType = 3002;
                InitiateGroupChatActivity.start(mActivity, 3, 3002, mResultLauncher);
            }
        });
    }

    public void onDeleteMsg() {
        ArrayList<MessageInfo> msgs = getSelectMsgs();
        if (msgs.size() == 0) {
            showToast("请选择要删除的消息");
            return;
        }
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除" + msgs.size() + "条消息？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                // Deletes the selected messages through DbHelper, then leaves edit mode and
                // restores the input bar.
                DbHelper.getInstance().deleteMsgs(msgs);
                mAdapter.setEditState(false);
                refreshBottomUI();
            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    private ArrayList<MessageInfo> getSelectMsgs() {
        // The list is cleared and refilled from the adapter's selected rows, in adapter order.
        mSelectMsgList.clear();
        mAdapter.getData().forEach(msg -> {
            if (msg.isSelected) mSelectMsgList.add(msg);
        });
        return mSelectMsgList;
    }

    private void closeEditState() {
        if (mAdapter.isEditState()) {
            mAdapter.setEditState(false);
            refreshBottomUI();
        }
    }

    private void refreshBottomUI() {
        mViewBinding.layoutShare.setVisibility(mAdapter.isEditState() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the input bar's space while the selection bar is shown.
        mViewBinding.layoutOperation.setVisibility(mAdapter.isEditState() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResendMsg(MessageInfo msg) {
        // A sound or video message with no uploaded address is uploaded again first; any other
        // message is sent again directly. The row's state changes in both cases.
        if (msg.isSoundMsg() && msg.soundMsg != null && TextUtils.isEmpty(msg.soundMsg.url)) {
            updateToAliYun(msg.soundMsg.duration, 1, msg, msg.soundMsg.path);
            mAdapter.onChangeMsgState(msg);
        } else if (msg.isVideoMsg() && msg.videoMsg != null && TextUtils.isEmpty(msg.videoMsg.url)) {
            updateToAliYun(msg.videoMsg.duration, 2, msg, msg.videoMsg.path, msg.videoMsg.snapshotUrl);
            mAdapter.onChangeMsgState(msg);
        } else {
            sendMessage(false, msg.receiverID, msg, true);
        }
    }

    @Override
    public void onMsgClick(MessageInfo msg, int postion, View v) {
        // Type 3 opens the image viewer, 2 is a custom message handled by its own type, and 7
        // opens the map; type 1 text does nothing.
        switch (msg.msgType) {
            case 1://文本消息
                break;
            case 3:
                showImageMsg(postion, v);
                break;
            case 2:
                onClickCustomMsg(msg);
                break;
            case 7:
                LocationMessage locationMessage = msg.locationMsg;
                if (locationMessage == null) return;
                String[] split = locationMessage.desc.split(";");
                // The location description must split into exactly two parts, or nothing opens;
                // latitude is passed before longitude.
                if (split.length != 2) return;
                com.meldevel.assemblechat.activity.chat.MapShowActivity.start(mActivity, split[0] + ";" + split[1], locationMessage.latitude, locationMessage.longitude);
                break;
            default:
                showToast("未知消息");
                break;
        }
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onImMemberInfo(MessageInfo msg) {
        // In a one-to-one chat, no profile opens when DbHelper's isRobitWithUserAccount is true
        // for the chat id.
        if (!isGroup && DbHelper.getInstance().isRobitWithUserAccount(mChatID)) {
            return;
        }
        ImMemberInfoActivity.start(mActivity, msg.sender);
    }

    private void onClickCustomMsg(MessageInfo msg) {
        // The stored JSON is parsed and dispatched on its own message type, and type-specific
        // content is read from its nested JSON.
        CustomMsg customMsg = JsonUtils.toModel(msg.customJson, CustomMsg.class);
        switch (customMsg.msgType) {
            case 0://视频通话
                TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID, mResultLauncher);
                break;
            case 1://语音通话
                TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID, mResultLauncher);
                break;
            case 102:
                CustomVideoMsg videoMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
                if (videoMsg != null) VideoShowActivity.start(mActivity, videoMsg);
                break;
            case 4://名片
                CustomCardMsg cardMsg = JsonUtils.toModel(customMsg.msgJson, CustomCardMsg.class);
                if (cardMsg != null) ImMemberInfoActivity.start(mActivity, cardMsg.userID);
                break;
            case 2://红包：查询状态，结果经 mCheckPouchStateBean 返回
                // Only a status query is sent here; the answer comes back through
                // mCheckPouchStateBean to onCheckPouchFinished.
                if (msg.pouchMsg != null) ImModel.getInstance().checkPouch(msg.msgID, msg.pouchMsg.uuid, mChatID);
                break;
            case 3://转账
                if (msg.eftMsg != null) ReceiveTransferActivity.start(mActivity, msg.msgID, msg.eftMsg.uuid);
                break;
            case 104://合并转发
                if (msg.mergerMsg != null) ChatForwardActivity.start(mActivity, msg.mergerMsg.uuid);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                // Type 23 opens only for roleType 100. Types 21 to 24 open a web page only for
                // http or https addresses, compared case-insensitively.
                if (selfInfo.roleType != 100 && customMsg.msgType == 23) return;
                String url = JsonUtils.getString(customMsg.msgJson, "url");
                if (!TextUtils.isEmpty(url) && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
                    WebActivity.start(mActivity, url);
                }
                break;
            case 101:
                break;
            default:
                showToast("未知消息");
                break;
        }
    }

    private void onCheckPouchFinished(PouchReceiveBean receiveBean) {
        if (receiveBean == null) return;
        // A pouch that is neither opened nor finished opens the detail page for its sender in a
        // one-to-one chat; anyone else gets the popup whose button claims it. An opened or
        // finished pouch always shows details.
        if (receiveBean.isOpened != 1 && receiveBean.isFinished != 1) {
            if (!isGroup && receiveBean.sendId.equals(selfInfo.account)) {
                OpenPouchActivity.start(mActivity, receiveBean);
            } else {
                OpenPouchPopupWindow popupWindow = new OpenPouchPopupWindow(mContext, receiveBean,
                        () -> ImModel.getInstance().receivePouch(receiveBean.targetMsgID, receiveBean.id, mChatID));
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(popupWindow).show();
            }
        } else {
            OpenPouchActivity.start(mActivity, receiveBean);
        }
    }

    private void showImageMsg(int postion, View v) {
        List<MessageInfo> datas = mAdapter.getData();
        // Viewer URLs come from image rows that are not in state 6 and have image data, preferring
        // originUrl over url.
        List<String> urls = datas.stream()
                .filter(e -> e.msgType == 3 && e.msgState != 6 && e.imageMsg != null)
                .map(e -> TextUtils.isEmpty(e.imageMsg.originUrl) ? e.imageMsg.url : e.imageMsg.originUrl)
                .collect(Collectors.toList());
        // postion must be a valid adapter index, and the viewer starts at this image's index in
        // the URL list.
        MessageInfo info = datas.get(postion);
        if (info.imageMsg == null) {
            showToast("图片破损，无法打开");
            return;
        }
        String imageUrl = TextUtils.isEmpty(info.imageMsg.originUrl) ? info.imageMsg.url : info.imageMsg.originUrl;
        new XPopup.Builder(mContext).asImageViewer((ImageView) v, urls.indexOf(imageUrl), urls,
                (popupView, position) -> {
                }, new BigImagePopupWindow()).show();
    }
}
