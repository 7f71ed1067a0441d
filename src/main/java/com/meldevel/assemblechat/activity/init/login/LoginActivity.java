/*
 * Runs the login screen as a chain of login states, in which each setState call runs the state's
 * handleLogic and then the matching do-method, which either moves straight on to the next state or
 * starts a network or SDK request. The replies come back as framework events to the @EvtNormal
 * methods, and these resume the chain. The flow checks the public key, then the IM SDK, then logs
 * in by password or code, then logs in to IM, then queries the friend limit, and finally opens the
 * main or friend-recommend page. The isAutoLogin flag decides whether a finished init goes on to
 * log in; it is set only by a passing login-button check and cleared on init and on error.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.BuildConfig;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.activity.init.login.event.LoginEvent;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckPublicKeyValidState;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckThirdLibraryInitializedState;
import com.meldevel.assemblechat.activity.init.state.login.LoginErrorState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitSuccessState;
import com.meldevel.assemblechat.activity.init.state.login.LoginLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginPreLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginState;
import com.meldevel.assemblechat.activity.init.state.login.LoginSuccessState;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.qq.QQLoginListener;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.sina.SinaSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.helper.AnimationHelper;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.view.EditTextUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 登录页，按登录状态驱动登录流程
 */
@BindAction(LoginEvent.class)
@BindLayout(R.layout.activity_login)
public class LoginActivity extends ACBaseActivity implements QQLoginListener {

    /**
     * Phone or account input; once the trimmed text reaches 11 characters, a special-account check
     * starts.
     */
    @BindView(R.id.et_login_input_phone)
    public EditText etPhone;
    @BindView(R.id.et_login_input_password)
    public EditText etPwd;
    @BindView(R.id.tv_btn_login)
    public TextView btnLogin;
    @ActOnClick(method = "onRegister", value = R.id.tv_btn_go_register)
    public TextView tvBtnRegister;
    @BindView(R.id.tv_login_btn_passwordlogin)
    public TextView tvChangeLogin;
    @BindView(R.id.tv_login_text_password)
    public TextView tvPwdVerify;
    @BindView(R.id.tv_btn_change_environment)
    public TextView tvBtnChangeEnvironment;
    @BindView(R.id.tv_btn_hide)
    public TextView tv_btn_hide;

    /**
     * True for password login and false for verification-code login; renderLoginType and
     * loginByPwOrCode both branch on it.
     */
    public boolean isPwdLogin = true;
    /**
     * Set only by a special-account reply and cleared when the phone length is not 11; it is sent
     * as "1" or "0" with code login.
     */
    public boolean isSpecialAccountLogin = false;


    @ActOnClick(method = "onForgetClicked", value = R.id.tv_login_btn_forgetpassword)
    public TextView tvForget;

    @ActOnClick(method = "onWechatClicked", value = R.id.iv_login_btn_wxlogin)
    public ImageView ivWechat;

    @ActOnClick(method = "onQQClicked", value = R.id.iv_login_btn_qqlogin)
    public ImageView ivQQ;

    @ActOnClick(method = "onGetVerifyCodeClicked", value = R.id.tv_login_btn_getcode)
    public TextView tvGetVerifyCode;

    @ActOnClick(method = "onWeiBoClicked", value = R.id.iv_login_btn_wblogin)
    public ImageView ivWeiBo;

    @BindView(R.id.cb_read_userknow)
    public CheckBox cb_read_userknow;
    @ActOnClick(method = "onAgreementClicked", value = R.id.tv_login_btn_userknow)
    public TextView tvAgreement;
    @BindView(R.id.iv_login)
    public ImageView ivLogin;

    /**
     * Third-party account data saved by the QQ callback and later passed to SetLoginPhoneActivity.
     */
    public String otherAccount, accountName, accountAvatar;
    /**
     * Third-party type passed to SetLoginPhoneActivity; the QQ callback sets it to 3.
     */
    public int type = 0;

    /**
     * Once true, a finished init goes on to the actual login request and the check-public-key step
     * shows the loading dialog.
     */
    public boolean isAutoLogin = false;  //是否为自动登录
    /**
     * Last state passed to setState, or null before initData runs.
     */
    private LoginState mLoginState;
    /**
     * Result of the friend-limit query, read 500 ms after LoginSuccessState.
     */
    public boolean isFriendIsLimit = false;

    // 连续快速点击 logo 的计数，用于进入崩溃日志页
    int bugCount = 1;
    /**
     * Time of the previous logo tap in ms, or 0 before the first tap, so the first tap only
     * records its time.
     */
    long mClickTime = 0;

