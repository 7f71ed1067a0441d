/*
 * Runs the main screen shown after login. A bottom navigation bar swaps five fragments inside one
 * container, and an end-side drawer lists the user's other roles so the user can switch to one.
 * Setup runs initView (listeners, fragments, drawer adapter) and then initData (push listener,
 * limit bean, role list, pending push intent). Most later behaviour arrives as annotated bus
 * events: a correct "S.Init.User_Info_Get" leads getData to loginIm, which calls initData again
 * after the switch succeeds. The static onBackLisenterType is shared with other screens and
 * decides what the back key does here.
 */
package com.meldevel.assemblechat.activity.init;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.chat.GroupRecommendActivity;
import com.meldevel.assemblechat.activity.func.AgentWebActivity;
import com.meldevel.assemblechat.activity.init.event.MainEvent;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AppNetState;
import com.meldevel.assemblechat.entity.AppRunningBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CheckInviteCodeBean;
import com.meldevel.assemblechat.entity.DrawerLayoutBottomBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.OfflineMessageBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.fragment.ChatFragment;
import com.meldevel.assemblechat.fragment.ChatGroupFragment;
import com.meldevel.assemblechat.fragment.FindFragment;
import com.meldevel.assemblechat.fragment.MineFragment;
import com.meldevel.assemblechat.fragment.ParentChatFragment;
import com.meldevel.assemblechat.fragment.ShopFragment;
import com.meldevel.assemblechat.fragment.adapter.DrawerLayoutBottomAdapter;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.srt.fragment.SRTFragment;
import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppInitDataUtil;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.DataBusHelper;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the bottom bar's selection listener, so onNavigationItemSelected receives
 * every tab selection, including ones made in code through setSelectedItemId.
 */
