/*
 * Runs a one-to-one or group chat screen. It reads the chat ID, title, entry text, target message
 * ID and group flag from the launching Intent, loads pages of stored messages from DbHelper into
 * ChatAdapter, and sends text, voice, image, video, location, card, red-packet, transfer and
 * forwarded messages through ImMessageUtil, updating each adapter row when a send succeeds or
 * fails. Voice and video files are uploaded first and sent from the upload callback. Picker
 * results arrive in onSuccessActivityResult keyed by result code, and IM updates arrive as
 * @EvtNormal bus events, most of which reload the list through initData. Fields such as mOffset,
 * mRefreshType, mForwordMsg and mSelectMsgList carry state between these steps.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.ChatAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.ChatPannelViewPagerAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.ChatTopFunctionListAdapter;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.event.ChatEvent;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.QRcodeActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.AliUploadChatBean;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AnimationHelper;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.helper.TRTCHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCardMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.MessageTyping;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SmartRefreshLayoutUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.utils.voice.AudioPlayer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.AutoHidePanelRecyclerView;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.ChatAiTeBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.ForwardPopup;
import com.meldevel.assemblechat.view.popupwindow.OpenPouchPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SendVoiceBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.SendVoiceBottomPopup2;
import com.meldevel.assemblechat.view.popupwindow.SpeechInputBottomPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.view.EmojiTextUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * ChatAdapter is built with this activity as its callback in initRecyclerView, and
 * ChatPannelViewPagerAdapter is built with it in initViewPage. Row and panel actions from those
 * adapters call back into the overridden methods below, such as copy, forward, onMsgClick and
 * onPhoto.
 */
@BindLayout(R.layout.activity_chat)
@BindAction(ChatEvent.class)
public class ChatActivity extends ACBaseActivity implements ChatOperationCallBack, ChatPannelViewPagerAdapter.ChatViewPagerCallBack {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    private int charRecyclerViewHeight;

    @BindView(R.id.emo_layout)
    public EmotionLayout emoLayout;//表情布局

    @BindView(R.id.ahp_recyclerview)
    public AutoHidePanelRecyclerView mChatRecyclerView;//聊天列表

    @BindView(R.id.iv_chat_bg)
    public ImageView ivChatBg;//聊天背景

    @BindView(R.id.tv_group_chat_new_apply_list_count)
    public TextView tvGroupChatNewApplyListCount;

    @BindView(R.id.iv_btn_operation_transpond)
    public ImageView ivForward;//转发
    @BindView(R.id.iv_btn_operation_delete)
    public ImageView ivDelete;//删除

    @BindView(R.id.ll_group_chat_new_apply_list)
    public LinearLayoutCompat llGroupChatNewApplyList;//新进群申请

    @BindView(R.id.iv_btn_operation_voice)
    public ImageView ivBtnVoiceText;//语音按钮
    @BindView(R.id.iv_btn_operation_send)
    public TextView tvBtnSend;//发送按钮
    @BindView(R.id.iv_btn_operation_expression)
    public ImageView ivBtnExpression;//表情按钮
    @BindView(R.id.iv_btn_operation_more)
    public ImageView ivBtnMore;//更多
    @BindView(R.id.et_input_operation_text)
    public EditText etInput; //输入框
    @BindView(R.id.tv_btn_operation_holddowntalk)
    public TextView tvBtnHoldTalk;//按住说话
    @BindView(R.id.vp_popup_more)
    public ViewPager2 vpMore; //底部More弹框的ViewPage

    @BindView(R.id.panel_switch_layout)
    public PanelSwitchLayout panelSwitchLayout;  //键盘以及功能弹请求的 PanelSwitchLayout

    @BindView(R.id.layout_operation)
    public LinearLayout layoutOperation;//底部操作栏
    @BindView(R.id.layout_notice)
    public LinearLayout layout_notice;//发布公告层

    @BindView(R.id.layout_share)
    public LinearLayout layout_share;//转发操作层

    @BindView(R.id.layout_functionRvCloseBtn)
    public FrameLayout layout_functionRecyclerViewCloseBtn;

    @BindView(R.id.rv_function)
    public RecyclerView mFunctionRecyclerView;//聊天页面顶部显示的常用的Function

    /**
     * The icon order fixes what each position means in the icon click switch in initFunctionList.
     * Reordering or inserting icons here must be matched there, or taps will start the wrong
     * action.
     */
    private List<Integer> mFunctionIconList;//FunctionIconList;