    /**
     * Opens LoginActivityV2, not this class, and then plays the enter animation on the caller.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, LoginActivityV2.class));
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads the clipboard each time the window regains focus, but only in builds where
        // BuildConfig.isPutonThree is false.
        if (hasFocus) {
            LogUtil.i("是否为上架第三方的包：" + BuildConfig.isPutonThree);
            if(!BuildConfig.isPutonThree){
                ClipboardUtil.getCContent(mContext);
            }
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // INVISIBLE rather than GONE keeps the environment button's space in the layout and stops
        // it from taking taps.
        tvBtnChangeEnvironment.setVisibility(View.INVISIBLE);
        EditTextUtils.setEditTextHintSize(etPhone, getResources().getString(R.string.str_text_inpt_phone), 14);
        EditTextUtils.setEditTextHintSize(etPwd, getResources().getString(R.string.str_text_inpt_password), 14);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        //默认登陆方式
        renderLoginType();
        initListener();
    }

    private void initListener() {
        tvBtnChangeEnvironment.setOnClickListener(v -> AppFuncHelper.getInstance().changeEnvironment(mContext));
        // Tapping the logo 8 times with at most 500 ms between taps opens the crash list. The
        // first tap only records its time, and each later quick tap adds 1, so the 8th tap reaches
        // 8. Any gap over 500 ms resets the count to 1.
        ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (mClickTime > 0) {
                    if (currentTime - mClickTime <= 500) {
                        bugCount++;
                        if (bugCount == 8) {
                            toCrashListPage();
                            bugCount = 1;
                            return;
                        }

                    } else {
                        bugCount = 1;
                    }
                }
                mClickTime = currentTime;
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                // Only an 11-character trimmed input is queried. Any other length shows the mode
                // toggle again and drops special-account login, though isPwdLogin is left as it
                // is.
                if (phone.length() == 11){
                    //调用接口查询是否为特殊账号
                    LoginModel.getInstance().isSpecialAccount(phone);
                }else{
                    tvChangeLogin.setVisibility(View.VISIBLE);
                    isSpecialAccountLogin = false;
                }
            }
        });

        // The login button does not send a request itself; it enters LoginPreLoggingState, which
        // validates the input first.
        btnLogin.setOnClickListener(v -> loginByPwOrCodePre());
        tvChangeLogin.setOnClickListener(v -> {
            // Toggles between password and code mode; renderLoginType also clears the password
            // field.
            isPwdLogin = !isPwdLogin;
            renderLoginType();
        });

        tv_btn_hide.setOnClickListener(v -> {
        });
    }

    /**
     * aos框架 点击事件处理，直接返回 true
     *
     * @param view
     * @return
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }

    private void toCrashListPage() {
        Intent intent = new Intent(mContext, CrashLocalListActivity.class);
        startActivity(intent);
    }
    /**
     * 通过file得到uri
     *
     * @param context
     * @param file
     * @return uri
     */
    public static Uri getUriFromFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.meldevel.assemblechat.fileProvider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * 进入主页面
     */
    public void enterMainActivity() {
        // Finishes this screen after starting the main page, so back does not return to login.
        MainActivity.start(mActivity, "");
        finishWithAnimation();
    }

