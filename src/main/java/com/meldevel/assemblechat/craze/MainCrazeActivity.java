/*
 * Runs the app's home screen. A tab strip swaps an address-book fragment and two chat fragments
 * (CHAT_TYPE 1 and 2) in one container, and a pull-down search panel uses title tabs to swap seven
 * result fragments; the screen also has two drawers, a collapsible app grid and a bottom
 * navigation bar. Most user actions open another screen, call a MainCrazeViewModel method or post
 * an EventBus event. The view model's LiveData, observed in initViewObservable, drives the views
 * back, so role changes, real-name checks and apply states arrive as observer calls, not return
 * values. mCurrentFragment and mSearchCurrentFragment must match what each container shows, and
 * mDialogStatus holds the search panel's last settled state. initView builds the fragments and
 * adapters that the listeners and observers use, and onDestroy removes the keyboard layout
 * listener that initView adds.
 */
package com.meldevel.assemblechat.craze;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.codelang.throttle.WQThrottle;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.PersonCenterActivity;
import com.meldevel.assemblechat.activity.mine.setting.MerchandiserActivity;
import com.meldevel.assemblechat.activity.mine.setting.WriteOffDetailsActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationActivity;
import com.meldevel.assemblechat.craze.activity.adapter.HomeDrawerLeftRoleAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.HomeSysAppAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.MainSearchHistoryAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.MainSearchTitleAdapter;
import com.meldevel.assemblechat.craze.activity.adapter.RoleMenuAdapter;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.craze.activity.payqrcode.ReceivePaymentActivity;
import com.meldevel.assemblechat.craze.activity.personal.PersonalQRcodeActivity;
import com.meldevel.assemblechat.craze.activity.setting.ApplyRoleResultActivity;
import com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity;
import com.meldevel.assemblechat.craze.activity.setting.SysAppSettingActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareInitActivity;
import com.meldevel.assemblechat.craze.entity.MainSearchHistoryBean;
import com.meldevel.assemblechat.craze.entity.SysAppInfo;
import com.meldevel.assemblechat.craze.entity.UserRoleInfo;
import com.meldevel.assemblechat.craze.fragment.CrazeAddressBookFragment;
import com.meldevel.assemblechat.craze.fragment.CrazeChatFragment;
import com.meldevel.assemblechat.craze.fragment.FragmentFactory;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchAllContentFragment;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchFriendAdapter;
import com.meldevel.assemblechat.craze.fragment.server.ServerMainFragment;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.craze.state.CheckRealNameState;
import com.meldevel.assemblechat.craze.utils.BadgeDrawableUtils;
import com.meldevel.assemblechat.craze.vm.MainCrazeViewModel;
import com.meldevel.assemblechat.databinding.ActivityMainCrazeBinding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.BrowserHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.srt.network.api.HttpApi;
import com.meldevel.assemblechat.test.SingleOrGroupChatFragment;
import com.meldevel.assemblechat.thirdparty.tencent.ImUsersInfoManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.custom.BottomNavigationBar;
import com.meldevel.assemblechat.view.custom.MainConstraintLayout;
import com.meldevel.assemblechat.view.custom.TouchConstraintLayout;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.meldevel.audio.broadcast.RadioNotifyClickBroadcast;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.base.action.KeyboardAction;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.meldevel.module_common.view.EditTextUtils;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yinglan.scrolllayout.ScrollLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 主界面
 */
public class MainCrazeActivity extends BaseVMActivity<ActivityMainCrazeBinding, MainCrazeViewModel> implements WQThrottle.CallBack, KeyboardAction {

    /**
     * Only used as a prefix of the call-screen log text in judgeNeedReturnActivity.
     */
    private static final String TAG = "MainCrazeActivity";
    private CrazeAddressBookFragment mCrazeAddressBookFragment;
    private SingleOrGroupChatFragment mCrazeChatFragmentBySingle;
    private SingleOrGroupChatFragment mCrazeChatFragmentByGroup;
    /**
     * The fragment currently visible in framelayout_main_home. switchContent hides it before
     * showing the next one. showOrHideServerFragment shows it again when the server page closes,
     * so it must always name a fragment that was really committed to that container.
     */
    private Fragment mCurrentFragment;
    /**
     * Assigned in initFragmentManager; switchContent and switchSearchContent use it, so neither
     * may run before that method.
     */
    private FragmentManager mFragmentManager;
    private int mCurrentIconID = 0;
    private long exitTime;

    /**
     * Int extra read by onNewIntent. An absent extra reads as 0 and means a chat jump driven by
     * the chat-id extras. A value of 1 selects the address-book tab; any other value matches
     * neither branch and changes nothing.
     */
    public static final String JUMO_TYPE = "JUMO_TYPE";
    //是否直接跳转到群组聊天
    public static final String IS_JUMP_GROUP = "IS_JUMP_GROUP";
    //跳转到会话界面的会话ID
    public static final String JUMP_WITH_CHAT_ID = "JUMP_WITH_CHAT_ID";
    /**
     * Message id passed on with the chat id into the target chat fragment's arguments, next to the
     * JUMP_WITH_CHAT_TYPE flag that tells group from single.
     */
    public static final String JUMP_WITH_CHAT_MSG_ID = "JUMP_WITH_CHAT_MSG_ID";

    /**
     * Last trimmed search text. search() sets it, and the clear button and the search field's
     * focus listener reset it to "". Being public static, it can be read without an instance of
     * this activity.
     */
    public static String keyWord;
    /**
     * Which of the seven search result fragments fl_search_content shows now; switchSearchContent
     * hides it before showing another.
     */
    private Fragment mSearchCurrentFragment;
    /**
     * The seven search fragments come from FragmentFactory ids 21 to 27, and changeSearchTab maps
     * title indexes 0 to 6 onto them in that same order.
     */
    private Fragment mSearchAllFragment;
    private Fragment mSearchContactsFragment;
    private Fragment mSearchGroupFragment;
    private Fragment mSearchChatHistoryFragment;
    private Fragment mSearchFunctionFragment;
    private Fragment mSearchGoodsFragment;
    private Fragment mSearchAppFragment;
    private HomeSysAppAdapter mHomeSysAppAdapter;
    private HomeDrawerLeftRoleAdapter mHomeDrawerLeftRoleAdapter;
    private RoleMenuAdapter mRoleMenuAdapter;
    private MainSearchFriendAdapter mSearchFriendAdapter;
    /**
     * Type code checked by throttleResult; only throttle results carrying this type are forwarded
     * as search requests.
     */
    final int MAIN_SEARCH = 100;


