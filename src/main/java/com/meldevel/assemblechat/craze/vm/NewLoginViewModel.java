/*
 * Drives login as a chain of state objects: setState stores a state, runs its handleLogic, then
 * dispatches by type to a do-method. Each do-method either calls setState again at once or starts
 * an async request whose @EvtNormal result handler calls setState later. The init path runs init,
 * then the public key check, then the IM SDK check, then init success, and stops there unless
 * isAutoLogin is set; doLoginPre sets it and reruns the same checks so init success moves on to
 * logging. Login result events lead to the success state, which publishes whether to go on to IM
 * login or to phone binding, or to the error state, which clears auto-login and hides loading. The
 * states share isAutoLogin, the credential fields and the password-mode and special-account
 * LiveData.
 */
package com.meldevel.assemblechat.craze.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckPublicKeyValidState;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckThirdLibraryInitializedState;
import com.meldevel.assemblechat.activity.init.state.login.LoginErrorState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitSuccessState;
import com.meldevel.assemblechat.activity.init.state.login.LoginLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginPreLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginState;
import com.meldevel.assemblechat.activity.init.state.login.LoginSuccessState;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.module_common.base.BaseViewModel;

public class NewLoginViewModel extends BaseViewModel {

    /**
     * Current state, replaced on every setState call; only the dispatch in setState reads it.
     */
    private LoginState mLoginState;
    private String mAccountOrPhone;
    private String mPassword;
    private String mCode;
    private String mInviteCode;
    /**
     * Set by doLoginPre and cleared by doLoginInit and doLoginError; it decides whether init
     * success goes on to logging, whether the loading dialog shows, and whether the version check
     * runs.
     */
    private boolean isAutoLogin;
    /**
     * Starts with no value; doLoginInit sets it to false and the special-account result may change
     * it, and doLogging unboxes it to pick password or code login.
     */
    private MutableLiveData<Boolean> mIsPassWordLoginLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsSpecialAccountLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mToastShowTipLiveData = new MutableLiveData<>();
    /*** 是否继续进行IM登录 */
    private MutableLiveData<Boolean> mToLoginIMOrGoSetPhonePageLiveData = new MutableLiveData<>();
    private boolean isCheckBoxClicked;
    private boolean isCurrentUserHasReference;

    public LiveData<Boolean> getIsPassWordLoginLiveStatus() {
        return mIsPassWordLoginLiveData;
    }

    public LiveData<Boolean> getIsSpecialAccountStatus(){
        return mIsSpecialAccountLiveData;
    }

    @Override
    public LiveData<String> getToastShowTip() { return mToastShowTipLiveData; }

    public LiveData<Boolean> getToLoginImOrSetPhoneState(){
        return mToLoginIMOrGoSetPhonePageLiveData;
    }

    @Override
    public void initData() {
        setState(new LoginInitState());
    }

    public void doCheckSecialAccount(String account) {
        LoginModel.getInstance().isSpecialAccount(account);
    }

    /**
     * The do-methods call setState synchronously, so one call can run several states deep before
     * it returns; handleLogic always runs before the do-method, and the first matching instanceof
     * branch wins.
     */
    private void setState(LoginState pLoginState) {
        mLoginState = pLoginState;
        mLoginState.handleLogic();
        if (mLoginState instanceof LoginInitState) {
            doLoginInit();
        } else if(mLoginState instanceof LoginCheckPublicKeyValidState) {
            doCheckPublicKey();
        } else if(mLoginState instanceof LoginCheckThirdLibraryInitializedState) {
            doCheckThirdLibrary();
        } else if(mLoginState instanceof LoginInitSuccessState) {
            doLoginInitSuccess();
        } else if(mLoginState instanceof LoginPreLoggingState) {
            doLoginPre();
        } else if(mLoginState instanceof LoginLoggingState) {
            doLogging();
        } else if(mLoginState instanceof LoginErrorState) {
            doLoginError();
        } else if(mLoginState instanceof LoginSuccessState) {
            doLoginSuccess();
        }
    }

