/*
 * Runs a chat screen that sends one composed message to a list of MassChatBean targets passed in
 * through start. The targets are listed above a normal chat input with text, emoji, voice, photo,
 * video, location, pouch, transfer and card options. Outgoing messages go through sendMessage,
 * which fans out to each target's chatID when the destination is mChatID, sends one-to-one
 * otherwise, and then echoes the message into mAdapter. Voice and video first go through
 * updateToAliYun, and onSuccess hands a rebuilt message with the remote URLs to sendFileMessage.
 * Child-screen results arrive in onSuccessActivityResult keyed by result code, DataBus events
 * arrive in the @EvtNormal methods, and isGroup, mForwordMsg, mSelectMsgList and mAtAccount are
 * shared between these paths, so the order in which they are set matters.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.ChatAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.ChatPannelViewPagerAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.MassTargetAdapter;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AliUploadChatBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.MassChatBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AnimationHelper;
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.AutoHidePanelRecyclerView;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.ChatAiTeBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.ForwardPopup;
import com.meldevel.assemblechat.view.popupwindow.OpenPouchPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SendVoiceBottomPopup;
import com.meldevel.assemblechat.view.popupwindow.SpeechInputBottomPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.view.EmojiTextUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.hjq.toast.ToastUtils;
import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 群发消息
 */