    @BindView(R.id.srl_chat)
    public SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.tv_btn_operation_banned)
    public TextView tvBanned;//禁言

    private ChatTopFunctionListAdapter mChatTopFunctionListAdapter;

    /**
     * Holds the peer account in a one-to-one chat or the group ID in a group chat. Incoming bus
     * events are matched against it before they touch this page.
     */
    public String mChatID;//聊天对象的ChatID
    public String mShowName;  //聊天界面标题
    public String mEnterMsg; //进入时携带的消息  外来或从草稿箱发起
    public String mSearchTargetMsgID;//需要选中加亮的消息
    /**
     * Refilled from the adapter's selected rows on each getSelectMsgs call. forwordCallback and
     * sendForwardMsg read whatever it held at the last refill, so its size is the count of rows
     * selected when forwarding began.
     */
    public ArrayList<MessageInfo> mSelectMsgList;//选择的转发消息
    /**
     * Set by forward for a single-message forward (3001) and set to null before a batch forward.
     * forwordCallback reads its text for case 3001, so it must still be set when that result comes
     * back.
     */
    public MessageInfo mForwordMsg;//转发消息实体


    /**
     * Created lazily in openVoicePopup. The hold-to-talk touch listener forwards up and move
     * events only while this is non-null.
     */
    public SendVoiceBottomPopup mVoicePopup;//发送语音弹框1
    public SendVoiceBottomPopup2 mVoicePopup2;//发送语音弹框2
    /**
     * Read from the Intent in initView and reassigned in onCreateMergeMsgFinish. It chooses the
     * group or C2C send path, the conversation lookup key, the top icon set and whether group-only
     * checks run.
     */
    public boolean isGroup;  //是否是群聊
    public UserInfo selfInfo;
    public ChatAdapter mAdapter;
    /**
     * Filled by onApplyJoinGroupListFinished. Once it is non-empty, the banner is shown and
     * onResume fetches the list again.
     */
    private List<ApplicationListBean> mNewApplyList; //群聊加群申请

    public PanelSwitchHelper mHelper;  //弹键盘以及功能弹框的工具类

    private long lastTypingTime = 0;//最后一次键盘输入时间
    /**
     * Seconds before the "typing" title reverts. It is multiplied by 1000 for postDelayed, giving
     * 2000 ms.
     */
    public static final int INPUT_ING_TIP_SHOW_TIME = 2; //2s后隐藏正在输入
    public static final boolean INPUT_ING_TIP_IS_SHOW = false;//是否显示输入中
    /**
     * Created once on the first typing event and then reused, so removeCallbacks can cancel the
     * pending title restore that was posted earlier.
     */
    private Runnable mTypingRunnable = null;//正在输入标识

    /**
     * The gap in pixels between the last attached row's bottom and the list's padded bottom,
     * recomputed on every scroll. The panel helper subtracts it, so the list moves only by the
     * part of a panel that would cover messages. For example, a 600 px panel with a 200 px gap
     * scrolls the content 400 px.
     */
    public int unfilledHeight = 0;//未填充高度
    private int mPostion = -1;//当前操作消息的Postion

    /**
     * Set to 2 by pull-to-refresh and passed to ChatAdapter.setData. initData resets it to 1, so
     * only the load that follows a pull is treated as a load of older messages.
     */
    public int mRefreshType = 1;//刷新列表的类型 1 默认刷新 ， 2加载更多
    /**
     * Incremented on each pull. Only the check "mPage == 1" reads it, to decide whether a target
     * message ID should drive the query and the jump.
     */
    public int mPage = 1;//当前页
    public int mPageSize = 50;//页容量

    /**
     * Set to the adapter row count just before a pull, so the DB query skips the rows already
     * shown. With 50 rows shown, the next query starts at offset 50. initData sets it back to 0
     * after every load.
     */
    public int mOffset;//偏移量  //也等于 adapter的数量
    /**
     * Raw screen coordinates of a touch-down inside the open icon strip. They stay -1 until the
     * first such touch, and the swipe-up check in dispatchTouchEvent reads them.
     */
    private int mLastY = -1, mLastX = -1;

    /**
     * Set by refreshUI when the peer is a robot account. initUI runs before initViewPage, so the
     * panel adapter sees this value. Nothing in this class sets it back to false.
     */
    private boolean isRobot = false;
    /**
     * The previous text of the input box. The text watcher compares lengths with it to tell typing
     * from deleting.
     */
    private String inputStr = "";
    /**
     * Becomes true after the first refreshUI call, so a stored draft is written into the box only
     * once per page.
     */
    private boolean isDraftRestored = false;
    /**
     * Accounts mentioned with @ in the current text. The text watcher clears it once the box is
     * empty or no '@' remains, and the send button attaches it to an at-message.
     */
    private List<String> mAtAccount = new ArrayList<>();

    //是否是禁言状态
    private boolean isForbidden = false;

    /**
     * Opens the chat without entry text or a target message and delegates to the longer overloads.
     */
    public static void start(Activity activity, String chatId, String showName, boolean isGroup) {
        start(activity, chatId, showName, isGroup, null);
    }

    public static void start(Activity activity, String chatId, String showName, boolean isGroup, String initChatMsgText) {
        start(activity, chatId, showName, isGroup, initChatMsgText, null);
    }

    /**
     * 进入聊天页面
     *
     * @param activity        上下文
     * @param chatId          chatID
     * @param showName        聊天标题
     * @param isGroup         是否是群组
     * @param initChatMsgText 进入聊天携带的消息 如从外部进入或从草稿箱进入
     * @param targetMsgID     需要跳转到的聊天消息
     */
    public static void start(Activity activity, String chatId, String showName, boolean isGroup, String initChatMsgText, String targetMsgID) {
        // Every start overload ends here. Only isGroup, chatId and targetMsgID are handed to
        // MainCrazeActivity.start; showName and initChatMsgText are not forwarded by this call.
        MainCrazeActivity.start(activity, isGroup, chatId, targetMsgID);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base setup, an "S.Init.Chat_C2C" event with no data is posted on the framework
        // EventBus.
        super.onCreate(savedInstanceState);
        //启动聊天
        EventBus.postEvent("S.Init.Chat_C2C", null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is on resultCode, not requestCode. Code 1021 acts only when it answers request
        // 10111, and codes 1031 and 60001 close this page. The forward picker answers with its
        // request code (3001/3002/3003) as the result code.
        if (resultCode == 20000) {
            //照相回调
            photoOrvideotapeCallBack(data);
            return;
        } else if (resultCode == 2003) {
            //转账回调
            eftCallBack(data);
            return;
        } else if (resultCode == 1021) {
            // A 1021 result reloads the current message window and reapplies the background only
            // when it answers request 10111. With any other request code, 1021 falls through and
            // does nothing.
            if (requestCode == 10111) {
                initData();  //刷新消息
                setChatBg();
            }
        } else if (resultCode == 2004) {
            //名片回调
            cardCallBack(data);
            return;
        } else if (resultCode == 2002) {
            //红包回调
            pouchCallback(data);
            return;
        } else if (resultCode == 2001) {
            //定位回调
            localCallback(data);
            return;
        } else if (resultCode == 2005 || resultCode == 3001 || resultCode == 3002 || resultCode == 3003) {
            //转发回调
            forwordCallback(data, requestCode);
            return;
        } else if (resultCode == 1031 || resultCode == 60001) {
            // Either of these result codes closes the chat page with its exit animation.
            finishWithAnimation();
        } else if (resultCode == 2007) {
            //群发消息回调
            list = (List<ImGroupMemberInfo>) data.getSerializableExtra("key_list");
            // The member list from the picker is stored in the list field. roomNumber then
            // requests a room, and onRoomNumber later starts the group call with that list.
            ImModel.getInstance().roomNumber(mChatID);
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));

        // The Intent extras key_Parames_1 to key_Parames_4 and key_Boolean carry the chat ID,
        // title, entry text, target message ID and group flag. A missing boolean means a
        // one-to-one chat.
        mChatID = getIntent().getStringExtra("key_Parames_1");
        mShowName = getIntent().getStringExtra("key_Parames_2");
        mEnterMsg = getIntent().getStringExtra("key_Parames_3");
        mSearchTargetMsgID = getIntent().getStringExtra("key_Parames_4");
        isGroup = getIntent().getBooleanExtra("key_Boolean", false);
        mSelectMsgList = new ArrayList<>();
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Order matters here. initUI calls refreshUI, which sets isRobot before initViewPage
        // passes it to the panel adapter. initPanelSwitchHelper must run before initRecyclerView,
        // because the list is handed mHelper there.
        initUI();
        initEmotion();
        initPanelSwitchHelper();
        initRecyclerView();
        initSmartRefreshLayout();
        initViewPage();
        initListener();
        initFunctionList();
        LogUtil.d("初始化完毕");
    }

    //顶部常用功能资源表
    private void initFunctionList() {
        mChatTopFunctionListAdapter = new ChatTopFunctionListAdapter();
        // Five shared icons come first, then two chosen by chat type, giving seven positions, 0 to
        // 6, in the click switch below.
        mFunctionIconList = new ArrayList<Integer>() {
            {
                add(R.mipmap.icon_function_camera);
                add(R.mipmap.icon_function_picture);
                add(R.mipmap.icon_function_call);
                add(R.mipmap.icon_function_video);
                add(R.mipmap.icon_function_send_money);
            }
        };
        if (isGroup) {
            mFunctionIconList.add(R.mipmap.icon_function_msg_record);
            mFunctionIconList.add(R.mipmap.icon_function_group_code);
        } else {
            mFunctionIconList.add(R.mipmap.icon_function_transaction);
            mFunctionIconList.add(R.mipmap.icon_function_msg_record);
        }

        mFunctionRecyclerView.setAdapter(mChatTopFunctionListAdapter);
        mFunctionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mChatTopFunctionListAdapter.setDataList(mFunctionIconList);
        // Taps act only while the strip is open. When the adapter reports it closed, positions are
        // ignored, so the collapsed strip cannot start actions.
        mChatTopFunctionListAdapter.setIconCallBack((position) -> {
            Log.d(TAG, "onItemClick: " + position);
            if (mChatTopFunctionListAdapter.isOpen()) {
                switch (position) {
                    case 0:   //拍摄照片
                        onCamera();
                        break;
                    case 1://相册照片
                        onPhoto();
                        break;
                    case 2:  //语音通话
                        // Positions 2 and 3 start a voice or video call for this chat through
                        // TRTCHelper, passing the group flag so group and C2C calls are told
                        // apart.
                        TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID);
                        break;
                    case 3:
                        TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID);
                        break;
                    case 4: //发送红包
                        onPouch();
                        break;
                    case 5: //钱包转账(单聊)   消息记录（群)
                        if (isGroup) {
                            SearchTargetChatMsgRecordActivity.start(mActivity, 1, mChatID);
                        } else {
                            onWallet();
                        }
                        break;
                    case 6://消息记录(单聊)或群二维码(群聊)
                        if (isGroup) {
                            QRcodeActivity.start(mActivity, true, mChatID);
                        } else {
                            SearchTargetChatMsgRecordActivity.start(mActivity, 0, mChatID);
                        }
                        break;
                    default:

                        break;

                }
            }
        });
        // The close button is visible only while the strip is collapsed. Tapping it hides the
        // button and reopens the strip, so taps in the strip work again.
        layout_functionRecyclerViewCloseBtn.setOnClickListener((v) -> {
            layout_functionRecyclerViewCloseBtn.setVisibility(View.INVISIBLE);
            mFunctionRecyclerView.setVisibility(View.VISIBLE);
            mChatTopFunctionListAdapter.setOpen(true);
        });
    }

    //监听
    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The right title button opens the group info page in a group, or the peer info
                // page in a one-to-one chat, for this chat ID.
                if (isGroup) {
                    ChatGroupInfoActivity.start(mActivity, mChatID);
                } else {
                    ChatC2CInfoActivity.start(mActivity, mChatID);
                }
            }
        });

        // Non-empty text swaps the more button for the send button and reports typing with the
        // server time. Empty text swaps them back and reports typing stopped.
        etInput.addTextChangedListener(new NormalTextWatchaer(etInput, (s -> {
            if (s.length() > 0) {
                tvBtnSend.setVisibility(View.VISIBLE);
                ivBtnMore.setVisibility(View.GONE);
                onUserTyping(true, V2TIMManager.getInstance().getServerTime());
            } else {
                tvBtnSend.setVisibility(View.GONE);
                ivBtnMore.setVisibility(View.VISIBLE);
                onUserTyping(false, V2TIMManager.getInstance().getServerTime());
            }
            // The picker opens only when the text grew and its last character is '@' in a group
            // chat. Typing "hi" to "hi@" opens it. Deleting from "hi@x" back to "hi@" does not,
            // because the length shrank.
            if (inputStr.length() < s.length()) {
                if (isGroup && s.length() - 1 == s.lastIndexOf("@")) {
                    openAtDialog();
                }
            }
            inputStr = s;
            // inputStr now equals the new text. When it is empty or holds no '@', the collected
            // mention accounts are dropped, so deleting every '@' also removes the mentions.
            if (!(s.length() >= 1) || !inputStr.contains("@")) {
                mAtAccount.clear();
            }
        })));

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus reports that typing has stopped, even when text remains in the box.
                if (!hasFocus) {
                    onUserTyping(false, V2TIMManager.getInstance().getServerTime());
                }
            }
        });
        // Returns true for every event, so the hold-to-talk view consumes the whole gesture. Any
        // playing sound message is stopped on each event first.
        tvBtnHoldTalk.setOnTouchListener((v, event) -> {
            stopPlaySoundMsg();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.e("录音手指按下-----------------");
                    // Recording opens only when the cached permission flag is true. Otherwise the
                    // permission request runs instead, and the user must press again after
                    // granting it.
                    if (DataBus.getBoolean("S.Data.PERMISSION_RECORD_AUDIO")) {
                        openVoicePopup();
                    } else {
                        checkVoicePermission();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mVoicePopup != null) {
                        // Finger up and gesture cancel both end the recording the same way,
                        // through the popup's actionUp.
                        mVoicePopup.actionUp();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are passed, so the popup can track the finger outside
                    // this view. They are passed only after the popup reports that it has been
                    // created.
                    float x = event.getRawX();
                    float y = event.getRawY();
                    if (mVoicePopup != null && mVoicePopup.isCreated()) {
                        mVoicePopup.setCoordinate(x, y);
                    }
                    break;
                default:
                    break;
            }
            return true;
        });

        ivForward.setOnClickListener((e) -> {
            onForward();
        });

        ivDelete.setOnClickListener((e) -> {
            onDeleteMsg();
        });

        ivBtnVoiceText.setOnClickListener((v) -> {
            changeVoiceTextUI();
        });
        tvBtnSend.setOnClickListener((v) -> {
            // AntiShake drops repeated taps on the send button, so a double tap does not send the
            // message twice.
            if (AntiShake.check(v)) {
                return;
            }
            // The text is trimmed first, so input made only of spaces counts as empty and shows
            // the prompt instead of being sent.
            String str = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.show("请输入发送消息");
                return;
            }
            // With collected mentions, an at-message is built from the text and the accounts, and
            // the list is cleared. Without mentions, a plain text message is sent.
            if (mAtAccount != null && mAtAccount.size() > 0) {
                MessageInfo info = ImMessageUtil.buildTextAtMessage(str, mAtAccount);
                sendMessage(true, mChatID, info);
                mAtAccount.clear();
            } else {
                MessageInfo info = ImMessageUtil.buildTextMessage(str);
                sendMessage(true, mChatID, info);
            }
            // The box is cleared as soon as the send starts. A successful text send also clears
            // the stored draft in sendMessage.
            etInput.setText("");
        });
        //查看公告
        layout_notice.setOnClickListener((v) -> {
            // The tag holds the notice message that onRePublishNotice stored. It is saved as read
            // before the layer fades out and the announcement editor opens for this group.
            MessageInfo info = (MessageInfo) layout_notice.getTag();
            if (info != null) {
                DbHelper.getInstance().saveCustomSysGroupNoiceMsg(info);
            }
            AnimationHelper.getInstance().fadeOut(mContext, layout_notice);
            EditGroupAnnouncementsActivity.start(mActivity, mChatID);
        });
        tvBanned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the banned state, the label that replaces the input box opens the group's
                // customer service chat.
                addCustomerService();
            }
        });
    }

    /**
     * 发送正在输入状态消息名字
     * @param isShow 是否正在输入
     */
    public void sendTypingStatusMessage(boolean isShow) {
        // Serializes a MessageTyping flag with Gson into JSON and sends it as a C2C input-status
        // message to mChatID.
        Gson gson = new Gson();
        MessageTyping mMessageTyping = new MessageTyping();
        mMessageTyping.setTypingStatus(isShow);
        String json = gson.toJson(mMessageTyping);
        MessageInfo typingMsg = ImMessageUtil.buildInputIngMessage(mChatID, json);
        ImMessageUtil.sendC2CInputIngMsg(typingMsg, mChatID);
    }


    /**
     * 添加客服
     */
    private void addCustomerService() {
        // Looks up this group's customer-service member in the local database. If no such member
        // exists, a toast says so.
        final ImGroupMemberInfo info = DbHelper.getInstance().findCustomerServiceByGroupID(mChatID);
        if (info != null) {
            ImUserInfoBean friend = DbHelper.getInstance().findFriendByID(info.userid);
            // A customer-service member who is not yet a friend gets a friend request, named after
            // the chat title or with the plain label when there is no title. One who is already a
            // friend has their one-to-one chat opened instead.
            if (friend == null) {
                String name = !TextUtils.isEmpty(mShowName) ? mShowName + "的群客服" : "群客服";
                ImFriendModel.getInstance().addFriend(info.userid, "0", "0", name, "");
            } else {
                start(mActivity, friend.getAccount(), friend.showName(), false);
            }
        } else {
            showToast("该群没有客服");
        }
    }

    //从数据库中获取群聊信息然后添加@弹框
    private void openAtDialog() {
        // Picking a member appends their display name to the box and records their account.
        // Picking everyone appends the at-all text and records the fixed at-all token.
        DialogHelper.getInstance().showMsgAtDialog(mContext, mChatID, new ChatAiTeBottomPopup.ClickPeopleListener() {
            @Override
            public void AiTePeople(ImGroupMemberInfo info) {
                mAtAccount.add(info.userid);
                // setText replaces the whole text, so the watcher runs again. "hi@" becoming
                // "hi@Tom" grows, but its last '@' is no longer the final character, so the picker
                // does not reopen.
                etInput.setText(etInput.getText() + info.showName());
            }

            @Override
            public void AiTeAll() {
                mAtAccount.add("__kImSDK_MesssageAtALL__");
                etInput.setText(etInput.getText() + getResources().getString(R.string.text_tip_at_all));
            }
        });
    }

    //表情布局
    private void initEmotion() {
        emoLayout.setEmotionSelectedListener(new IEmotionSelectedListener() {
            @Override
            public void onEmojiSelected(String emoji) {
                Editable editable = etInput.getText();
                // The emoji panel's delete key arrives as the "/DEL" string. It is turned into a
                // synthetic delete key press, so it removes one character or emoji the way a
                // keyboard would.
                if (emoji.equals("/DEL")) {//如果点击了删除按钮
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    etInput.dispatchKeyEvent(keyEvent);
                } else {
                    int start = etInput.getSelectionStart();
                    int end = etInput.getSelectionEnd();
                    // getSelectionStart and getSelectionEnd are -1 when the box has no cursor, so
                    // both are clamped to 0 before replacing.
                    start = Math.max(start, 0);
                    end = Math.max(end, 0);
                    // Replaces any selected range with the emoji, or inserts it at the cursor when
                    // start equals end.
                    editable.replace(start, end, emoji);

                    String str = etInput.getText().toString();
                    // The whole text is rendered again into emoji spans at size 800 and written
                    // back. Because of that, the cursor is then moved to the end, even when the
                    // emoji was inserted mid-text.
                    CharSequence editableStr = EmojiTextUtils.emojiContentToString(ChatActivity.this, str, 800);
                    etInput.setText(editableStr);
                }
                etInput.setSelection(etInput.getText().toString().length());
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
            }
        });
    }

    private void initUI() {
        // With no chat ID, initUI returns at once, and the background, read marking, title and
        // apply-banner click are all left unset.
        if (TextUtils.isEmpty(mChatID)) {
            return;
        }
        setChatBg();
        markMessageAsRead();
        refreshUI();
        llGroupChatNewApplyList.setOnClickListener((v -> {
            // The banner opens the application list only when applications are already loaded.
            if (mNewApplyList != null && mNewApplyList.size() > 0) {
                ApplicationListActivity.start(this, mChatID, mNewApplyList);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The apply list is fetched again only once a non-empty list has been seen, so chats that
        // never had applications make no request here.
        if (mNewApplyList != null && mNewApplyList.size() > 0) {
            initGroupApplyListData();
        }
    }

    private List<ImGroupMemberInfo> list;
    private int trtcType;

    private void refreshUI() {
        // Reads the local conversation row using the app-side ID built from the chat ID and group
        // flag. When no row is found, the title and draft fall back to their current values.
        ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
        if (info != null) {
            // The stored conversation name becomes the title unless it is empty (a chat begun by
            // the user's own message stores none) or equals the user's own nickname.
            if (!TextUtils.isEmpty(info.showName) && !info.showName.equals(selfInfo.nickName)) {
                mShowName = info.showName;
            }
        }
        // On the first load a non-empty stored draft is restored into the box; otherwise the box
        // is emptied.
        if (!isDraftRestored && info != null && !TextUtils.isEmpty(info.draftText)) {
            String str = info.draftText;
            CharSequence editableStr = EmojiTextUtils.emojiContentToString(mContext, str, 900);
            etInput.setText(editableStr);
        } else if (!isDraftRestored) {
            etInput.setText("");
        }
        // This is set after the first pass, so later refreshUI calls from initData and send
        // callbacks never overwrite what the user is typing.
        isDraftRestored = true;
        tb_top.setTitle(mShowName);

        // For a robot peer, the info button is hidden and the icon strip and its close button are
        // removed from the layout.
        if (!isGroup && DbHelper.getInstance().isRobitWithUserAccount(mChatID)) {
            tb_top.getRightView().setVisibility(View.INVISIBLE);
            mFunctionRecyclerView.setVisibility(View.GONE);
            layout_functionRecyclerViewCloseBtn.setVisibility(View.GONE);
            isRobot = true;
        }

        if (isGroup) {
            // In a group, the user's own member row decides whether sending is forbidden. If the
            // row is missing, the method returns and the controls stay as they were.
            ImGroupMemberInfo selfGroupMemberIfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account);
            if (selfGroupMemberIfo == null) return;
            isForbidden = selfGroupMemberIfo.isForbidden;
            ivBtnVoiceText.setEnabled(!isForbidden);
            ivBtnExpression.setEnabled(!isForbidden);
            ivBtnMore.setEnabled(!isForbidden);
            // Forbidden members see the banned label in place of the input box, and the voice,
            // emoji and more buttons are disabled.
            if (isForbidden) {
                tvBanned.setVisibility(View.VISIBLE);
                etInput.setVisibility(View.GONE);
            } else {
                tvBanned.setVisibility(View.GONE);
                etInput.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initPanelSwitchHelper() {
        if (mHelper == null) {
            // Built only once. Later calls keep the first helper, which the list and the back
            // handling share.
            mHelper = new PanelSwitchHelper.Builder(mActivity)
                    .addKeyboardStateListener((isShow, height) -> {

                    })
                    .addEditTextFocusChangeListener((v, hasFocus) -> {
                        // Focusing the input box scrolls the list to the newest message.
                        if (hasFocus) {
                            scrollToBottom();
                        }
                    })
                    .addViewClickListener(view -> {
                    })
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            // When the keyboard opens, both toggle buttons are deselected, so the
                            // voice and emoji buttons show their normal icons.
                            ivBtnVoiceText.setSelected(false);
                            ivBtnExpression.setSelected(false);
                            scrollToBottom();
                        }

                        @Override
                        public void onNone() {
                            ivBtnExpression.setSelected(false);
                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            scrollToBottom();
                            // When a panel opens, the emoji button is marked selected only for the
                            // emoji panel. Voice mode is always left, so the text box returns and
                            // the hold-to-talk button hides.
                            if (view instanceof PanelView) {
                                ivBtnExpression.setSelected(((PanelView) view).getId() == R.id.panel_expression);
                                ivBtnVoiceText.setSelected(false);
                                etInput.setVisibility(View.VISIBLE);
                                tvBtnHoldTalk.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

                        }
                    })
                    .addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollDistance(int i) {
                            // Only the part of the panel height that overlaps messages is
                            // scrolled. A 600 px panel with 200 px unfilled scrolls 400 px. A
                            // negative gap, when rows run past the bottom, adds to the distance.
                            return i - unfilledHeight;
                        }

                        @Override
                        public int getScrollViewId() {
                            return R.id.ahp_recyclerview;
                        }
                    })
                    .logTrack(false)         //output log
                    .build();
        }
    }

    /**
     * 下拉刷新的工具
     */
    private void initSmartRefreshLayout() {
        // Load-more at the bottom is turned off. Older history is fetched by pulling down, which
        // is handled in onRefresh.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull loads older messages: the page count rises, the type becomes 2 and the
                // offset becomes the current row count. With 50 rows shown, the database query
                // skips those 50.
                mPage++;
                mRefreshType = 2;//加载更多
                mOffset = mAdapter.getItemCount();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }


    private void initRecyclerView() {
        // The adapter gets this activity as its callback, so row clicks and long-press menu
        // actions come back here.
        mAdapter = new ChatAdapter(mContext, this);
        mChatRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Starts top-anchored. scrollToBottom switches this to bottom-anchored once the content
        // can scroll.
        linearLayoutManager.setStackFromEnd(false);
        mChatRecyclerView.setLayoutManager(linearLayoutManager);
        mChatRecyclerView.setAdapter(mAdapter);
        //关闭条目增删改移动的动画
        Objects.requireNonNull(mChatRecyclerView.getItemAnimator()).setAddDuration(0);
        mChatRecyclerView.getItemAnimator().setChangeDuration(0);
        mChatRecyclerView.getItemAnimator().setMoveDuration(0);
        mChatRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mChatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int lastCompletelyVisibleItemPosition;
                // 最后一项的位置
                lastCompletelyVisibleItemPosition = recyclerView.getChildCount();
                if (lastCompletelyVisibleItemPosition > 0) {
                    // 最后一项的底部
                    int bottom = recyclerView.getChildAt(lastCompletelyVisibleItemPosition - 1).getBottom();
                    // RecyclerView的底部
                    int recyclerBottom = mChatRecyclerView.getHeight() - mChatRecyclerView.getPaddingBottom();
                    // 计算未填充高度
                    unfilledHeight = recyclerBottom - bottom;
                }
            }
        });
        // Hands the panel helper to the list view, so mHelper must already exist when this runs.
        mChatRecyclerView.setPanelSwitchHelper(mHelper);
    }

    //设置聊天背景
    private void setChatBg() {
        // Sets the background only when the conversation has a non-empty backdrop. Otherwise the
        // image view keeps whatever it already shows.
        ImConversationInfo info = ImConversationInfo.getConversationInfo(mChatID, isGroup);
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.backdrop)) {
            GlideUtils.loadImage(mContext, info.backdrop, ivChatBg);
        }
    }

    /*标记已读*/
    private void markMessageAsRead() {
        // Success and failure both unregister the callback and set the local unread count to 0.
        // The stored badge clears even when the server call fails.
        ImModel.getInstance().setConversationRead(ImConversationInfo.getConversationUUID(mChatID, isGroup), new ImConversationCallback() {
            @Override
            public void onSuccess() {
                ImModel.getInstance().removeConReadCallBack(this);
                setConUnReadNumZero();
            }

            @Override
            public void onFail(String error) {
                ImModel.getInstance().removeConReadCallBack(this);
                setConUnReadNumZero();
            }

            private void setConUnReadNumZero() {
                ImConversationInfo info = ImConversationInfo.getConversationInfo(mChatID, isGroup);
                if (info == null) {
                    return;
                }
                info.unReadCount = 0;
                DbHelper.getInstance().saveConversation(info);
            }
        });
        // Also marks the chat's messages as read through the advanced message manager, separately
        // from the conversation call above.
        ImAdvancedMsgManager.getInstance().markMsgAsRead(mChatID, isGroup);
    }

    private void initViewPage() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        // The more panel has a single page. isRobot is passed in, so refreshUI must have run
        // before this line.
        ChatPannelViewPagerAdapter adapter = new ChatPannelViewPagerAdapter(list, isGroup, this, isRobot);
        vpMore.setAdapter(adapter);
        vpMore.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }


    /*滚定聊天框到底部*/
    public void scrollToBottom() {
        // When the list can still scroll down, it is switched to bottom-anchored layout. Nothing
        // in this class switches it back.
        if (mChatRecyclerView.canScrollVertically(1)) {
            ((LinearLayoutManager) mChatRecyclerView.getLayoutManager()).setStackFromEnd(true);
        }
        // With fewer than two rows, nothing is scrolled. Otherwise the smooth scroll targets the
        // row count, just past the last index.
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            mChatRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        }
    }

    /*滚定聊天框到指定位置*/
    public void scrollToPositon(int position) {
        // With fewer than two rows, the jump is skipped.
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            mChatRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    protected void initData() {
        List<MessageInfo> list;
        //进入消息会加载从相关消息开始的历史消息
        if (!TextUtils.isEmpty(mSearchTargetMsgID) && mPage == 1) {
            // Only the first load with a target message ID starts the history at that message.
            // Later pulls use the offset window like any other load.
            list = DbHelper.getInstance().findMsgsByChatIDAndTagetMsgID(mChatID, mSearchTargetMsgID, mPageSize, isGroup);
        } else {
            list = DbHelper.getInstance().findMsgsByChatID(mChatID, mOffset, mPageSize, isGroup);
        }
        // Ends the pull-down animation before the new rows are handed to the adapter.
        SmartRefreshLayoutUtil.complete(mSmartRefresh);
        // The refresh type tells the adapter whether this list is a reload of the newest window
        // (1) or an older page from a pull (2).
        mAdapter.setData(list, mRefreshType);
        // With a target message, page 1 jumps to that row and later pulls keep the view where it
        // is. Without a target, every load except a pull scrolls to the bottom.
        if (!TextUtils.isEmpty(mSearchTargetMsgID)) {
            if (mPage == 1) {
                //跳到指定消息
                scrollToPositon(mAdapter.getPositionByMsgID(mSearchTargetMsgID));
            }
        } else {
            if (mRefreshType != 2) {
                scrollToBottom();
            }
        }
        // Resetting to type 1 and offset 0 means event-driven reloads always fetch the newest
        // page. After a pull at offset 50, the next new-message event reloads from offset 0.
        mRefreshType = 1;
        mOffset = 0;
        // refreshUI restores the stored draft only on the first load, so later reloads keep the
        // text being typed.
        refreshUI();
        judgeNeedfindHistoryMsgs();
        initGroupApplyListData();
    }

    private void judgeNeedfindHistoryMsgs() {
    }

    @EvtNormal("S.IM.IS_INPUT_TIP")
    public void onReceiveInputMsg(AosData event) {
        if (!(event instanceof MessageTyping)) return;
        // Captures the title at event time. The restore runnable is built only once and keeps the
        // name captured on its first creation.
        String showName = mShowName;
        int typingStatus = ((MessageTyping) event).typingStatus;
        // Status 1 shows the typing title and posts a restore 2000 ms later. A repeated event
        // cancels the pending restore first, so the delay starts over.
        if (typingStatus == 1) {//显示正在输入
            tb_top.setTitle(getString(R.string.typing));
            if (mTypingRunnable == null) {
                mTypingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        tb_top.getTitleView().setText(showName);
                    }
                };
            }
            tb_top.getTitleView().removeCallbacks(mTypingRunnable);
            tb_top.getTitleView().postDelayed(mTypingRunnable, INPUT_ING_TIP_SHOW_TIME * 1000);
        } else if (typingStatus == 0) {//隐藏正在输入
            tb_top.getTitleView().removeCallbacks(mTypingRunnable);
            tb_top.getTitleView().setText(showName);
        }
    }

    @EvtNormal("S.IM.IM_SYS_MSG_TYPE_NEW_APPLY")
    public void onReceiveNewApplyMessage(AosData event) {
        //群内消息 收到 进群申请
        //若为管理，则显示按钮
        initGroupApplyListData();
    }

    /**
     * 进群申请列表请求数据
     */
    private void initGroupApplyListData() {
        // Only owners and administrators of a group request the application list, and only when
        // the user's own member row exists. The result arrives in onApplyJoinGroupListFinished.
        ImGroupMemberInfo selfGroupMemberIfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account);
        if (selfGroupMemberIfo == null) return;
        int role = selfGroupMemberIfo.role;
        if (isGroup && (role == ImGroupMemberInfo.MEMBER_ROLE_OWNER || role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR)) {
            ImModel.getInstance().applyJoinGroupList(mChatID);
        }
    }

    @EvtNormal("S.IM.IM_apply_JoinGroupList")
    public void onApplyJoinGroupListFinished(AosData event) {
        // Reads the list that the "S.IM.IM_apply_JoinGroupList" event stored in DataBus.
        mNewApplyList = DataBus.getBeanList("S.IM.IM_apply_JoinGroupList", ApplicationListBean.class, 0);
        if (mNewApplyList.size() > 0) {
            llGroupChatNewApplyList.setVisibility(View.VISIBLE);
            // While the banner shows, the list gets 55 dp of top padding, so the banner does not
            // cover the first message. The padding is removed when the list is empty.
            mChatRecyclerView.setPadding(0, ScreenUtil.dip2px(mContext, 55.0F), 0, 0);
            tvGroupChatNewApplyListCount.setText("新邀请进群申请（" + mNewApplyList.size() + "）");
        } else {
            mChatRecyclerView.setPadding(0, 0, 0, 0);
            llGroupChatNewApplyList.setVisibility(View.GONE);
        }
    }

    /*切换 语音与文字模式*/
    public void changeVoiceTextUI() {
        // A selected voice button means voice mode is on. Tapping it returns to text mode, puts
        // the cursor at the end and opens the soft keyboard.
        if (ivBtnVoiceText.isSelected()) {//文字模式
            ivBtnVoiceText.setSelected(false);
            etInput.setVisibility(View.VISIBLE);
            etInput.setSelection(etInput.getText().toString().length());
            tvBtnHoldTalk.setVisibility(View.GONE);
            // Both branches first ask the panel helper to close any open panel or keyboard before
            // swapping the input widgets.
            mHelper.hookSystemBackByPanelSwitcher();
            KeyBoardUtils.showSoftInput(mActivity);
        } else {
            ivBtnVoiceText.setSelected(true);
            //语音模式
            etInput.setVisibility(View.GONE);
            tvBtnHoldTalk.setVisibility(View.VISIBLE);
            mHelper.hookSystemBackByPanelSwitcher();
        }

    }

    @Override
    public void onBackPressed() {
        //拦截返回键 关闭功能框或键盘框
        if (mHelper != null && mHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops any sound message that is playing, closes open panels and saves
        // the draft.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }

        if (mHelper != null) mHelper.hookSystemBackByPanelSwitcher();
        checkIsSaveDraft();
    }


    /*检查是否需要保存为草稿*/
    private void checkIsSaveDraft() {
        // The trimmed text is stored even when it is empty, which clears an earlier draft. Without
        // a conversation row, nothing is saved.
        String str = etInput.getText().toString().trim();

        ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
        if (info == null) return;
        info.draftText = str;
        DbHelper.getInstance().saveConversation(info);
    }

    @Override
    public void onPhoto() {
        // Type 0 opens the picture chooser once storage and camera permissions are granted.
        checkPermission(0);
    }

    @Override
    public void onCamera() {
        // Type 1 opens the capture page for photo or video after the same permission check.
        checkPermission(1);
    }

    @Override
    public void onCallVoiceOrVideo() {
        // Option one starts a video call and option two a voice call for this chat.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 2, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID);
            }

            @Override
            public void chooseTwo() {
                TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID);
            }
        });
    }

    @Override
    public void onLocation() {
        // Type 2 adds no permissions in checkPermission and opens the map page from the request
        // callback.
        checkPermission(2);
    }

    @Override
    public void onPouch() {
        SendPouchActivity.start(mActivity, mChatID, isGroup); //携带聊天ID
    }

    @Override
    public void onWallet() {
        TransferAccountsActivity.start(mActivity, mChatID); //携带聊天ID
    }

    @Override
    public void onVoice() {
        // With the cached record-audio flag set, the speech input popup opens. Otherwise the
        // permission is requested and the flag is saved, but the popup is not opened in the same
        // tap.
        if (DataBus.getBoolean("S.Data.PERMISSION_RECORD_AUDIO")) {
            onSound2Text();
        } else {
            checkVoicePermission();
        }
    }

    @Override
    public void onCard() {
        //名片
        InitiateGroupChatActivity.startWithAccount(mActivity, 4, mChatID, 3004, null);
    }

    public void checkPermission(int type) {
        List<String> permissions = new ArrayList<>();
        // Storage and camera permissions are requested only for types 0 and 1. Type 2 requests an
        // empty list.
        if (type == 0 || type == 1) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.CAMERA");
        }
        PermissionX.init(this).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // On full grant: 0 opens the picture chooser, 1 the photo or video capture
                        // page, and 2 the map page. Any other type does nothing.
                        switch (type) {
                            case 0: //图片
                                choosePic();
                                break;
                            case 1://视频
                                takeAVideo();
                                break;
                            case 2:
                                TencentMapActivity.start(mActivity);
                                break;
                        }
                    } else {
                        // A refusal shows a toast matching the type. No action is started.
                        if (type == 0 || type == 1) {
                            ToastUtils.show("缺少权限无法打开照相机");
                        } else if (type == 2) {
                            ToastUtils.show("缺少位置权限");
                        }
                    }
                });
    }

    //录音权限
    public void checkVoicePermission() {
        // Saves the result in the DataBus flag that hold-to-talk and onVoice read. It does not
        // start recording itself, so the user must act again after granting.
        PermissionX.init(mActivity).permissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", true);
                    } else {
                        DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", false);
                        ToastUtils.show("缺少权限无法录音");
                    }
                });
    }

    //按住录音展示
    public void openVoicePopup() {
        // The popup instance is reused across presses, and its callback is set again each time it
        // opens.
        if (mVoicePopup == null) {
            mVoicePopup = new SendVoiceBottomPopup(mActivity);
        }

        // Drag and shadow are off, and autoDismiss is false, so outside touches do not close the
        // popup while the finger is down.
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .enableDrag(false)
                .hasShadowBg(false)
                .autoDismiss(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(mVoicePopup).show();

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
                LogUtil.i("音频转文字：" + text);
                // Speech recognized by the popup is sent as a plain text message to this chat.
                MessageInfo info = ImMessageUtil.buildTextMessage(text);
                sendMessage(true, mChatID, info);
            }

            @Override
            public void onSendFilePath(String path, int seconds) {
                LogUtil.i("音频文件地址" + path);
                // The sound row is built from the local path with duration in seconds and upload
                // type 1 (audio). It appears at once, while the real send waits for the upload
                // callback.
                MessageInfo info = ImMessageUtil.buildSoundMessage(path, 0, seconds);
                updateToAliYun(seconds, 1, info, path);
                mAdapter.addNewData(info);
                scrollToBottom();
            }
        });

    }

    //按住录音展示
    public void openVoicePopup2() {
        // Same flow as openVoicePopup, but using the second popup class and its own lazily created
        // instance.
        if (mVoicePopup2 == null) {
            mVoicePopup2 = new SendVoiceBottomPopup2(mActivity);
        }

        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .enableDrag(false)
                .hasShadowBg(false)
                .autoDismiss(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(mVoicePopup2).show();

        mVoicePopup2.setmCallBack(new SendVoiceBottomPopup2.PopupCallBack() {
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
                LogUtil.i("音频转文字：" + text);
                MessageInfo info = ImMessageUtil.buildTextMessage(text);
                sendMessage(true, mChatID, info);
            }

            @Override
            public void onSendFilePath(String path, int seconds) {
                LogUtil.i("音频文件地址" + path);
                MessageInfo info = ImMessageUtil.buildSoundMessage(path, 0, seconds);
                updateToAliYun(seconds, 1, info, path);
                mAdapter.addNewData(info);
                scrollToBottom();
            }
        });

    }

    private List<File> getFileList(String... paths) {
        // Wraps each given path in a File, in the order given.
        List<File> mFileList = new ArrayList<>();
        for (String path : paths) {
            mFileList.add(new File(path));
        }
        return mFileList;
    }


    //拍视频
    private void takeAVideo() {
        // The capture page's result is handled by photoOrvideotapeCallBack under result code
        // 20000.
        TakeVideoOrPhoneActivity.start(mActivity, 259);
    }

    //图片选择
    private void choosePic() {
        // Only the first selected path is turned into an image message and sent.
        PictureselectorUtil.choosePicture(mActivity, true, false, 1, true, result -> {
            MessageInfo info = ImMessageUtil.buildImageMessage(result.get(0));
            sendMessage(true, mChatID, info);
        });
    }

    //阿里云对于文件提交数据  type: 1音频 2视频
    private void updateToAliYun(int duration, int type, MessageInfo
            msg, String... path) {
        // The bean carries duration, type and the pending message through the upload, so the
        // callback can rebuild the same row afterwards.
        AliUploadChatBean chatBean = new AliUploadChatBean(duration, type, msg);
        List<String> pathList = Arrays.asList(path);

        AliYunUploadManager.getInstance().uploadFiles(pathList, "IM", 0,
                chatBean, new AliYunUploadManager.AliUploadCallBack() {
                    @Override
                    public void onSuccess(List<String> uri, AliYunUploadManager.AliUploadCarry data) {
                        // Both outcomes unregister this callback first, so the upload manager does
                        // not call it again.
                        AliYunUploadManager.getInstance().removeCallBack(this);
                        if (data == null) return;
                        if (data instanceof AliUploadChatBean) {
                            AliUploadChatBean oldChatBean = (AliUploadChatBean) data;
                            MessageInfo info = oldChatBean.getMsg();
                            int time = oldChatBean.getDuration();
                            // Type 1 rebuilds the sound message with the first uploaded URL. Type
                            // 2 takes the first URL as the video and the second as its cover, so
                            // callers must pass the video path before the cover path.
                            if (oldChatBean.getType() == 1) {
                                sendFileMessage(mChatID, ImMessageUtil.reBuildSoundMessage(info, uri.get(0), 0, time));
                            } else if (oldChatBean.getType() == 2) {
                                sendFileMessage(mChatID, ImMessageUtil.reBuildVideoMessage(info, uri.get(0), 0, time, uri.get(1)));
                            }
                        }
                    }

                    @Override
                    public void onFail(List<String> mFilePath, AliYunUploadManager.AliUploadCarry uploadCarry, String errorMsg) {
                        AliYunUploadManager.getInstance().removeCallBack(this);
                        if (uploadCarry == null) return;
                        if (uploadCarry instanceof AliUploadChatBean) {
                            AliUploadChatBean oldChatBean = (AliUploadChatBean) uploadCarry;
                            MessageInfo info = oldChatBean.getMsg();
                            // On failure, the unchanged message with only local paths is sent
                            // anyway. Its URL stays empty, which is what resendVideoOrSoundMsg
                            // checks to upload again.
                            if (oldChatBean.getType() == 1) {
                                sendFileMessage(mChatID, info);
                            } else if (oldChatBean.getType() == 2) {
                                sendFileMessage(mChatID, info);
                            }
                        }
                    }

                    @Override
                    public void onUploadProgress(String currentFilePath, long current, long total) {

                    }
                });

    }


    //发送消息到聊天窗口
    public void sendMessage(boolean isAddMsgList, String chatId, MessageInfo msg) {
        // Sends to the chat given by chatId, not necessarily this one, without batch-forward or
        // resend handling.
        sendMessage(isAddMsgList, chatId, msg, false);
    }

    /*发送消息到聊天窗口*/
    private void sendMessage(boolean isAddMsgList, String chatId, MessageInfo msg, boolean isBatchForward) {
        sendMessage(isAddMsgList, chatId, msg, isBatchForward, false);
    }

    /*发送消息到聊天窗口*/
    private void sendMessage(boolean isAddMsgList, String chatId, MessageInfo msg, boolean isBatchForward, boolean isForReSend) {
        //1.添加到聊天界面，状态为：发送中...
        if (chatId.equals(mChatID) && isForReSend) {
            // A resend updates the existing row's state instead of adding a row. Both row changes
            // apply only when chatId is this chat, so forwards to other chats add nothing here.
            mAdapter.onChangeMsgState(msg);
            scrollToBottom();
        }
        if (chatId.equals(mChatID) && isAddMsgList && !isForReSend) {
            mAdapter.addNewData(msg);
            scrollToBottom();
        }

        //2.将消息发送到网络
        if (isGroup && !isBatchForward) {//群聊消息
            ImMessageUtil.sendGroupMessage(msg, chatId, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    // For this group's own appended sends, a text message (type 1) also clears the
                    // box and the stored draft. Other results mark success with the extra flag
                    // set.
                    if (msg.groupID.equals(mChatID) && isAddMsgList) { //判断是否是回调的此群消息
                        if (msg.msgType == 1) {
                            etInput.setText(null);//发送 删除草稿消息
                            ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
                            if (info != null) {
                                info.draftText = "";
                                DbHelper.getInstance().saveConversation(info);
                            }
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        scrollToBottom();
                        refreshUI();
                        markMessageAsRead();
                    } else {
                        mAdapter.onMsgSendSuccess(msg, true);
                        scrollToBottom();
                        refreshUI();
                        markMessageAsRead();
                    }
                }

                // Failure clears the input box, shows the error and marks the row as failed, so
                // the user can tap resend.
                @Override
                public void onFail(String err) {
                    etInput.setText(null);
                    showToast(err);
                    mAdapter.onMsgSendFail(msg);
                }

                @Override
                public void onProgress(int progress) {
                }
            });

        } else {//单聊
            ImMessageUtil.sendC2CMessage(msg, chatId, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    // The C2C callback matches on receiverID, the counterpart of groupID in the
                    // group branch above.
                    if (msg.receiverID.equals(mChatID) && isAddMsgList) { //判断是否是回调的此聊天消息
                        if (msg.msgType == 1) {
                            etInput.setText(null);//发送 删除草稿消息
                            ImConversationInfo info = DbHelper.getInstance().findConversationByID(ImConversationInfo.getConversationAppID(mChatID, isGroup));
                            if (info != null) {
                                info.draftText = "";
                                DbHelper.getInstance().saveConversation(info);
                            }
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        scrollToBottom();
                        refreshUI();
                        markMessageAsRead();
                    } else {
                        mAdapter.onMsgSendSuccess(msg, true);
                        scrollToBottom();
                        refreshUI();
                        markMessageAsRead();
                    }
                }

                @Override
                public void onFail(String err) {
                    etInput.setText(null);
                    showToast(err);
                    mAdapter.onMsgSendFail(msg);
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        }
    }

    //发送文件消息  语音视频
    public void sendFileMessage(String chatId, MessageInfo msg) {
        // Used for messages whose row is already shown, such as voice and video after upload, so
        // no row is added here. The scroll waits 400 ms after success.
        if (isGroup) {//群聊消息
            ImMessageUtil.sendGroupMessage(msg, chatId, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    if (msg.groupID.equals(mChatID)) {//判断是否是回调的此群消息
                        if (msg.msgType == 1) {
                            etInput.setText(null);//发送 删除草稿消息
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        new Handler().postDelayed(() -> scrollToBottom(), 400);
                        refreshUI();
                        markMessageAsRead();
                    }
                }

                @Override
                public void onFail(String err) {
                    showToast(err);
                    mAdapter.onMsgSendFail(msg);
                }

                @Override
                public void onProgress(int progress) {

                }
            });

        } else {//单聊
            ImMessageUtil.sendC2CMessage(msg, chatId, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    if (msg.receiverID.equals(mChatID)) {//添加到聊天界面，发送成功状态
                        if (msg.msgType == 1) {
                            etInput.setText(null);//发送 删除草稿消息
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        new Handler().postDelayed(() -> scrollToBottom(), 400);
                        refreshUI();
                        markMessageAsRead();
                    }
                }

                @Override
                public void onFail(String err) {
                    showToast(err);
                    mAdapter.onMsgSendFail(msg);
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        }
    }

    public void sendForwardMsg(List<MessageInfo> selectMsgs, String accountList, int type, String message) {
        //type: 3001 单个转发 3002 逐条转发  3003 合并转发
        ArrayList<MessageInfo> select = new ArrayList<>();
        // 3001 forwards a copy of mForwordMsg and 3002 a copy of each selected message. 3003 only
        // asks the server to build a merged message, which onCreateMergeMsgFinish sends later.
        switch (type) {
            case 3001:
                select.add(mForwordMsg);
                for (MessageInfo info : select) {
                    MessageInfo msg = ImMessageUtil.buildMessageFromMessage(info);
                    sendMessage(true, accountList, msg, true);
                }
                break;
            case 3002:
                for (MessageInfo info : selectMsgs) {
                    MessageInfo msg = ImMessageUtil.buildMessageFromMessage(info);
                    sendMessage(true, accountList, msg, true);
                }
                break;
            case 3003:
                CustomMergerMsgPo mergerMsgPo = ImMessageUtil.changeMergerMsgPo(selectMsgs, isGroup, accountList, mShowName, message);
                ImModel.getInstance().createMergeMsg(mergerMsgPo.abstracs, mergerMsgPo.messages, mergerMsgPo.title, mergerMsgPo.messagesNum, mergerMsgPo.isGroup, mergerMsgPo.toAccount, mergerMsgPo.words);
                break;
        }
        // The optional note goes out as a separate text after the copies. For 3003 it travels
        // inside the merged message's words instead.
        if (!TextUtils.isEmpty(message) && type != 3003) {
            sendMessage(false, accountList, ImMessageUtil.buildTextMessage(message), true);
        }
    }

    /**
     * 名片
     */
    private void sendCardMsg(ImUserInfoBean bean, String accountList, String message) {
        // Sends the card first and then the note as its own text, both to accountList.
        sendMessage(true, accountList, ImMessageUtil.buildCardMessage(bean));
        if (!TextUtils.isEmpty(message)) {
            sendMessage(true, accountList, ImMessageUtil.buildTextMessage(message));
        }
    }

    @Override
    public void copy(MessageInfo info) {
        ImMessageUtil.copyMessage(mContext, info.textMsg);
        showToast("内容已复制");
    }

    @Override
    public void forward(MessageInfo msg) {
        //消息转发
        mForwordMsg = msg;
        // The picker's answer comes back with result code 3001, which onSuccessActivityResult
        // routes to forwordCallback.
        InitiateGroupChatActivity.start(mActivity, 3, 3001);
    }

    @Override
    public void withdraw(MessageInfo info) {
        //消息撤回
        if (info.isMsgRevoke()) {
            // Only messages that report themselves revocable are revoked. The second argument is 2
            // for a group and 1 for a one-to-one chat.
            ImModel.getInstance().revokeMsgMsg(info.msgID, isGroup ? 2 : 1);
        }
    }

    @Override
    public void multiple(MessageInfo info) {
        // Edit mode shows selection boxes, and refreshBottomUI swaps the input bar for the forward
        // and delete bar.
        mAdapter.setEditState(true);
        refreshBottomUI();
    }

    @Override
    public void search(MessageInfo msg) {
        // Opens the chat record search for this chat with the message text prefilled. 1 means
        // group and 0 one-to-one.
        SearchTargetChatMsgRecordActivity.start(mActivity, isGroup ? 1 : 0, mChatID, msg.textMsg);
    }

    @Override
    public void delete(MessageInfo message) {
        //删除
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                // The row is removed only after the message manager reports success. A failure
                // shows the error and leaves the row in place.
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


    public void onMergeForward() {
        //合并转发
        if (getSelectMsgs().size() == 0) {
            showToast("请选择要转发的消息");
            return;
        }
        // mForwordMsg is cleared, so 3001 handling cannot pick up a stale single message during a
        // batch forward.
        mForwordMsg = null;
        InitiateGroupChatActivity.start(mActivity, 3, 3003);
    }

    public void onOneByOneForward() {
        //逐条转发
        if (getSelectMsgs().size() == 0) {
            showToast("请选择要转发的消息");
            return;
        }
        mForwordMsg = null;
        InitiateGroupChatActivity.start(mActivity, 3, 3002);
    }

    public void onForward() {
        //转发
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 3, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                onMergeForward();
            }

            @Override
            public void chooseTwo() {
                onOneByOneForward();
            }
        });

    }

    public void onDeleteMsg() {
        //删除
        ArrayList<MessageInfo> msgs = getSelectMsgs();
        if (msgs.size() == 0) {
            showToast("请选择要删除的消息");
            return;
        }

        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除" + msgs.size() + "条消息？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                // Batch delete removes messages through DbHelper only and leaves edit mode. The
                // adapter rows are not removed in this method.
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
        // Reuses the shared list field. Callers receive the field itself, so a later call
        // overwrites the list that earlier callers still hold.
        mSelectMsgList.clear();
        mAdapter.getData().forEach(msg -> {
            if (msg.isSelected) mSelectMsgList.add(msg);
        });
        return mSelectMsgList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press while selecting leaves edit mode and consumes the key, so the page
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && mAdapter.isEditState()) {
            //处理点击返回键需要执行的操作
            mAdapter.setEditState(false);
            refreshBottomUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeEditState() {
        if (mAdapter.isEditState()) {
            mAdapter.setEditState(false);
            refreshBottomUI();
        }
    }

    private void refreshBottomUI() {
        layout_share.setVisibility(mAdapter.isEditState() ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the input bar's space while the share bar shows, so the list height does
        // not change.
        layoutOperation.setVisibility(mAdapter.isEditState() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onMsgClick(MessageInfo msg, int postion, View v) {
        // Type 1 (text) does nothing on click. Types 3, 2 and 7 open the image viewer, the custom
        // handler and the map. Anything else shows the unknown-message toast.
        mPostion = postion;
        switch (msg.msgType) {
            case 1://文本消息
                break;
            case 3:
                showImageMsg(msg, postion, v);//显示图片消息
                break;
            case 2:
                //自定义消息
                onClickCustomMsg(msg.customJson, msg, postion);
                break;
            case 7: /*位置消息*/
                LocationMessage locationMessage = msg.locationMsg;
                if (locationMessage == null) return;
                // localCallback stores the description as "title;address". "Cafe;Main St" splits
                // into two parts and opens the map. Any other number of parts is ignored.
                String[] split = locationMessage.desc.split(";");
                if (split.length != 2) return;
                MapShowActivity.start(mActivity, split[0] + ";" + split[1], locationMessage.latitude, locationMessage.longitude);
                break;
            default:
                showToast("未知消息");
                break;
        }
    }

    @Override
    public void onImMemberInfo(MessageInfo msg) {
        // In a robot chat, tapping an avatar opens nothing.
        if (!isGroup && DbHelper.getInstance().isRobitWithUserAccount(mChatID)) {
            return;
        }
        ImMemberInfoActivity.start(mActivity, msg.sender);
    }

    @Override
    public void onResendMsg(MessageInfo msg) {
        // Voice and video may first need their upload redone. Other types are resent as they are,
        // updating their row.
        if (msg.isVideoMsg() || msg.isSoundMsg()) {
            resendVideoOrSoundMsg(msg);
        } else {
            sendMessage(false, msg.receiverID, msg, false, true);
        }
    }

    private void resendVideoOrSoundMsg(MessageInfo msg) {
        if (msg.isSoundMsg()) {
            CustomSoundMsg soundMsg = msg.soundMsg;
            if (soundMsg == null) return;
            // An empty URL means the earlier upload never finished. The file is uploaded again
            // from its local path and the row shows as sending. The real send happens in the
            // upload callback.
            if (TextUtils.isEmpty(soundMsg.url)) {
                //上传音频文件失败 需要重新上传并发送
                updateToAliYun(soundMsg.duration, 1, msg, soundMsg.path);
                if (msg.receiverID.equals(mChatID)) {
                    mAdapter.onChangeMsgState(msg);
                    scrollToBottom();
                }
            } else {
                sendMessage(false, msg.receiverID, msg, false, true);
            }
        } else if (msg.isVideoMsg()) {
            CustomVideoMsg videoMsg = msg.videoMsg;
            if (videoMsg == null) return;
            if (TextUtils.isEmpty(videoMsg.url)) {
                //上传视频文件失败 需要重新上传并发送
                updateToAliYun(videoMsg.duration, 2, msg, videoMsg.path, videoMsg.snapshotUrl);
                if (msg.receiverID.equals(mChatID)) {
                    mAdapter.onChangeMsgState(msg);
                    scrollToBottom();
                }
            } else {
                sendMessage(false, msg.receiverID, msg, false, true);
            }
        }
    }

    /*照相、视频结果回调*/
    private void photoOrvideotapeCallBack(Intent data) {
        if (data == null) return;

        // The photo and video keys differ in case ("key_" and "Key_"), so each must be read with
        // its exact spelling.
        String photoUrl = data.getStringExtra("key_Url_Image");
        String videoUrl = data.getStringExtra("Key_Url_Video");
        // With no video path, the photo is sent straight away as an image. With one, the photo
        // path becomes the video cover and the video goes through the upload path.
        if (TextUtils.isEmpty(videoUrl)) {
            LogUtil.i("拍照地址：" + photoUrl);
            MessageInfo info = ImMessageUtil.buildImageMessage(photoUrl);
            sendMessage(true, mChatID, info);
        } else {
            LogUtil.i("拍视频地址：" + videoUrl);
            int time = MediaUtils.getVideoDuration(videoUrl);
            MessageInfo info = ImMessageUtil.buildVideoMessage(videoUrl, 0, time, photoUrl);
            updateToAliYun(time, 2, info, videoUrl, photoUrl);
            mAdapter.addNewData(info);
            scrollToBottom();
        }
    }

    /*转发回调*/
    private void forwordCallback(Intent data, int closeResultCode) {
        if (data == null) return;
        ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
        String msg;
        // Builds the summary text shown in the confirm popup. 3002 and 3003 count mSelectMsgList
        // as filled by the last getSelectMsgs call.
        switch (closeResultCode) {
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

        ForwardPopup forwardPopup = new ForwardPopup(mActivity, bean, msg);
        // Confirming leaves edit mode and sends to the chosen account together with the optional
        // note from the popup.
        forwardPopup.setmCallBack(otherMsg -> {
            closeEditState();
            sendForwardMsg(mSelectMsgList, bean.getAccount(), closeResultCode, otherMsg);
        });

        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false);
        builder.asCustom(forwardPopup).show();
    }

    /*定位结果回调*/
    private void localCallback(Intent data) {
        LocationMessage bean = (LocationMessage) data.getSerializableExtra("key_Bean");
        if (bean == null) return;

        // The description is stored as "title;address", the shape onMsgClick splits on. The
        // builder takes longitude before latitude.
        MessageInfo info = ImMessageUtil.buildLocationMessage(bean.title + ";" + bean.address, bean.longitude, bean.latitude);
        sendMessage(true, mChatID, info);
    }

    /*名片结果回调*/
    private void cardCallBack(Intent data) {
        ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");

        // The popup shows "[个人名片]" followed by the chosen contact's name. Confirming sends the
        // card into this chat.
        String msg = "[个人名片]" + bean.showName();

        ForwardPopup forwardPopup = new ForwardPopup(mActivity, bean, msg);
        forwardPopup.setmCallBack(otherMsg -> {
            closeEditState();
            sendCardMsg(bean, mChatID, otherMsg);
        });

        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false);
        builder.asCustom(forwardPopup).show();
    }

    /*红包结果回调*/
    private void pouchCallback(Intent data) {
        PouchBean bean = (PouchBean) data.getSerializableExtra("key_Bean");
        // Wraps the red-packet bean returned by the send page into a pouch message for this chat.
        sendMessage(true, mChatID, ImMessageUtil.buildPouchMessage(bean));
    }

    /*转账结果返回*/
    private void eftCallBack(Intent data) {
        TransferBean bean = (TransferBean) data.getSerializableExtra("key_Bean");
        // Wraps the transfer bean returned by the transfer page into a transfer message for this
        // chat, with 0 as the builder's second argument.
        sendMessage(true, mChatID, ImMessageUtil.buildEFTMessage(bean, 0));
    }

    /*Custom 消息处理*/
    private void onClickCustomMsg(String customJson, MessageInfo msg, int position) {
        // Types that open a page or start a call leave msg1 empty. 103 and unknown types set the
        // text the final toast shows, and early returns skip the toast.
        String msg1 = "";
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        switch (customMsg.msgType) {
            case 0://视频通话
                TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID);
                break;
            case 1://语音通话
                TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID);
                break;
            case 101:/*语音消息*/
                break;
            case 102: /*视频消息*/
                CustomVideoMsg videoMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
                if (videoMsg == null) return;
                VideoShowActivity.start(mActivity, videoMsg);
                break;
            case 103:
                msg1 = "[文件]";
                break;
            case 4://名片
                CustomCardMsg cardMsg = JsonUtils.toModel(customMsg.msgJson, CustomCardMsg.class);
                if (cardMsg == null) return;
                ImMemberInfoActivity.start(mActivity, cardMsg.userID);
                break;
            case 2:/*打开红包通知*/
                CustomPouchMsg pouchMsg = msg.pouchMsg;
                if (pouchMsg == null) return;
                //查看红包状态
                checkPouch(msg, pouchMsg);
                break;
            case 3:/*打开转账通知*/
                CustomEFTMsg eftData = msg.eftMsg;
                // Opens the transfer receipt page for this message's ID and the transfer's uuid.
                ReceiveTransferActivity.start(mActivity, msg.msgID, eftData.uuid);
                break;
            case 104://合并转发消息
                CustomMergerMsgPo mergerMsg = msg.mergerMsg;
                if (mergerMsg == null) return;
                ChatForwardActivity.start(mActivity, mergerMsg.uuid);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                //类型23仅对角色100开放
                if (selfInfo.roleType != 100 && customMsg.msgType == 23) return;
                // The URL is read from the nested message JSON and opened only when isWebUrl
                // accepts it.
                String url = JsonUtils.getString(customMsg.msgJson, "url");
                if (!isWebUrl(url)) return;
                WebActivity.start(mActivity, url);
                break;
            case 30:/*分享 跳转对应页面*/
                CustomShareMsg shareMsg = msg.shareMsg;
                if (shareMsg == null) return;
                int type = shareMsg.type; //类型 0帖子  1视频  2回答
                // Share types 0 and 1 open the course detail page with that type, and type 2 opens
                // the answer page. Other share types open nothing.
                switch (type) {
                    case 0:  //帖子
                        CourseDetailActivity.start(mActivity, shareMsg.id, 0);
                        break;
                    case 1:  //视频
                        CourseDetailActivity.start(mActivity, shareMsg.id, 1);
                        break;
                    case 2:  //问答
                        AnswerDetailActivity.start(mActivity, shareMsg.id);
                        break;
                }
                break;
            default:
                msg1 = "未知消息";
                break;
        }
        showToast(msg1);
    }


    private boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Only http and https pass, in any letter case. A value with an ftp scheme or no scheme
        // returns false.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /*语音转换*/
    private void onSound2Text() {
        // Recognized speech is sent as a plain text message to this chat.
        SpeechInputBottomPopup popup = new SpeechInputBottomPopup(mActivity, text -> {
            sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(text));
        });
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true);
        builder.asCustom(popup).show();
    }

    private void showImageMsg(MessageInfo msg, int postion, View v) {
        //获取所有的image的url
        List<String> urls = new ArrayList<>();
        List<MessageInfo> datas = mAdapter.getData();
        // Collects every image the viewer can show: type 3, state not 6, with image data. The
        // original URL is preferred over the normal one.
        for (MessageInfo info : datas.stream().filter(e -> (e.msgType == 3) && e.msgState != 6 && e.imageMsg != null).collect(Collectors.toList())) {
            if (info != null && info.imageMsg != null && info.msgType == 3 && info.msgState != 6) {
                String url = TextUtils.isEmpty(info.imageMsg.originUrl) ? info.imageMsg.url : info.imageMsg.originUrl;
                urls.add(url);
            }
        }

        // postion indexes the full adapter data, not the filtered URL list, so the two are matched
        // again by URL below.
        MessageInfo info = datas.get(postion);
        if (info.imageMsg == null) {
            //图片破损，无法打开
            showToast("图片破损，无法打开");
            return;
        }
        String imageUrl = TextUtils.isEmpty(info.imageMsg.originUrl) ? info.imageMsg.url : info.imageMsg.originUrl;
        // Finds the first entry with the same URL. It stays -1 when the clicked image was filtered
        // out, and a repeated URL selects its first copy.
        int beginSelectIndex = -1;
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (url.equals(imageUrl)) {
                beginSelectIndex = i;
                break;
            }
        }

        // The tapped view is passed as the viewer's source, and the viewer opens at the index
        // found above.
        new XPopup.Builder(mContext).asImageViewer((ImageView) v, beginSelectIndex, urls,
                (popupView, position) -> {

                }, new BigImagePopupWindow())
                .show();
    }


    public void stopPlaySoundMsg() {
    }

    //检查红包状态
    private void checkPouch(MessageInfo msg, CustomPouchMsg pouchMsg) {
        // The result comes back through the "S.Data.IM_Check_Pouch" event, handled in
        // onCheckPouchFinished.
        ImModel.getInstance().checkPouch(msg.msgID, pouchMsg.uuid, mChatID);
    }

    @EvtNormal("S.Data.IM_Check_Pouch")
    public void onCheckPouchFinished(AosData event) {
        PouchReceiveBean receiveBean = DataBus.getBean("S.Data.IM_Check_Pouch", PouchReceiveBean.class);
        MessageInfo pouchmsg = DbHelper.getInstance().findMsgByMsgID(receiveBean.targetMsgID);
        CustomPouchMsg pouch = pouchmsg.pouchMsg;
        if (pouch != null) {
            //重新更新红包状态
            pouch.setStatus(receiveBean.getFinalState());
            DbHelper.getInstance().saveCustomPouchMsg(pouchmsg, pouch);
        }
        //红包为已打开 直接由Check状态打开OpenPouchActivity页面
        if (receiveBean.isOpened != 1 && receiveBean.isFinished != 1) {
            //若果仅仅只是Check返回至当前页面 则由当前页面回调
            if (!isGroup && receiveBean.sendId.equals(selfInfo.account)) {
                OpenPouchActivity.start(mActivity, receiveBean);
            } else {
                OpenPouchPopupWindow popupWindow = new OpenPouchPopupWindow(mContext, receiveBean,
                        () -> ImModel.getInstance().receivePouch(receiveBean.targetMsgID, receiveBean.id, mChatID));
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(popupWindow).show();
            }
        } else {
            // A packet that is already opened or finished skips the popup and shows its details at
            // once.
            OpenPouchActivity.start(mActivity, receiveBean);
        }
    }


    @EvtNormal("S.Data.IM_Receive_Pouch")
    public void onOpenPouchFinished(AosData event) {
        PouchReceiveBean receiveBean = DataBus.getBean("S.Data.IM_Receive_Pouch", PouchReceiveBean.class);
        if (receiveBean != null)
            OpenPouchActivity.start(mActivity, receiveBean);
    }

    @EvtNormal("S.IM.IM_New_Message")
    public void onNewMessageInfoGet(AosData event) {
        MessageInfo msg = (MessageInfo) event;
        // Reloads only for messages in this chat that are not revoke notices. The scroll and read
        // marking below run for every event, including ones from other chats.
        if (msg.isGroup) {
            if (mChatID.equals(msg.groupID) && !msg.isRevokeMsg()) {
                initData();
            }
        } else {
            if (mChatID.equals(msg.sender) && !msg.isRevokeMsg()) {
                initData();
            }
        }
        scrollToBottom();
        markMessageAsRead();
    }

    @EvtNormal("S.UI.Delete_Group")
    public void onGroupDismiss(AosData event) {
        MessageInfo msg = (MessageInfo) event;
        //判断群解散
        if (msg.isGroup && mChatID.equals(msg.groupID) && (msg.isDismissGroup() || msg.isGroupDeleteMember2MeMsg())) {
            finishWithAnimation();
        }
    }

    //通话消息
    @EvtNormal("S.IM.IM_New_Call_Message")
    public void onNewCallMessageInfoGet(AosData event) {
        initData();
    }

    @EvtNormal("S.IM.IM_Message_Revoke")
    public void onRevokeMessage(AosData event) {
        //消息撤回
        String targetMsgID = DataBus.getString("S.IM.IM_Message_Revoke");
        // Passes the revoked message's ID from DataBus to the adapter, which updates that row.
        mAdapter.onRevokeMessage(targetMsgID);
    }

    @EvtNormal("S.IM.IM_Receive_Transfer")
    public void onReceiveTransfer(AosData event) {
        //收到领取转账申请
        new Handler().postDelayed(() -> {
            initData();
        }, 500);
    }

    @EvtNormal("S.IM.IM_Receive_Pouch")
    public void onReceivePouch(AosData event) {
        //收到领取红包通知
        new Handler().postDelayed(() -> {
            initData();
        }, 500);
    }

    @EvtNormal("S.IM.IM_Need_Send_MSG")
    public void onReceiveNeedSendMsg(AosData event) {
        //收到发送消息通知 以指定文本消息发送
        if (event instanceof ImEventBean) {
            ImEventBean beanData = (ImEventBean) event;
            // Only type 302 is handled. It sends "群公告", a blank line and the event content as a
            // text message to this chat.
            if (beanData.type == 302) {
                StringBuilder builder = new StringBuilder();
                builder.append("群公告").append("\n").append("\n").append(beanData.content);
                MessageInfo msg = ImMessageUtil.buildTextMessage(builder.toString());
                sendMessage(true, mChatID, msg);
            }
        }
    }

    @EvtNormal("S.IM.IM_Re_Publish_Notice")
    public void onRePublishNotice(AosData event) {
        //收到重新发布公告通知 显示公告提示层
        if (layout_notice.getVisibility() == View.VISIBLE || !isGroup) {
            return;
        }
        if (event instanceof MessageInfo) {
            MessageInfo msg = (MessageInfo) event;
            // Stores the message as the layer's tag, which the notice click reads back and saves.
            layout_notice.setTag(msg);
        }
        AnimationHelper.getInstance().fadeIn(mContext, layout_notice);
    }

    @EvtNormal("S.IM.IM_createMergeMsg")
    public void onCreateMergeMsgFinish(AosData event) {
        CustomMergerMsgPo body = DataBus.getBean("S.IM.IM_createMergeMsg", CustomMergerMsgPo.class);
        // Sets isGroup from the server's merge body (1 means group) before sending, then sends the
        // merged message and any note to body.toAccount.
        isGroup = (body.isGroup == 1);
        sendMessage(true, body.toAccount, ImMessageUtil.buildMergerMessage(body), true);
        if (!TextUtils.isEmpty(body.words)) {
            sendMessage(true, body.toAccount, ImMessageUtil.buildTextMessage(body.words), true);
        }
    }

    //非好友显示群昵称
    @EvtNormal("S.IM.IM_Show_Chat_Group_Mebmer_Name")
    public void onShowChatGroupMebmerName(AosData event) {
        initData();
    }

    /**
     * Runs on the UI thread, reloading the list after the conversation data is ready.
     */
    @EvtNormal(value = "S.Data.Find_Conversations_List", thread = TaskType.UI)
    public void onConversationsDataFinished(AosData event) {
        initData();
    }

    @EvtNormal("S.IM.IM_Delete_Msgs")
    public void onDelMsgsRefreshUI(AosData event) {
        initData();
    }

    @EvtNormal("S.IM.IM_roomNumber")
    public void onRoomNumber(AosData event) {
        String roomNumber = DataBus.getString("S.IM.IM_roomNumber");

        // Starts the group call with the room from DataBus, the member list kept from result 2007
        // and the user's own member row in this group.
        VideoCallGroupActivity.start(this, roomNumber, trtcType, 1, mChatID, list,
                DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account));
    }

    @EvtNormal("S.Init.Down_Chat")
    public void getData(AosData event) {
        // A "S.Init.Down_Chat" event closes the chat page.
        finishWithAnimation();
    }

    @EvtNormal("S.IM.IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED")
    public void onBlockedMsg(AosData event) {
        if (event instanceof MessageInfo) {
            MessageInfo msg = (MessageInfo) event;
            // Blocked notices are added to the list whatever chat they come from. Frozen-group
            // notices below are added only for this group.
            mAdapter.addNewData(msg);
            scrollToBottom();
        }
    }

    @EvtNormal("S.IM.IM_SYS_MSG_TYPE_GROUP_FROZEND")
    public void onGroupFrozendMsg(AosData event) {
        if (event instanceof MessageInfo) {
            MessageInfo msg = (MessageInfo) event;
            if (msg.isGroup && msg.groupID.equals(mChatID)) {
                mAdapter.addNewData(msg);
                scrollToBottom();
            }
        }
    }

    @EvtNormal("S.UI.RefreshUserInfo")
    public void onRefreshUI(AosData event) {
        // The 200 ms gate on AppFuncHelper skips reloads when events arrive in quick bursts.
        if (AppFuncHelper.getInstance().antiSshakeTool(200))
            initData();
    }

    @EvtNormal("S.UI.Notice_Chat_Page_Refresh")
    public void onSholudRefreshUI(AosData event) {
        //收到指定刷新提示
        if (new AppFuncHelper().antiSshakeTool(200)) initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the open icon strip collapses it. A touch-down inside records the
        // start point for the swipe check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isDownPointInView(mFunctionRecyclerView, ev) && mChatTopFunctionListAdapter.isOpen()) {
                mChatTopFunctionListAdapter.setOpen(false);
                mFunctionRecyclerView.setVisibility(View.GONE);
                layout_functionRecyclerViewCloseBtn.setVisibility(View.VISIBLE);
            } else if (isDownPointInView(mFunctionRecyclerView, ev) && mChatTopFunctionListAdapter.isOpen()) {
                mLastY = (int) ev.getRawY();
                mLastX = (int) ev.getRawX();
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (mLastY != -1) {
                int dy = (int) (ev.getRawY() - mLastY);
                int dx = (int) (ev.getRawX() - mLastX);
                // An upward drag of more than 80 px with at most 20 px sideways collapses the
                // strip. Down at y=400 and move to y=310 gives dy=-90, which collapses it.
                if (dy < -80 && Math.abs(dx) <= 20) {
                    mFunctionRecyclerView.setVisibility(View.GONE);
                    layout_functionRecyclerViewCloseBtn.setVisibility(View.VISIBLE);
                    mChatTopFunctionListAdapter.setOpen(false);
                }
            }
        }
        // The event is always passed on, so the list and the buttons still receive the touch after
        // the strip logic runs.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断Touch点是否为指定View名范围内
     *
     * @param view 指定View
     * @param ev   Touch点
     * @return 是否为范围内
     */
    private boolean isDownPointInView(View view, MotionEvent ev) {
        int[] location = new int[]{0, 0};
        // Compares the touch's raw coordinates with the view's bounds in the window, edges
        // included. Any point outside on either axis returns false.
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bottom) {
            return false;
        }
        return true;
    }


    @Override
    public boolean performClick(View v) {
        return true;
    }

    public void onUserTyping(boolean typeIsIn, long time) {

    }

    @Override
    public void onEventException(String event, AosData mData, Throwable throwable) {

    }
}