    private void doLoginInit() {
        // Resets to a manual pass with code login as the default before the key check starts, so a
        // later init success waits instead of logging in.
        isAutoLogin = false;
        mIsPassWordLoginLiveData.setValue(false);
        setState(new LoginCheckPublicKeyValidState());
    }


    /**
     * When the key is invalid, creatRsa is requested and onGetPublicKey advances the state.
     * The version check runs only on the non-auto pass.
     */
    private void doCheckPublicKey() {
        // The dialog shown here is hidden only by doLoginSuccess or doLoginError.
        if(isAutoLogin) mShowLoadingDialogLiveData.setValue(true);
        if(AppApplication.getInstance().isPublicKeyValid()) {
            // The synchronous chain through the IM SDK check runs before the version request below
            // is sent.
            setState(new LoginCheckThirdLibraryInitializedState());
            if(!isAutoLogin) {
                AppModel.getInstance().findVersionInfo(true);
            }
        } else {
            AppModel.getInstance().creatRsa();
        }
    }

    /**
     * If the SDK is not yet initialized, third-party info is requested, and onSDKInitFinish
     * advances to init success when the IM_INIT_SDK result arrives.
     */
    private void doCheckThirdLibrary() {
        if(ImSDKManager.getInstance().isInitSDK()) {
            setState(new LoginInitSuccessState());
        } else {
            AppModel.getInstance().getThirdInfo();
        }
    }

    private void doLoginInitSuccess() {
        // On a manual pass the chain ends here and waits for a pre-logging state to restart the
        // checks in auto mode.
        if(isAutoLogin) {
            setState(new LoginLoggingState());
        }
    }

    private void doLoginPre() {
        // Setting the flag before rerunning the checks makes init success continue into doLogging
        // and makes the key check show the loading dialog and skip the version check.
        isAutoLogin = true;
        setState(new LoginCheckPublicKeyValidState());
    }

    /**
     * Requires the password-mode value to be set, since unboxing an unset value throws
     * NullPointerException. The special-account value is only set once its result event has
     * arrived; until then the account counts as not special.
     */
    private void doLogging() {
        boolean isPassWord = mIsPassWordLoginLiveData.getValue();
        boolean isSpecial = Boolean.TRUE.equals(mIsSpecialAccountLiveData.getValue());
        // Password login sends the MD5 hash of mPassword with type "3" and no code; code login
        // sends mCode with type "2" and puts the special flag in the last argument, for example
        // "1" for a special account and "0" otherwise.
        if(isPassWord) {
            LoginModel.getInstance().loginByCommon(mAccountOrPhone, "", MD5Utils.getMd5String(mPassword), "3", mInviteCode,"", "");
        } else {
            LoginModel.getInstance().loginByCommon(mAccountOrPhone, mCode, "", "2", mInviteCode, "", isSpecial ? "1" : "0");
        }
    }

    private void doLoginSuccess() {
        // Requires user info on DataBus under S.Data.User_info, because getTel is called on the
        // result without a null check.
        mShowLoadingDialogLiveData.setValue(false);
        UserInfo userInfo = getUserInfo();
        /*** 如果没有绑定手机号 跳转到手机绑定页面 */
        if (TextUtils.isEmpty(userInfo.getTel())  && userInfo.roleType == 100){
            mToLoginIMOrGoSetPhonePageLiveData.setValue(false);
        }else {
            mToLoginIMOrGoSetPhonePageLiveData.setValue(true);
        }
    }

    private void doLoginError() {
        // Clearing auto mode means a later init success will wait for a new pre-logging state
        // instead of logging in again.
        isAutoLogin = false;
        mShowLoadingDialogLiveData.setValue(false);
    }

    public void onLoginBtnClick() {}

    private boolean checkParames() { return false; }


