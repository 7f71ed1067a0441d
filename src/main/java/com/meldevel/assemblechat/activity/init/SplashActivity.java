/*
 * Runs app startup as a chain of checks driven by the shared SplashStateMachine singleton. Each
 * state set on the machine reaches update(), which runs one check. A check either sets the next
 * state at once or sends a request whose result comes back to an @EvtNormal handler, which then
 * sets the next state. The normal path is agreement, network, public key, IM SDK init, stored
 * login, special account, token and user info, then IM login, ending in MainCrazeActivity; most
 * failures clear login data and end at LoginActivityV2. The observer is registered in initData and
 * removed in onDestroy.
 */
package com.meldevel.assemblechat.activity.init;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.init.observer.SplashObserver;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckAgreeUseState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckFirstStartUpState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckIMInitState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckLoginState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckNetAvalidState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckPublickeyValidState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckSpecialAccountState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashCheckTokenValidState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashErrorState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashGetFriendAndGroupLimitState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashState;
import com.meldevel.assemblechat.activity.init.state.splash.SplashStateMachine;
import com.meldevel.assemblechat.activity.init.state.splash.SplashSuccessState;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CreatRsaBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.meldevel.assemblechat.view.popupwindow.PermissionPopupWindow;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.lxj.xpopup.XPopup;

/**
 * 启动页
 * 1. 检测是否是第一次启动
 * 2. 检测是否初始化IM-SDK
 * 3. 检测是否登录
 * 4. 初始化所有数据 或者 调用登录
 */
@BindLayout(R.layout.activity_splash)
public class SplashActivity extends ACBaseActivity implements SplashObserver {
    
    /**
     * Read in initView from the launching Intent's "key_data" extra and passed on only to
     * FriendRecommendActivity; it is null when start() below launched the activity, since that
     * Intent carries no extras.
     */
    private String chatData;
    
    /**
     * 启动入口
     */
    public static void start(Activity activity) {
        // Plain launch with no extras, followed by the shared enter animation on the calling
        // activity.
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key code consumes all key events, back included, so the user
        // cannot leave while the checks are running.
        return true;
    }
    
    @Override
    protected void initView() {
        ActivityManagerUtil.getInstance().setAppStatus(2);
        if (mStatusBarView != null) {
            mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        }
        // Read before initData starts the chain, so the value is already set by the time any enter
        // method can run.
        chatData = getIntent().getStringExtra("key_data");
        // Resets this stored flag to false on every splash launch.
        DbHelper.getInstance().saveOneOpenAppClickShowPage(false);
    }
    