    /**
     * 根据密码/验证码 显示
     */
    public void renderLoginType() {
        etPhone.getText().toString();
        // Code mode shows the get-code button and hides forget-password; password mode does the
        // reverse.
        tvGetVerifyCode.setVisibility(isPwdLogin ? View.GONE : View.VISIBLE);
        tvChangeLogin.setText(isPwdLogin ? getResources()
                .getString(R.string.str_text_verificationcodelogin) : getResources()
                .getString(R.string.str_text_passwordlogin));
        tvPwdVerify.setText(isPwdLogin ? getResources().getString(R.string.str_text_password)
                : getResources().getString(R.string.str_text_verificationcode));
        tvForget.setVisibility(isPwdLogin ? View.VISIBLE : View.GONE);
        etPwd.setHint(isPwdLogin ? getResources().getString(R.string.str_text_inpt_password)
                : getResources().getString(R.string.str_text_inpt_code));
        // Password mode uses masked text capped at 16 characters, and code mode uses digits capped
        // at 6. Clearing the field stops a value typed in one mode from being sent in the other.
        etPwd.setInputType(isPwdLogin ? InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        setMaxLength(etPwd, isPwdLogin ? 16 : 6);
        etPwd.setText("");
    }

    /**
     * 设置EditText最大长度   6位验证码   16位密码
     *
     * @param maxLength
     */
    public void setMaxLength(EditText et, int maxLength) {
        // setFilters replaces the whole filter array, so any other filters on the field are
        // dropped.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 刷新获取验证码按钮的倒计时
     */
    public void renderGetVerifyCode(int leftTime) {
        // Only zero re-enables the button. Any other value just shows the count, for example 30
        // becomes "30S".
        if (leftTime == 0) {
            tvGetVerifyCode.setEnabled(true);
            tvGetVerifyCode.setText("获取验证码");
        } else {
            tvGetVerifyCode.setText(leftTime + "S");
        }

    }

    @Override
    protected void initData() {

        // Starts the state chain; doLoginInit moves on at once to the public-key check.
        setState(new LoginInitState());
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        //从设置手机页面返回
        if (requestCode == 1011 && resultCode == 1031) {
            LogUtil.i(">>>>>>>>>>>>关闭设置手机页面进入main");
            judgeLoginIm();
        } else if (resultCode == 5001) {
            if (data != null) {
                String account = data.getStringExtra("account");
                String passwordOrCode = data.getStringExtra("passwordOrCode");
                etPhone.setText(account);
                etPwd.setText(passwordOrCode);
            }
        } else {
            //如果是QQ登录
            QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
            if (SinaSDKManager.getInstance().mWBAPI != null) {
                //如果是微博登录
                SinaSDKManager.getInstance().mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 设备的back键监听事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press goes to exitAfterTwice and is consumed; repeated
        // back events fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitAfterTwice();
            return true; // 返回true拦截事件，返回false,不拦截。
        }
        return super.onKeyDown(keyCode, event);
    }

    @EvtNormal("S.Event.ThridAccount_Login_unRegister")
    public void onThridAccountUnRegister(AosData aosData) {
        //需要绑定手机号
        SetLoginPhoneActivity.start(mActivity, otherAccount, accountName,
                accountAvatar, type, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as the QQ login listener so a late QQ result is not delivered to a
        // destroyed screen.
        QQSdkManager.getInstance().unRegisterLoginListener(this);
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable e) {

    }


    //QQ登录回调返回
    @Override
    public void onSuccess(String openID, String nickName, String iconUrl) {
        //QQ登录
        otherAccount = openID;
        accountName = nickName;
        accountAvatar = iconUrl;
        type = 3;
        LoginModel.getInstance().loginByThirdParty(3, openID);
    }

    @Override
    public void onFailed(String failedMsg) {
        showToast(failedMsg);
    }


    /**
     * 切换登录状态
     *
     * @param loginState
     */
    private void setState(LoginState loginState) {
        //赋值
        this.mLoginState = loginState;
        loginState.handleLogic();


        //以下函数命名 引导读者 什么方法 代表什么意义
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
     * 得到当前状态
     *
     * @return
     */
    public LoginState getLoginState() {
        // Each call runs the current state's handleLogic again, so reading the state is not free
        // of side effects.
        if (null != this.mLoginState) {
            this.mLoginState.handleLogic();
        }
        return this.mLoginState;
    }


    /**
     * 一旦进行登录初始化则会自动重新一遍登录初始化流程，需要将此标识复位
     */
    private void doLoginInit() {
        this.isAutoLogin = false;
        // Example of the chain for a screen that has just opened: init, then the key check (with a
        // valid key), then the third-library check (with the SDK ready), then InitSuccess, which
        // stops because isAutoLogin is false.
        setState(new LoginCheckPublicKeyValidState());
    }

    private void doCheckPublicKey() {
        // The loading dialog appears only when the user has pressed login; a plain screen open
        // shows none.
        if (this.isAutoLogin) {
            DialogHelper.getInstance().showLoadingDialog(mActivity);
        }
        if (AppApplication.getInstance().isPublicKeyValid()) { //公钥有效
            // setState runs the whole later chain before returning, so the update check starts
            // only after the third-library step, and it is skipped on a login retry.
            setState(new LoginCheckThirdLibraryInitializedState());
            if (!isAutoLogin) {
                checkUpdate();
            }
        } else {
            // With no valid key, the chain pauses until the S.UI.get_creatRsa event reaches
            // onGetPublicKey.
            AppModel.getInstance().creatRsa();
        }
    }


    private void doCheckThirdLibrary() {
        if (ImSDKManager.getInstance().isInitSDK()) { //三方库已经初始化完毕
            setState(new LoginInitSuccessState());
        } else {
            // With the IM SDK not initialized, the chain waits for S.IM.IM_INIT_SDK in
            // onSDKInitFinish.
            AppModel.getInstance().getThirdInfo();
        }
    }

    private void doLoginInitSuccess() {
        // Without isAutoLogin the chain stops here, and the screen waits for the login button.
        if (isAutoLogin) {
            setState(new LoginLoggingState());
        }
    }

    private void doLoginPre() {
        // A passing check goes back through the key and SDK checks rather than straight to the
        // login request, so both are confirmed again. Setting isAutoLogin makes the chain end in
        // LoginLoggingState.
        if (checkParames()) {
            this.isAutoLogin = true;
            setState(new LoginCheckPublicKeyValidState());
        }
    }

    private void doLogging() {
        loginByPwOrCode();
    }

    private void doLoginError() {
        // Clearing isAutoLogin means a later key or SDK result will not fire a login on its own.
        this.isAutoLogin = false;
        DialogHelper.getInstance().dismissLoadingDialog();
        LogUtil.e("登录异常，当前状态: ", getLoginState().toString());
    }

    private void doLoginSuccess() {
        DialogHelper.getInstance().dismissLoadingDialog();

        FriendAndGroupNumLimitBean friendAndGroupNumLimitBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
        if (null != friendAndGroupNumLimitBean) {

            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if (null != bean) {

                boolean friendLimit = friendAndGroupNumLimitBean.isFriendLimit();
                // Only a user whose roleType is not 200 and whose friend limit is set takes the
                // delayed path; everyone else goes straight to the main page.
                if (bean.roleType != 200 && friendLimit) {

                    // After 500 ms, a failed limit query goes straight to the main page. The
                    // recommend page needs both the stored page flag and isRecommendUser == 1.
                    new Handler().postDelayed(() -> {
                        if (isFriendIsLimit) {
                            boolean showFriendRecommendActivity = DbHelper.getInstance().isShowFriendRecommendPage();
                            boolean isFriendRecommend = (1 == bean.userInfo.isRecommendUser);

                            /**
                             * 如果有 显示好友推荐强制加好友
                             */
                            if (showFriendRecommendActivity && isFriendRecommend) {
                                enterFriendRecommendActivity();
                            } else {
                                enterMainActivity();
                            }
                        } else {
                            enterMainActivity();
                        }

                    }, 500);

                } else {
                    //不限制好友数量，直接进入主页面
                    enterMainActivity();
                }
            }
        } else {
            enterMainActivity();
        }
    }

    /**
     * 进入推荐好友页面
     */
    private void enterFriendRecommendActivity() {
        FriendRecommendActivity.start(mActivity, "");
        finishWithAnimation();
    }

    /**
     * 检查版本更新
     */
    private void checkUpdate() {
        AppModel.getInstance().findVersionInfo(true);
    }

    /**
     * 登录
     */
    public void loginByPwOrCodePre() {
        setState(new LoginPreLoggingState());
    }

    /**
     * 检查参数
     */
    private boolean checkParames() {
        // Checks stop at the first failure and show one toast each: empty phone (which also shakes
        // the field), then empty password or code, then the unchecked agreement box. Trimming
        // means input that is only whitespace counts as empty.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AnimationHelper.getInstance().shakeFromSide2Side(etPhone, mActivity);
            ToastUtils.show("请输入账号或手机号");
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show((isPwdLogin ? getResources()
                    .getString(R.string.str_text_inpt_password) : getResources().getString(R
                    .string.str_text_inpt_code)));
            return false;
        }

        if (!cb_read_userknow.isChecked()) {
            ToastUtils.show("请确认已阅读并同意用户须知");
            return false;
        }
        return true;
    }

    /**
     * 真的登录
     */
    private void loginByPwOrCode() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        // The invite code comes from the scheme helper and is sent as an empty string when there
        // is none.
        InviteCodeBean invitecode = SchemeHelper.getInstance().getInviteCode();
        String code = "";
        if (invitecode != null){
            code = StringUtils.judgeNullStr(invitecode.code);
        }
        if (isPwdLogin) { //密码登录
            LogUtil.e("登录当前的host："+DataBus.getString("HOST_TAG"));
            LoginModel.getInstance().loginByPassword(phone, pwd,code);
        } else { //验证码登录

            // The special-account flag goes to the API as the string "1" or "0".
            int isSpecialAccountLogin = this.isSpecialAccountLogin ? 1 : 0;
            LoginModel.getInstance().loginByCode(phone, pwd,String.valueOf(isSpecialAccountLogin),code);
        }
    }


    /**
     * DB 是否有用户信息 判断下一步值
     */
    private void judgeLoginIm() {
        UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // A missing user record after login ends the flow in LoginErrorState.
        if (null == selfInfo) {
            setState(new LoginErrorState("selfInfo 为空"));
        } else {
            Log.i("个人信息", selfInfo.toString());
            // A user with no phone number and roleType 100 must bind a phone first; the flow
            // resumes through onSuccessActivityResult with request 1011 and result 1031.
            if (TextUtils.isEmpty(selfInfo.getTel()) && selfInfo.roleType == 100) {
                //需要绑定手机号
                SetLoginPhoneActivity.start(mActivity, otherAccount, accountName, accountAvatar,
                        type, "");
            } else {
                //登录IM
                ImManagerUtil.getInstance().loginIm(mActivity, selfInfo.account, selfInfo
                        .userSig, new ImLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        getFriendAndGroupIsLimit();
                    }

                    @Override
                    public void onFail(int paramInt) {
                        setState(new LoginErrorState("登录IM失败：" + paramInt));
                    }
                });
            }
        }
    }


    //UI层面-----V层

    /**
     * 获取公钥回调结果
     *
     * @param aosData
     */
    @EvtNormal("S.UI.get_creatRsa")
    public void onGetPublicKey(AosData aosData) {
        // Payloads that are not a CheckBean are ignored and leave the chain paused.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (checkBean.correct) {
                //获取成功
                setState(new LoginCheckThirdLibraryInitializedState());
            } else {
                // checkBean.error is passed into the error state as is.
                setState(new LoginErrorState(checkBean.error));
            }
        }
    }

    /**
     * IM SDK 初始化结果
     *
     * @param aosData
     */
    @EvtNormal("S.IM.IM_INIT_SDK")
    public void onSDKInitFinish(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                setState(new LoginInitSuccessState());
            } else {
                String error = bean.error;
                setState(new LoginErrorState(error));
            }
        }
    }

    /**
     * 检查更新接口回调结果
     *
     * @param aosData
     */
    @EvtNormal("S.UI.Find_Version_Info")
    public void onFindVersionInfo(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            boolean correct = checkBean.correct;
            int level = AppUpdateUtil.getInstance().checkUpdateLevel();
            // The update prompt appears only when the request succeeded and the update level is 1
            // or 2.
            if ((level == 1 || level == 2) && correct) {
                //需要升级
                AppUpdateUtil.getInstance().checkToUpdate(this);
            }
        }
    }

    @EvtNormal("S.Data.Login_IsSpecialAccount")
    public void onIsSpecialAccountFinished(AosData aosData){
        // The answer comes as the event's payload (DbHelper keeps it under the account's own key);
        // a failed check posts a CheckBean. Only isSpecialAccount == 1 changes anything. Other
        // values leave the current mode as is.
        if (aosData instanceof SpecialAccountBean && ((SpecialAccountBean) aosData).isSpecialAccount == 1){
            SpecialAccountBean bean = (SpecialAccountBean) aosData;
            this.isSpecialAccountLogin = true;
            //隐藏切换登录方式的按钮
            this.tvChangeLogin.setVisibility(View.INVISIBLE);
            //账号已删除时只能用验证码登录
            this.isPwdLogin = bean.isDel == 0;
            renderLoginType();
        }
    }

    private void getFriendAndGroupIsLimit() {
        // The reply arrives on the UI thread in onGetFriendAndGroupIsLimit.
        SettingModel.getInstance().getFriendAndGroupIsLimit();
    }

    @EvtNormal(thread = TaskType.UI, value = "S.UI.get_friendAndGroupIsLimit")
    public void onGetFriendAndGroupIsLimit(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            // LoginSuccessState is entered whether or not the query succeeded; the stored flag
            // only picks the page after the delay.
            this.isFriendIsLimit = checkBean.correct;
            setState(new LoginSuccessState());
        }
    }

    //登录结果
    @EvtNormal(thread = TaskType.UI, value = "S.Init.User_Info_Get_login")
    public void onSuccessLogin(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            // Only a successful login reply is handled here; failures of user-info loading are
            // handled in onRefreshTokenErrorFinished.
            if (checkBean.correct) {
                judgeLoginIm();
            }
        }

    }

    //获取用户信息失败
    @EvtNormal("S.Init.User_Info_Get")
    public void onRefreshTokenErrorFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            // This handler acts only on failures, ending the flow in LoginErrorState with the
            // reported error.
            if (!checkBean.correct) {
                setState(new LoginErrorState(checkBean.error));
            }
        }

    }

    @EvtNormal(thread = TaskType.UI, value = "S.Event.CLEAR_CLIP_BOARD")
    public void clearClipBoard(AosData aosData) {
    }
}
