/*
 * Runs the login screen, which offers verification-code and password login on one form, one-key
 * phone-number login through the gateway auth SDK, and WeChat or QQ authorization. The login
 * button drives a chain of LoginState objects through setState, which checks the agreement box,
 * the app's public key and whether the IM SDK is initialized. When the key or the IM SDK is not
 * ready, the chain stops and asks AppModel to provide it. Network results come back as bus events,
 * child activity result codes or SDK callbacks. After login, doLoginSuccess and judgeLoginIm route
 * the user by the UserInfo and limit data held in DataBus to phone binding, invite code entry,
 * real-name or apply pages, or the main screen.
 */
package com.meldevel.assemblechat.craze.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.BuildConfig;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.init.login.SetLoginPhoneActivity;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckPublicKeyValidState;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckThirdLibraryInitializedState;
import com.meldevel.assemblechat.activity.init.state.login.LoginErrorState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitSuccessState;
import com.meldevel.assemblechat.activity.init.state.login.LoginLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginPreLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginState;
import com.meldevel.assemblechat.activity.init.state.login.LoginSuccessState;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.dialog.ForgetPasswordDialog;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.craze.vm.NewLoginViewModel;
import com.meldevel.assemblechat.databinding.ActivityLoginV2Binding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.qq.QQLoginListener;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.thirdparty.wechat.WechatHelper;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.onekey.CustomXmlConfig;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.helper.AnimationHelper;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for every button on the form, as a text watcher for the three
 * input fields, and as the QQ login listener.
 */
public class NewLoginActivity extends BaseVMActivity<ActivityLoginV2Binding,NewLoginViewModel> implements QQLoginListener, View.OnClickListener, TextWatcher {

    /**
     * Created in sdkInit and used by the one-key login calls; CustomXmlConfig also receives it, so
     * it must exist before mUIConfig is built.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Shared by both token callbacks; getLoginToken attaches it before each request and the
     * callbacks detach it once a result is handled.
     */
    private TokenResultListener mTokenResultListener;
    private CustomXmlConfig mUIConfig;
    /**
     * Set to 0 by the WeChat success callback and forwarded, with the three fields below, to
     * SetLoginPhoneActivity when the account has no phone number.
     */
    public int type = 0;   //第三方登录类型，0：微信
    public String otherAccount;  //第三方账号
    public String accountName; //第三方账号昵称
    public String accountAvatar; //第三方账号头像
    /**
     * True only while a login started from the login button is running; it makes the init states
     * continue into LoginLoggingState instead of stopping at LoginInitSuccessState.
     */
    public boolean isAutoLogin = false; //初始化完成后是否继续登录
    /**
     * Current step of the login chain, replaced only through setState.
     */
    private LoginState mLoginState;
    /**
     * Passed on to SetInviteCodeActivity when a logged-in user still needs an invite code.
     */
    public boolean isFriendIsLimit = false;
    /**
     * When true, doLoginSuccess skips the invite code page even if the invite code field is empty.
     */
    private boolean hasInviteCodePerson = false;