@BindLayout(R.layout.activity_main_new)
@BindAction(MainEvent.class)
public class MainActivity extends ACBaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    //////////////////////////////////////////////////////////////////////// page view
    @ActOnClick(value = R.id.tv_btn_ignore, method = "ignoreUpdateDialog")
    TextView tv_btn_ignore;
    /**
     * Clicks on these two buttons are declared by annotation with a method name string rather than
     * by a listener set in code.
     */
    @ActOnClick(value = R.id.tv_btn_update, method = "openUpdateDialog")
    TextView tv_btn_update;
    /**
     * The bar fades out and back in whenever ParentChatFragment reports a state change through the
     * callback built in initManager.
     */
    @BindView(R.id.bnv_main)
    BottomNavigationView bnv_main;
    /**
     * It is locked closed in initView, so openDrawer is the only way it opens; getData checks it
     * for null before closing it.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    /**
     * Lists the user's other roles, as built by initRoleDatas; a tap on a row starts a role
     * switch.
     */
    @BindView(R.id.rv_drawerlayout_bottom)
    public RecyclerView rvBottom;
    @BindView(R.id.iv_drawerlayout_top_userhead)
    public ImageView ivUserhead;
    @BindView(R.id.tv_drawerlayout_top_username)
    public TextView tvUsername;
    /**
     * Update banner; onFindVersionInfo and showUpdateUI both set its visibility with the same
     * rule.
     */
    @BindView(R.id.clayout_find_new_version)
    ConstraintLayout clayout_find_new_version;
    @BindView(R.id.iv_cound_state)
    ImageView iv_cound_state;
    /**
     * Tapping it selects the speech-to-text tab, and it fades together with the bottom bar.
     */
    @BindView(R.id.iv_icon_voice)
    ImageView iv_icon_voice;
    ///////////////////////////////////////////////////////////////////// obj view
    private ParentChatFragment parentChatFragment;//联系人
    private ChatGroupFragment mGroupFragment;
    private FindFragment mFindFragment;
    private MineFragment mMineFragment;
    private ShopFragment mShopFragment;
    private SRTFragment mSRTFragment;

    private DrawerLayoutBottomAdapter mDrawerLayoutAdapter;
    /**
     * switchContent hides this fragment before showing the next one and compares by reference, so
     * reselecting the shown fragment does nothing.
     */
    private Fragment mCurrentFragment;// 当前显示的Fragment,默认是联系人页面
    private FragmentManager mFragmentManager;
    ///////////////////////////////////////////////////////////////////// params
    public static int onBackLisenterType = 0;// 0:默认（连按两次回退） 1:回到主页面 2:回到二楼
    private String mSearchTag = null;
    /**
     * Only onNavigationItemSelected updates it, so onReChangeBtvIcon can restore the last tab the
     * user really picked.
     */
    private int mCurrentIconID = R.id.navigation_chat;// 当前的选中Icon
    /**
     * Raw JSON from the "key_data" extra; checkPushInfoOpen parses it.
     */
    private String chatData = "";
    /**
     * checkShowFirendRecommendPage returns at once while this is false; initData sets it to false
     * at its start.
     */
    private boolean isIdentitySwitch = false;// 是否是账号切换进入
    /**
     * Read from DataBus in initData and possibly null; both recommend-page checks read its limit
     * flags.
     */
    private FriendAndGroupNumLimitBean limitBean;//好友数量限制dto
    private boolean canShowPage;
    ///////////////////////////////////////////////////////////////////// control

    public static void start(Activity activity, String data) {
        // The data goes under "key_data", the same key checkPushInfoOpen reads back from
        // getIntent().
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("key_data", data);
        activity.startActivity(intent);
        // The enter animation is applied to the calling activity right after startActivity, so it
        // covers this transition.
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public void onEventException(String name, AosData eData, Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(">>>>>>>>>>>>>>>>>>>>>requestCode:" + requestCode + ";resultCode:" + resultCode);
    }

    @Override
    protected void initView() {
        // Swipe-back is turned off and the inherited status bar view is hidden for the main
        // screen.
        mIsSupportSwipeBack = false;
        mStatusBarView.setVisibility(View.GONE);
        // A null tint list makes each menu icon draw with its own colours instead of one tint.
        bnv_main.setItemIconTintList(null);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 禁止手指滑动drawerlayout
        // initDrawerLayout must create mDrawerLayoutAdapter before initRoleDatas calls setData on
        // it; otherwise that call throws inside the try in initRoleDatas and no roles are listed.
        initListener();
        // 初始化frament
        initManager();
        // 初始化drawerlayout
        initDrawerLayout();
        // The font size is written both to the shared ConstantUtil static and to this activity's
        // inherited field, so code reading either one sees the same value.
        ConstantUtil.CURRENT_TEXT_SIZE = DataBusHelper.getInstance().getCurrentFontSize();
        CURRENT_TEXT_SIZE = DataBusHelper.getInstance().getCurrentFontSize();
        // 初始化完毕以后，尝试加载未加载的补丁
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void initListener() {
        bnv_main.setOnNavigationItemSelectedListener(this);
        // Each of these four long-click listeners returns true, which consumes the long press so
        // the item's default long-press handling never runs; the speech-to-text item gets no such
        // listener.
        bnv_main.findViewById(R.id.navigation_chat).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bnv_main.findViewById(R.id.navigation_shop).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bnv_main.findViewById(R.id.navigation_find).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bnv_main.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // 语音转文字的点击响应函数
        iv_icon_voice.setOnClickListener(v -> {
            // setSelectedItemId also invokes the selection listener, so this goes through
            // onNavigationItemSelected and switches to mSRTFragment.
            bnv_main.setSelectedItemId(R.id.navigation_srt);
        });
    }

    private void initManager() {
        mFragmentManager = getSupportFragmentManager();
        // Only the chat fragment is committed here; the others are created now but added lazily by
        // switchContent the first time they are selected.
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // State 1 hides the bar and voice button with a 200 ms fade. Any other state shows them
        // with an 800 ms fade and posts "S.UI.Resume_Second_Floor".
        parentChatFragment = new ParentChatFragment(state -> {
            if (state == 1) {
                viewGoToGone(bnv_main);
                viewGoToGone(iv_icon_voice);
            } else {
                viewGoToVisible(bnv_main);
                viewGoToVisible(iv_icon_voice);
                EventBus.postEvent("S.UI.Resume_Second_Floor", null);
            }
        });
        mGroupFragment = new ChatGroupFragment();
        mSRTFragment = new SRTFragment();
        mFindFragment = new FindFragment();
        mMineFragment = new MineFragment();
        // The fragment is registered under ChatFragment's class name as its tag, so a lookup by
        // that tag finds this ParentChatFragment.
        mFragmentTransaction.replace(R.id.framelayout_main, parentChatFragment, ChatFragment.class.getName());
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction can then be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();
        // Recording it as current lets the first switchContent call hide it.
        mCurrentFragment = parentChatFragment;
    }

    private void initDrawerLayout() {
        mDrawerLayoutAdapter = new DrawerLayoutBottomAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvBottom.setLayoutManager(layoutManager);
        rvBottom.setAdapter(mDrawerLayoutAdapter);
        // The callback gets the role ID and that role's status taken from the row's
        // DrawerLayoutBottomBean.
        mDrawerLayoutAdapter.setItemClick((ID, status) -> {
            // A true result from AntiShake.check drops the tap before any dialog or request.
            if (AntiShake.check(ID)) return;
            // Status 2 rows stay in the list but are rejected here with a toast, so no request is
            // sent.
            if (status == 2) {
                ToastUtils.show("该身份已被冻结");
                return;
            }
            // The loading dialog stays up until roleError or one of loginIm's callbacks dismisses
            // it.
            DialogHelper.getInstance().showLoadingDialog(this);
            // The outcome comes back as bus events rather than a return value; roleError handles
            // "S.Init.Change_Login_Role_Error".
            LoginModel.getInstance().changeLoginRole(selfInfo.uuid, String.valueOf(ID));
        });
    }

    @Override
    protected void initData() {
        // 初始化后台推送广播
        ImOfflinePushManager.getInstance().initOfflinePushListener();
        // When the user's isRecommendation() is false, the push registration is removed.
        if (!selfInfo.userInfo.isRecommendation()) {
            PushHelper.getInstance().unRegisterPush(this);
        }
        // 初始化数据
        limitBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
        isIdentitySwitch = false;
        AppInitDataUtil.getInstance().initData();
        initRoleDatas();
        // getIntent() keeps the launching intent, so each initData call reads the same "key_data"
        // extra again.
        checkPushInfoOpen();
    }

    private void checkShowFirendRecommendPage(boolean canShowPage) {
        // The flag is read now, but the limit and recommend checks run 500 ms later inside the
        // posted lambda.
        if (!isIdentitySwitch) return;
        this.canShowPage = canShowPage;
        new Handler().postDelayed(() -> {
            if (!limitBean.isFriendLimit()) return;
            boolean isSaveShowFriendRecommendPage = DbHelper.getInstance().isShowFriendRecommendPage();
            boolean isShowFriendRecommendPage = selfInfo.userInfo.isRecommendUser == 1;
            // All three must hold. The caller passes the negation of "an update is pending", so
            // with update level 1 or 2 the page is suppressed, and with level 0 it can open.
            if (isSaveShowFriendRecommendPage && isShowFriendRecommendPage && canShowPage) {
                FriendRecommendActivity.start(mActivity, "");
            }
        }, 500);
    }

    private void checkShowGroupRecommendPage() {
        // The group recommend page opens only when the bean's group limit is set, the saved flag
        // is on, the server's isRecommendGroup is 1, and the one-open flag is false; loginIm's
        // success saves that flag as false.
        if (limitBean == null) return;
        if (!limitBean.isGroupLimit()) return;
        boolean isSaveShowGroupRecommendPage = DbHelper.getInstance().isShowGroupRecommendPage();
        boolean isShowGroupRecommendPage = selfInfo.userInfo.isRecommendGroup == 1;
        boolean saveOneOpenAppClickShowPage = DbHelper.getInstance().isSaveOneOpenAppClickShowPage();
        if (isSaveShowGroupRecommendPage && isShowGroupRecommendPage && !saveOneOpenAppClickShowPage) {
            GroupRecommendActivity.start(mActivity);
        }
    }

    private void checkPushInfoOpen() {
        // The extra holds an OfflineMessageBean as JSON; an empty or missing extra ends the
        // method.
        chatData = getIntent().getStringExtra("key_data");
        if (TextUtils.isEmpty(chatData)) return;
        OfflineMessageBean oflb = JsonUtils.toModel(chatData, OfflineMessageBean.class);
        // Only action 1 opens a chat; any other action value is ignored.
        if (oflb.action != 1) return;
        // Waits 1500 ms after initData before opening ChatActivity.
        new Handler().postDelayed(() -> {
            LogUtil.i("推送APP未打开 -- " + chatData);
            Intent intent = new Intent(mActivity, ChatActivity.class);
            Bundle bundle = new Bundle();
            // ChatActivity receives the conversation id, display name and group flag under these
            // three keys.
            bundle.putString("key_Parames_1", oflb.groupid);
            bundle.putString("key_Parames_2", oflb.nickName);
            bundle.putBoolean("key_Boolean", oflb.isGroup);
            intent.putExtras(bundle);
            startActivity(intent);
        }, 1500);
    }

    /**
     * Fills the drawer header with avatar and nickname, then rebuilds the role list from
     * selfInfo.userInfo.juxinRole.
     */
    private void initRoleDatas() {
        //设置头像、昵称、身份列表数据
        if (selfInfo != null) {
            // judgeNullStr is applied to the avatar and nickname before use; the avatar image
            // falls back to the default resource.
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, StringUtils.judgeNullStr(selfInfo.avatar), ivUserhead, 4);
            tvUsername.setText(StringUtils.judgeNullStr(selfInfo.nickName));
        }
        // A null selfInfo, userInfo or role list throws here and is caught, leaving the adapter's
        // previous list in place.
        try {
            List<UserInfoPo.JuxinRole> juxinRole = selfInfo.userInfo.juxinRole;
            List<DrawerLayoutBottomBean> juxinBottomList = new ArrayList<>();
            for (int i = 0; i < juxinRole.size(); i++) {
                // Roles with status 0 and the current role are skipped. Example: roles (id 1,
                // status 1), (id 2, status 0) and (id 3, status 2) with roleType 1 leave only role
                // 3, whose taps are then rejected as status 2.
                if (juxinRole.get(i).status!=0 && juxinRole.get(i).roleId != selfInfo.roleType) {
                    DrawerLayoutBottomBean bottomBean = new DrawerLayoutBottomBean();
                    bottomBean.nickName = juxinRole.get(i).nickName;
                    bottomBean.avatar = juxinRole.get(i).avatar;
                    bottomBean.status = juxinRole.get(i).status;
                    bottomBean.roleId = juxinRole.get(i).roleId;
                    bottomBean.valid = juxinRole.get(i).valid;
                    juxinBottomList.add(bottomBean);
                }
            }
            mDrawerLayoutAdapter.setData(juxinBottomList);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The shop item shows mGroupFragment. The method returns true for every id, so the tapped
        // item is shown as selected; unknown ids change nothing else.
        switch (item.getItemId()) {
            case R.id.navigation_chat:
                mCurrentIconID = R.id.navigation_chat;
                switchContent(parentChatFragment);
                break;
            case R.id.navigation_find:
                mCurrentIconID = R.id.navigation_find;
                switchContent(mFindFragment);
                break;
            case R.id.navigation_mine:
                mCurrentIconID = R.id.navigation_mine;
                switchContent(mMineFragment);
                break;
            case R.id.navigation_shop:
                mCurrentIconID = R.id.navigation_shop;
                switchContent(mGroupFragment);
                break;
            case R.id.navigation_srt:
                mCurrentIconID = R.id.navigation_srt;
                switchContent(mSRTFragment);
                break;
        }
        return true;
    }

    /**
     * The first selection of a fragment adds it and hides the current one; later selections only
     * hide and show. Fragments therefore keep their state and views, and none are ever removed.
     * Example: chat then find adds find; find then chat hides find and shows chat.
     */
    public void switchContent(Fragment mTargetFragment) {
        if (mCurrentFragment != mTargetFragment) {
            FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
            if (!mTargetFragment.isAdded()) { // 是否已添加
                beginTransaction.hide(mCurrentFragment);
                // Plain commit() throws if it runs after the activity state has been saved, so
                // call this only while the activity is active.
                beginTransaction.add(R.id.framelayout_main, mTargetFragment).commit(); // 添加
            } else {
                beginTransaction.hide(mCurrentFragment).show(mTargetFragment).commit(); // 隐藏当前的Fragment，显示下一个fragment
            }
            mCurrentFragment = mTargetFragment;
        }
    }

    private void checkPermission() {
        // The outcome is saved as a boolean under "S.Data.PERMISSION_RECORD_AUDIO" for other code
        // to read; a denial also shows a toast.
        PermissionX.init(mActivity).permissions(Manifest.permission.RECORD_AUDIO).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", true);
            } else {
                DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", false);
                ToastUtils.show("缺少权限识别语音");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeats of a held back key. Returning true consumes
        // the press, so the default back handling never runs from here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: with type 2, one press posts "S.UI.Resume_Second_Floor" and sets type 1.
            // The next press posts "S.UI.Resume_ChatFragment", and the type stays 1 until other
            // code changes it.
            if (onBackLisenterType == 1) {
                EventBus.postEvent("S.UI.Resume_ChatFragment", null);
            } else if (onBackLisenterType == 2) {
                EventBus.postEvent("S.UI.Resume_Second_Floor", null);
                onBackLisenterType = 1;
            } else {
                // Type 0, and any other value, falls through to the inherited exitAfterTwice.
                exitAfterTwice();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openDrawer() {
        // Opening in code still works while the drawer is locked closed against swipes.
        drawerLayout.openDrawer(GravityCompat.END);
        //更新最新获取过的用户信息
        LoginModel.getInstance().getUserInfoByTokenOther(3);
    }


    @EvtNormal(value = "S.UI.Find_Version_Info_Page_From_Main")
    public void onFindVersionInfo(AosData eData) {//拉去最新的app信息，判断了是否需要更新
        // Payloads that are not a CheckBean are ignored.
        if (eData instanceof CheckBean) {
            int updateLevel = AppUpdateUtil.getInstance().checkUpdateLevel();//0：代表不需要更新，1：代表提示更新，2：代表强制更新
            // The update dialog needs both a level of 1 or 2 and a correct result.
            if ((updateLevel == 1 || updateLevel == 2) && ((CheckBean) eData).correct) {
                AppUpdateUtil.getInstance().checkToUpdate(this);//弹窗选择是否更新
            }
            // The banner shows only when ignoreUpdateTip returns true for this key and the update
            // level is at least 1.
            boolean ignoreStatus = ClickedEventRecordUtil.ignoreUpdateTip("S.Data.Ignor_update_dialog_date", 2);
            clayout_find_new_version.setVisibility(ignoreStatus && AppUpdateUtil.getInstance().checkUpdateLevel() >= 1 ? View.VISIBLE : View.GONE);
            boolean canShowPage = updateLevel >= 1;
            // For roleType 200 the friend recommend check is skipped.
            if (selfInfo.roleType != 200) {
                checkShowFirendRecommendPage(!canShowPage);
            }
        }
    }

    @EvtNormal(value = "S.Data.Ignor_update_dialog_date", thread = TaskType.UI)
    public void showUpdateUI(AosData eData) {
        // Recomputes the banner on the UI thread with the same rule as onFindVersionInfo, so it
        // updates when the ignore-date event fires.
        boolean ignoreStatus = ClickedEventRecordUtil.ignoreUpdateTip("S.Data.Ignor_update_dialog_date", 2);
        clayout_find_new_version.setVisibility(ignoreStatus && AppUpdateUtil.getInstance().checkUpdateLevel() >= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新初始化im
     */
    private void reInitHttp() {
        // Third-party info is requested only while the SDK is not yet initialised, and the token
        // is refreshed only while AppApplication.isRefreshTokenFinish is false.
        if (!ImSDKManager.getInstance().isInitSDK()) {
            AppModel.getInstance().getThirdInfo();
        }
        if (!AppApplication.isRefreshTokenFinish) {
            String token = DataBus.getString("S.Data.Token");
            LoginModel.getInstance().refreshToken(token);
        }
    }

    @EvtNormal(value = "S.Init.User_Info_Get")
    public void aonRefreshTokenFinished(AosData eData) {
        if (!(eData instanceof CheckBean)) return;
        if (!((CheckBean) eData).correct) {
            LoginActivity.start(mActivity);
            finish();
            return;
        }
    }

    @EvtNormal(value = "S.Init.User_Info_InitRoleInfo")
    public void initRoleInfo(AosData eData) {
        if (!(eData instanceof CheckBean)) return;
        // Only a correct result rebuilds the header and role list.
        if (((CheckBean) eData).correct) {
            initRoleDatas();
        }
    }

    @EvtNormal(value = "S.App.Remote_login")
    public void onImLoginState(AosData eData) {
        if (!(eData instanceof AppRunningBean)) return;
        AppRunningBean abb = (AppRunningBean) eData;
        // Type -1 calls the inherited imOtherLogin.
        if (abb.type == -1) {
            imOtherLogin();
        } else {
            int numbers = abb.type;
        }
    }

    @EvtNormal(value = "S.App.Token_invalid")
    public void onTokenInvalid(AosData eData) {
        // Logs out for any payload, without checking its type.
        AppUtils.logout(mActivity);
    }

    @EvtNormal(value = "S.App.NetWord_State")
    public void onNetState(AosData eData) {
        if (!(eData instanceof AppNetState)) return;
        LogUtil.i("网络变化了。。。接受");
    }

    @EvtNormal(value = "S.App.Relink")
    public void onNeedRelink(AosData eData) {
        LogUtil.i("网络又链接上了");
    }

    @EvtNormal(value = "S.UI.ReChangeBtvIcon")
    public void onReChangeBtvIcon(AosData eData) {
        LogUtil.i("切换回打开商城前icon");
        // Reselecting the stored id goes through onNavigationItemSelected, which shows that tab's
        // fragment again.
        bnv_main.setSelectedItemId(mCurrentIconID);
    }

    @EvtNormal(value = "S.Init.User_Info_Get")
    public void getData(AosData eData) {
        if (!(eData instanceof CheckBean)) return;
        if (!((CheckBean) eData).correct) return;
        // The null check returns if drawerLayout is still unset.
        if (drawerLayout == null) return;
        // selfInfo is reloaded before loginIm, because loginIm reads account and userSig from it.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        drawerLayout.closeDrawers();
        loginIm();
    }

    @EvtNormal(value = "S.Init.Change_Login_Role_Error")
    public void roleError(AosData eData) {
        // The dialog is dismissed before the type check, so it closes for any payload.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (!(eData instanceof CheckBean)) return;
        showToast(((CheckBean) eData).error);
    }


    public void loginIm() {
        // On success the one-open flag is saved as false, isIdentitySwitch is set, initData runs
        // again for the new role, and "S.Init.Change_Role_Over" is posted. On failure only the
        // dialog is closed and the code is shown in a toast.
        ImManagerUtil.getInstance().loginIm(mActivity, selfInfo.account, selfInfo.userSig, new ImLoginCallBack() {
            @Override
            public void onSuccess() {
                DialogHelper.getInstance().dismissLoadingDialog();
                DbHelper.getInstance().saveOneOpenAppClickShowPage(false);
                showToast("切换成功");
                isIdentitySwitch = true;
                initData();
                EventBus.postEvent("S.Init.Change_Role_Over", null);
            }

            @Override
            public void onFail(int code) {
                DialogHelper.getInstance().dismissLoadingDialog();
                showToast("登录IM失败：" + code);
            }
        });
    }

    @EvtNormal(value = "S.Data.IM_Friend_Map", thread = TaskType.BG)
    public void onFriendsDataFinished(AosData eData) {
        //从数据库读取前100条会话
        List<ImConversationInfo> list = DbHelper.getInstance().findConversations(0, 100);
        //遍历会话，用本地好友信息更新昵称和头像
        list.forEach(bean -> {
            ImUserInfoBean user = DbHelper.getInstance().findFriendByID(bean.userID);
            // Friends found locally overwrite the display name and avatar on the loaded
            // conversation objects; the return only ends that element's lambda.
            if (user != null) {
                bean.showName = user.showName();
                bean.faceUrl = user.getAvatar();
                return;
            }
        });
    }

    @EvtNormal(value = "S.Data.InviteCodeGet")
    public void onInviteCodeGet(AosData eData) {
        if (!(eData instanceof InviteCodeBean)) return;
        // The account comes from the user info stored in DataBus, not from selfInfo, and is sent
        // together with the code.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        String inviteCode = ((InviteCodeBean) eData).code;
        LoginModel.getInstance().loginStateInviteCode(userInfo.account, inviteCode);
    }

    @EvtNormal(value = "S.Data.LoginState_Invite_Code")
    public void onReInviteCode(AosData eData) {
        if (!(eData instanceof CheckInviteCodeBean)) return;
        /**
         * 这里是邀请码校验
         */
        CheckInviteCodeBean inviteCodeBean = (CheckInviteCodeBean) eData;
        int type = inviteCodeBean.type;
        String msg = inviteCodeBean.msg;
        String url = inviteCodeBean.url;
        // The dialog opens on the current foreground activity, which may not be this one. The left
        // button opens the returned url in AgentWebActivity; the right button does nothing.
        DialogHelper.getInstance().showVerifyDialog(
                ActivityManagerUtil.getInstance().getCurrentActivity(),
                msg,
                "取消",
                "确定",
                true,
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        AgentWebActivity.start(mActivity, url);
                    }

                    @Override
                    public void onRightClick() {

                    }
                }
        );
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onResume() {
        LogUtil.d("main onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.d("main onPause");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        LogUtil.d("main onRestart");
        // The call check runs before super.onRestart, each time the activity comes back from
        // stopped.
        judgeNeedReturnActivity();
        super.onRestart();
    }

    @Override
    public void onStart() {
        LogUtil.d("main onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtil.d("main onStop");
        super.onStop();
    }

    private void judgeNeedReturnActivity() {
        // Returns when selfInfo is null. For audio and video separately, a call screen is reopened
        // only when its flag is set, its activity still exists and its floating window service is
        // not running. Example: a call shrunk into the floating window has the service running, so
        // no screen is reopened.
        if (this.selfInfo == null) return;
        // 每次进入首页，需要判断是否需要返回某个页面
        // 是否需要进入语音页面
        boolean isNeedReturnThisTRTCAudioCallActivity = TRTCAudioCallActivity.isNeedReturnThis;
        //语音通话页面是否存活
        boolean isActivityExistTRTCAudioCallActivity = ActivityManagerUtil.getInstance().isActivityExist(TRTCAudioCallActivity.class);
        //语音悬浮服务是否存活
        boolean isServiceWorkFloatAudioWindowService = AppUtils.isServiceWork(mActivity, "com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatAudioWindowService");

        // 是否需要进入视频页面
        boolean isNeedReturnThisTRTCVideoCallActivity = TRTCVideoCallActivity.isNeedReturnThis;
        //视频通话页面是否存活
        boolean isActivityExistTRTCVideoCallActivity = ActivityManagerUtil.getInstance().isActivityExist(TRTCVideoCallActivity.class);
        //视频悬浮服务是否存活
        boolean isServiceWorkFloatVideoWindowService = AppUtils.isServiceWork(mActivity, "com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatVideoWindowService");
        LogUtil.d(TAG + "\n " +
                "是否需要进入语音页面:" + isNeedReturnThisTRTCAudioCallActivity + "\n " +
                "语音通话页面是否存活:" + isActivityExistTRTCAudioCallActivity + "\n " +
                "语音通话服务是否存活:" + isServiceWorkFloatAudioWindowService + "\n " +
                "******************************\n " +
                "是否需要进入视频页面:" + isNeedReturnThisTRTCVideoCallActivity + "\n " +
                "视频通话页面是否存活:" + isActivityExistTRTCVideoCallActivity + "\n " +
                "视频通话服务是否存活:" + isServiceWorkFloatVideoWindowService);
        if (isNeedReturnThisTRTCAudioCallActivity && isActivityExistTRTCAudioCallActivity && !isServiceWorkFloatAudioWindowService) {
            // 重新进入语音通话页面
            TRTCAudioCallActivity.startByNewTASK(mContext);
        }
        if (isNeedReturnThisTRTCVideoCallActivity && isActivityExistTRTCVideoCallActivity && !isServiceWorkFloatVideoWindowService) {
            // 重新进入视频通话页面
            TRTCVideoCallActivity.startByNewTASK(mContext);
        }
    }

    /**
     * 显示主页面收到消息弹窗
     *
     * @param eData
     */
    @EvtNormal(value = "S.UI.Other_Apply_Add_Friend")
    public void showMsgPopup(AosData eData) {
        // A false result from antiSshakeTool(500) drops the event before any parsing.
        if (!new AppFuncHelper().antiSshakeTool(500)) return;
        if (!(eData instanceof MessageInfo)) return;
        MessageInfo messageInfo = (MessageInfo) eData;
        String customJson = messageInfo.customJson;
        // The payload is nested JSON: customJson becomes a CustomMsg, whose msgJson becomes a
        // CustomSysMsg carrying the sender's name and avatar for the popup.
        CustomMsg customMsg = JsonUtils.toModel(customJson, CustomMsg.class);
        CustomSysMsg contentMess = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);
        DialogHelper.getInstance().showMsgOnPopup(ActivityManagerUtil.getInstance().getCurrentActivity(), contentMess.senderName, contentMess.senderAvatar);
    }

    public void viewGoToVisible(View view) {
        //渐显动画，结束后设为可见
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        // Fades in over 800 ms; fillAfter keeps full opacity until the end callback clears the
        // animation and sets VISIBLE.
        alphaAnim.setDuration(800);
        alphaAnim.setFillAfter(true);
        view.startAnimation(alphaAnim);
        // The listener is attached after startAnimation; it still gets the end callback because
        // the animation begins on a later frame.
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.VISIBLE);
            }
        });

    }

    public void viewGoToGone(View view) {
        //渐隐动画，结束后设为GONE
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        // Fades out over 200 ms and sets GONE only when the animation ends, so the view keeps its
        // layout space until then.
        alphaAnim.setDuration(200);
        alphaAnim.setFillAfter(true);
        view.startAnimation(alphaAnim);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
