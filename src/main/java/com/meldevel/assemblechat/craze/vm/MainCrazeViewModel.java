/*
 * Backs the main screen. It reads the logged-in user from DataBus, sends requests through the
 * network model singletons, and turns the replies, which come back as string-keyed EvtNormal
 * events, into LiveData for the screen. initData seeds the user, search tabs and history, and
 * starts the app list, role menu, version and invite checks. Two fields pair a request with its
 * reply: mPendingInviteCode for the apply-state lookup and mApplyingRoleType for role
 * applications. Handlers marked TaskType.BG publish with postValue, since setValue is allowed only
 * on the main thread; the others use setValue.
 */
package com.meldevel.assemblechat.craze.vm;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.craze.entity.ApplyStateBean;
import com.meldevel.assemblechat.craze.entity.MainSearchHistoryBean;
import com.meldevel.assemblechat.craze.entity.MainSearchTitleBean;
import com.meldevel.assemblechat.craze.entity.OpenMemberPageTipBean;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.craze.entity.QueryHasInviteBean;
import com.meldevel.assemblechat.craze.entity.RoleMenuInfo;
import com.meldevel.assemblechat.craze.entity.SysAppInfo;
import com.meldevel.assemblechat.craze.repository.MainCrazeRepository;
import com.meldevel.assemblechat.craze.state.ApplyRoleState;
import com.meldevel.assemblechat.craze.state.CheckRealNameState;
import com.meldevel.assemblechat.entity.AppRunningBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.entity.WriteOffOrderDetailsBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.MainModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.utils.AppInitDataUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面：当前用户、身份菜单、IM 登录状态、实名与申请状态、推荐人查询、核销、版本更新与搜索。
 * 请求走各 network model，结果经 EventBus/DataBus 回到这里。
 */
public class MainCrazeViewModel extends BaseViewModel {

    /**
     * Tab labels in display order; initData checks index 0.
     */
    private static final String[] SEARCH_TITLES = {"全部", "联系人", "群聊", "聊天记录", "功能", "商品", "应用"};

    private final MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MainSearchHistoryBean>> mSearchHistoryListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SysAppInfo>> mAppListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowAllAppsState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mServerPageShowState = new MutableLiveData<>();
    private final MutableLiveData<List<MainSearchTitleBean>> mSearchTabs = new MutableLiveData<>();
    private final MutableLiveData<String> mSearchContent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsPreciseSearchLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PreciseSearchBean>> mPreciseSearchListLiveData = new MutableLiveData<>();
    /**
     * Public and writable from outside. first is the success flag and second the error text, which
     * is empty on success.
     */
    public final MutableLiveData<Pair<Boolean, String>> mChangeUserTypeData = new MutableLiveData<>();
    private final MutableLiveData<AppRunningBean> mImLoginState = new MutableLiveData<>();
    /**
     * Seeded with an empty map so setRedPoint can copy getValue() without a null check. Keys are
     * tab positions, and this class writes only position 0.
     */
    private final MutableLiveData<Map<Integer, Boolean>> mShouldRedPointPosition = new MutableLiveData<>(new HashMap<>());
    private final MutableLiveData<String> mBindInvitationCodeState = new MutableLiveData<>();
    private final MutableLiveData<String> mDialogTip = new MutableLiveData<>();
    private final MutableLiveData<List<RoleMenuInfo>> mRoleMenuList = new MutableLiveData<>();
    private final MutableLiveData<Integer> mSearchViewStatus = new MutableLiveData<>();
    private final MutableLiveData<CheckRealNameState> mIsRealNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApplyStateBean> mApplyState = new MutableLiveData<>();
    private final MutableLiveData<ApplyRoleState> mApplyRoleState = new MutableLiveData<>();
    private final MutableLiveData<QueryHasInviteBean> mQueryHasInvite = new MutableLiveData<>();
    private final MutableLiveData<WriteOffOrderDetailsBean> mWriteOffInfo = new MutableLiveData<>();
    private final MutableLiveData<String> mOpenMemberPageTip = new MutableLiveData<>();
    public final MutableLiveData<VersionInfoBean> mAppUpdateStatus = new MutableLiveData<>();
    private final MutableLiveData<CustomSysMsg> mApplyFriendMsg = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsAgreeInstallAppList = new MutableLiveData<>();