    /**
     * Launches this screen from the given activity and plays the shared enter animation on that
     * activity.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,NewLoginActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            LogUtil.i("是否为上架第三方的包：" + BuildConfig.isPutonThree);
            // Only builds where BuildConfig.isPutonThree is false read the clipboard and fill in
            // the invite code.
            if (!BuildConfig.isPutonThree){
                // Clipboard content is read first so that SchemeHelper can hand back an invite
                // code taken from it.
                ClipboardUtil.getCContent(mContext);
                InviteCodeBean inviteCode = SchemeHelper.getInstance().getInviteCode();
                if (inviteCode != null) {
                    String inviteCodeContent = StringUtils.judgeNullStr(inviteCode.code);
                    if (!TextUtils.isEmpty(inviteCodeContent)) {
                        mViewBinding.llLoginSetInvite.setVisibility(View.VISIBLE);
                        mViewBinding.etLoginInputInviteCode.setText(inviteCodeContent);
                        // mUIConfig is built in initView, so this guard covers a focus change that
                        // comes before it; when present, the one-key auth page gets the same code
                        // as the form field.
                        if (mUIConfig!=null){
                            mUIConfig.setInviteCode(inviteCodeContent);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class creates
        // the screen.
        isTransparentBar = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The login button starts disabled and grey; changeNextStatus is called from the text
        // watchers and tab clicks to update it.
        mViewBinding.tvBtnLogin.setEnabled(false);
        mViewBinding.tvBtnLogin.setBackground(this.getResources().getDrawable(R.drawable.bg_gray_f7_corner_max));
        //隐藏切换环境
        mViewBinding.tvBtnChangeEnvironment.setVisibility(View.INVISIBLE);
        // Handed to sdkInit, which passes it to setAuthSDKInfo on the one-key helper.
        String serect = "YOUR_AUTH_SDK_SECRET";
        sdkInit(serect);
        mUIConfig = new CustomXmlConfig(this,mPhoneNumberAuthHelper,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
        initOneKeyLoginConfig();
        initListener();

    }

    /**
     * Wires the environment switch, every button on the form, and two sets of watchers on the
     * phone field: the anonymous one below and the activity itself.
     */
    private void initListener() {
        mViewBinding.tvBtnChangeEnvironment.setOnClickListener(v -> AppFuncHelper.getInstance().changeEnvironment(mContext));
        mViewBinding.etLoginInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = editable.toString().trim();
                // An 11-character trimmed value asks the view model whether this is a special
                // account; the answer arrives through the view model's special-account observer
                // and the Login_IsSpecialAccount event, either of which can hide the password tab.
                if (account.length() == 11){
                    mViewModel.doCheckSecialAccount(account);
                }else {
                    // Any other length shows the password tab again, undoing a hide from an
                    // earlier 11-character check.
                    mViewBinding.tvLoginBtnPasswordlogin.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(true);
        mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(false);
        mViewBinding.tvBtnLogin.setOnClickListener(this);
        mViewBinding.tvLoginBtnPasswordlogin.setOnClickListener(this);
        mViewBinding.tvLoginChangeTypePwd.setOnClickListener(this);
        mViewBinding.ivLoginBtnPhoneLogin.setOnClickListener(this);
        mViewBinding.tvLoginBtnForgetpassword.setOnClickListener(this);
        mViewBinding.tvLoginBtnGetcode.setOnClickListener(this);
        mViewBinding.ivLoginBtnWxlogin.setOnClickListener(this);
        mViewBinding.tvLoginBtnUserknow.setOnClickListener(this);
        mViewBinding.etLoginInputPhone.addTextChangedListener(this);
        mViewBinding.etLoginInputVerfyCode.addTextChangedListener(this);
        mViewBinding.etLoginPassword.addTextChangedListener(this);
    }


    @Override
    protected void initData() {
        // Loading is left to the view model; the observers registered in initViewObservable pick
        // up what it publishes.
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        // The view model's password-login flag re-renders the form through renderLoginType.
        mViewModel.getIsPassWordLoginLiveStatus().observe(this,this::renderLoginType);
        // A special account hides the password tab with INVISIBLE so the tab row keeps its layout;
        // otherwise the tab is shown.
        mViewModel.getIsSpecialAccountStatus().observe(this,isSpecial ->{
                mViewBinding.tvLoginBtnPasswordlogin.setVisibility(isSpecial ? View.INVISIBLE : View.VISIBLE);});
    }


    /**
     * 按是否密码登录切换界面显示
     * @param isPassWordLogin 是否密码登录
     */
    public void renderLoginType(boolean isPassWordLogin){
        mViewBinding.llLoginCode.setVisibility(isPassWordLogin ? View.GONE : View.VISIBLE);
        mViewBinding.llLoginPwd.setVisibility(isPassWordLogin ? View.VISIBLE : View.GONE);
        mViewBinding.tvLoginPhoneLabel.setText(this.getString(isPassWordLogin ? R.string.str_text_login_account : R.string.str_text_phone2));
        mViewBinding.etLoginInputPhone.setHint(this.getString(isPassWordLogin ? R.string.str_text_inpt_phone_and_account : R.string.str_text_inpt_phone));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The main button does not log in directly; it starts the state chain at
            // LoginPreLoggingState.
            case R.id.tv_btn_login:{
                loginByPwOrCodePre();
                break;
            }
            case R.id.tv_login_btn_passwordlogin:{
                // Switching tabs restyles the tabs, relabels the login button and shows the
                // section of the chosen login type.
                mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(true);
                mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(false);
                mViewBinding.tvLoginBtnPasswordlogin.setTextColor(getResources().getColor(R.color.color_181818));
                mViewBinding.tvLoginChangeTypePwd.setTextColor(getResources().getColor(R.color.color_gray_999999));
                mViewBinding.tvBtnLogin.setText(getResources().getString(R.string.str_text_login_or_register));
                // Despite the tab's id, this branch passes false, so the code section is shown and
                // the button reads login-or-register.
                renderLoginType(false);
                changeNextStatus();
                break;
            }
            case R.id.tv_login_change_type_pwd:{
                mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(true);
                mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(false);
                mViewBinding.tvLoginChangeTypePwd.setTextColor(getResources().getColor(R.color.color_181818));
                mViewBinding.tvLoginBtnPasswordlogin.setTextColor(getResources().getColor(R.color.color_gray_999999));
                mViewBinding.tvBtnLogin.setText(getResources().getString(R.string.str_text_login));
                // This tab passes true, showing the password section with the plain login label on
                // the button.
                renderLoginType(true);
                changeNextStatus();
                break;
            }
            case R.id.iv_login_btn_phone_login:{
                // One-key login needs the agreement box; the token request then waits at most 5000
                // milliseconds.
                if (thirdartycheckParames()){
                    getLoginToken(5000);
                }
                break;
            }
            case R.id.tv_login_btn_forgetpassword:{
                // The forget-password dialog neither moves up with the keyboard nor opens it
                // itself.
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .autoOpenSoftInput(false)
                        .asCustom(new ForgetPasswordDialog(mContext, false))
                        .show();
                break;
            }
            case R.id.tv_login_btn_getcode:{
                onGetVerifyCodeClicked();
                break;
            }
            case R.id.iv_login_btn_wxlogin:{
                onWechatClicked();
                break;
            }
            case R.id.tv_login_btn_userknow:{
                // Shows the user agreement; 4 is the argument showAgreement expects for this
                // screen.
                DialogHelper.getInstance().showAgreement(mActivity,4);
                break;
            }
        }
    }