    /**
     * Carries no extras, so if onNewIntent receives this intent, type is 0 and the chat id is
     * empty, and it returns without switching anything.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainCrazeActivity.class));
    }

    /**
     * Type 1 makes onNewIntent select the address-book tab and pass JUMP_INTENT to it. No flags
     * are added here, so whether onNewIntent or onCreate handles it depends on how the activity is
     * declared.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MainCrazeActivity.class);
        intent.putExtra(JUMO_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Posts the close event before launching. CLEAR_TOP drops activities above an existing
     * instance, and onNewIntent reads these three extras. NEW_TASK lets a receiver's context
     * start it (the screen is singleTask, so activity callers see no change).
     */
    public static void start(Context context, boolean isJumpGroup,
                             String chatId, String messageId) {
        EventBus.postEvent("S.Event.CHAT_MORE_CLICK_CLOSE",new CheckBean(true));
        Intent intent = new Intent(context, MainCrazeActivity.class);
        intent.putExtra(IS_JUMP_GROUP, isJumpGroup);
        intent.putExtra(JUMP_WITH_CHAT_ID, chatId);
        intent.putExtra(JUMP_WITH_CHAT_MSG_ID, messageId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class runs its own
        // create steps.
        hasKeyboardInput = true;
        super.onCreate(savedInstanceState);
        // Registers this activity as a throttle callback, so throttled results reach
        // throttleResult on this instance.
        WQThrottle.getInstance().register(this);
    }

    /**
     * Routes a relaunch intent. Trace for start(ctx, true, "c1", "m1"): type reads 0, the chat id
     * is not empty, and the group flag is true, so tab 2 is selected. "c1" and "m1" go into the
     * group fragment's arguments with JUMP_WITH_CHAT_TYPE true. The fragment is shown and, if
     * already attached, told about the change. With no chat id and type 0 nothing happens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == intent) {
            return;
        }
        int type = intent.getIntExtra(JUMO_TYPE, 0);
        if (type == 0) {
            if (TextUtils.isEmpty(intent.getStringExtra(JUMP_WITH_CHAT_ID))) {
                return;
            }

            if (intent.getBooleanExtra(IS_JUMP_GROUP, false)) {
                // Selecting the tab already runs switchContent through the tab listener. The
                // explicit switchContent call below therefore only acts if the group fragment is
                // not yet the current one.
                mViewBinding.includeMainHome.tabMainHome.getTabAt(2).select();
                // The existing bundle is reused rather than replaced, so the CHAT_TYPE value set
                // in initFragmentManager stays next to the new jump values.
                Bundle arguments = mCrazeChatFragmentByGroup.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putString(JUMP_WITH_CHAT_ID, intent.getStringExtra(JUMP_WITH_CHAT_ID));
                arguments.putString(JUMP_WITH_CHAT_MSG_ID, intent.getStringExtra(JUMP_WITH_CHAT_MSG_ID));
                arguments.putBoolean("JUMP_WITH_CHAT_TYPE", true);
                mCrazeChatFragmentByGroup.setArguments(arguments);
                switchContent(mCrazeChatFragmentByGroup);
                // Only an attached fragment is notified. One that is not yet added sees the jump
                // data only through the arguments set above.
                if (mCrazeChatFragmentByGroup.isAdded()) {
                    mCrazeChatFragmentByGroup.onChatChange();
                }
            } else {
                mViewBinding.includeMainHome.tabMainHome.getTabAt(1).select();
                Bundle arguments = mCrazeChatFragmentBySingle.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putString(JUMP_WITH_CHAT_ID, intent.getStringExtra(JUMP_WITH_CHAT_ID));
                arguments.putString(JUMP_WITH_CHAT_MSG_ID, intent.getStringExtra(JUMP_WITH_CHAT_MSG_ID));
                arguments.putBoolean("JUMP_WITH_CHAT_TYPE", false);
                mCrazeChatFragmentBySingle.setArguments(arguments);
                switchContent(mCrazeChatFragmentBySingle);
                // Called without an isAdded check. The single-chat fragment is the one
                // initFragmentManager commits first.
                mCrazeChatFragmentBySingle.onChatChange();
            }
        } else if (type == 1) {
            mViewBinding.includeMainHome.tabMainHome.getTabAt(0).select();
            Bundle arguments = mCrazeAddressBookFragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putInt("JUMP_INTENT", type);

            mCrazeAddressBookFragment.setArguments(arguments);
            switchContent(mCrazeAddressBookFragment);
            if (mCrazeAddressBookFragment.isAdded()) {
                mCrazeAddressBookFragment.onChange();
            }
        }
    }

    /**
     * Runs before super.onRestart, so a live call screen is brought back in front as soon as the
     * user returns to this activity.
     */
    @Override
    protected void onRestart() {
        LogUtil.d("main onRestart");
        judgeNeedReturnActivity();
        super.onRestart();
    }


    /**
     * Positions follow switchFragment: 0 is the address book, 1 the single chat, 2 the group chat.
     * The result is -1 while no tab is selected.
     */
    public int getCurrentTab() {
        return mViewBinding.includeMainHome.tabMainHome.getSelectedTabPosition();
    }

    /**
     * Result code 3001 carries scan data. QRCodeHelper decodes it and calls back either with an
     * invitation code, which the view model binds, or with a write-off code, whose details later
     * open through the getWriteOffInfo observer. Code 3001 with no data shows a toast. Code 88
     * only reloads the system app list. Other codes are ignored.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        if (result.getResultCode() == 3001) {
            if (result.getData() != null) {
                QRCodeHelper.getInstance().decodeRQ(mActivity, result.getData(), new QRCodeHelper.DecodeCodeCallBack() {
                    @Override
                    public void onDecodeManagerRole(String invitationCode) {
                        mViewModel.doBindInvitationCode(invitationCode);
                    }

                    @Override
                    public void onDecodeWriteOffCode(String code) {
                        mViewModel.doWriteOffCode(code);
                    }
                });
            } else {
                showToast("无法识别");
            }
        } else if (result.getResultCode() == 88) {
            mViewModel.findSysAppList();
        }
    }

    /**
     * Order matters. The tab listener is attached before the fragments exist, and initScrollLayout
     * creates mainSearchHistoryAdapter and mTitleAdapter, which the observers in
     * initViewObservable fill later. The global layout listener is added last and removed in
     * onDestroy.
     */
    @Override
    protected void initView() {

        initTabLayout();

        initFragmentManager();

        initDrawerLayout();

        initRecyclerView();

        initListener();
        initScrollLayout();
        // 获取键盘事件
        getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
    }
    /**
     * Decides on each layout pass whether the soft keyboard is up. While it is, the bottom bar is
     * hidden and the content container gets a +10dp bottom margin; otherwise the bar is shown and
     * the margin is -10dp.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardVisibilityListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            // 键盘高度大于屏幕高度的1/4，我们就认为键盘显示出来了
            boolean keyboardHeight = screenHeight - r.bottom > screenHeight / 4;
            // Example: root height 2400 px, visible frame bottom 1500 px. 2400 - 1500 = 900, which
            // is more than 2400 / 4 = 600, so the keyboard counts as shown. With the bottom at
            // 2300 the hidden part is 100, so it counts as hidden.
            if (keyboardHeight) {
                mViewBinding.includeMainHome.layoutMainHomeBottomBar.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.includeMainHome.framelayoutMainHome.getLayoutParams();
                // setLayoutParams requests a new layout, which fires this listener again. Writing
                // only when the margin differs stops each pass from triggering another one.
                if (params.bottomMargin != ScreenUtil.dip2px(mContext, 10)) {
                    params.bottomMargin = ScreenUtil.dip2px(mContext, 10);
                    mViewBinding.includeMainHome.framelayoutMainHome.setLayoutParams(params);
                }
            } else {
                mViewBinding.includeMainHome.layoutMainHomeBottomBar.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.includeMainHome.framelayoutMainHome.getLayoutParams();
                if (params.bottomMargin != -ScreenUtil.dip2px(mContext, 10)) {
                    params.bottomMargin = -ScreenUtil.dip2px(mContext, 10);
                    mViewBinding.includeMainHome.framelayoutMainHome.setLayoutParams(params);
                }
            }
        }
    };

    /**
     * Reads the raw resource channels as UTF-8 text, one line at a time, and joins the lines with
     * no separator, so line breaks are dropped. On an IOException it logs the trace and returns
     * the preset fallback text it started with.
     */
    private String getRawContent() {
        String result = "异常";
        try {
            InputStream is = getResources().openRawResource(R.raw.channels); // 读取res/raw文件夹下的channels文件
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Sets up the pull-down search panel and its two chip lists. Offsets run from 0 to 55% of the
     * screen height (a 2000 px screen gives 1100 px). The panel may be dragged sideways and may
     * exit, and it starts in the exit state. History and title chips both use a wrapping,
     * left-aligned flexbox row layout.
     */
    private void initScrollLayout() {
        mViewBinding.includeMainHome.scrollDownLayout.setMinOffset(0);
        mViewBinding.includeMainHome.scrollDownLayout.setMaxOffset((int) (ScreenUtil.getScreenHeight(mContext) * 0.55));
        mViewBinding.includeMainHome.scrollDownLayout.setExitOffset(0);
        mViewBinding.includeMainHome.scrollDownLayout.setIsSupportExit(true);
        mViewBinding.includeMainHome.scrollDownLayout.setAllowHorizontalScroll(true);
        mViewBinding.includeMainHome.scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Starting in the exit state matches the EXIT value mDialogStatus is initialised with. No
        // scroll callback has fired yet to set it.
        mViewBinding.includeMainHome.scrollDownLayout.setToExit();
        mainSearchHistoryAdapter = new MainSearchHistoryAdapter();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP); // 设置换行方式，这里我们使用 FlexWrap.WRAP
        manager.setFlexDirection(FlexDirection.ROW); // 设置内容方向，这里我们使用 FlexDirection.ROW
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        mViewBinding.includeMainHome.rvSearchHistory.setLayoutManager(manager);
        mViewBinding.includeMainHome.rvSearchHistory.setAdapter(mainSearchHistoryAdapter);

        // Puts the chosen history entry into the field and searches with type 1, which skips
        // adding it to history again, so re-running an entry adds no duplicate.
        mainSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainSearchHistoryBean item = mainSearchHistoryAdapter.getData().get(position);
            mViewBinding.includeMainHome.ediSearch.setText(item.getContent());
            search(1);

        });
        mTitleAdapter = new MainSearchTitleAdapter();
        FlexboxLayoutManager titleManager = new FlexboxLayoutManager(mContext);
        titleManager.setFlexWrap(FlexWrap.WRAP); // 设置换行方式，这里我们使用 FlexWrap.WRAP
        titleManager.setFlexDirection(FlexDirection.ROW); // 设置内容方向，这里我们使用 FlexDirection.ROW
        titleManager.setAlignItems(AlignItems.STRETCH);
        titleManager.setJustifyContent(JustifyContent.FLEX_START);

        mViewBinding.includeMainHome.rvTitle.setLayoutManager(titleManager);
        mViewBinding.includeMainHome.rvTitle.setAdapter(mTitleAdapter);
        // Switches the result fragment first and then searches with type 0. The current text is
        // searched in the new category and recorded in history; with an empty field only the toast
        // appears.
        mTitleAdapter.setClickCallback(index -> {
            changeSearchTab(index);
            search(0);
        });
    }