    @Override
    protected void initData() {
        // Every step is driven through update(), so this activity must be an observer before the
        // first state, the agreement check, is set.
        SplashStateMachine.getInstance().registerObserver(this);
        SplashStateMachine.getInstance().setState(new SplashCheckAgreeUseState());
    }
    
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        
    }
    
    @Override
    public boolean performClick(View v) {
        return false;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the singleton machine stops calling back
        // into a destroyed activity.
        SplashStateMachine.getInstance().removeObserver(this);
    }
    
    private void enterLoginActivity() {
        // Opens the login screen and finishes the splash so it does not stay on the back stack.
        LoginActivityV2.start(mActivity);
        finishWithAnimation();
        
    }
    
    private void enterGuideActivity() {
        // Opens the same LoginActivityV2 as enterLoginActivity, so both branches of
        // doCheckFirstStartUp end on one screen.
        LoginActivityV2.start(mActivity);
        finishWithAnimation();
    }
    
    private void enterMainActivity() {
        MainCrazeActivity.start(mActivity);
        finishWithAnimation();
    }
    
    private void enterFriendRecommendActivity() {
        FriendRecommendActivity.start(mActivity,chatData);
        finishWithAnimation();
    }
    
    @Override
    public void update(SplashState state) {
        // Logs every transition through the state's toString().
        Log.e("扫码注册","update: "+state.toString());
        try{
            // Each state class maps to one do-method, and a state matching no branch does nothing.
            // An exception thrown by any check, for example a NullPointerException from missing
            // stored data, is caught below.
            if (state instanceof SplashCheckAgreeUseState) {
                // 检测是否同意用户协议
                doCheckAgreeUse();
            } else if (state instanceof SplashCheckNetAvalidState) {
                // 监测网络是否可用
                doCheckNetAvalid();
            } else if (state instanceof SplashCheckPublickeyValidState) {
                // 获取公钥：处理公钥是否可用
                doCheckPublickeyValid();
            } else if (state instanceof SplashCheckIMInitState) {
                // 初始化IM-SDK
                doCheckIMSDKInit();
            } else if (state instanceof SplashCheckLoginState) {
                // 检测是否登陆
                doCheckLogin();
            } else if (state instanceof SplashCheckSpecialAccountState) {
                // 需要监测是否是特殊账号
                doCheckSpecialAccount();
            } else if (state instanceof SplashCheckTokenValidState) {
                // 需要检测 Token是否可用，需要获取到用户信息 UserInfo
                doCheckTokenValid();
            } else if (state instanceof SplashSuccessState) {
                // 成功，进入主页面
                doSuccessGoMainPage();
            } else if (state instanceof SplashCheckFirstStartUpState) {
                // 检测是否是第一次启动
                doCheckFirstStartUp();
            } else if (state instanceof SplashErrorState) {
                // 错误，回到登陆页面
                doErrorState();
            } else if (state instanceof SplashGetFriendAndGroupLimitState) {
                //查询添加好友以及建群是否上限
                doGetGetFriendAndGroupLimit();
            }
        }catch (Exception e){
            e.printStackTrace();
            // On any exception, stored login data is cleared. Only when the IM logout callback
            // fires does the flow go to the error path, and the listener then removes itself so it
            // runs once.
            AppUtils.clearLoginData(new ImManagerUtil.LogoutImInterface() {
                @Override
                public void onLogoutImEnd(String result) {
                    doErrorState();
                    ImManagerUtil.getInstance().removeLogoutImInterface(this);
                }
            });
        }
        
    }
    
    /**
     * 查询添加好友 建群限制
     */
    private void doGetGetFriendAndGroupLimit(){
        // The result arrives asynchronously in onGetFriendAndGroupIsLimit.
        SettingModel.getInstance().getFriendAndGroupIsLimit();
    }
    
    @EvtNormal("S.UI.get_friendAndGroupIsLimit")
    public void onGetFriendAndGroupIsLimit(AosData data){
        // Only a CheckBean payload moves the machine: correct goes to success and the main page,
        // anything else goes to an error state. Any other payload leaves the current state as it
        // is.
        if (data instanceof CheckBean){
            if(((CheckBean) data).correct){
                SplashStateMachine.getInstance().setState(new SplashSuccessState());
            }else{
                SplashStateMachine.getInstance().setState(new SplashErrorState("获取好友群组是否上限"));
            }
        }
    }
    
    /**
     * 检测是否同意用户协议
     */
    private void doCheckAgreeUse() {
        // The flag is persisted by showPermission. Until it is true, the chain pauses on the
        // dialog and nothing moves on until the user answers.
        if (DataBus.getBoolean("S.Data.KEY_AGREE_USE")) {
            SplashStateMachine.getInstance().setState(new SplashCheckNetAvalidState());
        } else {
            openPermissionDialog();
        }
    }
    
    
    /**
     * 监测网络是否可用
     */
    private void doCheckNetAvalid() {
        // When offline, the error state leads on to the first-startup check, so the user lands on
        // the login screen.
        if (NetworkUtils.isNetAvailable()) {
            SplashStateMachine.getInstance().setState(new SplashCheckPublickeyValidState());
        } else {
            SplashStateMachine.getInstance().setState(new SplashErrorState("网络不可用"));
        }
    }
    
    /**
     * 此方法中包括以下操作
     * 1. 读取本地保存的publicRsa
     * 2. 检测publicRsa是否过期
     * 3. 如果不可用， 重新请求获取publicRsa 的网络接口
     */
    private void doCheckPublickeyValid() {
        // The cached key bean is read from DataBus. A missing bean, or one past its due time,
        // triggers a new creatRsa request whose answer comes to onFindVersionInfo. Otherwise the
        // key and alias are installed on HttpUtils and the flow moves on at once.
        CreatRsaBean bean = DataBus.getBean("S.Data.PublicKey", CreatRsaBean.class);
        if (bean != null) {
            // The stored due time uses an ISO-style "T" between date and time, and this replaces
            // it with a space before parsing. A null due time throws here and is handled by
            // update's catch.
            String due = bean.getDueTime().replace("T", " ");
            String strAfter = DateSSSUtils.getStrAfter(due);
            long time = DateUtil.getNowTimeStamp();
            long time1 = DateUtil.dateToStamp(strAfter);
            // The comparison is strict, so a current time exactly equal to the derived expiry
            // still counts as valid.
            if (time > time1) {
                AppModel.getInstance().creatRsa();
            } else {
                HttpUtils.setPublicKeyAndAlias(bean.publicRsa, bean.ailsName);
                // Marks the key as usable app-wide before the IM step that may depend on it.
                AppApplication.getInstance().setPublicKeyValid(true);
                SplashStateMachine.getInstance().setState(new SplashCheckIMInitState());
            }
        } else {
            AppModel.getInstance().creatRsa();
        }
    }
    
    private void doCheckLogin() {
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // No stored user, or a user with an empty account, counts as not logged in and goes to the
        // first-startup check, which opens the login screen.
        if (bean == null || TextUtils.isEmpty(bean.account)) {
            SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
        } else {
            //重走検測特殊賬號流程
            SchemeHelper.getInstance().clearUserInfoInviteCode();
            // A stored account must still pass the special-account check before its token is
            // trusted.
            SplashStateMachine.getInstance().setState(new SplashCheckSpecialAccountState());
        }
    }
    
    /**
     * 需要监测是否是特殊账号
     */
    private void doCheckSpecialAccount() {
        // The bean is re-read instead of passed along; it relies on doCheckLogin having just
        // confirmed it is non-null. The answer arrives in onIsSpecialAccountFinished or
        // onIsSpecialAccountErrorFinished.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        LoginModel.getInstance().isSpecialAccount(bean.account);
    }
    
    /**
     * 需要检测 Token是否可用，需要获取到用户信息 UserInfo
     */
    private void doCheckTokenValid() {
        String token = DataBus.getString("S.Data.Token");
        if (TextUtils.isEmpty(token)) {
            SplashStateMachine.getInstance().setState(new SplashErrorState("token 为空"));
        } else {
            // The token must be set on the HTTP manager before the user-info request so that the
            // request carries it. The results come to the two "S.Init.User_Info_Get" handlers
            // below.
            LoginModel.getInstance().setHttpManagerToken(token);
            LoginModel.getInstance().getUserInfoByToken();
        }
    }
    
    /**
     * 初始化IM-SDK
     */
    private void doCheckIMSDKInit() {
        // Completion is reported through the "S.IM.IM_INIT_SDK" event to onSDKInitFinish.
        AppModel.getInstance().getThirdInfo(true);
    }
    
    /**
     * 成功，进入主页面
     */
    private void doSuccessGoMainPage() {
        enterMainActivity();
    }
    
    /**
     * 检测是否是第一次启动
     */
    private void doCheckFirstStartUp() {
        // Both branches open LoginActivityV2 and finish the splash; the flag only chooses which
        // method does it.
        boolean is = DataBus.getBoolean("S.Data.KEY_IS_FIRST_STARTED_UP");
        if (is) {
            enterLoginActivity();
            
        } else {
            enterGuideActivity();
        }
    }
    
    /**
     * 错误，回到登陆页面（假定是第一次启动）
     */
    private void doErrorState() {
        // The message carried by the error state is not used here; every error simply routes to
        // the first-startup check and so to the login screen.
        SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
    }
    
    /**
     * 是否同意用户协议
     */
    private void openPermissionDialog() {
        // The item click is ignored. Disagreeing closes all activities and kills the process, and
        // agreeing persists consent and resumes the chain.
        PermissionPopupWindow permissionPopupWindow = new PermissionPopupWindow(mContext, "个人信息保护指引", new PermissionPopupWindow.PopupClickCallBack() {
            @Override
            public void onClickItem(int id) {
            }
            
            @Override
            public void disagree() {
                ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
            }
            
            @Override
            public void agree() {
                showPermission();
            }
        });
        // Back press, outside touch and drag are all disabled, so the dialog only closes through
        // its agree or disagree actions.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .enableDrag(false)
                .asCustom(permissionPopupWindow)
                .show();

    }
    
    private void showPermission() {
        // Saved before advancing so later launches skip the dialog in doCheckAgreeUse.
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        SplashStateMachine.getInstance().setState(new SplashCheckNetAvalidState());
    }
    
    private void initNecessaryNetData() {
        AppModel.getInstance().findVersionInfo(false);
    }
    
    @EvtNormal("S.UI.get_creatRsa")
    public void onFindVersionInfo(AosData o) {
        // This handles the creatRsa result from doCheckPublickeyValid. Success continues to IM
        // init, failure goes to the error route, and any payload that is not a CheckBean is
        // ignored.
        if (o instanceof CheckBean) {
            if (((CheckBean) o).correct) {
                
                SplashStateMachine.getInstance().setState(new SplashCheckIMInitState());
            } else {
                SplashStateMachine.getInstance().setState(new SplashErrorState("获取公钥失败"));
            }
        }
    }
    
    @EvtNormal("S.IM.IM_INIT_SDK")
    public void onSDKInitFinish(AosData o) {
        if (o instanceof CheckBean) {
            if (((CheckBean) o).correct) {
                // IM init success goes to the stored-login check, and failure to the error route.
                SplashStateMachine.getInstance().setState(new SplashCheckLoginState());
            } else {
                SplashStateMachine.getInstance().setState(new SplashErrorState("初始化IM失败"));
            }
        }
    }
    
    /**
     * 特殊账号校验结果
     */
    @EvtNormal("S.Data.Login_IsSpecialAccount")
    public void onIsSpecialAccountFinished(AosData o) {
        // A CheckBean here means the check failed, so login data is cleared. A SpecialAccountBean
        // with isSpecialAccount == 1 clears login and sends the user to log in again, and any
        // other value moves on to the token check. Any other payload, null included, goes to the
        // first-startup check without clearing data.
        if (o instanceof CheckBean) {
            AppUtils.clearLoginData();
            SplashStateMachine.getInstance().setState(new SplashErrorState("校验是否为特殊装账号报错"));
        } else if (o instanceof SpecialAccountBean) {
            if (((SpecialAccountBean) o).isSpecialAccount == 1) {
                AppUtils.clearLoginData();
                SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
            } else {
                SplashStateMachine.getInstance().setState(new SplashCheckTokenValidState());
            }
        } else {
            SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
        }
        
    }
    
    /**
     * 特殊账号校验出错
     */
    @EvtNormal("S.Init.Login_IsSpecialAccount_Error")
    public void onIsSpecialAccountErrorFinished(AosData o) {
        // Only a CheckBean payload is acted on here; it clears login data and takes the error
        // route.
        if (o instanceof CheckBean) {
            AppUtils.clearLoginData();
            SplashStateMachine.getInstance().setState(new SplashErrorState("校验是否为特殊装账号报错"));
        }
        
    }
    
    /**
     * 获取用户信息结果
     */
    @EvtNormal("S.Init.User_Info_Get_login")
    public void onRefreshTokenFinished(AosData o) {
        // A correct user-info result goes on to the IM login; a failed one clears login data and
        // takes the error route.
        if (o instanceof CheckBean) {
            if (((CheckBean) o).correct) {
                // 登陆IM-SDK
                loginIM();
            } else {
                AppUtils.clearLoginData();
                SplashStateMachine.getInstance().setState(new SplashErrorState("获取用户信息失败"));
            }
        }
    }
    
    /**
     * 获取用户信息失败
     */
    @EvtNormal("S.Init.User_Info_Get")
    public void onRefreshTokenErrorFinished(AosData o) {
        if (o instanceof CheckBean) {
            // This channel only acts on failure; a correct result here is ignored, and the success
            // path runs through onRefreshTokenFinished.
            if (!((CheckBean) o).correct) {
                AppUtils.clearLoginData();
                SplashStateMachine.getInstance().setState(new SplashErrorState("获取用户信息失败"));
            }
        }
    }
    
    
    /**
     * token失效了
     */
    @EvtNormal("S.App.Token_invalid")
    public void onTokenInvalid(AosData o) {
        // An invalid token clears stored login, routes through the error state to the login
        // screen, and shows a toast.
        AppUtils.clearLoginData();
        SplashStateMachine.getInstance().setState(new SplashErrorState("令牌错误"));
        showToast("登录失效");
    }
    
    @Override
    public void onEventException(String event, AosData data, Throwable exception) {
    
    }
    
    private void loginIM() {
        
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // A missing user at this point clears login and falls back to the first-startup check
        // instead of attempting an IM login.
        if (bean == null) {
            AppUtils.clearLoginData();
            SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
            return;
        }
        // The IM login uses the stored account and userSig. Success is the only path here that
        // reaches SplashSuccessState and the main page. On failure the code is not inspected:
        // login data is always cleared and the user is sent back to log in.
        ImManagerUtil.getInstance().loginIm(mActivity,bean.account, bean.userSig, new ImLoginCallBack() {
            @Override
            public void onSuccess() {
                SplashStateMachine.getInstance().setState(new SplashSuccessState());
            }
            
            @Override
            public void onFail(int code) {
                AppUtils.clearLoginData();
                SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
            }
        });
        
    }
    
    /**
     * Left empty together with onKeyDown, so back presses cannot close the splash mid-startup.
     */
    @Override
    public void onBackPressed() {
    
    }
}