    private void onWechatClicked(){
        // Like one-key login, WeChat authorization needs the agreement box checked first.
        if (thirdartycheckParames()){
            //调起微信授权
            if (!AppUtils.isAppInstalled(NewLoginActivity.this, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信");
                return;
            }
            WechatHelper.getInstance().authorizeByWechat(new WXLoginInterface() {
                @Override
                public void onSuccess(WXUserInfoBean wxUserInfoBean) {
                    // The openid becomes the third-party account, with nickname and avatar URL
                    // stored alongside it and type 0 marking WeChat.
                    otherAccount = wxUserInfoBean.getOpenid();
                    accountName = wxUserInfoBean.getNickname();
                    accountAvatar = wxUserInfoBean.getHeadimgurl();
                    type = 0;
                    InviteCodeBean inviteCode = SchemeHelper.getInstance().getInviteCode();
                    if (inviteCode != null) {
                        String inviteCodeContent = StringUtils.judgeNullStr(inviteCode.code);
                    }
                }

                @Override
                public void onFail(int i) {
                    ToastUtils.show("微信授权失败");
                }

                @Override
                public void onCancel() {
                    ToastUtils.show("微信授权取消");
                }

                @Override
                public void onDenied() {
                    ToastUtils.show("微信授权拒绝");
                }
            });
        }
    }

    /**
     * Shared agreement gate for one-key and WeChat login: shows a toast and returns false when the
     * box is unchecked, without the shake that checkParames adds.
     */
    private boolean thirdartycheckParames(){
        if (!mViewBinding.cbReadUserknow.isChecked()){
            ToastUtils.show("请确认已阅读并同意用户须知");
            return false;
        }
        return true;
    }

    public void onGetVerifyCodeClicked() {

    }


    private void runTimeTask(){
        mViewBinding.tvLoginBtnGetcode.setEnabled(false);
        int secondTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int time = (int) (System.currentTimeMillis() / 1000);
        int resultTime = 60 - (time - secondTime);
        // The countdown starts from the seconds remaining of 60 since the stored timestamp, or a
        // full 60 once they have passed. A stored 1000 and now 1025 give 35; 90 elapsed seconds
        // give 60.
        int finalTime = resultTime > 0 ? Math.min(resultTime, 60) : 60;

        CountDownUtil countDownUtil = new CountDownUtil(null,finalTime,1000) {
            @Override
            public void runTask(AosData aosData, int countSeconds) {
                renderGetVerifyCode(countSeconds);
            }
        };
        countDownUtil.start();
    }

    /**
     * Finishing after starting the main screen keeps this screen out of the back stack.
     */
    public void enterMainActivity(){
        MainCrazeActivity.start(mActivity);
        finishWithAnimation();
    }

    /**
     * The listener is built before PhoneNumberAuthHelper.getInstance receives it; the secret is
     * applied last, after SDK logging is turned off.
     */
    public void sdkInit(String SECRET){
        //获取本机认证相关功能类的单例方法。
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 600001 only dismisses the loading dialog; the listener stays attached
                    // for the result that follows.
                    if ("600001".equals(tokenRet.getCode())){
                        DialogHelper.getInstance().dismissLoadingDialog();
                    }
                    if ("唤起授权页失败".equals(tokenRet.getCode())){
                        ToastUtils.show(tokenRet.getMsg());
                    }
                    // Code 600000 carries the token: the invite code, or an empty string when
                    // SchemeHelper has none, goes to LoginModel along with it.
                    if ("600000".equals(tokenRet.getCode())){
                        InviteCodeBean inviteCode = SchemeHelper.getInstance().getInviteCode();
                        String inviteCodeContent = "";
                        if (inviteCode != null) {
                            inviteCodeContent = StringUtils.judgeNullStr(inviteCode.code);
                        }
                        // Detaching before the network call means no more SDK callbacks reach this
                        // listener until getLoginToken attaches it again.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        LoginModel.getInstance().getOneKeyLoginPhone(tokenRet.getToken(),inviteCodeContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Every failure dismisses the loading dialog first, whatever the payload holds.
                DialogHelper.getInstance().dismissLoadingDialog();
                try {
                    // The payload is expected to be JSON with msg and code; code 700001 gets no
                    // toast, and any other code shows msg.
                    JSONObject jsonObj = new JSONObject(s);
                    String msg = jsonObj.getString("msg");
                    String code = jsonObj.getString("code");
                    if (!code.equals("700001")) {
                        // 用户切换其他登录方式，不提示用户
                        ToastUtils.show(msg);
                    }

                } catch (JSONException e) {
                    ToastUtils.show(s);
                    e.printStackTrace();
                }
                // The auth page is closed and the listener detached on every failure, so a later
                // tap on one-key login starts clean through getLoginToken.
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        // 关闭日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        // 设置sdk秘钥。
        mPhoneNumberAuthHelper.setAuthSDKInfo(SECRET);
    }

    //初始化一键登录配置
    private void initOneKeyLoginConfig(){
        //配置授权页
        mUIConfig.configAuthPage();
        //授权页的取消由应用自行控制
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        //授权页使用日间模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        //横屏时授权页保持全屏
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        //App设置展开授权页的协议勾选框的可点击区域大小
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        //检查一键登录环境是否可用
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * The listener is reattached on each call because both token callbacks detach it; the loading
     * dialog shown here is dismissed by code 600001 or by a failure.
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // 获取登录和授权页唤起的Token
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        //显示加载框
        DialogHelper.getInstance().showLoadingDialog(this);
    }

    /**
     * Gets the seconds left in the countdown: at 0 the button is enabled again and reads the
     * resend text, otherwise it shows the seconds with an S suffix, such as 35 as "35S".
     */
    public void renderGetVerifyCode(int finalTime){
        if (finalTime == 0){
            mViewBinding.tvLoginBtnGetcode.setEnabled(true);
            mViewBinding.tvLoginBtnGetcode.setText("重新发送");
        }else {
            mViewBinding.tvLoginBtnGetcode.setText(finalTime + "S");
        }
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Result code 1031 continues the login into the IM step through judgeLoginIm.
        if (result.getResultCode() == 1031){
            LogUtil.i(">>>>>>>>>>>>关闭设置手机页面进入main");
            judgeLoginIm();
        }else if (result.getResultCode() == 5001){
            if (result.getData() != null){
                String mAccount = result.getData().getStringExtra("account");
                String mPassword = result.getData().getStringExtra("passwordOrCode");
                mViewBinding.etLoginInputPhone.setText(mAccount);
                mViewBinding.etLoginPassword.setText(mPassword);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to exitAfterTwice instead of closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            exitAfterTwice();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as a QQ login listener after the base class has handled its own
        // destroy.
        QQSdkManager.getInstance().unRegisterLoginListener(this);
    }

    @Override
    public void onSuccess(String openId, String token, String expires) {
        LoginModel.getInstance().loginByThirdParty(3,openId);
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    /**
     * The new state's handleLogic runs before the matching do method; those methods call setState
     * again, so one call can walk several states in a row on the same stack.
     */
    private void setState(LoginState loginState) {
        mLoginState = loginState;
        mLoginState.handleLogic();
        if (loginState instanceof LoginInitState) {
            doLoginInit();
        } else if (loginState instanceof LoginCheckPublicKeyValidState) {
            doCheckPublicKey();
        } else if (loginState instanceof LoginCheckThirdLibraryInitializedState) {
            doCheckThirdLibrary();
        } else if (loginState instanceof LoginInitSuccessState) {
            doLoginInitSuccess();
        } else if (loginState instanceof LoginPreLoggingState) {
            doLoginPre();
        } else if (loginState instanceof LoginLoggingState) {
            doLogging();
        } else if (loginState instanceof LoginErrorState) {
            doLoginError();
        } else if (loginState instanceof LoginSuccessState) {
            doLoginSuccess();
        }
    }

    /**
     * Reading the state through this getter runs its handleLogic again each time, so it is not a
     * side-effect-free accessor.
     */
    public LoginState getLoginState() {
        if (mLoginState != null) {
            mLoginState.handleLogic();
        }
        return mLoginState;
    }

    /**
     * 状态处理分支
     */
    private void doLoginInit() {
        // Clears the auto-login flag, so this chain stops at LoginInitSuccessState instead of
        // logging in.
        isAutoLogin = false;
        setState(new LoginCheckPublicKeyValidState());
    }

    private void doCheckPublicKey() {
        // The loading dialog appears only for a login started from the button; doLoginError or
        // doLoginSuccess dismisses it.
        if (isAutoLogin){
            DialogHelper.getInstance().showLoadingDialog(mActivity);
        }
        // With a valid public key the chain moves on to the IM SDK check. Without one, AppModel is
        // asked to create the RSA key and the chain waits in this state.
        if (AppApplication.getInstance().isPublicKeyValid()) {
            setState(new LoginCheckThirdLibraryInitializedState());
            // Version checking runs only outside a button-started login, and only after the nested
            // setState calls have returned.
            if (!isAutoLogin){
                checkUpdate();
            }
        } else {
            AppModel.getInstance().creatRsa();
        }
    }

    private void doCheckThirdLibrary() {
        // An initialized IM SDK lets the chain reach LoginInitSuccessState; otherwise AppModel is
        // asked for the third-party info and the chain waits here.
        if (ImSDKManager.getInstance().isInitSDK()) {
            setState(new LoginInitSuccessState());
        } else {
            AppModel.getInstance().getThirdInfo();
        }
    }

    private void doLoginInitSuccess() {
        //自动登录时，如果初始化成功，则登录
        if (isAutoLogin) {
            setState(new LoginLoggingState());
        }
    }

    private void doLoginPre(){
        // Checks the agreement box; an unchecked box leaves the chain in LoginPreLoggingState with
        // isAutoLogin unchanged.
        if (checkParames()){
            // Setting the flag before restarting the checks makes the chain continue through to
            // LoginLoggingState once the key and IM SDK are ready.
            isAutoLogin = true;
            setState(new LoginCheckPublicKeyValidState());
        }
    }

    private void doLogging() {
        loginByPwOrCode();
    }

    private void doLoginError() {
        //重置自动登录属性
        isAutoLogin = false;
        DialogHelper.getInstance().dismissLoadingDialog();
        LogUtil.e("登录异常，当前状态: ", getLoginState().toString());
    }

    /**
     * Routing order: no UserInfo goes to main; no phone number goes to phone binding; no limit
     * data goes to main; otherwise an invite code in the field or hasInviteCodePerson leads to
     * jumpToRecommendOrMain, and anything else opens the invite code page.
     */
    private void doLoginSuccess() {
        DialogHelper.getInstance().dismissLoadingDialog();
        FriendAndGroupNumLimitBean limitBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null){
            if (TextUtils.isEmpty(userInfo.getTel())) {
                // The phone binding page is started without finishing this screen, so its result
                // can come back here as code 1031.
                SetLoginPhoneActivity.start(mActivity,otherAccount,accountName,accountAvatar,type,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
            }else {
                if (limitBean != null){
                    if (!TextUtils.isEmpty(mViewBinding.etLoginInputInviteCode.getText().toString().trim())){
                        jumpToRecommendOrMain(userInfo, limitBean);
                    }else{
                        if (hasInviteCodePerson){
                            jumpToRecommendOrMain(userInfo, limitBean);
                        }else {
                            // Only this branch and enterMainActivity finish the login screen after
                            // a successful login.
                            SetInviteCodeActivity.start(NewLoginActivity.this,isFriendIsLimit,false);
                            finishWithAnimation();
                        }
                    }
                }else {
                    enterMainActivity();
                }
            }
        }else {
            enterMainActivity();
        }
    }

    /**
     * An empty inviteType goes to main. Type "431" opens the firm apply page when authFlag is 1,
     * or the factory real-name page otherwise. "432" and "433" open the network and shop real-name
     * pages. Any other value starts nothing and leaves this screen open.
     */
    private void jumpToRecommendOrMain(UserInfo userInfo, FriendAndGroupNumLimitBean limitBean) {
        if (TextUtils.isEmpty(userInfo.inviteType)){
            enterMainActivity();
        }else {
            switch (userInfo.inviteType){
                case "431":
                    if (userInfo.userInfo.authFlag == 1){
                        FirmApplyActivity.start(mActivity);
                    }else{
                        // Each real-name page receives true and the invite code text from the form
                        // field.
                        GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity,true,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
                    }
                    break;
                case "432":
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity,true,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
                    break;
                case "433":
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity,true,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
                    break;
            }
        }
    }

    /**
     * Opens friend recommendations with an empty argument and finishes this screen.
     */
    private void enterFriendRecommendActivity(){
        FriendRecommendActivity.start(mActivity,"");
        finishWithAnimation();
    }

    private void checkUpdate(){
        // Passes true to the version lookup; the answer arrives through the Find_Version_Info
        // event handled in onFindVersionInfo.
        AppModel.getInstance().findVersionInfo(true);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires for the phone, verification code and password fields alike, so any edit updates
        // the login button through changeNextStatus.
        changeNextStatus();
    }

    private void changeNextStatus(){

    }

    /**
     * Entry point for the login button; the whole login runs through the state chain that starts
     * here.
     */
    public void loginByPwOrCodePre(){
        setState(new LoginPreLoggingState());
    }

    private boolean checkParames(){
        String mPhone = mViewBinding.etLoginInputPhone.getText().toString().trim();
        String verifyCode = mViewBinding.etLoginInputVerfyCode.getText().toString().trim();
        String password = mViewBinding.etLoginPassword.getText().toString().trim();
        // An unchecked agreement box shakes the checkbox row and shows a toast; this is the only
        // condition that stops the chain here.
        if (!mViewBinding.cbReadUserknow.isChecked()){
            AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.llLoginCheckBox,mActivity);
            ToastUtils.show("请确认已阅读并同意用户须知");
            return false;
        }
        return true;
    }


    private void loginByPwOrCode(){
        String mPhone = mViewBinding.etLoginInputPhone.getText().toString().trim();
        String password = mViewBinding.etLoginPassword.getText().toString().trim();
        String verifyCode = mViewBinding.etLoginInputVerfyCode.getText().toString().trim();
        String inviteCodeContent = "";
        InviteCodeBean inviteCode = SchemeHelper.getInstance().getInviteCode();
        if (inviteCode != null) {
            inviteCodeContent = StringUtils.judgeNullStr(inviteCode.code);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    /**
     * Reached from result code 1031. Missing UserInfo ends in LoginErrorState. A user with no
     * phone number and roleType 100 is sent to phone binding again; everyone else is logged into
     * IM with their account and userSig.
     */
    private void judgeLoginIm(){
        UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (selfInfo == null) {
            setState(new LoginErrorState("selfInfo 为空"));
            return;
        }
        Log.i("个人信息",selfInfo.toString());
        if (TextUtils.isEmpty(selfInfo.getTel()) && selfInfo.roleType == 100){
            SetLoginPhoneActivity.start(mActivity,otherAccount,accountName,accountAvatar,type,mViewBinding.etLoginInputInviteCode.getText().toString().trim());
        }else{
            ImManagerUtil.getInstance().loginIm(mActivity, selfInfo.account, selfInfo.userSig, new ImLoginCallBack() {
                @Override
                public void onSuccess() {
                    checkLoginState();
                }

                @Override
                public void onFail(int code) {
                    // The IM error code goes into the error state's message, which doLoginError
                    // logs.
                    setState(new LoginErrorState("登录IM失败：" + code));
                }
            });
        }
    }

    //检查登录状态
    private void checkLoginState() {
        UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    @EvtNormal("S.UI.Find_Version_Info")
    public void onFindVersionInfo(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            boolean correct = checkBean.correct;
            int type = AppUpdateUtil.getInstance().checkUpdateLevel();
            if ((type == 1 || type == 2)&&correct){
                AppUpdateUtil.getInstance().checkToUpdate(this);
            }
        }
    }


    @EvtNormal("S.Data.Login_IsSpecialAccount")
    public void onIsSpecialAccountFinished(AosData aosData){
        SpecialAccountBean accountBean = DataBus.getBean("S.Data.Login_IsSpecialAccount", SpecialAccountBean.class);
        if(accountBean.isSpecialAccount==1){
            mViewBinding.tvLoginBtnPasswordlogin.setVisibility(View.INVISIBLE);
        }
    }

    //获取强制推荐页接口开关
    private void getFriendAndGroupIsLimit() {
        // The result is not returned here; SettingModel fetches the friend and group limit that
        // doLoginSuccess later reads from DataBus.
        SettingModel.getInstance().getFriendAndGroupIsLimit();
    }

    private void clearClipBoard(){
        // Clears the clipboard only on Android P and above, using the application context so it
        // does not hold on to this activity.
        if(Build.VERSION.SDK_INT>= Build. VERSION_CODES.P){
            ClipboardUtil.clearFirstClipboard(AppApplication.getContext());
        }
    }
}