    /**
     * Used only by onReceiveApplyAddFriendMsg, which drops an event when antiSshakeTool(500L)
     * returns false.
     */
    private final AppFuncHelper mAppFuncHelper = new AppFuncHelper();

    public LiveData<UserInfo> getUserInfoLiveData() {
        return mUserInfoLiveData;
    }

    public LiveData<List<MainSearchHistoryBean>> getSearchHistoryListLiveData() {
        return mSearchHistoryListLiveData;
    }

    public LiveData<List<SysAppInfo>> getAppListLiveData() {
        return mAppListLiveData;
    }

    public LiveData<Boolean> getShowAllAppsState() {
        return mShowAllAppsState;
    }

    public LiveData<Boolean> getServerPageShowState() {
        return mServerPageShowState;
    }

    public LiveData<List<MainSearchTitleBean>> getSearchTabs() {
        return mSearchTabs;
    }

    public LiveData<String> getSearchContent() {
        return mSearchContent;
    }

    public LiveData<Boolean> getIsPreciseSearchLiveData() {
        return mIsPreciseSearchLiveData;
    }

    public LiveData<List<PreciseSearchBean>> getPreciseSearchListLiveData() {
        return mPreciseSearchListLiveData;
    }

    public LiveData<AppRunningBean> getImLoginState() {
        return mImLoginState;
    }

    public LiveData<Map<Integer, Boolean>> getShouldRedPointPosition() {
        return mShouldRedPointPosition;
    }

    public LiveData<String> getBindInvitationCodeState() {
        return mBindInvitationCodeState;
    }

    public LiveData<String> getDialogTip() {
        return mDialogTip;
    }

    public LiveData<List<RoleMenuInfo>> getRoleMenuList() {
        return mRoleMenuList;
    }

    public LiveData<Integer> getSearchViewStatus() {
        return mSearchViewStatus;
    }

    public LiveData<CheckRealNameState> getIsRealNameLiveData() {
        return mIsRealNameLiveData;
    }

    public LiveData<ApplyStateBean> getApplyState() {
        return mApplyState;
    }

    public LiveData<ApplyRoleState> getApplyRoleState() {
        return mApplyRoleState;
    }

    public LiveData<QueryHasInviteBean> getQueryHasInvite() {
        return mQueryHasInvite;
    }

    public LiveData<WriteOffOrderDetailsBean> getWriteOffInfo() {
        return mWriteOffInfo;
    }

    public LiveData<String> getOpenMemberPageTip() {
        return mOpenMemberPageTip;
    }

    public LiveData<CustomSysMsg> getApplyFriendMsg() {
        return mApplyFriendMsg;
    }

    public LiveData<Boolean> getIsAgreeInstallAppList() {
        return mIsAgreeInstallAppList;
    }

    @Override
    public void initData() {
        // Read once for this method; later handlers call getUserInfo again instead of using this
        // snapshot.
        UserInfo userInfo = getUserInfo();
        mUserInfoLiveData.setValue(userInfo);

        List<MainSearchTitleBean> titles = new ArrayList<>();
        for (String title : SEARCH_TITLES) {
            titles.add(new MainSearchTitleBean(title));
        }
        // SEARCH_TITLES has seven entries, so get(0) always exists.
        titles.get(0).setCheck(true);
        mSearchTabs.setValue(titles);
        mSearchHistoryListLiveData.setValue(DbHelper.getInstance().findSearchHistoryList());

        findSysAppList();
        AccountModel.getInstance().findRoleMenuList();
        // 好友、群组与会话等启动数据；版本检测的结果回到 onFindVersionInfo
        AppInitDataUtil.getInstance().initData();
        AppModel.getInstance().findVersionInfo(false, 2);
        // With no stored user the referrer query is skipped. onBindInvitationCodeFinish repeats it
        // with false as the second argument.
        if (userInfo != null) {
            LoginModel.getInstance().queryHasInvitePerson(userInfo.account, true);
        }

        // 通过协议打开 app 时带来的邀请码或会员页提示
        InviteCodeBean inviteCode = SchemeHelper.getInstance().getInviteCode();
        // A code carried by the launching link goes through checkInviteCode, which either binds it
        // at once or first asks for a real-name check.
        if (inviteCode != null) {
            checkInviteCode(inviteCode);
        }
        OpenMemberPageTipBean openMemberPageTip = SchemeHelper.getInstance().getOpenMemberPageTip();
        if (openMemberPageTip != null) {
            SchemeHelper.getInstance().clearOpenPageTip();
            mOpenMemberPageTip.setValue(openMemberPageTip.getToAccount());
        }
    }