    /**
     * Maps title index to result fragment: 0 all, 1 contacts, 2 groups, 3 chat history, 4
     * functions, 5 goods, 6 apps. The chosen fragment is then shown in fl_search_content.
     */
    private void changeSearchTab(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = mSearchAllFragment;
                break;
            case 1:
                fragment = mSearchContactsFragment;
                break;
            case 2:
                fragment = mSearchGroupFragment;
                break;
            case 3:
                fragment = mSearchChatHistoryFragment;
                break;
            case 4:
                fragment = mSearchFunctionFragment;
                break;
            case 5:
                fragment = mSearchGoodsFragment;
                break;
            case 6:
                fragment = mSearchAppFragment;
                break;
        }
        switchSearchContent(fragment);
    }

    MainSearchTitleAdapter mTitleAdapter;
    MainSearchHistoryAdapter mainSearchHistoryAdapter;
    /**
     * Last settled state of the search panel, written only in onScrollFinished. The drag fade, the
     * bottom search button and the back key read it to decide what to do.
     */
    public ScrollLayout.Status mDialogStatus = ScrollLayout.Status.EXIT;
    /**
     * Handles the panel's drag and settle events. Only the CLOSED state reacts to drag progress,
     * by fading and possibly exiting; each settled state sets its own backgrounds, focus and
     * keyboard.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (mDialogStatus.equals(ScrollLayout.Status.CLOSED)) {

                // aFloat == 0 marks "no baseline yet", so the first progress seen during this
                // closed-state drag becomes the baseline.
                if (aFloat == 0) {
                    aFloat = currentProgress;
                }
                mViewBinding.includeMainHome.scrollDownLayout.setAlpha(1 - currentProgress);
                // Example: baseline 0.05, current 0.97. The difference is 0.92, more than 0.9, so
                // the panel exits; alpha has by then dropped to 1 - 0.97 = 0.03.
                if (currentProgress - aFloat > 0.9) {
                    mViewBinding.includeMainHome.scrollDownLayout.setToExit();
                }
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            mDialogStatus = currentStatus;
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                mViewBinding.includeMainHome.rlContent.setVisibility(View.GONE);
                mViewBinding.includeMainHome.tvSearch.setVisibility(View.GONE);
                mViewBinding.includeMainHome.llSearch.setBackground(getResources().getDrawable(R.drawable.bg_white_top_8dp));
                // Drawable alpha runs 0 to 255. 0 removes the dim behind the panel in EXIT, and
                // the 125 used for OPENED and CLOSED leaves it about half dimmed.
                mViewBinding.includeMainHome.scrollDownLayout.getBackground().setAlpha(0);
                mViewBinding.includeMainHome.scrollDownLayout.setAlpha(1f);
                // Clears the drag baseline so the next closed-state drag picks up a fresh one.
                aFloat = 0;
                // Tells other screens that the search view closed and its results should be
                // cleared; the payloads are CheckBean objects.
                EventBus.postEvent("S.UI.closeMainSearchView", new CheckBean(true, 0,""));
                EventBus.postEvent("S.UI.clearMainSearchView", new CheckBean(true, ""));
                mViewBinding.includeMainHome.ediSearch.clearFocus();
                KeyBoardUtils.hideKeyboard(mViewBinding.includeMainHome.ediSearch);

            } else if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                mViewBinding.includeMainHome.tvSearch.setVisibility(View.GONE);
                mViewBinding.includeMainHome.scrollDownLayout.getBackground().setAlpha(125);
                mViewBinding.includeMainHome.llSearch.setBackground(getResources().getDrawable(R.drawable.bg_white_top_8dp));
                mViewBinding.includeMainHome.llSearchChild.setBackground(getResources().getDrawable(R.drawable.bg_btn_efefef_4dp));
                // Enables and focuses the input before showing the keyboard, since the keyboard
                // attaches to the focused field. Gaining focus also clears the field through the
                // focus listener.
                mViewBinding.includeMainHome.ediSearch.setEnabled(true);
                mViewBinding.includeMainHome.ediSearch.setFocusable(true);
                mViewBinding.includeMainHome.ediSearch.requestFocus();
                KeyBoardUtils.showKeyboard(mViewBinding.includeMainHome.ediSearch);
            } else if (currentStatus.equals(ScrollLayout.Status.CLOSED)) {
                mViewBinding.includeMainHome.tvSearch.setVisibility(View.GONE);
                mViewBinding.includeMainHome.scrollDownLayout.getBackground().setAlpha(125);
                mViewBinding.includeMainHome.llSearch.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
                mViewBinding.includeMainHome.llSearchChild.setBackground(getResources().getDrawable(R.drawable.bg_white_4dp));

            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    /**
     * Drag-progress baseline for the CLOSED-state fade, where 0 means unset; onScrollFinished
     * resets it on EXIT.
     */
    float aFloat = 0F;

    /**
     * Attaches the tab listener before initFragmentManager runs. If the select call below fires
     * onTabSelected, both mCurrentFragment and the target are still null, so switchContent does
     * nothing; initFragmentManager then commits the single-chat fragment directly.
     */
    private void initTabLayout() {
        TabLayoutUtil.cancelTabLongClick(mViewBinding.includeMainHome.tabMainHome);
        mViewBinding.includeMainHome.tabMainHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Hides the keyboard before the null check, so it closes for any selected tab.
                KeyBoardUtils.hideKeyboard(mViewBinding.drawerMainHome);
                if (tab == null || tab.getText() == null) {
                    return;
                }
                setTabTextBold(tab, true);
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getText() == null) {
                    return;
                }
                setTabTextBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // Rebuilds the tab text as a span covering the whole trimmed text, so the bold or
            // normal style replaces the previous one. Surrounding spaces are lost by the trim.
            private void setTabTextBold(TabLayout.Tab tab, boolean isBold) {
                String tabText = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(tabText);
                int textStyle = isBold ? Typeface.BOLD : Typeface.NORMAL;
                spannableString.setSpan(new StyleSpan(textStyle), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            private void switchFragment(int position) {
                BaseVMFragment targetFragment = null;
                switch (position) {
                    case 0:
                        Bundle bundle = mCrazeAddressBookFragment.getArguments();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        // Boolean.TRUE.equals makes an absent entry for position 0 count as false,
                        // so no dot is requested unless the map holds true.
                        bundle.putBoolean("IS_SHOW_RED_DOT", Boolean.TRUE.equals(mViewModel.getShouldRedPointPosition().getValue().get(0)));
                        mCrazeAddressBookFragment.setArguments(bundle);
                        targetFragment = mCrazeAddressBookFragment;
                        break;
                    case 1:
                        targetFragment = mCrazeChatFragmentBySingle;
                        break;
                    case 2:
                        targetFragment = mCrazeChatFragmentByGroup;
                        break;
                }
                switchContent(targetFragment);
            }
        });
        // Makes the single-chat tab the selected one, matching the fragment initFragmentManager
        // commits and mCurrentFragment points to.
        mViewBinding.includeMainHome.tabMainHome.getTabAt(1).select();
    }

    /**
     * Creates every hosted fragment up front. The address book uses factory id 1. Single and group
     * chat use ids 2 and 3 and differ by CHAT_TYPE 1 and 2 in their argument bundles. Both
     * containers are filled in one transaction: single chat in the home container, the "all"
     * result fragment in the search container. The other fragments are added lazily by
     * switchContent and switchSearchContent the first time they are shown.
     */
    private void initFragmentManager() {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        mCrazeAddressBookFragment = (CrazeAddressBookFragment) FragmentFactory.createFragment(1);

        Bundle bundleBySingle = new Bundle();
        bundleBySingle.putInt("CHAT_TYPE", 1);
        mCrazeChatFragmentBySingle = (SingleOrGroupChatFragment) FragmentFactory.createFragment(2, bundleBySingle);

        Bundle bundleByGroup = new Bundle();
        bundleByGroup.putInt("CHAT_TYPE", 2);
        mCrazeChatFragmentByGroup = (SingleOrGroupChatFragment) FragmentFactory.createFragment(3, bundleByGroup);


        mSearchAllFragment = FragmentFactory.createFragment(21);
        mSearchContactsFragment = FragmentFactory.createFragment(22);
        mSearchGroupFragment = FragmentFactory.createFragment(23);
        mSearchChatHistoryFragment = FragmentFactory.createFragment(24);
        mSearchFunctionFragment = FragmentFactory.createFragment(25);
        mSearchGoodsFragment = FragmentFactory.createFragment(26);
        mSearchAppFragment = FragmentFactory.createFragment(27);

        fragmentTransaction.replace(R.id.framelayout_main_home, mCrazeChatFragmentBySingle, CrazeChatFragment.class.getName());
        fragmentTransaction.replace(R.id.fl_search_content, mSearchAllFragment, MainSearchAllContentFragment.class.getName());
        fragmentTransaction.commitAllowingStateLoss();
        // These must name what was just committed. switchContent hides mCurrentFragment, so a
        // mismatch would leave the committed fragment visible under the next one.
        mCurrentFragment = mCrazeChatFragmentBySingle;
        mSearchCurrentFragment = mSearchAllFragment;
    }

    private void initDrawerLayout() {
        // Locked closed, the drawers cannot be swiped open by the user. openLiftDrawer and
        // openRightDrawer still open them through code, which DrawerLayout allows in this mode.
        mViewBinding.drawerMainHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initRecyclerView() {
        mHomeDrawerLeftRoleAdapter = new HomeDrawerLeftRoleAdapter();
        mViewBinding.includeCrazeDrawerLeft.rvDrewerLeftRole.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.includeCrazeDrawerLeft.rvDrewerLeftRole.setAdapter(mHomeDrawerLeftRoleAdapter);
        // Role switch from the left drawer. AntiShake.check keyed by roleId drops quick repeated
        // taps on the same role, and frozen roles only get a toast. The switch result returns
        // through the mChangeUserTypeData observer.
        mHomeDrawerLeftRoleAdapter.setItemCallBack(info -> {
            int roleId = info.getRoleId();
            if (AntiShake.check(roleId)) return;
            if (info.isAccountFreeze()) {
                showToast("该身份已被冻结");
                return;
            }
            mViewModel.onChangeRole(roleId);
        });

        mHomeSysAppAdapter = new HomeSysAppAdapter();
        // Four-column app grid. Its settings entry opens SysAppSettingActivity through
        // mResultLauncher, so the result reaches onSuccessActivityResult.
        mViewBinding.includeMainHome.rvMainHomeApps.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBinding.includeMainHome.rvMainHomeApps.setAdapter(mHomeSysAppAdapter);
        mHomeSysAppAdapter.setSysAppCallBack(() -> SysAppSettingActivity.start(mActivity, mResultLauncher));

        mRoleMenuAdapter = new RoleMenuAdapter();
        mViewBinding.includeCrazeDrawerRight.rvDrawerRightRoleMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.includeCrazeDrawerRight.rvDrawerRightRoleMenu.setAdapter(mRoleMenuAdapter);
        mRoleMenuAdapter.setRoleMenuCallBack(info -> {
            if (info == null) {
                showToast("无法打开该菜单");
            } else if (info.isShowCheckApplyStatus()) { // 判断申请状态
                mViewModel.checkRealName(info.getCheckRealNameFuncPointType());
            } else if (info.isOnlyOpenLocalPage()) {
                if (info.isShowOpenPromotionCode()) {
                    if (info.isShowOpenPromotionCode()) {
                        int roleTypeByPromotionCode = info.getRoleTypeByPromotionCode();
                        PersonalQRcodeActivity.start(mContext, true, roleTypeByPromotionCode);
                    }
                } else if (info.isShowOpenGoodsPromotionPage()) {
                    MerchandiserActivity.start(mActivity);
                } else if (info.isShowOpenEmpowerPage()) {
                    SubAccountAuthorizationActivity.start(mActivity);
                } else {
                    showToast("需要打开" + info.getName() + info.getId());
                }
            } else {
                WebActivity.start(mActivity, info.getUrl());
            }
        });

        // The inflated empty_text_page view is what the contact result list shows while it has no
        // items.
        mSearchFriendAdapter = new MainSearchFriendAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page,null);
        mSearchFriendAdapter.setEmptyView(emptyView);
        mViewBinding.includeMainHome.rvSearchContact.setAdapter(mSearchFriendAdapter);

    }

    private void initListener() {
        // Hides the keyboard and any chat right drawer before opening the left drawer, so the two
        // never overlap.
        mViewBinding.includeMainHome.aivTitleAvatar.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftInput(mActivity);
            closeRightDrawer();
            openLiftDrawer();
        });
        mViewBinding.includeMainHome.clayoutMainHome.setOnClickListener(view -> closeRightDrawer());
        mViewBinding.includeMainHome.tvTitleName.setOnClickListener(v -> {
            closeRightDrawer();
        });
        // Returning false leaves the long press unconsumed, so it is handled as if no long-click
        // listener were set.
        mViewBinding.includeMainHome.tvTitleName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        mViewBinding.includeMainHome.aivTitleTrans.setOnClickListener(view -> {
            closeRightDrawer();
            openReceiveOrPayQrCodePage();
        });
        mViewBinding.includeMainHome.aivTitleScan.setOnClickListener(view -> {
            closeRightDrawer();
            openScanPage();
        });
        mViewBinding.includeMainHome.aivTitleLive.setOnClickListener(view -> {
            closeRightDrawer();
            openRightDrawer();
        });

        // 底部 BottomNavigationBar
        mViewBinding.includeMainHome.bnbMainHome.setOnListener(new BottomNavigationBar.onBottomNavClickListener() {
            // positionId 0 starts the phone page, 1 the SMS page, 2 WebActivity on
            // HttpApi.Host.PHP_HOST, and 3 opens a fixed address in the browser. Other values only
            // close the chat right drawers.
            @Override
            public void onIconClick(int currentGroupId, int positionId) {
                closeRightDrawer();
                switch (positionId) {
                    case 0:
                        //打开电话页面
                        SysAppInfo.startCall(mActivity);
                        break;
                    case 1:
                        //打开信息页面
                        SysAppInfo.openSmsPage2(mActivity);
                        break;
                    case 2:

                        WebActivity.start(mActivity, HttpApi.Host.PHP_HOST);
                        break;
                    case 3:
                        BrowserHelper.getInstance().openHttpUrl(mContext, "https://www.baidu.com");
                        break;
                }
            }

            @Override
            public void onCenterIconClick() {
                closeRightDrawer();
                // Only asks the view model to toggle. The page switch itself happens in the
                // getServerPageShowState observer through showOrHideServerFragment.
                mViewModel.doSwitchServiceOrHomePage();
            }
        });

        mViewBinding.includeMainHome.layoutBtnBottomSearch.setOnClickListener(view -> {
            // Ignored while the panel is settled in CLOSED. From EXIT or OPENED it shows the
            // overlay and opens the panel.
            if (mDialogStatus == ScrollLayout.Status.CLOSED) {
                return;
            }
            closeRightDrawer();
            mViewBinding.includeMainHome.rlContent.setVisibility(View.VISIBLE);
            mViewBinding.includeMainHome.scrollDownLayout.setToOpen();
        });
        // A tap on the overlay exits the panel and hides the keyboard; the EXIT handler then hides
        // the overlay again.
        mViewBinding.includeMainHome.rlContent.setOnClickListener(v -> {
            closeRightDrawer();
            mViewBinding.includeMainHome.scrollDownLayout.setToExit();
            KeyBoardUtils.hideKeyboard(mViewBinding.includeMainHome.ediSearch);
        });
        mViewBinding.includeMainHome.imgClearSearch.setOnClickListener(v -> {
            mViewBinding.includeMainHome.ediSearch.setText("");
            keyWord = "";
            EventBus.postEvent("S.UI.clearMainSearchView", new CheckBean(true, ""));
        });
        // Every time the field gains focus it is emptied and results are cleared. search() calls
        // clearFocus afterwards, so the searched text stays visible until the field is focused
        // again.
        mViewBinding.includeMainHome.ediSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewBinding.includeMainHome.ediSearch.setText("");
                keyWord = "";
                EventBus.postEvent("S.UI.clearMainSearchView", new CheckBean(true, ""));
            }
        });
        // setOnClickListener marks a view clickable even with a null listener, so taps on these
        // areas are consumed there and do not fall through to views beneath them.
        mViewBinding.includeMainHome.llSearch.setOnClickListener(null);
        mViewBinding.includeMainHome.llSearchHistory.setOnClickListener(null);
        mViewBinding.includeMainHome.tvSearch.setOnClickListener(v -> {
            search(0);
        });
        mViewBinding.includeMainHome.imgSearchHistoryDelete.setOnClickListener(v -> {
            DialogHelper.getInstance().showVerifyDialog(mActivity, "确定删除搜索历史记录吗？", new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // Confirming clears the in-memory history list and the stored history, then
                    // hides the history section; cancel does nothing.
                    mainSearchHistoryAdapter.getData().clear();
                    DbHelper.getInstance().deleteSearchHistoryList();
                    mViewBinding.includeMainHome.llSearchHistory.setVisibility(View.GONE);
                }
            });

        });

        // Show and hide only update the view model's all-apps state; its observer calls
        // refreshSysAppUI, which runs the layout animation.
        mViewBinding.includeMainHome.layoutBtnMainHomeShowAllApps.setOnClickListener(view -> {
            mViewModel.doShowAllSysApp(true);
        });
        mViewBinding.includeMainHome.layoutBtnMainHomeHideAllApps.setOnClickListener(view -> {
            mViewModel.doShowAllSysApp(false);
        });
        // A downward drag on the app area expands the full app grid and an upward drag collapses
        // it, through the same view model call as the buttons.
        mViewBinding.includeMainHome.clyMainHomeApps.setTouchListener(new TouchConstraintLayout.MyTouchInterface() {
            @Override
            public void onTouchMoveDown() {
                mViewModel.doShowAllSysApp(true);
            }

            @Override
            public void onTouchMoveUp() {
                mViewModel.doShowAllSysApp(false);
            }
        });

        // 左侧抽屉布局
        mViewBinding.includeCrazeDrawerLeft.layoutBtnDrawerLeftTop.setOnClickListener(view -> PersonCenterActivity.start(mActivity, mResultLauncher));
        mViewBinding.includeCrazeDrawerLeft.aivDrawerLeftRqcode.setOnClickListener(v -> PersonalQRcodeActivity.start(mContext, true));
        // Does nothing until user info has loaded. A verified user goes to the share screen, and
        // anyone else is sent to the real-name page.
        mViewBinding.includeCrazeDrawerLeft.layoutBtnDrawerLeftPartner.setOnClickListener(view -> {
            UserInfo userInfo = mViewModel.getUserInfoLiveData().getValue();
            if (userInfo == null) {
                return;
            }
            if (userInfo.isRealName()) {
                ShareInitActivity.start(mActivity);
            } else {
                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
            }
        });
        mViewBinding.includeCrazeDrawerLeft.layoutBtnDrawerLeftSetting.setOnClickListener(view -> NewSettingActivity.start(mContext));
        mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftUserAgreement.setOnClickListener(view -> DialogHelper.getInstance().showAgreement(mActivity, 5));
        mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftFeedbackPrivacyPolicy.setOnClickListener(view -> DialogHelper.getInstance().showAgreement(mActivity, 6));
        // Opened with isClick true. The same dialog opens with false when the invite query
        // observer decides to prompt on its own.
        mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftAddReference.setOnClickListener(view -> openSetInviteCodeDialog(true));
        mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftLogout.setOnClickListener(view -> logout());
        mViewBinding.includeMainHome.ediSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The clear icon shows only while the trimmed text is non-empty, so a field of
                // spaces shows no clear icon.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mViewBinding.includeMainHome.imgClearSearch.setVisibility(View.GONE);
                } else {
                    mViewBinding.includeMainHome.imgClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // The enter key searches with type 0, which records the text in history.
        EditTextUtils.setOnEnterKeyListener(mViewBinding.includeMainHome.ediSearch, () -> {
            search(0);
        });

        // Clicks outside the app area collapse it. The parent only reports such clicks after
        // refreshSysAppUI turns listening on with isListenClickOutSideTargetView.
        mViewBinding.includeMainHome.clayoutMainHome.setClickOutSideCallBack(() -> {
            mViewModel.doShowAllSysApp(false);
        });

    }

    /**
     * type 0 runs the search and records it in history, and any other value only runs it. Empty or
     * blank input shows a toast and returns before anything changes. The keyword, a loading
     * dialog, a clear event and a search-content event follow in that order, so listeners wipe old
     * results before the new request arrives.
     */
    private void search(int type) {
        String trim = mViewBinding.includeMainHome.ediSearch.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        mViewBinding.includeMainHome.ediSearch.setSelection(mViewBinding.includeMainHome.ediSearch.length());
        KeyBoardUtils.hideKeyboard(mViewBinding.includeMainHome.rlContent);
        keyWord = trim;
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        EventBus.postEvent("S.UI.clearMainSearchView", new CheckBean(true, ""));
        EventBus.postEvent("S.Data.Get_Main_search_content", new CheckBean(true, trim));
        mViewBinding.includeMainHome.ediSearch.clearFocus();
        if (type == 0) {
            mainSearchHistoryAdapter.addData(0, new MainSearchHistoryBean(String.valueOf(System.currentTimeMillis()), trim));
            // History keeps at most 15 entries, newest first. With 15 stored, a new search makes
            // 16, and the oldest (last) entry is dropped to get back to 15.
            if (mainSearchHistoryAdapter.getData().size() > 15) {
                mainSearchHistoryAdapter.getData().remove((mainSearchHistoryAdapter.getData().size() - 1));
                mainSearchHistoryAdapter.notifyDataSetChanged();
            }
            // Stores a copy of the adapter list, so the saved data is a snapshot taken at this
            // moment.
            DbHelper.getInstance().saveSearchHistoryList(Lists.newArrayList(mainSearchHistoryAdapter.getData()));
        }
        // The history section is shown after both search types, even when nothing was added.
        mViewBinding.includeMainHome.llSearchHistory.setVisibility(View.VISIBLE);

    }

    /**
     * Runs the same search request as search(), without recording history or clearing the field's
     * focus.
     */
    private void onSearchForWord() {
        String trim = mViewBinding.includeMainHome.ediSearch.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        mViewBinding.includeMainHome.ediSearch.setSelection(mViewBinding.includeMainHome.ediSearch.length());
        KeyBoardUtils.hideKeyboard(mViewBinding.includeMainHome.rlContent);
        keyWord = trim;
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        EventBus.postEvent("S.UI.clearMainSearchView", new CheckBean(true, ""));
        EventBus.postEvent("S.Data.Get_Main_search_content", new CheckBean(true, trim));
    }

    /**
     * isClick is passed on to the dialog; whatever code the user enters is bound through
     * doBindInvitationCode, and the result returns through getBindInvitationCodeState.
     */
    private void openSetInviteCodeDialog(boolean isClick) {
        DialogHelper.getInstance().showSetInviteCodeDialog(mActivity, isClick, s -> {
            mViewModel.doBindInvitationCode(s);
        });
    }

    public void openReceiveOrPayQrCodePage() {
        mViewModel.checkRealName(0);


    }


    public void openScanPage() {
        // The scanner starts only once camera permission is granted, and it uses mResultLauncher,
        // so its result reaches onSuccessActivityResult.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            SCanActivity.start(mActivity, mResultLauncher);
                        } else {
                            ToastUtils.show("缺少权限无法使用扫一扫");
                        }
                    }
                });
    }

    /**
     * 更新当前账号信息 登录IM
     */
    public void loginIm(UserInfo selfInfo) {
        // A null user means nothing to log in with, so the call returns without touching the
        // loading dialog.
        if (null == selfInfo) {
            return;
        }
        ImManagerUtil.getInstance().loginIm(mActivity, selfInfo.account, selfInfo.userSig, new ImLoginCallBack() {
            @Override
            public void onSuccess() {
                // 登录成功
                DialogHelper.getInstance().dismissLoadingDialog();
                // 取消引导
                DbHelper.getInstance().saveOneOpenAppClickShowPage(false);
                // IM登录成功后更新当前用户头像
                ImUsersInfoManager.getInstance().updateUserAvatar(selfInfo.avatar);
                // Reloads the view model data only after the IM login succeeded; the change-role
                // event follows, so listeners see it after that reload has started.
                initData();

                EventBus.postEvent("S.Init.Change_Role_Over", null);

            }

            @Override
            public void onFail(int code) {
                DialogHelper.getInstance().dismissLoadingDialog();
                // On failure the loading dialog is closed and the numeric error code is shown in
                // the toast.
                showToast("登录IM失败：" + code);
            }
        });
    }


    /**
     * Finds the server page by its "ServerMainFragment" tag. Showing reuses an attached instance
     * or adds a new one, hides mCurrentFragment and hides the gpCarzeMainChat group. Hiding brings
     * back the group and mCurrentFragment, which this method never changes, so the tab shown
     * before returns.
     */
    private void showOrHideServerFragment(boolean show) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ServerMainFragment");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (fragment != null && fragment.isAdded()) {
                fragmentTransaction.show(fragment).hide(mCurrentFragment).commitAllowingStateLoss();
            } else {
                ServerMainFragment serverMainFragment = ServerMainFragment.newInstance();
                fragmentTransaction.add(R.id.framelayout_main_home, serverMainFragment, "ServerMainFragment")
                        .hide(mCurrentFragment)
                        .show(serverMainFragment)
                        .commitAllowingStateLoss();
            }
            mViewBinding.includeMainHome.gpCarzeMainChat.setVisibility(View.GONE);
        } else {
            mViewBinding.includeMainHome.gpCarzeMainChat.setVisibility(View.VISIBLE);
            if (fragment == null) {
                fragment = ServerMainFragment.newInstance();
            }
            fragmentTransaction.hide(fragment).show(mCurrentFragment).commitAllowingStateLoss();
        }

    }

    /**
     * Opens the left drawer only if it is not already open, so repeated taps have no further
     * effect.
     */
    private void openLiftDrawer() {
        if (!mViewBinding.drawerMainHome.isDrawerOpen(mViewBinding.includeCrazeDrawerLeft.layoutDrawerLeft)) {
            mViewBinding.drawerMainHome.openDrawer(mViewBinding.includeCrazeDrawerLeft.layoutDrawerLeft);
        }
    }

    private void openRightDrawer() {
        if (!mViewBinding.drawerMainHome.isDrawerOpen(mViewBinding.includeCrazeDrawerRight.clayoutDrawerRight)) {
            mViewBinding.drawerMainHome.openDrawer(mViewBinding.includeCrazeDrawerRight.clayoutDrawerRight);
        }
    }

    /**
     * A call with the current fragment does nothing. Otherwise the current fragment is hidden, not
     * removed, and the target is added on first use or shown, so each fragment keeps its view and
     * state between tab switches.
     */
    private void switchContent(Fragment fragment) {
        if (mCurrentFragment != fragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment.isAdded() == false) {
                transaction.hide(mCurrentFragment).add(R.id.framelayout_main_home, fragment).commit();
            } else {
                transaction.hide(mCurrentFragment).show(fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }

    /**
     * Same hide-and-show scheme as switchContent, for the search result container, with
     * mSearchCurrentFragment as the tracker.
     */
    private void switchSearchContent(Fragment fragment) {
        if (mSearchCurrentFragment != fragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment.isAdded() == false) {
                transaction.hide(mSearchCurrentFragment).add(R.id.fl_search_content, fragment).commit();
            } else {
                transaction.hide(mSearchCurrentFragment).show(fragment).commit();
            }
            mSearchCurrentFragment = fragment;
        }
    }

    /**
     * Moves the bottom edge of the app area with a 250 ms bounds animation. Expanded, it attaches
     * to the top of the bottom bar with a -10dp margin; collapsed, it lines up with the bottom of
     * the tab strip. After the next layout, the new bounds go to the parent for outside-click
     * checks.
     */
    private void onDynamicConstraintSet(boolean isChangeAllApps) {
        final MainConstraintLayout parent = mViewBinding.includeMainHome.clayoutMainHome;
        final TouchConstraintLayout target = mViewBinding.includeMainHome.clyMainHomeApps;
        final TabLayout tabMainHome = mViewBinding.includeMainHome.tabMainHome;
        final LinearLayout linear = mViewBinding.includeMainHome.layoutMainHomeBottomBar;

        // 获取目标View的位置
        final int[] location = new int[2];
        // Screen position taken before the constraint change, used only for the log line.
        target.getLocationOnScreen(location);
        final int left = location[0];
        final int top = location[1];
        final int right = left + target.getWidth();
        final int bottom = top + target.getHeight();
        LogUtil.d("动态约束前 目标view: left=" + left + " top=" + top + " right=" + right + " bottom=" + bottom);
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override

            public void onGlobalLayout() {

                // Removed on its first call, so each onDynamicConstraintSet call measures exactly
                // one layout pass.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 获取目标View的位置
                final int[] location = new int[2];
                target.getLocationOnScreen(location);

                final int left = location[0];
                final int top = location[1];
                final int right = left + target.getWidth();
                // Example: top 300 px and height 800 px at density 3, where 30dp is 90 px, give
                // bottom = 300 + 800 - 90 = 1010.
                final int bottom = top + target.getHeight() - SizeUtils.dp2px(mContext, 30);
                LogUtil.d("动态约束后 目标view: left=" + left + " top=" + top + " right=" + right + " bottom=" + bottom);

                //状态栏高度
                int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
                //标题栏高度
                TypedValue typedValue = new TypedValue();
                int actionBarHeight = 0;
                if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
                }
                LogUtil.d("目标view 状态栏高度：" + statusBarHeight + " 标题栏高度：" + actionBarHeight);
                // getLocationOnScreen counts from the top of the screen. Subtracting the status
                // bar height moves top to the parent's area; with top 300 and a 75 px bar it
                // becomes 225. Bottom is passed without this shift.
                mViewBinding.includeMainHome.clayoutMainHome.setTargetViewLeftTopRightBottom(left, top - statusBarHeight, right, bottom);
            }
        });
        // 创建ConstraintSet并克隆父布局的约束条件
        final ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so only the app area's bottom
        // connection and margin change when the set is applied.
        constraintSet.clone(parent);

        // 设置约束条件
        // 定义过渡动画
        final ChangeBounds transition = new ChangeBounds();
        // beginDelayedTransition is called before applyTo, so ChangeBounds records the old bounds
        // and animates the new constraints over this duration.
        transition.setDuration(250); // 设置动画时长为250毫秒
        if (isChangeAllApps) {
            constraintSet.connect(target.getId(), ConstraintSet.BOTTOM, linear.getId(), ConstraintSet.TOP, 0);
            constraintSet.setMargin(target.getId(), ConstraintSet.BOTTOM, SizeUtils.dp2px(mContext, -10));
        } else {
            constraintSet.connect(target.getId(), ConstraintSet.BOTTOM, tabMainHome.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.setMargin(target.getId(), ConstraintSet.BOTTOM, 0);
        }
        // Both toggle buttons are hidden while the animation runs. At the end only the one for the
        // opposite action returns: hide after expanding, show after collapsing.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                mViewBinding.includeMainHome.layoutBtnMainHomeShowAllApps.setVisibility(View.GONE);
                mViewBinding.includeMainHome.layoutBtnMainHomeHideAllApps.setVisibility(View.GONE);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                mViewBinding.includeMainHome.layoutBtnMainHomeShowAllApps.setVisibility(isChangeAllApps ? View.GONE : View.VISIBLE);
                mViewBinding.includeMainHome.layoutBtnMainHomeHideAllApps.setVisibility(isChangeAllApps ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });

        // 应用过渡动画
        TransitionManager.beginDelayedTransition(target, transition);

        // 应用约束条件
        constraintSet.applyTo(parent);
    }

    /**
     * Confirming sends an explicit broadcast with action_custom_close to
     * RadioNotifyClickBroadcast, then logs out in the model, then runs the app logout.
     */
    public void logout() {
        DialogHelper.getInstance().showVerifyDialog(mActivity, "确定退出登录？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent powerIntent = new Intent(MainCrazeActivity.this, RadioNotifyClickBroadcast.class);
                powerIntent.setAction("action_custom_close");
                sendBroadcast(powerIntent);
                AppModel.getInstance().logout();
                AppUtils.logout(mActivity);
            }
        });

    }

    @Override
    protected void initData() {
        // Also called from loginIm after each successful IM login, so all view model data is
        // reloaded per login.
        mViewModel.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewObservable() {
        // The history section is visible only when the loaded list has at least one entry.
        mViewModel.getSearchHistoryListLiveData().observe(this, mainSearchHistoryBeans -> {
            mViewBinding.includeMainHome.llSearchHistory.setVisibility(mainSearchHistoryBeans.size() > 0 ? View.VISIBLE : View.GONE);
            mainSearchHistoryAdapter.setNewData(mainSearchHistoryBeans);
        });

        mViewModel.getAppListLiveData().observe(this, data -> {
            mHomeSysAppAdapter.setList(data);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main_home);
            // While the server page is the visible fragment in the home container, the list is
            // stored but the no-apps tip is left alone.
            if (fragment instanceof ServerMainFragment && fragment.isVisible()) {
                return;
            }
            // The tip shows when the list has one item or none. A list that holds only the add
            // icon, as built by the install-list observer, has size 1 and shows it.
            mViewBinding.includeMainHome.tvHaveNoAppTip.setVisibility(data.size() > 1 ? View.GONE : View.VISIBLE);
        });
        mViewModel.getToastShowTip().observe(this, this::showToast);
        mViewModel.getShowAllAppsState().observe(this, this::refreshSysAppUI);

        mViewModel.getUserInfoLiveData().observe(this, this::refreshUI);

        // When the server page closes, the tip visibility is worked out again from the adapter's
        // current list, with the same one-item rule.
        mViewModel.getServerPageShowState().observe(this, show -> {
            showOrHideServerFragment(show);
            if (show) {
                mViewBinding.includeMainHome.layoutBtnMainHomeShowAllApps.setVisibility(View.GONE);
                mViewBinding.includeMainHome.layoutBtnMainHomeHideAllApps.setVisibility(View.GONE);
                mViewBinding.includeMainHome.tvHaveNoAppTip.setVisibility(View.GONE);
            } else {
                mViewBinding.includeMainHome.tvHaveNoAppTip.setVisibility(mHomeSysAppAdapter.getData().size() > 1 ? View.GONE : View.VISIBLE);
            }
        });
        // New title tabs reset the result container to the "all" fragment at index 0; the null
        // check covers emissions before initScrollLayout created the adapter.
        mViewModel.getSearchTabs().observe(this, strings -> {
            if (mTitleAdapter != null) {
                mTitleAdapter.initDatas(strings);
                changeSearchTab(0);
            }
        });
        // setText here does not clear the text, because the focus listener only acts when the
        // field gains focus.
        mViewModel.getSearchContent().observe(this, s -> {
            mViewBinding.includeMainHome.ediSearch.setText(s);
        });
        mViewModel.getIsPreciseSearchLiveData().observe(this, show -> {
            mViewBinding.includeMainHome.rvSearchContact.setVisibility(show ? View.VISIBLE : View.GONE);
            mViewBinding.includeMainHome.llSearchContent.setVisibility(show ? View.GONE : View.VISIBLE);
        });
        mViewModel.getPreciseSearchListLiveData().observe(this, mainSearchBeans -> {
            mSearchFriendAdapter.setNewData(mainSearchBeans);
        });
        // On success the drawers close, the user info stored on DataBus is loaded, IM login runs
        // and the single-chat tab is selected. The reference area is hidden for the role types
        // listed below and shown for all others. On failure the loading dialog closes and the
        // pair's message is shown.
        mViewModel.mChangeUserTypeData.observe(this, booleanStringPair -> {
            if (booleanStringPair.first) {
                mViewBinding.drawerMainHome.closeDrawers();
                UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
                loginIm(bean);
                mViewBinding.includeMainHome.tabMainHome.getTabAt(1).select();

                if (bean.roleType == 420
                        || bean.roleType == 431
                        || bean.roleType == 432
                        || bean.roleType == 433
                        || bean.roleType == 434) {
                    mViewBinding.includeCrazeDrawerLeft.clReference.setVisibility(View.GONE);
                } else {
                    mViewBinding.includeCrazeDrawerLeft.clReference.setVisibility(View.VISIBLE);

                }

            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
                ToastUtils.show(booleanStringPair.second);
            }
        });
        mViewModel.getImLoginState().observe(this, loginStateBean -> {
            // A kicked-off state shows the re-login dialog; an invalid token logs out at once
            // without a dialog.
            if (loginStateBean.isKickedOffLine()) {
                // 异地登录踢下线,弹框提醒重新登录，退出登录
                showKickedOffLineDialog();
            } else if (loginStateBean.isTokenInvaid()) {
                AppUtils.logout(mActivity);
            }
        });

        mViewModel.getShouldRedPointPosition().observe(this, positionMap -> {
            setRedPointOnTabByPosition(positionMap);
        });

        mViewModel.getLoadingDialogState().observe(this, visible -> {
            if (visible) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getBindInvitationCodeState().observe(this, tip -> showDialogTip(tip));
        mViewModel.getDialogTip().observe(this, this::showDialogTip);

        mViewModel.getRoleMenuList().observe(this, infos -> mRoleMenuAdapter.setList(infos));
        // Status 1 opens the panel, 2 closes it, and any other value exits it.
        mViewModel.getSearchViewStatus().observe(this, status -> {
            if (status == 1) {
                mViewBinding.includeMainHome.scrollDownLayout.setToOpen();
            } else if (status == 2) {
                mViewBinding.includeMainHome.scrollDownLayout.setToClosed();
            } else {
                mViewBinding.includeMainHome.scrollDownLayout.setToExit();
            }
        });

        mViewModel.getIsRealNameLiveData().observe(this, this::todoByheckRealNameState);
        // An applicant who already owns the role binds the scheme invite code if there is one,
        // else sees the tip. A factory-able applicant opens the firm apply page with that code.
        // Other applicants bind the code if present, else apply with the role type. Any other
        // state shows the tip.
        mViewModel.getApplyState().observe(this, info -> {
            String inviteCodeFromScheme = info.getInviteCode();
            if (info.isAlreadyOwnApplyRole()) {
                if (!TextUtils.isEmpty(inviteCodeFromScheme)) {
                    mViewModel.doBindInvitationCode(inviteCodeFromScheme);
                } else {
                    showToast(info.getShowTip());
                }
            } else if (info.isFactoryApplyCanApplyState()) {
                // 生产厂可以进入申请页面申请
                FirmApplyActivity.start(mActivity, 0, null, null, inviteCodeFromScheme);
            } else if (info.isOtherApplyCanApplyState()) {
                if (!TextUtils.isEmpty(inviteCodeFromScheme)) {
                    mViewModel.doBindInvitationCode(inviteCodeFromScheme);
                } else {
                    mViewModel.doApplyWithType(info.getRoleType());
                }
            } else {
                showToast(info.getShowTip());
            }
        });

        mViewModel.getApplyRoleState().observe(this, result -> {
            if (result.isApplySuccess()) {
                // The result screen opens only on success, through mResultLauncher.
                ApplyRoleResultActivity.start(mActivity, result, mResultLauncher);
            }
        });
        mViewModel.getQueryHasInvite().observe(this, queryHasInviteBean -> {

            if (queryHasInviteBean.isHasReference()) {
                mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftReference.setText("推荐人：" + queryHasInviteBean.getParentId());
                mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftAddReference.setVisibility(View.INVISIBLE);
            } else {
                mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftReference.setText("推荐人：无");
                // The add-reference button mirrors the reference text: visible while that text is
                // not GONE, and GONE otherwise.
                mViewBinding.includeCrazeDrawerLeft.tvBtnDrawerLeftAddReference.setVisibility(mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftReference.getVisibility() != View.GONE ? View.VISIBLE : View.GONE);
                int checkUpdateLevel = AppUpdateUtil.getInstance().checkUpdateLevel();
                // The invite dialog opens by itself only when the query asks for it and
                // checkUpdateLevel returns 0 or less.
                if (queryHasInviteBean.isNeedShowDialog() && checkUpdateLevel <= 0) {
                    openSetInviteCodeDialog(false);
                }
            }

        });
        mViewModel.getWriteOffInfo().observe(this, info -> {
            WriteOffDetailsActivity.start(mActivity, info);
        });
        mViewModel.getOpenMemberPageTip().observe(this, toast -> {
            ImMemberInfoActivity.start(mActivity, toast, mResultLauncher);
        });
        mViewModel.mAppUpdateStatus.observe(this, new Observer<VersionInfoBean>() {
            @Override
            public void onChanged(VersionInfoBean versionInfoBean) {
                long versionCode = AppUtils.getVersionCode(mActivity);
                // Only a strictly greater server version code offers the update dialog; an equal
                // or lower one shows the up-to-date toast.
                if (versionInfoBean.getVersionCode() > versionCode) {
                    DialogHelper.getInstance().showUpdateDialog(mActivity, versionInfoBean, file -> AppUtils.installApp(mActivity, file));
                } else {
                    ToastUtils.show("已是最新版本");
                }

            }
        });

        mViewModel.getApplyFriendMsg().observe(this, message -> {
            DialogHelper.getInstance().showMsgOnPopup(mActivity, message.senderName, message.senderAvatar);
        });

        mViewModel.getIsAgreeInstallAppList().observe(this, isAgree -> {
            boolean isUserOperatePermisson = DataBus.getBoolean("S.Data.is_granted_request_install_app_data");
            // The first false result after launch always shows the add-icon list. Example:
            // isHasResult is false, so a false value lists only the add icon and sets the flag.
            // After that, a false value only acts again when the DataBus flag is true; a true
            // value never changes the list here.
            if (isUserOperatePermisson || !isHasResult) {
                if (!isAgree) {
                    isHasResult = true;
                    ArrayList<SysAppInfo> objects = new ArrayList<>();
                    objects.add(SysAppInfo.createAddIcon());
                    mHomeSysAppAdapter.setList(objects);
                    mViewBinding.includeMainHome.tvHaveNoAppTip.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Set by the install-list observer after its first refusal, which limits later refusals to the
     * case described there.
     */
    private boolean isHasResult;

    /**
     * Acts on a real-name check result for a func point, where -1 means no point and is ignored.
     * Verified: point 0 opens the receive-payment page, 3 to 5 check apply state, and 434 binds
     * the invite code. Unverified with a dialog: confirming opens the real-name page for points 0
     * and 3 to 5, or binds the code for 434. Unverified without a dialog: 3 to 5 go to their
     * real-name pages, 434 binds, and 0 does nothing.
     */
    private void todoByheckRealNameState(CheckRealNameState info) {
        if (info == null) {
            showToast("实名状态为空");
            return;
        }
        if (info.getFromClickFuncPoint() == -1) {
            return;
        }
        boolean isRealName = info.isRealName();
        int funcPoint = info.getFromClickFuncPoint();
        boolean isNeedShowDialog = info.isNeedShowDialog();
        String inviteCode = info.getInviteCode();
        if (isRealName) {
            switch (funcPoint) {
                case 0:
                    //打开收款码
                    ReceivePaymentActivity.start(mContext);
                    break;
                case 3:
                case 4:
                case 5:
                    mViewModel.doCheckApplyStateWithType(funcPoint, inviteCode);
                    break;
                case 434:
                    mViewModel.doBindInvitationCode(inviteCode);
                    break;
            }
        } else {
            if (isNeedShowDialog) {
                DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        switch (funcPoint) {
                            case 0:
                                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                                break;
                            case 3:
                                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, false, inviteCode);
                                break;
                            case 4:
                                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, false, inviteCode);
                                break;
                            case 5:
                                GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, false, inviteCode);
                                break;
                            case 434:
                                mViewModel.doBindInvitationCode(inviteCode);
                                break;
                        }
                    }
                });
            } else {
                switch (funcPoint) {
                    case 3:
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, false, inviteCode);
                        break;
                    case 4:
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, false, inviteCode);
                        break;
                    case 5:
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, false, inviteCode);
                        break;
                    case 434:
                        mViewModel.doBindInvitationCode(inviteCode);
                        break;
                }
            }
        }
    }

    /**
     * Map keys are tab positions, and keys with no tab are skipped. Every badge present is resized
     * to 2dp; true shows it with the red color, shifted 3dp left, and false hides it.
     */
    private void setRedPointOnTabByPosition(Map<Integer, Boolean> positionMap) {
        positionMap.forEach((key, value) -> {
            if (mViewBinding.includeMainHome.tabMainHome.getTabAt(key) == null) {
                return;
            }
            BadgeDrawable orCreateBadge = mViewBinding.includeMainHome.tabMainHome.getTabAt(key).getOrCreateBadge();
            BadgeDrawableUtils.setBadgeDrawableSize(orCreateBadge, SizeUtils.dp2px(mContext, 2));
            if (value) {
                orCreateBadge.setVisible(true);
                orCreateBadge.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fd4625));
                orCreateBadge.setHorizontalOffset(-SizeUtils.dp2px(mContext, 3));
            } else {
                orCreateBadge.setVisible(false);
            }
        });

    }

    /**
     * Clears login data first. Once IM logout ends, the callback unregisters itself and shows the
     * dialog on whatever activity is on top, which may not be this one. The left button removes
     * all activities and kills the process; the right removes all activities and opens login.
     */
    private void showKickedOffLineDialog() {
        AppUtils.clearLoginData(new ImManagerUtil.LogoutImInterface() {
            @Override
            public void onLogoutImEnd(String errMsg) {
                ImManagerUtil.getInstance().removeLogoutImInterface(this);
                //退出应用
                DialogHelper.getInstance().showVerifyDialog(
                        ActivityManagerUtil.getInstance().getCurrentActivity(),
                        "异地登录", "退出", "重新登录", false, new NormalDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() { // 取消，退出应用
                                ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
                            }

                            @Override
                            public void onRightClick() { //重新登录
                                ActivityManagerUtil.removeAllActivity();
                                LoginActivityV2.start(mActivity);
                            }
                        });
            }
        });
    }

    /**
     * isCheck true shows the expanded app content, enables outside-click collapsing, animates the
     * layout and closes the left and right drawers in both chat fragments. Exceptions from those
     * fragment calls are caught and logged.
     */
    private void refreshSysAppUI(Boolean isCheck) {
        mViewBinding.includeMainHome.rbvMainHomeApps.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        mViewBinding.includeMainHome.clayoutMainHome.isListenClickOutSideTargetView(isCheck);
        onDynamicConstraintSet(isCheck);
        if (isCheck) { //包含前面的所有都隐藏
            try {
                if (mCrazeChatFragmentBySingle != null) {
                    mCrazeChatFragmentBySingle.closeDrawer();
                }
                if (mCrazeChatFragmentByGroup != null) {
                    mCrazeChatFragmentByGroup.closeDrawer();
                }

                if (mCrazeChatFragmentBySingle != null) {
                    mCrazeChatFragmentBySingle.closeRightDrawer();
                }

                if (mCrazeChatFragmentByGroup != null) {
                    mCrazeChatFragmentByGroup.closeRightDrawer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * A null user changes nothing. The avatar, sex, name, account and area are filled in. The
     * settings and partner entries appear only for the normal role. A null role list leaves the
     * role adapter as it was, and the tip is visible only when there is at least one role.
     */
    private void refreshUI(UserInfo data) {
        if (data == null) {
            return;
        }
        GlideUtils.loadRounCircleImageToAvatar(mContext, data.avatar, mViewBinding.includeMainHome.aivTitleAvatar, 100);
        GlideUtils.loadRoundCircleImage(mContext, data.avatar, mViewBinding.includeCrazeDrawerLeft.aivDrawerLeftAvatar, 4);
        mViewBinding.includeCrazeDrawerLeft.aivDrawerLeftSex.setSelected(data.isSexMen());
        mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftUsername.setText(data.getShowName());
        mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftAccount.setText("聚信号：" + data.account);
        mViewBinding.includeCrazeDrawerLeft.tvDrawerLeftArea.setText("地区：" + data.getArea());
        mViewBinding.includeCrazeDrawerLeft.layoutBtnDrawerLeftSetting.setVisibility(data.isNormalRole() ? View.VISIBLE : View.GONE);
        List<com.meldevel.assemblechat.entity.user.UserInfoPo.JuxinRole> roleList = data.getOwnRoleList();
        if (roleList != null) {
            List<UserRoleInfo> infos = roleList.stream()
                    .map(UserRoleInfo::change2UserRoleInfoWithJuxinRoleBean)
                    .collect(Collectors.toList());
            mHomeDrawerLeftRoleAdapter.setList(infos);
        }
        mViewBinding.includeCrazeDrawerLeft.tvChangedAccountTip.setVisibility(roleList != null && roleList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.includeCrazeDrawerLeft.layoutBtnDrawerLeftPartner.setVisibility(data.isNormalRole() ? View.VISIBLE : View.GONE);
    }

    private void showDialogTip(String tip) {
        if (TextUtils.isEmpty(tip)) return;
        // Stored invite codes are cleared before the tip is shown; an empty tip returns first and
        // leaves them in place.
        SchemeHelper.getInstance().clearAllInviteCode();
        DialogHelper.getInstance().showTipDialog(mActivity, tip, getResources().getColor(R.color.text_orange_FF9113), "确定", dialog -> {
        });
    }

    @Override

    public void throttleResult(int type, Object result) {
        // Forwards a throttled keyword with false as the flag, while search() posts the same event
        // key with true.
        if (type == MAIN_SEARCH) {
            String s = String.valueOf(result);
            EventBus.postEvent("S.Data.Get_Main_search_content", new CheckBean(false, s));
        }
    }

    /**
     * With no stored user it returns at once. An audio or video call screen is relaunched in a new
     * task only when its return flag is set, its activity still exists and its floating window
     * service is not running. Example: audio flag true, activity alive, service stopped: the audio
     * call screen is started.
     */
    private void judgeNeedReturnActivity() {
        // 未登录
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (bean == null) {
            return;
        }
        // 语音
        boolean isNeedReturnAudioActivity = TRTCAudioCallActivity.isNeedReturnThis;
        boolean audioActivityExist = ActivityManagerUtil.getInstance().isActivityExist(TRTCAudioCallActivity.class);
        boolean audioServiceWork = AppUtils.isServiceWork(mActivity, "com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatAudioWindowService");

        // 视频
        boolean isNeedReturnVideoActivity = TRTCVideoCallActivity.isNeedReturnThis;
        boolean videoActivityExist = ActivityManagerUtil.getInstance().isActivityExist(TRTCVideoCallActivity.class);
        boolean videoServiceWork = AppUtils.isServiceWork(mActivity, "com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatVideoWindowService");

        LogUtil.d(TAG + "\n"
                + " 是否需要进入语音页面:" + isNeedReturnAudioActivity + "\n"
                + " 语音通话页面是否存活:" + audioActivityExist + "\n"
                + " 语音通话服务是否存活:" + audioServiceWork + "\n"
                + " ******************************\n"
                + " 是否需要进入视频页面:" + isNeedReturnVideoActivity + "\n"
                + " 视频通话页面是否存活:" + videoActivityExist + "\n"
                + " 视频通话服务是否存活:" + videoServiceWork);
        if (isNeedReturnAudioActivity && audioActivityExist && !audioServiceWork) {
            TRTCAudioCallActivity.startByNewTASK(mContext);
        }
        if (isNeedReturnVideoActivity && videoActivityExist && !videoServiceWork) {
            TRTCVideoCallActivity.startByNewTASK(mContext);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in a fixed order, one step per press. It closes the left drawer, then
        // the right drawer, then the expanded apps, then the chat fragments' drawers, then
        // multi-select on the selected chat tab, then the server page. After that it exits the
        // search panel, or moves the task back. The back key is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBinding.drawerMainHome.isDrawerOpen(mViewBinding.includeCrazeDrawerLeft.layoutDrawerLeft)) {
                mViewBinding.drawerMainHome.closeDrawer(mViewBinding.includeCrazeDrawerLeft.layoutDrawerLeft);
                return true;
            }
            if (mViewBinding.drawerMainHome.isDrawerOpen(mViewBinding.includeCrazeDrawerRight.clayoutDrawerRight)) {
                mViewBinding.drawerMainHome.closeDrawer(mViewBinding.includeCrazeDrawerRight.clayoutDrawerRight);
                return true;
            }
            if (mViewModel.getShowAllAppsState().getValue() != null && mViewModel.getShowAllAppsState().getValue()) {
                mViewModel.doShowAllSysApp(false);
                return true;
            }
            try {
                if (null != mCrazeChatFragmentBySingle) {
                    if (mCrazeChatFragmentBySingle.isDrawerOpen()) {
                        mCrazeChatFragmentBySingle.closeDrawer();
                        return true;
                    }
                }
                if (null != mCrazeChatFragmentBySingle) {
                    if (mCrazeChatFragmentBySingle.isRightDrawerOpen()) {
                        mCrazeChatFragmentBySingle.closeRightDrawer();
                        return true;
                    }
                }
                // The group fragment is only asked once it is attached, because it is first added
                // when its tab is shown.
                if (null != mCrazeChatFragmentByGroup && mCrazeChatFragmentByGroup.isAdded()) {
                    if (mCrazeChatFragmentByGroup.isDrawerOpen()) {
                        mCrazeChatFragmentByGroup.closeDrawer();
                        return true;
                    }
                }
                if (null != mCrazeChatFragmentByGroup && mCrazeChatFragmentByGroup.isAdded()) {
                    if (mCrazeChatFragmentByGroup.isRightDrawerOpen()) {
                        mCrazeChatFragmentByGroup.closeRightDrawer();
                        return true;
                    }
                }
                if (null != mCrazeChatFragmentBySingle && mViewBinding.includeMainHome.tabMainHome.getSelectedTabPosition() == 1) {
                    if (mCrazeChatFragmentBySingle.isMultiSelectState()) {
                        mCrazeChatFragmentBySingle.setMultiSelectState();
                        return true;
                    }
                }
                if (null != mCrazeChatFragmentByGroup && mViewBinding.includeMainHome.tabMainHome.getSelectedTabPosition() == 2) {
                    if (mCrazeChatFragmentByGroup.isMultiSelectState()) {
                        mCrazeChatFragmentByGroup.setMultiSelectState();
                        return true;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null != mViewModel.getServerPageShowState().getValue() && mViewModel.getServerPageShowState().getValue()) {
                mViewModel.doSwitchServiceOrHomePage();
                return true;
            }

            // With the panel open or closed, back exits it. In EXIT the task moves to the
            // background instead of finishing this activity.
            if (mDialogStatus.equals(ScrollLayout.Status.OPENED) || mDialogStatus.equals(ScrollLayout.Status.CLOSED)) {
                mViewBinding.includeMainHome.scrollDownLayout.setToExit();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the right drawer of each chat fragment that has one open; the group fragment is
     * checked only when attached.
     */
    private void closeRightDrawer() {
        if (null != mCrazeChatFragmentBySingle) {
            if (mCrazeChatFragmentBySingle.isRightDrawerOpen()) {
                mCrazeChatFragmentBySingle.closeRightDrawer();
            }
        }

        if (null != mCrazeChatFragmentByGroup && mCrazeChatFragmentByGroup.isAdded()) {
            if (mCrazeChatFragmentByGroup.isRightDrawerOpen()) {
                mCrazeChatFragmentByGroup.closeRightDrawer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same keyboard listener instance that initView registered on the root view's
        // tree observer.
        getWindow().getDecorView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
    }

}