@BindLayout(R.layout.activity_mass_chat)
public class MassChatActivity extends ACBaseActivity implements ChatPannelViewPagerAdapter.ChatViewPagerCallBack,
        ChatOperationCallBack, AliYunUploadManager.AliUploadCallBack {

    /**
     * Starts false but initView always sets it to true, so each send to mChatID goes to every mass
     * target.
     * onCreateMergeMsgFinish can later overwrite it from the merge result.
     */
    public boolean isGroup;
    /**
     * Built once by initPanelSwitchHelper and handed to mChatRecyclerView; changeVoiceTextUI,
     * onBackPressed and onPause all call hookSystemBackByPanelSwitcher on it to collapse an open
     * panel or keyboard.
     */
    public PanelSwitchHelper mHelper;
    @BindView(R.id.rv_mass_target)
    public RecyclerView mRecyclerViewMass;//用户选中列表
    @BindView(R.id.tv_mass_target_tip)
    public TextView tv_mass_target_tip;//用户选中提示
    @BindView(R.id.panel_switch_layout)
    public PanelSwitchLayout panelSwitchLayout;
    @BindView(R.id.srl_chat)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    public String mShowName;
    /**
     * Created on the first press of the hold-to-talk button and reused afterwards; the touch
     * listener feeds it finger coordinates on move and calls actionUp on release or cancel.
     */
    public SendVoiceBottomPopup mVoicePopup;
    @BindView(R.id.iv_chat_bg)
    public ImageView ivChatBg;
    @BindView(R.id.ahp_recyclerview)
    public AutoHidePanelRecyclerView mChatRecyclerView;
    public ChatAdapter mAdapter;
    /**
     * Gap in pixels between the bottom of the last visible message and the list's inner bottom
     * edge, rewritten by the scroll listener on every scroll and subtracted by the scroll measurer
     * from the panel's default scroll distance.
     */
    public int unfilledHeight = 0;
    /**
     * 聊天输入框
     */
    @BindView(R.id.et_input_operation_text)
    public EditText etInput;
    @BindView(R.id.iv_btn_operation_voice)
    public ImageView ivBtnVoiceText;
    @BindView(R.id.iv_btn_operation_expression)
    public ImageView ivBtnExpression;
    @BindView(R.id.iv_btn_operation_more)
    public ImageView ivBtnMore;
    @BindView(R.id.iv_btn_operation_send)
    public TextView tvBtnSend;
    /**
     * 聊天底部弹出表情
     */
    @BindView(R.id.emo_layout)
    public EmotionLayout emoLayout;
    /**
     * 聊天底部弹出更多
     */
    @BindView(R.id.vp_popup_more)
    public ViewPager2 vpMore;
    @BindView(R.id.tv_btn_operation_holddowntalk)
    public TextView tvBtnHoldTalk;//按住说话
    @BindView(R.id.layout_notice)
    public LinearLayout layout_notice;//群公告
    /**
     * 聊天界面基本数据
     */
    public String mSearchTargetMsgID;//在群聊中搜索返回时候需要定位的消息id
    /**
     * Read from the "key_Parames_1" extra; sendMessage treats a destination equal to this id as a
     * send to the mass targets, and one-to-one callbacks compare receiverID against it to decide
     * whether to touch the list.
     */
    public String mChatID;
    /**
     * 消息多选相关
     */
    @BindView(R.id.layout_mass_chat)
    public LinearLayout layout_mass_chat;
    @BindView(R.id.layout_share)
    public LinearLayout layout_share;
    /**
     * Refilled by getSelectMsgs, which returns this same list rather than a copy; forwordCallback
     * reads its size for the summary and passes it to sendForwardMsg, so it must still hold the
     * selection made before the contact picker opened.
     */
    public ArrayList<MessageInfo> mSelectMsgList;//选中即将处理的数据
    @BindView(R.id.layout_operation)
    public LinearLayout layoutOperation;
    @BindView(R.id.iv_btn_operation_transpond)
    public ImageView ivForward;//转发
    @BindView(R.id.iv_btn_operation_delete)
    public ImageView ivDelete; //删除
    public UserInfo selfInfo;
    /**
     * 聊天内容相关
     */
    public String mEnterMsg;//消息预输入内容
    /**
     * Set by forward for a single-message forward and set to null by both multi-select forwards;
     * forwordCallback and sendForwardMsg read it only for type 3001, which therefore requires it
     * to be non-null.
     */
    public MessageInfo mForwordMsg;//转发时选择联系人后取消回复消息暂存
    /**
     * Group members returned with result code 2007; onRoomNumber passes it to
     * VideoCallGroupActivity when the room number arrives, so it must be set before that event.
     */
    private List<ImGroupMemberInfo> list;
    /**
     * Incremented once per target callback, on success and on failure alike, so it counts finished
     * per-target sends rather than successful ones.
     */
    private int mSendSuccessMsgNum;
    /**
     * Adapter position of the last clicked message, stored by onMsgClick.
     */
    private int mPostion = -1;//单个消息更改时提醒列表的位置
    /**
     * 消息获取相关
     */
    public int mRefreshType = 1;//刷新方式
    /**
     * The pull-to-refresh handler changes this paging state before calling initData: mRefreshType
     * becomes 2, mPage grows by one per pull and mOffset takes the number of messages already
     * shown.
     */
    public int mPage = 1;
    public int mPageSize = 50;
    public int mOffset = 0;
    /**
     * Last text seen by the input watcher, replaced on every change.
     */
    private String inputStr = "";//@时候打开ui 需要保存input的内容
    private int trtcType;
    /**
     * Account ids chosen in the at-dialog, turned into an at-message on send; the text watcher
     * clears it whenever the input is empty or has no "@", and the send button clears it after
     * use, so it survives only while the typed text still contains "@".
     */
    private List<String> mAtAccount = new ArrayList<>();

    /**
     * 群发
     */
    private List<MassChatBean> massChatBeanList = new ArrayList<>();

    /**
     * Puts the list in the intent as a Serializable extra, so the runtime list class must
     * implement Serializable or the cast throws ClassCastException; an ArrayList works. The screen
     * is started for a result with request code 1011.
     */
    public static void start(Activity activity, List<MassChatBean> list) {
        Intent intent = new Intent(activity, MassChatActivity.class);
        intent.putExtra("key_list", (Serializable) list);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Removes this activity, which updateToAliYun registers as the upload callback, from the
     * upload manager when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AliYunUploadManager.getInstance().removeCallBack(this);
    }


    /**
     * Returns true for every view without acting on it; the buttons on this screen get their
     * behaviour from the listeners set in initListener.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is by resultCode. The forward picker answers with its request code (3001/3002/
        // 3003) as the result code; for these and 2005 the requestCode is passed through as the
        // forward type.
        switch (resultCode) {
            // Result codes 2001 to 2003 hand the returned intent to a builder that wraps the
            // picked item in a message and sends it to mChatID; 2004 first shows a confirm popup
            // before the card is sent.
            case 2001://定位回调
                localCallback(data);
                break;
            case 2002:
                pouchCallback(data);
                break;
            case 2003:
                eftCallBack(data);
                break;
            case 2004:
                cardCallBack(data);
                break;
            case 2005:
            case 3001:
            case 3002:
            case 3003:
                forwordCallback(data, requestCode);
                break;
            case 20000:
                photoOrvideotapeCallBack(data);
                break;
            case 2007:
                // Stores the member list and asks ImModel for a room number; onRoomNumber,
                // listening on S.IM.IM_roomNumber, later uses this list to start the group video
                // call.
                list = (List<ImGroupMemberInfo>) data.getSerializableExtra("key_list");
                ImModel.getInstance().roomNumber(mChatID);
                break;
            case 60001:
                finishWithAnimation();
                break;
            case 1021:
                // Result 1021 reloads the chat background only when it answers request 10111; any
                // other request with that result is ignored.
                if (requestCode == 10111) {
                    setChatBg();
                }
                break;
        }
    }


    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        // The intent extras and flags are read before the init calls below because initUI,
        // initViewPage and initRecyclerView use mShowName, isGroup and massChatBeanList.
        mChatID = getIntent().getStringExtra("key_Parames_1");
        mShowName = getResources().getString(R.string.text_tip_mass);
        mEnterMsg = getIntent().getStringExtra("key_Parames_3");
        mSearchTargetMsgID = getIntent().getStringExtra("key_Parames_4");
        isGroup = true;
        mSelectMsgList = new ArrayList<>();
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        //获取选中人列表
        massChatBeanList = (List<MassChatBean>) getIntent().getSerializableExtra("key_list");
        initUI();
        initEmotion();
        // Must run before initRecyclerView, which passes mHelper to the chat list.
        initPanelSwitchHelper();
        initRecyclerView();
        initSmartRefreshLayout();
        initViewPage();
        initListener();
    }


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
                if (isGroup) {
                    ChatGroupInfoActivity.start(mActivity, mChatID);
                } else {
                    ChatC2CInfoActivity.start(mActivity, mChatID);
                }
            }

        });
        // The watcher runs on every edit, including programmatic setText calls: any non-empty text
        // shows the send button and hides the more button, while empty text reverses them.
        etInput.addTextChangedListener(new NormalTextWatchaer(etInput, s -> {
            tvBtnSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            ivBtnMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            inputStr = s;
            // Text without "@", such as "hi", clears the collected accounts, so the next send
            // becomes a plain text message.
            if (s.length() < 1 || !inputStr.contains("@")) {
                mAtAccount.clear();
            }
        }));
        /*
         * action————0:按下；1:松开；2:移动；3:放弃(意外终止)
         */
        tvBtnHoldTalk.setOnTouchListener((v, event) -> {
            /**停止播放**/
            stopPlaySoundMsg();
            // The handler returns true for every event so that, once ACTION_DOWN is consumed, the
            // button keeps receiving the move, up and cancel events the voice popup needs.
            int action = event.getAction();
            switch (action) {
                // On a press without the saved permission flag only the permission request runs;
                // the popup opens on a later press once checkVoicePermission has stored the flag
                // as true.
                case MotionEvent.ACTION_DOWN:
                    LogUtil.e("录音手指按下-----------------");
                    if (DataBus.getBoolean("S.Data.PERMISSION_RECORD_AUDIO")) {
                        openVoicePopup();
                    } else {
                        checkVoicePermission();
                    }
                    break;
                case MotionEvent.ACTION_MOVE://记录触点的坐标参数传给layout做出动态响应
                    float x = event.getRawX();//获取全屏atvity坐标
                    float y = event.getRawY();
                    // With permission missing no popup exists yet, so coordinates are passed only
                    // to a popup that is present and reports isCreated.
                    if (mVoicePopup != null) {
                        if (mVoicePopup.isCreated()) {
                            mVoicePopup.setCoordinate(x, y);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (mVoicePopup != null) {
                        mVoicePopup.actionUp();
                    }
                    break;
            }
            return true;
        });
        ivForward.setOnClickListener(v -> onForward());
        ivDelete.setOnClickListener(v -> onDeleteMsg());
        ivBtnVoiceText.setOnClickListener(v -> {
            changeVoiceTextUI();
        });
        // Builds an at-message when the at-dialog has collected accounts, otherwise a plain text
        // message, and always sends to mChatID, so the text fans out to the mass targets while
        // isGroup is true; the input is cleared only when a send succeeds.
        tvBtnSend.setOnClickListener(v -> {
            String msg = etInput.getText().toString();
            if (mAtAccount.size() > 0) {
                sendMessage(true, mChatID, ImMessageUtil.buildTextAtMessage(msg, mAtAccount));
                mAtAccount.clear();
            } else {
                sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(msg));
            }
        });
        layout_notice.setOnClickListener(v -> {
            MessageInfo info = (MessageInfo) layout_notice.getTag();
            if (info != null) {
                DbHelper.getInstance().saveCustomSysGroupNoiceMsg(info);
            }
            AnimationHelper.getInstance().fadeOut(mContext, layout_notice);
            //跳转到群公告修改界面
            EditGroupAnnouncementsActivity.start(mActivity, mChatID);
        });
    }

    /**
     * Appends the picked member's showName to the input and records their userid; the all choice
     * records a fixed marker account instead and appends "ALL". Each choice rewrites the whole
     * text through setText, so the watcher runs again right after the account is added.
     */
    private void openAtDialog() {
        DialogHelper.getInstance().showMsgAtDialog(mContext, mChatID, new ChatAiTeBottomPopup.ClickPeopleListener() {
            @Override
            public void AiTePeople(ImGroupMemberInfo member) {
                mAtAccount.add(member.userid);
                etInput.setText(etInput.getText() + member.showName());
            }

            @Override
            public void AiTeAll() {
                mAtAccount.add("__kImSDK_MesssageAtALL__");
                etInput.setText(etInput.getText() + "ALL");
            }
        });
    }

    /**
     * 初始化聊天表情
     */
    private void initEmotion() {
        emoLayout.setEmotionSelectedListener(new IEmotionSelectedListener() {
            @Override
            public void onEmojiSelected(String emojiName) {
                Editable editable = etInput.getText();
                // The "/DEL" entry deletes one character by sending a delete key press, as if
                // typed, instead of inserting text.
                if (emojiName.equals("/DEL")) {
                    etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int start = etInput.getSelectionStart();
                    int end = etInput.getSelectionEnd();
                    // getSelectionStart and getSelectionEnd return -1 when the field has no cursor,
                    // which would make replace throw.
                    start = Math.max(start, 0);
                    end = Math.max(end, 0);
                    editable.replace(start, end, emojiName);
                    // After the insert the whole text is rebuilt with EmojiTextUtils and set
                    // again, and the next line then puts the cursor at the end of the text
                    // regardless of where the emoji went.
                    etInput.setText(EmojiTextUtils.emojiContentToString(MassChatActivity.this, editable.toString(), 800));
                }
                etInput.setSelection(etInput.getText().toString().length());
            }

            @Override
            public void onStickerSelected(String categoryTitle, String stickerTitle, String stickerFileName) {
                //在这里可以对Sticker进行简单处理
            }
        });
    }

    private void initUI() {
        refreshUI();
        // The tip string is formatted with the number of targets, falling back to 0 when the extra
        // was missing.
        String tips = getResources().getString(R.string.text_tip_mass_to_target_group, massChatBeanList != null ? massChatBeanList.size() : 0);
        tv_mass_target_tip.setText(tips);
    }

    /**
     * Called from initUI, initData and several send callbacks; each call re-applies the fixed
     * mass-send title and keeps the title bar's right button hidden.
     */
    private void refreshUI() {
        tb_top.setTitle(mShowName);
        tb_top.getRightView().setVisibility(View.GONE);
    }

    /**
     * 设置panel、键盘、图库、表情切换
     */
    private void initPanelSwitchHelper() {
        // The null check means the helper is built only on the first call, even if
        // initPanelSwitchHelper runs again.
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(mActivity)
                    //可选
                    .addKeyboardStateListener((visible, height) -> {

                    })
                    .addEditTextFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            //滑动到底部
                            scrollToBottom();
                        }
                    })
                    //可选
                    .addViewClickListener(v -> {

                    })
                    //可选
                    .addPanelChangeListener(new OnPanelChangeListener() {

                        @Override
                        public void onKeyboard() {
                            //显示键盘，隐藏图库、表情
                            ivBtnVoiceText.setSelected(false);
                            ivBtnExpression.setSelected(false);
                            scrollToBottom();
                        }

                        @Override
                        public void onNone() {
                            //隐藏 图库、表情
                            ivBtnExpression.setSelected(false);
                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            //滑动到底部
                            scrollToBottom();
                            if (view instanceof PanelView) {
                                //显示图库、表情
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
                        public int getScrollDistance(int defaultDistance) {
                            // A negative unfilledHeight, when the last child ends below the list's
                            // inner edge, makes the returned distance larger than the default one.
                            return defaultDistance - unfilledHeight;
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


    private void initSmartRefreshLayout() {
        // Load-more is switched off, so only the pull-down refresh is active.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // e.g. with 50 messages shown, a pull moves mPage from 1 to 2 and sets mOffset to
                // 50 before calling initData.
                mPage++;
                mRefreshType = 2;
                mOffset = mAdapter.getItemCount();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mAdapter = new ChatAdapter(mContext, this);
        mChatRecyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        manager.setStackFromEnd(false);
        mChatRecyclerView.setLayoutManager(manager);
        mChatRecyclerView.setAdapter(mAdapter);
        // All item animation durations are zero and change animations are off, so added, moved,
        // changed and removed rows appear at once; requireNonNull throws at setup if the list has
        // no animator, and the cast below needs a SimpleItemAnimator subclass such as the default
        // one.
        Objects.requireNonNull(mChatRecyclerView.getItemAnimator()).setAddDuration(0);
        mChatRecyclerView.getItemAnimator().setChangeDuration(0);
        mChatRecyclerView.getItemAnimator().setMoveDuration(0);
        mChatRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mChatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // e.g. a list 1000 px high with 20 px bottom padding whose last child ends at
                    // 700 gives 280 px unfilled, so a default panel scroll of 600 becomes 320.
                    int childCount = recyclerView.getChildCount();
                    if (childCount > 0) {
                        View lastChild = recyclerView.getChildAt(childCount - 1);
                        //最后一个子view的底部位置
                        int bottom = lastChild.getBottom();
                        int listBottom = mChatRecyclerView.getHeight() - mChatRecyclerView.getPaddingBottom();
                        int r = listBottom - bottom;
                        unfilledHeight = r;
                    }
                }
            }
        });
        mChatRecyclerView.setPanelSwitchHelper(mHelper);

        // The target list is filled once from massChatBeanList here and is not refreshed
        // afterwards.
        MassTargetAdapter massTargetAdapter = new MassTargetAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerViewMass.setLayoutManager(layoutManager);
        mRecyclerViewMass.setAdapter(massTargetAdapter);
        massTargetAdapter.setDatas(massChatBeanList);
    }

    /**
     * 加载聊天背景
     */
    private void setChatBg() {
        // The background comes from the stored conversation for mChatID and isGroup; with no
        // conversation or an empty backdrop the current image stays as it is.
        ImConversationInfo info = ImConversationInfo.getConversationInfo(mChatID, isGroup);
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.backdrop)) {
            GlideUtils.loadImage(mContext, info.backdrop, ivChatBg);
        }
    }

    private void initViewPage() {
        // The more-panel pager gets a single page keyed 1, and the adapter receives the group flag
        // and true; the page callback adds nothing beyond the default.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        ChatPannelViewPagerAdapter adapter = new ChatPannelViewPagerAdapter(list, this, isGroup, true);
        vpMore.setAdapter(adapter);
        vpMore.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * RecyclerView滑到低部
     */
    public void scrollToBottom() {
        // Does nothing with zero or one message; otherwise scrolls to itemCount, one past the last
        // index.
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            mChatRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        }
    }

    public void scrollToPositon(int position) {
        if (mAdapter != null && mAdapter.getItemCount() > 1) {
            mChatRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    protected void initData() {
        refreshUI();
    }

    /**
     * 切换的聊天工具栏UI 是语音输入框状态
     */

    public void changeVoiceTextUI() {
        // The selected state of the voice button is the mode flag: selected means voice mode with
        // the hold-to-talk button shown, unselected means text mode. Both branches collapse any
        // open panel or keyboard, and only the switch back to text opens the soft keyboard.
        if (ivBtnVoiceText.isSelected()) {
            //显示输入状态
            ivBtnVoiceText.setSelected(false);
            etInput.setVisibility(View.VISIBLE);
            etInput.setSelection(etInput.getText().toString().length());
            tvBtnHoldTalk.setVisibility(View.GONE);
            //面板的切换、键盘收起
            mHelper.hookSystemBackByPanelSwitcher();
            //调起系统键盘
            KeyBoardUtils.showSoftInput(mActivity);
        } else {
            //显示语音状态
            ivBtnVoiceText.setSelected(true);
            etInput.setVisibility(View.GONE);
            tvBtnHoldTalk.setVisibility(View.VISIBLE);
            //面板的切换、键盘收起
            mHelper.hookSystemBackByPanelSwitcher();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first lets the helper close an open panel or keyboard and stops there if it
        // did; leaving multi-select mode is handled earlier, in onKeyDown.
        if (mHelper != null && mHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Collapses any open panel or keyboard when the screen goes to the background.
        if (mHelper != null) mHelper.hookSystemBackByPanelSwitcher();
    }

    @Override
    public void onPhoto() {
        checkPermission(0);
    }

    @Override
    public void onCamera() {
        checkPermission(1);
    }

    @Override
    public void onCallVoiceOrVideo() {
        // Popup type 2 offers a video or voice call; since initView sets isGroup to true the call
        // targets mChatID as a group unless a merge result has changed the flag.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 2, new PopupWindowHelper.PopupTwoCallBack() {

            @Override
            public void chooseOne() {
                //点击了视频
                TRTCHelper.getInstance().startVideoCall(mActivity, isGroup, mChatID);
            }

            @Override
            public void chooseTwo() {
                //点击了语音
                TRTCHelper.getInstance().startAudioCall(mActivity, isGroup, mChatID);
            }
        });
    }

    @Override
    public void onLocation() {
        TencentMapActivity.start(mActivity);
    }

    @Override
    public void onPouch() {
        // Opens the pouch screen for mChatID with the current group flag; a result with code 2002
        // is handled by pouchCallback, which sends the pouch to mChatID.
        SendPouchActivity.start(mActivity, mChatID, isGroup);
    }

    @Override
    public void onWallet() {
        TransferAccountsActivity.start(mActivity, mChatID);
    }

    @Override
    public void onVoice() {
        // With the saved record-audio flag set this opens speech-to-text input; otherwise it only
        // requests the permission, and the user has to tap again after granting.
        if (DataBus.getBoolean("S.Data.PERMISSION_RECORD_AUDIO")) {
            onSound2Text();
        } else {
            checkVoicePermission();
        }
    }

    @Override
    public void onCard() {
        // Opens the contact picker in mode 4 with request code 3004 to choose a card.
        InitiateGroupChatActivity.start(mActivity, 4, 3004);
    }

    /**
     * 检测拍照或图库权限
     *
     * @param i 0 图库 1照相机
     */
    public void checkPermission(int i) {
        List<File> list = new ArrayList<>();
        // All three permissions are requested together and every one must be granted; with any
        // denial a toast is shown and neither the gallery nor the camera opens. e.g. i = 1 with
        // all granted starts TakeVideoOrPhoneActivity.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        switch (i) {
                            case 0://选择图片回调
                                choosePic();
                                break;
                            case 1://选择拍摄
                                takeAVideo();
                                break;
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * 检测录音权限
     */
    public void checkVoicePermission() {
        PermissionX.init(mActivity)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // Only records the outcome in the DataBus flag read by the hold-to-talk
                    // handler and onVoice; nothing opens here, so a granted permission takes
                    // effect on the next press.
                    if (allGranted) {
                        DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", true);
                    } else {
                        DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", false);
                        ToastUtils.show("缺少权限无法录音");
                    }
                });
    }

    /**
     * 打开录音权限弹出界面
     */
    public void openVoicePopup() {
        // The same popup instance is shown for each press, and its callback is set after show and
        // replaced on every call.
        if (mVoicePopup == null) {
            mVoicePopup = new SendVoiceBottomPopup(mActivity);
        }
        new XPopup.Builder(mActivity)
                .enableDrag(false)
                .hasShadowBg(false)
                .autoDismiss(false)
                .isDestroyOnDismiss(true)
                .asCustom(mVoicePopup)
                .show();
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
            public void onVoiceToText(String result) {
                LogUtil.i("音频转文字：" + result);
                sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(result));
            }

            // The sound message is built from the local file and shown at once, while the real
            // send waits for the upload: type 1 marks it as audio for onSuccess, which sends the
            // rebuilt message with the remote URL.
            @Override
            public void onSendFilePath(String audioPath, int duration) {
                LogUtil.i("音频文件地址" + audioPath);
                MessageInfo message = ImMessageUtil.buildSoundMessage(audioPath, 0, duration);
                updateToAliYun(duration, 1, message, audioPath);
                mAdapter.addNewData(message);
                scrollToBottom();
            }
        });
    }

    private List<File> getFileList(String... args) {
        List<File> list = new ArrayList<>();
        for (String s : args) {
            list.add(new File(s));
        }
        return list;
    }

    /**
     * 调用系统拍摄
     */
    private void takeAVideo() {
        TakeVideoOrPhoneActivity.start(mActivity, 259);
    }

    /**
     * 选择图片回调
     */
    private void choosePic() {
        // Only the first picked item is used, and the image message is sent straight away with the
        // local path, without the upload step used for voice and video.
        PictureselectorUtil.choosePicture(mActivity, true, false, 1, true, (medias) -> {
            MessageInfo message = ImMessageUtil.buildImageMessage(medias.get(0));
            sendMessage(true, mChatID, message);
        });

    }


    /**
     * 上传图片或音频 到阿里云
     */
    private void updateToAliYun(int duration, int type, MessageInfo message, String... args) {
        // The carry holds duration, type and the locally shown message so onSuccess can rebuild
        // and send that same message; the file paths keep the order they were passed in.
        List<String> filePaths = Arrays.asList(args);
        /**上传语音至阿里云**/
        AliYunUploadManager.getInstance().uploadFiles(filePaths, "IM", 0, new AliUploadChatBean(duration, type, message), this);
    }

    /**
     * 发送消息
     */
    public void sendMessage(boolean showToDb, String uuid, MessageInfo message) {

        // Every send, including forwards to another contact, hides layout_mass_chat first.
        layout_mass_chat.setVisibility(View.GONE);

        // In group mode a send to this screen's own chat (mChatID) goes to each target's chatID in
        // turn, the same message object each time; a send to another uuid (a forward to the picked
        // contact) goes to that account alone.
        if (isGroup && TextUtils.equals(uuid, mChatID)) {
            // With a null or empty target list nothing is sent here, yet the message is still
            // added to the list below when showToDb is set.
            if (massChatBeanList != null && massChatBeanList.size() > 0) {
                for (MassChatBean bean : massChatBeanList) {
                    ImMessageUtil.sendMassGroupMessage(message, bean.chatID, false, new ImMessageUtil.SendMessageCallBack() {
                        @Override
                        public void onSuccess(MessageInfo msg) {
                            mSendSuccessMsgNum++;
                            LogUtil.i("消息发送成功");
                            // With showToDb set, each target's success marks the message as sent
                            // and clears the input for text, so with three targets this runs up to
                            // three times for the same message.
                            if (showToDb) {
                                if (msg.msgType == 1) {
                                    etInput.setText(null);
                                }
                                mAdapter.onMsgSendSuccess(msg);
                                scrollToBottom();
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            mSendSuccessMsgNum++;
                            showToast(error);
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }
            }
        } else {
            ImMessageUtil.sendC2CMessage(message, uuid, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    // A success for a receiver other than mChatID, such as a forward to a picked
                    // contact, leaves the input and title untouched; refreshUI runs only in this
                    // branch.
                    if (msg.receiverID.equals(mChatID) && showToDb) {
                        if (msg.msgType == 1) {
                            etInput.setText(null);
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        scrollToBottom();
                        refreshUI();
                    }
                }

                @Override
                public void onFail(String error) {
                    // On failure the original message, not the callback copy, is marked as failed
                    // in the list.
                    showToast(error);
                    mAdapter.onMsgSendFail(message);
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        }
        // The local echo is added once after the sends are started, however many targets the
        // message went to.
        if (showToDb) {
            mAdapter.addNewData(message);
            scrollToBottom();
        }
    }

    /**
     * 单选联系人获取网络回调的文件地址后发送
     */
    public void sendFileMessage(String uuid, MessageInfo message) {
        // Called from onSuccess once an upload finishes; the message is already in the list from
        // the recording step, so nothing is added here. In group mode it goes to every target
        // through sendGroupMessage whatever uuid is, and each success updates the list and
        // schedules a scroll 400 ms later.
        if (isGroup) {
            if (massChatBeanList != null && massChatBeanList.size() > 0) {
                for (MassChatBean bean : massChatBeanList) {
                    ImMessageUtil.sendGroupMessage(message, bean.chatID, false, new ImMessageUtil.SendMessageCallBack() {
                        @Override
                        public void onSuccess(MessageInfo msg) {
                            LogUtil.i("消息发送成功");
                            if (msg.msgType == 1) {
                                etInput.setText(null);
                            }
                            mAdapter.onMsgSendSuccess(msg);
                            new Handler().postDelayed(() -> scrollToBottom(), 400);
                            refreshUI();
                        }

                        @Override
                        public void onFail(String error) {
                            showToast(error);
                        }

                        @Override
                        public void onProgress(int progress) {
                        }
                    });
                }
            }
        } else {
            // In one-to-one mode the uploaded message goes to uuid, and the list is updated only
            // when that receiver is mChatID.
            ImMessageUtil.sendC2CMessage(message, uuid, false, new ImMessageUtil.SendMessageCallBack() {
                @Override
                public void onSuccess(MessageInfo msg) {
                    LogUtil.i("消息发送成功");
                    if (msg.receiverID.equals(mChatID)) {
                        if (msg.msgType == 1) {
                            etInput.setText(null);
                        }
                        mAdapter.onMsgSendSuccess(msg);
                        new Handler().postDelayed(() -> scrollToBottom(), 400);
                        refreshUI();
                    }
                }

                @Override
                public void onFail(String error) {
                    showToast(error);
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil.i("发送消息进度：" + progress);
                }
            });
        }
    }

    /**
     * 转发选择联系人后回调
     *
     * @param type 3001:转发单条 3002:逐条转发 3003:合并转发
     */
    public void sendForwardMsg(List<MessageInfo> list, String uuid, int type, String remark) {
        // 3001 sends a copy of the single message held in mForwordMsg, 3002 sends a copy of each
        // selected message in list order, and 3003 builds a merge description and asks ImModel to
        // create the merged message, which onCreateMergeMsgFinish sends when
        // S.IM.IM_createMergeMsg arrives.
        switch (type) {
            case 3001://只转发单条
                sendMessage(true, uuid, ImMessageUtil.buildMessageFromMessage(mForwordMsg));
                break;
            case 3002://逐条发送
                for (MessageInfo msg : list) {
                    sendMessage(true, uuid, ImMessageUtil.buildMessageFromMessage(msg));
                }
                break;
            case 3003://合并组发送
                CustomMergerMsgPo po = ImMessageUtil.changeMergerMsgPo(list, isGroup, uuid, mShowName, remark);
                ImModel.getInstance().createMergeMsg(po.abstracs, po.messages, po.title,
                        po.messagesNum, po.isGroup, po.toAccount, po.words);
                break;
        }
        // The remark goes out as a separate text after the forwarded messages; for 3003 it is
        // passed into the merge description instead, and onCreateMergeMsgFinish sends its words as
        // text.
        if (!TextUtils.isEmpty(remark) && type != 3003) {
            sendMessage(true, uuid, ImMessageUtil.buildTextMessage(remark));
        }
    }

    /**
     * 发送名片消息
     */
    private void sendCardMsg(ImUserInfoBean bean, String uuid, String remark) {
        // cardCallBack passes mChatID here, so the card and its remark both fan out to the mass
        // targets while isGroup is true.
        sendMessage(true, uuid, ImMessageUtil.buildCardMessage(bean));
        if (!TextUtils.isEmpty(remark)) {
            sendMessage(true, uuid, ImMessageUtil.buildTextMessage(remark));
        }
    }

    /**
     * 复制
     */
    @Override
    public void copy(MessageInfo msg) {
        ImMessageUtil.copyMessage(mContext, msg.textMsg);
        showToast("内容已复制");
    }

    @Override
    public void forward(MessageInfo msg) {
        // The message is held until the contact picker returns for request 3001, where
        // forwordCallback and sendForwardMsg read it.
        mForwordMsg = msg;
        InitiateGroupChatActivity.start(mActivity, 3, 3001);
    }

    /**
     * 撤回
     */
    @Override
    public void withdraw(MessageInfo msg) {
        // Revoke is requested only when the message allows it; type 2 is used in group mode and 1
        // otherwise.
        if (msg.isMsgRevoke()) {
            ImModel.getInstance().revokeMsgMsg(msg.msgID, isGroup ? 2 : 1);
        }
    }

    @Override
    public void multiple(MessageInfo msg) {
        // Enters multi-select mode in the adapter and swaps the input bar for the share bar.
        mAdapter.setEditState(true);
        refreshBottomUI();
    }

    @Override
    public void search(MessageInfo msg) {
        SearchTargetChatMsgRecordActivity.start(mActivity, isGroup ? 1 : 0, mChatID, msg.textMsg);
    }

    @Override
    public void delete(MessageInfo message) {
        // The row is removed from the list only after the message manager reports success; on
        // failure the error is shown and the row stays.
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                ImAdvancedMsgManager.getInstance().deleteMessage(message, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
                    @Override
                    public void onSuccess() {
                        mAdapter.onDeleteMsg(message);
                    }

                    @Override
                    public void onFail(String error) {
                        showToast(error);
                    }
                });
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    //多选


    public void onMergeForward() {//合并转发
        // Needs at least one selected message; the single-forward message is cleared before the
        // picker opens with request 3003.
        ArrayList<MessageInfo> list = getSelectMsgs();
        if (list.size() == 0) {
            showToast("请选择要转发的消息");
            return;
        }
        mForwordMsg = null;
        InitiateGroupChatActivity.start(mActivity, 3, 3003);
    }

    public void onOneByOneForward() {//逐条转发
        ArrayList<MessageInfo> list = getSelectMsgs();
        if (list.size() == 0) {
            showToast("请选择要转发的消息");
            return;
        }
        mForwordMsg = null;
        InitiateGroupChatActivity.start(mActivity, 3, 3002);
    }

    public void onForward() {
        // Popup type 3 offers merge forward as the first choice and one-by-one forward as the
        // second.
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

    public void onDeleteMsg() {//删除
        // The prompt shows how many messages are selected; on confirm they are deleted from the
        // local database and multi-select mode ends.
        ArrayList<MessageInfo> list = getSelectMsgs();
        if (list.size() == 0) {
            showToast("请选择要删除的消息");
            return;
        }
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定删除" + list.size() + "条消息？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                //删除选中的消息
                DbHelper.getInstance().deleteMsgs(list);
                mAdapter.setEditState(false);
                refreshBottomUI();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    private ArrayList<MessageInfo> getSelectMsgs() {
        // The list is cleared and refilled from the adapter's isSelected flags in adapter order,
        // and the same list object is returned on every call.
        mSelectMsgList.clear();
        mAdapter.getData().forEach((msg) -> {
            if (msg.isSelected) {
                mSelectMsgList.add(msg);
            }
        });
        return mSelectMsgList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While in multi-select mode the first back press only leaves that mode and is consumed;
        // the repeat-count check keeps a held key from acting again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mAdapter.isEditState()) {//如果多选转发消息
                mAdapter.setEditState(false);
                refreshBottomUI();
                return true;
            }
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
        // INVISIBLE rather than GONE keeps the input bar's space in the layout while the share bar
        // is shown.
        layoutOperation.setVisibility(mAdapter.isEditState() ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void onMsgClick(MessageInfo message, int postion, View view) {
        // Dispatch is by message type; text clicks do nothing and unknown types show a toast.
        mPostion = postion;
        switch (message.msgType) {
            case 2://自定义消息
                onClickCustomMsg(message.customJson, message, postion);
                break;
            case 3://图片
                showImageMsg(message, postion, view);
                break;
            case 1://文本
                break;
            case 7://位置
                LocationMessage locationMsg = message.locationMsg;
                if (locationMsg == null) {
                    return;
                }
                // The description must split on ";" into exactly two parts, as localCallback
                // builds it; e.g. "Park;Main St 1" opens the map, while a title or address holding
                // another ";" gives three parts and nothing opens.
                String address = locationMsg.desc;
                String[] split = address.split(";");
                if (split.length == 2) {
                    MapShowActivity.start(mActivity, split[0] + ";" + split[1], locationMsg.latitude, locationMsg.longitude);
                }
                break;
            default:
                showToast("未知消息");
                break;
        }
    }

    @Override
    public void onImMemberInfo(MessageInfo msg) {
        ImMemberInfoActivity.start(mActivity, msg.sender);
    }


    /**
     * 拍照或视频回调
     */
    private void photoOrvideotapeCallBack(Intent intent) {
        // An empty video path means a photo was taken, which is sent at once with its local path;
        // a video instead has its duration read, is uploaded together with its cover image mUrl,
        // and is shown locally until onSuccess sends it.
        if (intent == null) {
            return;
        }
        String mUrl = intent.getStringExtra("key_Url_Image");
        String mVideoUrl = intent.getStringExtra("Key_Url_Video");
        if (TextUtils.isEmpty(mVideoUrl)) {//拍摄照片
            LogUtil.i("拍照地址：" + mUrl);
            sendMessage(true, mChatID, ImMessageUtil.buildImageMessage(mUrl));
        } else {//拍摄视频
            LogUtil.i("拍视频地址：" + mVideoUrl);
            int duration = MediaUtils.getVideoDuration(mVideoUrl);
            MessageInfo message = ImMessageUtil.buildVideoMessage(mVideoUrl, 0, duration, mUrl);
            //需要上传视频到阿里云通知好友
            updateToAliYun(duration, 2, message, mVideoUrl, mUrl);
            mAdapter.addNewData(message);
            scrollToBottom();
        }
    }

    /**
     * 合并转发联系人（选择联系人后回调）
     */
    private void forwordCallback(Intent data, int type) {
        // type is the request code, so the summary text depends on which picker request this
        // answers; any code other than 3001 to 3003 gets a generic label.
        if (data == null) {
            return;
        }
        ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
        String show = "";
        switch (type) {
            case 3001:
                // Request 3001 needs mForwordMsg set by forward.
                show = mForwordMsg.getMsgText();
                break;
            case 3002:
                show = "[逐条转发]共" + mSelectMsgList.size() + "条消息";
                break;
            case 3003:
                show = "[合并转发]共" + mSelectMsgList.size() + "条消息";
                break;
            default:
                show = "消息";
                break;
        }

        ForwardPopup popup = new ForwardPopup(mActivity, bean, show);
        // Confirming the popup leaves multi-select mode and forwards mSelectMsgList to the picked
        // account with the typed text as remark.
        popup.setmCallBack(text -> {
            closeEditState();
            sendForwardMsg(mSelectMsgList, bean.getAccount(), type, text);
        });
        new XPopup.Builder(mActivity)

                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(popup).show();
    }

    /**
     * 定位地址回调
     */
    private void localCallback(Intent data) {
        LocationMessage bean = (LocationMessage) data.getSerializableExtra("key_Bean");
        if (bean == null) {
            return;
        }
        // Title and address are joined with ";" so onMsgClick can split them back into exactly two
        // parts.
        String desc = bean.title + ";" + bean.address;
        MessageInfo message = ImMessageUtil.buildLocationMessage(desc, bean.longitude, bean.latitude);
        sendMessage(true, mChatID, message);
    }


    /**
     * 名片回调
     */
    private void cardCallBack(Intent data) {
        // The card is not sent until the popup is confirmed; the typed text then follows as a
        // remark.
        ImUserInfoBean bean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
        String show = "[个人名片]" + bean.showName();
        ForwardPopup popup = new ForwardPopup(mActivity, bean, show);
        popup.setmCallBack(text -> {
            closeEditState();
            sendCardMsg(bean, mChatID, text);
        });
        new XPopup.Builder(mActivity)

                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(popup).show();
    }

    /**
     * 发送红包回调
     */
    private void pouchCallback(Intent data) {
        // The returned pouch is sent to mChatID and so fans out to the mass targets while isGroup
        // is true; eftCallBack below does the same for a transfer.
        PouchBean pouchBean = (PouchBean) data.getSerializableExtra("key_Bean");
        MessageInfo msg = ImMessageUtil.buildPouchMessage(pouchBean);
        sendMessage(true, mChatID, msg);
    }

    /**
     * 发送钱包回调
     */
    private void eftCallBack(Intent data) {
        TransferBean bean = (TransferBean) data.getSerializableExtra("key_Bean");
        MessageInfo msg = ImMessageUtil.buildEFTMessage(bean, 0);
        sendMessage(true, mChatID, msg);
    }

    /**
     * 自定义消息处理
     */
    private void onClickCustomMsg(String customJson, MessageInfo msg, int pos) {
        // show starts empty and showToast(show) runs for every case that breaks out of the switch,
        // with a file label for type 103, an unknown-type text for unlisted types and an empty
        // string otherwise; cases that return early skip the toast.
        CustomMsg custom = JsonUtils.toModel(customJson, CustomMsg.class);
        String show = "";
        switch (custom.msgType) {
            case 0://输入
            case 1://正在输入
                break;
            case 101://图片
                break;
            case 102://视频
                //跳转到视频播放界面
                CustomVideoMsg video = JsonUtils.toModel(custom.msgJson, CustomVideoMsg.class);
                if (video == null) {
                    return;
                }
                VideoShowActivity.start(mActivity, video);
                break;
            case 103://文件
                show = "[文件]";
                break;
            case 104://合并转发
                CustomMergerMsgPo mergerMsg = msg.mergerMsg;
                if (mergerMsg == null) {
                    return;
                }
                ChatForwardActivity.start(mActivity, mergerMsg.uuid);
                break;
            case 4://名片
                CustomCardMsg card = JsonUtils.toModel(custom.msgJson, CustomCardMsg.class);
                if (card == null) {
                    return;
                }
                ImMemberInfoActivity.start(mActivity, card.userID);
                break;
            case 2://通用红包
                CustomPouchMsg pouchBean = msg.pouchMsg;
                if (pouchBean == null) {
                    return;
                }
                //展示红包，查询后台该消息的状态
                checkPouch(msg, pouchBean);
                break;
            case 3://EFT转账
                CustomEFTMsg eftBean = msg.eftMsg;
                ReceiveTransferActivity.start(mActivity, msg.msgID, eftBean.uuid);
                break;
            case 30://分享
                CustomShareMsg shareMsg = msg.shareMsg;
                if (shareMsg == null) {
                    return;
                }
                switch (shareMsg.type) {
                    case 0://视频
                        CourseDetailActivity.start(mActivity, shareMsg.id, 0);
                        break;
                    case 1://音频
                        CourseDetailActivity.start(mActivity, shareMsg.id, 1);
                        break;
                    case 2://笔记
                        AnswerDetailActivity.start(mActivity, shareMsg.id);
                        break;

                }
                break;
            default:
                show = "未知消息";
                break;
        }
        showToast(show);
    }

    /**
     * 语音转文字
     */
    private void onSound2Text() {
        // The recognised text is sent to mChatID as a plain text message when the popup returns
        // it.
        SpeechInputBottomPopup popup = new SpeechInputBottomPopup(mActivity,
                result -> sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(result)));
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }


    private void showImageMsg(MessageInfo msg, int postion, View view) {
        // Collects originUrl of every image message whose msgState is not 6, then finds the
        // clicked message's URL in that list; e.g. images at positions 2, 5 and 9 with 5 in state
        // 6 give two URLs, and clicking position 9 opens the viewer at index 1. A URL not found
        // leaves -1, and duplicates resolve to the first match.
        List<Object> urls = new ArrayList<>();
        int position = -1;
        List<MessageInfo> data = mAdapter.getData();
        data.forEach(item -> {
            if (item.msgType == 3 && item.msgState != 6) {
                urls.add(item.imageMsg.originUrl);
            }
        });
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).equals(data.get(postion).imageMsg.originUrl)) {
                position = i;
                break;
            }
        }

        new XPopup.Builder(mContext)
                .asImageViewer((ImageView) view, position, urls, (popupView, pos) -> {

                }, new BigImagePopupWindow())
                .show();
    }


    private void checkPouch(MessageInfo message, CustomPouchMsg pouchBean) {
        // ImModel gets the message id, pouch uuid and chat id; the answer is handled by
        // onCheckPouchFinished, which listens on S.Data.IM_Check_Pouch.
        ImModel.getInstance().checkPouch(message.msgID, pouchBean.uuid, mChatID);
    }

    @Override
    public void onResendMsg(MessageInfo msg) {

    }

    //查询红包状态完成
    @EvtNormal("S.Data.IM_Check_Pouch")
    public void onCheckPouchFinished(AosData info) {
        PouchReceiveBean bean = DataBus.getBean("S.Data.IM_Check_Pouch", PouchReceiveBean.class);
        // An opened or finished pouch goes straight to the details screen. Otherwise the open
        // popup is offered in group mode or when someone else sent it, while in one-to-one mode
        // the user's own pouch also goes to details.
        if (bean.isOpened == 1 || bean.isFinished == 1) {
            OpenPouchActivity.start(mActivity, bean);
        } else {
            if (isGroup || !bean.sendId.equals(selfInfo.account)) {
                OpenPouchPopupWindow popup = new OpenPouchPopupWindow(mContext, bean,
                        () -> ImModel.getInstance().receivePouch(bean.targetMsgID, bean.id, mChatID));
                new XPopup.Builder(mActivity)

                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .asCustom(popup)
                        .show();
            } else {
                OpenPouchActivity.start(mActivity, bean);
            }
        }
    }

    //红包拆开
    @EvtNormal("S.Data.IM_Receive_Pouch")
    public void onOpenPouchFinished(AosData info) {
        PouchReceiveBean bean = DataBus.getBean("S.Data.IM_Receive_Pouch", PouchReceiveBean.class);
        if (bean == null) {
            return;
        }
        OpenPouchActivity.start(mActivity, bean);
    }


    /**
     * 新消息
     */
    @EvtNormal("S.IM.IM_New_Message")
    public void onNewMessageInfoGet(AosData info) {
        // Group messages count only when groupID matches mChatID and one-to-one messages only when
        // the sender is mChatID, and revoke notices are skipped in both. Group creation and rename
        // notices call initData instead of being listed, and the list scrolls to the bottom for
        // every incoming message, matching or not.
        MessageInfo msg = (MessageInfo) info;

        if (msg.isGroup) {
            if (Objects.equals(mChatID, msg.groupID) && !msg.isRevokeMsg()) {
                if (msg.isGroupCreateMsg() || msg.isUpdateGroupNameMsg()) {
                    initData();
                } else {
                    mAdapter.addNewData(msg);
                }
            }
        } else {
            if (Objects.equals(mChatID, msg.sender) && !msg.isRevokeMsg()) {
                mAdapter.addNewData(msg);
            }
        }
        scrollToBottom();
    }

    @EvtNormal("S.IM.IM_New_Call_Message")
    public void onNewCallMessageInfoGet(AosData info) {
        initData();
    }

    @EvtNormal("S.IM.IM_Message_Revoke")
    public void onRevokeMessage(AosData info) {
        // The revoked message id is read from DataBus under the event's own key rather than from
        // info.
        String msgID = DataBus.getString("S.IM.IM_Message_Revoke");
        mAdapter.onRevokeMessage(msgID);
    }


    @EvtNormal("S.IM.IM_Receive_Transfer")
    public void onReceiveTransfer(AosData info) {
        initData();
    }

    @EvtNormal("S.IM.IM_Receive_Pouch")
    public void onReceivePouch(AosData info) {
        // The reload runs 150 ms after the event, through a Handler on the current thread's
        // looper.
        new Handler().postDelayed(() -> {
            initData();
        }, 150);
    }

    @EvtNormal("S.IM.IM_Need_Send_MSG")
    public void onReceiveNeedSendMsg(AosData info) {
        if (info instanceof ImEventBean) {
            ImEventBean bean = (ImEventBean) info;
            // Only type 302 is acted on: the content is prefixed with the notice heading and sent
            // to mChatID as text, which fans out to the targets in group mode.
            if (bean.type == 302) {
                String show = "群公告\n\n" + bean.content;
                sendMessage(true, mChatID, ImMessageUtil.buildTextMessage(show));
            }
        }
    }

    @EvtNormal("S.IM.IM_Re_Publish_Notice")
    public void onRePublishNotice(AosData info) {

        // The banner is shown only in group mode and only if not already visible; a MessageInfo
        // payload is kept as the view tag so the banner click can save it before opening the
        // notice editor.
        if (layout_notice.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!isGroup) {
            return;
        }
        if (info instanceof MessageInfo) {
            MessageInfo message = (MessageInfo) info;
            layout_notice.setTag(message);
        }
        AnimationHelper.getInstance().fadeIn(mContext, layout_notice);
    }

    @EvtNormal("S.IM.IM_createMergeMsg")
    public void onCreateMergeMsgFinish(AosData info) {
        CustomMergerMsgPo po = DataBus.getBean("S.IM.IM_createMergeMsg", CustomMergerMsgPo.class);
        // Overwrites the screen mode from the merge target, so later sends follow it: 1 means
        // group (sends to mChatID fan out), anything else is one-to-one. The merge itself goes to
        // po.toAccount, the picked contact.
        isGroup = (po.isGroup == 1);
        // sendMessage fans these out only when po.toAccount equals mChatID and the new isGroup is
        // set; otherwise both go one-to-one, the words after the merge message.
        sendMessage(true, po.toAccount, ImMessageUtil.buildMergerMessage(po));
        if (!TextUtils.isEmpty(po.words)) {
            sendMessage(true, po.toAccount, ImMessageUtil.buildTextMessage(po.words));
        }
    }

    @EvtNormal("S.IM.IM_Show_Chat_Group_Mebmer_Name")
    public void onShowChatGroupMebmerName(AosData info) {
        initData();
    }

    @EvtNormal("S.Data.Find_Conversations_List")
    public void onConversationsDataFinished(AosData info) {
        initData();
    }

    @EvtNormal("S.IM.IM_Delete_Msgs")
    public void onDelMsgsRefreshUI(AosData info) {
        initData();
    }

    @EvtNormal("S.IM.IM_roomNumber")
    public void onRoomNumber(AosData data) {
        // Uses the member list stored from result 2007, trtcType, and the user's own member record
        // looked up by mChatID and the account in selfInfo.
        VideoCallGroupActivity.start(this, DataBus.getString("S.IM.IM_roomNumber"), trtcType, 1, mChatID, list, DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account));
    }

    @EvtNormal("S.Init.Down_Chat")
    public void getData(AosData info) {
        // Any S.Init.Down_Chat event closes the screen with the exit animation.
        finishWithAnimation();
    }

    @EvtNormal("S.IM.IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED")
    public void onBlockedMsg(AosData info) {
        // Payloads that are MessageInfo are appended to the list as they are and scrolled into
        // view; others are ignored.
        if (info instanceof MessageInfo) {
            MessageInfo msg = (MessageInfo) info;
            mAdapter.addNewData(msg);
            scrollToBottom();
        }
    }

    @Override
    public void onUploadProgress(String key, long percent, long total) {

    }

    @Override
    public void onSuccess(List<String> urls, AliYunUploadManager.AliUploadCarry carry) {
        // Dispatch is by the carry updateToAliYun passed with the upload (its type, message and
        // duration); results without such a carry are ignored. Index 0 is the media file and index 1
        // the video cover, in the order the paths were passed.
        if (!(carry instanceof AliUploadChatBean)) {
            return;
        }
        AliUploadChatBean bean = (AliUploadChatBean) carry;
        switch (bean.getType()) {
            case 1://音频
                // Audio uses the single uploaded URL, rebuilt into the locally shown message, and
                // sends it to mChatID through sendFileMessage.
                sendFileMessage(mChatID, ImMessageUtil.reBuildSoundMessage(bean.getMsg(), urls.get(0), 0, bean.getDuration()));
                break;
            case 2://视频
                // Video needs two URLs, as passed by photoOrvideotapeCallBack: the video file and
                // its cover.
                sendFileMessage(mChatID, ImMessageUtil.reBuildVideoMessage(bean.getMsg(), urls.get(0), 0, bean.getDuration(), urls.get(1)));
                break;
        }
    }

    @Override
    public void onFail(List<String> failPaths, AliYunUploadManager.AliUploadCarry carry, String reason) {
        // Any upload failure only shows the reason; the locally shown message stays in the list
        // unchanged.
        showToast(reason);
    }

    @Override
    public void onEventException(String event, AosData info, Throwable e) {

    }


    /**
     * 停止播放语音
     */
    public void stopPlaySoundMsg() {

    }
}
