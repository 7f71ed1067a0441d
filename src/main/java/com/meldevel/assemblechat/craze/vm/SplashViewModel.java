/*
 * Runs the splash-screen startup checks as an observer of the shared SplashStateMachine singleton.
 * initData registers this view model and sets the first state, and each later state change arrives
 * in update, which picks a handler by the state's class. A handler does one of three things: it
 * sets the next state directly, it starts a request on a model singleton without setting a state
 * here, or it publishes a SplashStateKt command on mState for the view. Listening stops in
 * onDestroy.
 */
package com.meldevel.assemblechat.craze.vm;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.cache.CacheDataBus;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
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
import com.meldevel.assemblechat.craze.state.SplashStateKt;
import com.meldevel.assemblechat.entity.CreatRsaBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.meldevel.module_common.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel implements SplashObserver {

    /**
     * Carries commands for the view, such as showing the agreement popup or opening another
     * screen; only this class writes it.
     */
    private MutableLiveData<SplashStateKt> mState=new MutableLiveData<>();

    /**
     * Exposes the commands read-only; the null check rebuilds the holder if the field was ever
     * cleared.
     */
    public LiveData<SplashStateKt> getState(){
       if(mState==null){
           mState=new MutableLiveData<>();
       }
       return mState;
    }

    @Override
    public void initData() {
        // Registration comes before the first setState so this observer is already listening when
        // the sequence starts with the agreement check.
        SplashStateMachine.getInstance().registerObserver(this);
        SplashStateMachine.getInstance().setState(new SplashCheckAgreeUseState());
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Detaching keeps the singleton machine from holding and calling this view model after its
        // owner is gone.
        SplashStateMachine.getInstance().removeObserver(this);
    }

    @Override
    public void update(SplashState state) {
        // Each branch maps one state class to its handler, and a state of any other class is
        // ignored. For a user who has agreed and is online, the path runs agree check, network
        // check, public-key check.
        if(state instanceof SplashCheckAgreeUseState){
            doCheckAgreeUse();
        }else if(state instanceof SplashCheckNetAvalidState){
            doCheckNetAvalid();
        }else if(state instanceof SplashCheckPublickeyValidState){
            doCheckPublickeyValid();
        }else if(state instanceof SplashCheckIMInitState){
            doCheckIMSDKInit();
        }else if(state instanceof SplashCheckLoginState){
            doCheckLogin();
        }else if(state instanceof SplashCheckSpecialAccountState){
            doCheckSpecialAccount();
        }else if(state instanceof SplashCheckTokenValidState){
            doCheckTokenValid();
        }else if(state instanceof  SplashSuccessState){
            doSuccessGoMainPage();
        }else if(state instanceof SplashCheckFirstStartUpState){
            doCheckFirstStartUp();
        }else if(state instanceof SplashErrorState){
            doErrorState();
        }else if(state instanceof SplashGetFriendAndGroupLimitState){
            doGetGetFriendAndGroupLimit();
        }
    }


    /**
    检查是否已经同意协议
     */
    public  void doCheckAgreeUse(){
        boolean isAgree= CacheDataBus.INSTANCE.getPublicCache().readBoolean("S.Data.KEY_AGREE_USE");
        // Without agreement the view is asked to show the popup and no state is set, so the
        // sequence waits on the view.
        if(!isAgree){
            // 弹出对话框  --》到view去
            SplashStateKt.PopupWindowState state=new SplashStateKt.PopupWindowState(true);
            mState.setValue(state);
        }else {
            SplashStateMachine.getInstance().setState(new SplashCheckNetAvalidState());
        }
    }

    private  void doCheckNetAvalid(){
        if(NetworkUtils.isNetAvailable()){
            SplashStateMachine.getInstance().setState(new SplashCheckPublickeyValidState());
        }else {
            // With no network the error state follows, and its handler sends the sequence on to
            // the first-startup check.
            SplashStateMachine.getInstance().setState(new SplashErrorState("网络不可用"));
        }
    }


    private  void doCheckPublickeyValid(){
        // A cached key is reused only while its due time lies in the future. A missing or expired
        // key starts a creatRsa request instead of a state change here.
        CreatRsaBean bean = CacheDataBus.INSTANCE.getPublicCache().readKey("S.Data.PublicKey", CreatRsaBean.class);
        if (bean != null) {
            // The due time has a T between date and time, as in yyyy-MM-ddTHH:mm:ss, so the T
            // becomes a space before DateSSSUtils reformats it and DateUtil turns it into a
            // timestamp to compare with now.
            String strAfter = DateSSSUtils.getStrAfter(bean.getDueTime().replace("T", " "));
            if (DateUtil.getNowTimeStamp() > DateUtil.dateToStamp(strAfter)) {
                AppModel.getInstance().creatRsa();
            } else {
                // Key and alias are handed to HttpUtils and the flag is set before the IM step, so
                // both are in place when later steps run.
                HttpUtils.setPublicKeyAndAlias(bean.publicRsa, bean.ailsName);
                AppApplication.getInstance().setPublicKeyValid(true);
                SplashStateMachine.getInstance().setState(new SplashCheckIMInitState());
            }

        } else {
            AppModel.getInstance().creatRsa();
        }
    }

    /**
     * Starts the third-party info request with true; no next state is set here.
     */
    private  void doCheckIMSDKInit(){
        // 到这一步说明公钥有效了
        AppModel.getInstance().getThirdInfo(true);
    }

    private  void doCheckLogin(){
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // A missing user or an empty account counts as not logged in and leads to the
        // first-startup check; otherwise the special-account check follows.
        if(userInfo==null || TextUtils.isEmpty(userInfo.account)){
            SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
        }else {
            SplashStateMachine.getInstance().setState(new SplashCheckSpecialAccountState());
        }
    }

    private  void doCheckSpecialAccount(){
        // The user is read again from DataBus rather than passed on from doCheckLogin, and its
        // account goes to the special-account request.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        LoginModel.getInstance().isSpecialAccount(userInfo.account);
    }

    private  void doCheckTokenValid(){
        String token= DataBus.getString("S.Data.Token");
        // TextUtils.isEmpty covers both null and an empty string, so either ends in the error
        // state before any network call.
        if(TextUtils.isEmpty(token)){
            SplashStateMachine.getInstance().setState(new SplashErrorState("token 为空"));
        }else {
            //token如果存在，设置httpManage 中的token，去后台检验是否可用
            LoginModel.getInstance().setHttpManagerToken(token);
            // Runs after the token is set on the HTTP layer, so the user lookup is made with it.
            LoginModel.getInstance().getUserInfoByToken();
        }
    }

    /**
     * 根据企业账号的后台配置，选择是否进入推荐好友页面   -》到view 去
     */
    private  void doSuccessGoMainPage(){
        FriendAndGroupNumLimitBean friendAndGroupNumLimitBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
        // Nothing happens unless both the limit settings and the stored user exist, and this
        // handler sets no further state either way.
        if (friendAndGroupNumLimitBean != null) {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if(userInfo==null){
                return;
            }
            // Users with roleType 200 never get the recommendation page. Example: roleType 100
            // with friend limit on, the recommend-page flag on and isRecommendUser 1 posts
            // EnterOtherActivityState(0) after 500 ms. With isRecommendUser 0, nothing is posted.
            if (userInfo.roleType!=200  && friendAndGroupNumLimitBean.isFriendLimit()){
                // new Handler() binds to the calling thread's Looper, so the delayed check runs on
                // that thread; it re-checks the same bean and user captured now.
                new Handler().postDelayed(() -> {
                    if (friendAndGroupNumLimitBean.isFriendLimit()){
                        boolean show = DbHelper.getInstance().isShowFriendRecommendPage();
                        boolean isRecommendUser = false;
                        if (userInfo.userInfo.isRecommendUser==1){
                            isRecommendUser = true;
                        }
                        if (show&&isRecommendUser){
                            SplashStateKt.EnterOtherActivityState state=new SplashStateKt.EnterOtherActivityState(0);
                            mState.setValue(state);
                        }
                    }
                }, 500);
            }
        }
    }

    private  void doCheckFirstStartUp(){
        DataBus.getBoolean("S.Data.KEY_IS_FIRST_STARTED_UP");
    }

    private  void doErrorState(){
        // Every error state, whatever its message, sends the sequence to the first-startup check.
        SplashStateMachine.getInstance().setState(new SplashCheckFirstStartUpState());
    }

    private  void doGetGetFriendAndGroupLimit(){
        // Starts the limit request; doSuccessGoMainPage reads limit settings from DataBus under
        // S.Data.onGetFriendAndGroupIsLimit.
        SettingModel.getInstance().getFriendAndGroupIsLimit();
    }

}