    /**
     * 已添加到首页的应用；未授权读取已安装应用时只回传 false。
     */
    public void findSysAppList() {
        // Without the permission flag no request is made and mAppListLiveData is left as it was;
        // the screen receives false instead. With the flag set, the list is built later in
        // onFindAddedAppListFinish.
        if (DataBus.getBoolean("S.Data.is_granted_request_install_app_data")) {
            MainCrazeRepository.getInstance().findAddedAppList();
        } else {
            mIsAgreeInstallAppList.setValue(false);
        }
    }

    public void doShowAllSysApp(boolean show) {
        mShowAllAppsState.setValue(show);
    }

    public void doSwitchServiceOrHomePage() {
        // null counts as false, so the first call sets true and each later call flips the value.
        mServerPageShowState.setValue(!Boolean.TRUE.equals(mServerPageShowState.getValue()));
    }

    public void onChangeRole(int roleId) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        // roleId is sent as text, so 3 becomes "3". The spinner is cleared by
        // onChangeUserTypeSuccess or onChangeUserTypeError.
        mShowLoadingDialogLiveData.setValue(true);
        LoginModel.getInstance().changeLoginRole(userInfo.account, String.valueOf(roleId));
    }

    public void checkRealName(int funcPoint) {
        checkRealName(funcPoint, null);
    }

    private void checkRealName(int funcPoint, String inviteCode) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        // No request is made. The cached isRealName() is wrapped with the function point and the
        // optional invite code, and the screen decides the next step. The public overload passes
        // null for the code.
        mIsRealNameLiveData.setValue(new CheckRealNameState(userInfo.isRealName(), funcPoint, true, inviteCode));
    }

    public void doCheckApplyStateWithType(int type, String inviteCode) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Kept because the reply carries only the state; onFindApplyStateFinish attaches it to the
        // ApplyStateBean. A second call before the reply overwrites it.
        mPendingInviteCode = inviteCode;
        mShowLoadingDialogLiveData.setValue(true);
        AccountModel.getInstance().findApplyStateWithType(type, userInfo.account);
    }

    private String mPendingInviteCode;

    /**
     * 网点、门店与推广员直接提交申请；结果经 S.UI.insetOutlets / S.UI.applyPromoter 返回。
     */
    public void doApplyWithType(int roleType) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Recorded before the switch so onApplyFinish knows a request from this screen is pending.
        // It is set even for a roleType that matches no case.
        mApplyingRoleType = roleType;
        switch (roleType) {
            case ApplyStateBean.TYPE_APPLY_NETWORK:
                mShowLoadingDialogLiveData.setValue(true);
                ApplyModel.getInstance().insetOutlets("", "1", userInfo.uuid);
                break;
            case ApplyStateBean.TYPE_APPLY_SHOP:
                mShowLoadingDialogLiveData.setValue(true);
                SettingModel.getInstance().insetShop(userInfo.uuid);
                break;
            case ApplyStateBean.TYPE_APPLY_PROMOTER:
                mShowLoadingDialogLiveData.setValue(true);
                SettingModel.getInstance().applyPromoter(userInfo.uuid);
                break;
            default:
                break;
        }
    }

    /**
     * 0 means no application is pending. onApplyFinish ignores events while it is 0 and resets it
     * to 0 after a CheckBean reply.
     */
    private int mApplyingRoleType;

    public void doBindInvitationCode(String inviteCode) {
        // Null or empty codes end here with a toast and no spinner. Otherwise the spinner stays
        // until onBindInvitationCodeFinish hides it.
        if (TextUtils.isEmpty(inviteCode)) {
            mToastShowTipLiveData.setValue("邀请码不能为空");
            return;
        }
        mShowLoadingDialogLiveData.setValue(true);
        LoginModel.getInstance().setInviteCodePerson(inviteCode, 1);
    }

    public void doWriteOffCode(String orderNo) {
        UserInfo userInfo = getUserInfo();
        // No spinner is shown. A missing user, or a null or empty order number, makes the call do
        // nothing.
        if (userInfo == null || TextUtils.isEmpty(orderNo)) {
            return;
        }
        SettingModel.getInstance().writeOffOrderDetails(userInfo.account, orderNo);
    }

    /**
     * 邀请码对应的功能点先过实名检查，再由界面决定申请或绑定。
     */
    private void checkInviteCode(InviteCodeBean inviteCode) {
        int funcPoint = CheckRealNameState.getFuncPointWithInviteType(inviteCode.type);
        // Invite types without a mapped function point skip the real-name step and bind straight
        // away. Known types carry the code into CheckRealNameState for the screen.
        if (funcPoint == CheckRealNameState.Func_UnKnow) {
            doBindInvitationCode(inviteCode.code);
        } else {
            checkRealName(funcPoint, inviteCode.code);
        }
    }

    private UserInfo getUserInfo() {
        // Reads DataBus on every call, so a changed user is seen at once. null means no user is
        // stored, and most actions then return early.
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    /* ---------------- 事件回调 ---------------- */

    @EvtNormal(thread = TaskType.BG, value = "S.Data.Added_App_List")
    public void onFindAddedAppListFinish(AosData data) {
        // The list is read from DataBus under the event's own key; the data argument is not used.
        List<JuxinAppletBean> beans = (List<JuxinAppletBean>) DataBus.getObject("S.Data.Added_App_List");
        List<SysAppInfo> apps = new ArrayList<>();
        if (beans != null) {
            for (JuxinAppletBean bean : beans) {
                SysAppInfo info = new SysAppInfo();
                info.setName(bean.getName());
                info.setAppPackage(bean.getAppPackage());
                info.setImgUrl(bean.getImgUrl());
                info.setSort(bean.getSort());
                info.setAdded(bean.isAdded());
                info.setType(SysAppInfo.TYPE_APP);
                apps.add(info);
            }
        }
        // The add icon is appended after the apps even when none came back, so the published list
        // always ends with it: three apps give four items, and a null list gives one.
        apps.add(SysAppInfo.createAddIcon());
        mAppListLiveData.postValue(apps);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.findRoleMenuList")
    public void onFindRoleMenuListFinish(AosData data) {
        // A CheckBean payload leaves the current menu unchanged. Anything else republishes the
        // list from DataBus, null included.
        if (data instanceof CheckBean) {
            return;
        }
        mRoleMenuList.postValue((List<RoleMenuInfo>) DataBus.getObject("S.Data.findRoleMenuList"));
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.findApplyStateWithType")
    public void onFindApplyStateFinish(AosData data) {
        // Hidden first, whatever the outcome, since doCheckApplyStateWithType showed it.
        mShowLoadingDialogLiveData.postValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        ApplyStateBean bean = (ApplyStateBean) DataBus.getObject("S.Data.findApplyStateWithType");
        if (bean != null) {
            bean.setInviteCode(mPendingInviteCode);
            mApplyState.postValue(bean);
        }
        // Reached only after a non-CheckBean reply. On the error path the saved code stays until
        // the next doCheckApplyStateWithType overwrites it.
        mPendingInviteCode = null;
    }

    @EvtNormal("S.UI.insetOutlets")
    public void onApplyOutletsOrShopFinish(AosData data) {
        onApplyFinish(data);
    }

    @EvtNormal("S.UI.applyPromoter")
    public void onApplyPromoterFinish(AosData data) {
        onApplyFinish(data);
    }

    /** 只答复本界面 doApplyWithType 发出的申请；其他界面的申请结果也走这两个事件。 */
    private void onApplyFinish(AosData data) {
        if (mApplyingRoleType == 0) {
            return;
        }
        mShowLoadingDialogLiveData.setValue(false);
        // A non-CheckBean reply hides the spinner but keeps mApplyingRoleType, so a later reply is
        // still handled.
        if (!(data instanceof CheckBean)) {
            return;
        }
        CheckBean bean = (CheckBean) data;
        if (bean.correct) {
            // Success is reported with the role type that doApplyWithType recorded.
            mApplyRoleState.setValue(new ApplyRoleState(mApplyingRoleType, true));
        } else {
            mToastShowTipLiveData.setValue(bean.error);
        }
        mApplyingRoleType = 0;
    }

    @EvtNormal("S.UI.SET_INVITE_PERSON_FROME_MAINCRAZE_VM")
    public void onBindInvitationCodeFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // A CheckBean carries the failure text for the bind dialog. An InviteCodePo carries a
        // message to show and starts a fresh referrer query, so mQueryHasInvite reflects the
        // binding.
        if (data instanceof CheckBean) {
            mBindInvitationCodeState.setValue(((CheckBean) data).error);
        } else if (data instanceof UserInfo.InviteCodePo) {
            mDialogTip.setValue(((UserInfo.InviteCodePo) data).getMsg());
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                LoginModel.getInstance().queryHasInvitePerson(userInfo.account, false);
            }
        }
    }

    @EvtNormal("S.UI.QUERY_HAS_INVITE")
    public void onQueryHasInviteFinish(AosData data) {
        if (data instanceof QueryHasInviteBean) {
            mQueryHasInvite.setValue((QueryHasInviteBean) data);
        }
    }

    @EvtNormal("S.Data.get_writeOffOrderDetails")
    public void onGetWriteOffInfo(AosData data) {
        WriteOffOrderDetailsBean bean = DataBus.getBean("S.Data.get_writeOffOrderDetails", WriteOffOrderDetailsBean.class);
        if (bean == null) {
            return;
        }
        // Any orderStatus other than 3 gets the already-written-off toast. With status 3,
        // writeOffNum "0" gets the none-left toast, and a value such as "2" publishes the bean to
        // the screen.
        if (bean.getOrderStatus() != 3) {
            mToastShowTipLiveData.setValue("已核销");
        } else if ("0".equals(bean.getWriteOffNum())) {
            mToastShowTipLiveData.setValue("暂无可核销数量");
        } else {
            mWriteOffInfo.setValue(bean);
        }
    }

    @EvtNormal("S.UI.Find_Version_Info_Page_From_Main")
    public void onFindVersionInfo(AosData data) {
        // Read under the update-info key, not the event key; the event payload only decides show.
        VersionInfoBean bean = DataBus.getBean("S.Data.KEY_GET_VERSION_UPDATEINFO", VersionInfoBean.class);
        // 启动时的检测（show 为 false）只在有新版本时交给界面；界面对其余结果提示"已是最新版本"
        boolean show = data instanceof CheckBean && ((CheckBean) data).correct;
        // Example: with installed versionCode 10, a bean of 12 is published whatever the payload,
        // while a bean of 10 is published only when the payload is a correct CheckBean.
        if (bean != null && (show || bean.getVersionCode() > AppUtils.getVersionCode(AppApplication.getContext()))) {
            mAppUpdateStatus.setValue(bean);
        }
    }

    @EvtNormal("S.Init.User_Info_Get")
    public void onChangeUserTypeSuccess(AosData data) {
        // Only a correct CheckBean counts: the user is re-read, the screen is told of success, and
        // the role menu is requested again. Any other payload leaves the spinner from onChangeRole
        // showing.
        if (data instanceof CheckBean && ((CheckBean) data).correct) {
            mShowLoadingDialogLiveData.setValue(false);
            mUserInfoLiveData.setValue(getUserInfo());
            mChangeUserTypeData.setValue(new Pair<>(true, ""));
            AccountModel.getInstance().findRoleMenuList();
        }
    }

    @EvtNormal("S.Init.Change_Login_Role_Error")
    public void onChangeUserTypeError(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // Hides the spinner in every case; non-CheckBean payloads report an empty message.
        String error = data instanceof CheckBean ? ((CheckBean) data).error : "";
        mChangeUserTypeData.setValue(new Pair<>(false, error));
    }

    @EvtNormal("S.App.Remote_login")
    public void onRemoteLogin(AosData data) {
        if (data instanceof AppRunningBean) {
            // Remote login passes the received bean through, while onTokenInvalid builds its own
            // with TYPE_TOKEN_INVALID. Both feed mImLoginState.
            mImLoginState.setValue((AppRunningBean) data);
        }
    }

    @EvtNormal("S.App.Token_invalid")
    public void onTokenInvalid(AosData data) {
        String msg = data instanceof CheckBean ? ((CheckBean) data).error : "";
        mImLoginState.setValue(new AppRunningBean(AppRunningBean.TYPE_TOKEN_INVALID, msg));
    }

    @EvtNormal("S.Data.InviteCodeGet")
    public void onInviteCodeGet(AosData data) {
        if (data instanceof InviteCodeBean) {
            // Takes the same path as an invite code found in initData, for codes announced by
            // event.
            checkInviteCode((InviteCodeBean) data);
        }
    }

    @EvtNormal("S.Data.OpenMemberPageTipGet")
    public void onOpenMemberPageTipGet(AosData data) {
        if (data instanceof OpenMemberPageTipBean) {
            mOpenMemberPageTip.setValue(((OpenMemberPageTipBean) data).getToAccount());
        }
    }

    @EvtNormal("S.UI.Other_Apply_Add_Friend")
    public void onReceiveApplyAddFriendMsg(AosData data) {
        // Events failing the antiSshakeTool(500L) check are dropped before parsing. Accepted ones
        // unwrap two JSON layers, customJson into CustomMsg and its msgJson into CustomSysMsg,
        // then light the red point at position 0.
        if (!mAppFuncHelper.antiSshakeTool(500L)) return;
        if (!(data instanceof MessageInfo)) return;
        CustomMsg customMsg = JsonUtils.toModel(((MessageInfo) data).customJson, CustomMsg.class);
        mApplyFriendMsg.setValue(JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class));
        setRedPoint(0, true);
    }

    @EvtNormal("S.UI.HintNewFrientRedDot")
    public void onHintNewFriendRedDot(AosData data) {
        // Only a correct CheckBean clears position 0; anything else leaves the dot as it is.
        if (data instanceof CheckBean && ((CheckBean) data).correct) {
            setRedPoint(0, false);
        }
    }

    private void setRedPoint(int position, boolean show) {
        // Copies the map rather than editing it in place, so observers receive a new object.
        // Example: {0=false} with setRedPoint(0, true) publishes a new {0=true}.
        Map<Integer, Boolean> map = new HashMap<>(mShouldRedPointPosition.getValue());
        map.put(position, show);
        mShouldRedPointPosition.setValue(map);
    }

    /**
     * 搜索框的内容：手机号走精确搜索（查人），其余走分类搜索。
     */
    @EvtNormal("S.Data.Get_Main_search_content")
    public void onGetMainSearchContent(AosData data) {
        if (!(data instanceof CheckBean)) return;
        // The keyword travels in CheckBean.error; null or empty stops here.
        String keyword = ((CheckBean) data).error;
        if (TextUtils.isEmpty(keyword)) return;
        // An equal keyword is not set again, so observers of mSearchContent are not notified twice
        // with the same text.
        if (!keyword.equals(mSearchContent.getValue())) {
            mSearchContent.setValue(keyword);
        }
        // Matches exactly 11 digits starting with 1: "13800000000" is precise, while "1380000000"
        // (10 digits) and "+8613800000000" are not. Non-precise keywords only flip the flag; no
        // request is sent here.
        boolean precise = keyword.matches("^1\\d{10}$");
        mIsPreciseSearchLiveData.setValue(precise);
        if (precise) {
            MainModel.getInstance().queryPreciseSearch(keyword);
        }
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.get_main_search_precise_data")
    public void onGetPreciseSearchData(AosData data) {
        // Published as read from DataBus, null included; the data argument is not used.
        mPreciseSearchListLiveData.postValue((List<PreciseSearchBean>) DataBus.getObject("S.Data.get_main_search_precise_data"));
    }

    @EvtNormal("S.UI.closeMainSearchView")
    public void onCloseMainSearchView(AosData data) {
        if (data instanceof CheckBean) {
            // CheckBean.type is forwarded as the search view status; any other payload is ignored.
            mSearchViewStatus.setValue(((CheckBean) data).type);
        }
    }
}