    /****
     * 查询是否是特殊账号 结果
     */
    @EvtNormal("S.Data.Login_IsSpecialAccount")
    public void onIsSpecialAccountFinished(AosData aosData){
        // Password mode is set only for special accounts whose isDel is 0. For other accounts the
        // password flag is cleared.
        SpecialAccountBean specialAccountBean = DataBus.getBean("S.Data.Login_IsSpecialAccount", SpecialAccountBean.class);
        if (specialAccountBean.isSpecialAccount == 1){
            mIsSpecialAccountLiveData.setValue(true);
            mIsPassWordLoginLiveData.setValue(specialAccountBean.isDel == 0);
        }else {
            mIsSpecialAccountLiveData.setValue(false);
            mIsPassWordLoginLiveData.setValue(false);
        }
    }


    /**
     * 第三方账号未注册
     */
    @EvtNormal("S.Event.ThridAccount_Login_unRegister")
    public void onThridAccountUnRegister(AosData aosData){

    }

    /**
     * 第三方登录成功
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Init.User_Info_ThirdParty")
    public void onThirdPartyLoginSuccess(AosData aosData) {
        // Payloads that are not a CheckBean are ignored; on failure the error state is set first
        // and the error text is then toasted.
        if(aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if(checkBean.correct) {
                setState(new LoginSuccessState());
            } else {
                setState(new LoginErrorState());
                mToastShowTipLiveData.setValue(checkBean.error);
            }

        }
    }

    /**
     * 手机登录
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Init.User_Info_SteLoginPhone")
    public void onBindPhoneLoginSuccess(AosData aosData) {
        // Same handling as the third-party result: success leads to the success state, failure to
        // the error state plus a toast.
        if(aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if(checkBean.correct) {
                setState(new LoginSuccessState());
            } else {
                setState(new LoginErrorState());
                mToastShowTipLiveData.setValue(checkBean.error);
            }
        }
    }


    /**
     * 获取用户信息
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Init.User_Info_Get")
    public void onCommonLoginSuccess(AosData aosData) {
        // Unlike the other handlers this casts without an instanceof check, so a payload that is
        // not a CheckBean throws ClassCastException.
        CheckBean checkBean = (CheckBean) aosData;
        if(checkBean.correct) {
            setState(new LoginSuccessState());
        } else {
            setState(new LoginErrorState());
            mToastShowTipLiveData.setValue(checkBean.error);
        }
    }

    /**
     * 获取公钥结果：成功则继续检查三方库
     */
    @EvtNormal("S.UI.get_creatRsa")
    public void onGetPublicKey(AosData aosData) {
        // Success resumes the init chain at the IM SDK check; failure passes the error text into
        // the error state, and no toast is set here.
        if(aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if(checkBean.correct) {
                setState(new LoginCheckThirdLibraryInitializedState());
            } else {
                setState(new LoginErrorState(checkBean.error));
            }
        }
    }

    /**
     * IM SDK 初始化结果：成功则初始化完成
     */
    @EvtNormal("S.IM.IM_INIT_SDK")
    public void onSDKInitFinish(AosData aosData) {
        // Success completes init, which goes on to logging only on an auto pass; failure carries
        // the error text into the error state.
        if(aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if(checkBean.correct) {
                setState(new LoginInitSuccessState());
            } else {
                setState(new LoginErrorState(checkBean.error));
            }
        }
    }

    /**
     * 获取到版本信息
     */
    @EvtNormal("S.UI.Find_Version_Info")
    public void onFindVersionInfo(AosData aosData) {
        if(aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            boolean result = checkBean.correct;
            // checkUpdateLevel runs whatever the value of correct.
            AppUpdateUtil.getInstance().checkUpdateLevel();
        }
    }

    public UserInfo getUserInfo() {
        // Reads the user record that the login flow leaves on DataBus; PhoneBindSuccessViewModel
        // reads the same key.
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

}
