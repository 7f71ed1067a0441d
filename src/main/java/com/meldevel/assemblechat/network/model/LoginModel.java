/*
 * Runs the account flows of registration, login, token refresh, role switching, invite codes and
 * phone binding as a single event-driven model. Each request method hands its arguments and an
 * event name to LoginNetwork, and the handler annotated with that same name receives the response
 * as AosData. The handler passes the response through HttpResponseManager into a success or
 * failure callback and reposts the outcome on EventBus, usually as a CheckBean or a parsed bean.
 * Every login-style success takes one path: setTokenData stores the prefixed token and installs it
 * as default HTTP headers, getUserInfoByToken requests the user, and saveUserInfo stores that
 * user. setTokenData runs before the user request is sent, and saveUserInfo reads the token back
 * under the same "S.Data.Token" key.
 */
package com.meldevel.assemblechat.network.model;

import android.util.Log;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.craze.entity.QueryHasInviteBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CheckInviteCodeBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.login.LoginTokenInfo;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.LoginNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.DataBusUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

/**
 * Process-wide singleton whose handlers are tied to requests only by event name, so renaming an
 * event string on one side breaks the pairing silently.
 */
public class LoginModel extends EvtController {

    /**
     * Private so that SingletonHolder is the only place an instance is made.
     */
    private LoginModel() {
    }

    /**
     * Holder idiom: the JVM initialises this class once, on the first getInstance call, so every
     * caller gets the same instance.
     */
    private static class SingletonHolder {
        private static final LoginModel instance = new LoginModel();
    }

    public static LoginModel getInstance() {
        return LoginModel.SingletonHolder.instance;
    }

    /*-------------- 注册数据 ----------------*/
    public void register(String name, String pwd, String phone, String smsCode, String inviteCode, String inviteCodeSecond) {
        // All four register variants report under this one event name, so onRegisterFinished
        // handles the result of each of them.
        LoginNetwork.register(name, pwd, phone, smsCode, inviteCode, inviteCodeSecond, "S.Http.User_Register");
    }

    public void registerNetWork(String name, String pwd, String phone, String smsCode, String inviteCode, String inviteCodeSecond, RealNameSubmitBean userInfoInputVal) {
        LoginNetwork.registerNetWork(name, pwd, phone, smsCode, inviteCode, inviteCodeSecond, userInfoInputVal, "S.Http.User_Register");
    }

    public void registerShop(String name, String pwd, String phone, String smsCode, String inviteCode, String inviteCodeSecond, String shopName, RealNameSubmitBean userInfoInputVal) {
        LoginNetwork.registerShop(name, pwd, phone, smsCode, inviteCode, inviteCodeSecond, shopName, userInfoInputVal, "S.Http.User_Register");
    }

    public void registerFirm(String name, String pwd, String phone, String smsCode, String inviteCode, String inviteCodeSecond, RealNameSubmitBean userInfoInputVal,
                             String linkman, String wechat, String email, String qq, String company, String entityType, String license, String taxRegistrationNumber,
                             String invoicingInfo, String address, String bankNumber, String legalPerson, String bankName, String cardDate, String cardExpire, String cardYears, String bankAddress) {
        LoginNetwork.registerFirm(name, pwd, phone, smsCode, inviteCode, inviteCodeSecond, userInfoInputVal,
                linkman, wechat, email, qq, company, entityType, license, taxRegistrationNumber,
                invoicingInfo, address, bankNumber, legalPerson, bankName, cardDate, cardExpire, cardYears, bankAddress, "S.Http.User_Register");
    }

    @EvtNormal("S.Http.User_Register")
    public void onRegisterFinished(final AosData data) {
        // On success the clipboard-clear event is posted and the in-memory invite code is dropped
        // before the UI hears of it. On failure the error code travels inside the CheckBean.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                EventBus.postEvent("S.Event.CLEAR_CLIP_BOARD", null);
                SchemeHelper.getInstance().clearMemoryInviteCode();
                EventBus.postEvent("S.UI.Register", new CheckBean(true));
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.UI.Register", new CheckBean(false, errCode));
            }
        });
    }

    public void loginStateInviteCode(String loginType, String account) {
        LoginNetwork.loginStateInviteCode( loginType,account,"S.Http.LoginState_Invite_Code");
    }

    @EvtNormal("S.Http.LoginState_Invite_Code")
    public void onLoginStateInviteCodeFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Only the success path posts on S.Data.LoginState_Invite_Code; a failure only
                // shows a toast, so listeners on that event get no call.
                CheckInviteCodeBean jCheckInviteCodeBean = JsonUtils.toModel(jsonResponse, CheckInviteCodeBean.class);
                EventBus.postEvent("S.Data.LoginState_Invite_Code", jCheckInviteCodeBean);
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
            }
        });
    }

    /*-------------- 登录 ----------------*/
    //密码登录
    public void loginByPassword(String name, String pwd, String deviceId) {
        // Password and code logins share one event name, so onLoginGetTokenFinished finishes both.
        LoginNetwork.loginByPassword(name,pwd,deviceId,"S.Http.User_login_by_password_or_code");
    }

    //验证码登录
    public void loginByCode(String name, String code, String deviceId,String ticket) {
        LoginNetwork.loginByCode(name, code, deviceId, ticket, "S.Http.User_login_by_password_or_code");
    }

    //登录成功，获取Token
    @EvtNormal(thread = TaskType.BG, value = "S.Http.User_login_by_password_or_code")
    public void onLoginGetTokenFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                HttpParams params = (HttpParams) data;
                try {
                    // An exception from clearing the invite code is caught and printed. The
                    // finally block still stores the token and requests the user info, so a failed
                    // clear never blocks login.
                    SchemeHelper.getInstance().clearMemoryInviteCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    setTokenData(jsonResponse);
                    getUserInfoByToken();
                }
            }
            @Override
            public void onFail(String errCode) {
                // Failure posts on S.Init.User_Info_Get, whereas a type 0 success ends on
                // S.Init.User_Info_Get_login; listeners must watch both events.
                EventBus.postEvent("S.Init.User_Info_Get", new CheckBean(false, errCode));
            }
        });
    }

    /**
     * Parses the login response and builds the header value from it. For example, an access_token
     * of abc becomes "JuxinApp abc". That value is saved first and then set as the Authorization
     * header.
     */
    public void setTokenData(String jsonResponse){
        LoginTokenInfo loginTokenInfo = JsonUtils.toModel(jsonResponse, LoginTokenInfo.class);
        String token = "JuxinApp " + loginTokenInfo.access_token;
        LogUtil.i("登录获取到token");
        DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token", token);
        setHttpManagerToken(token);
    }

    public void setHttpManagerToken(String token){
        // Default headers are attached to later HttpUtils requests, which is why the user-info
        // request is sent only after this method has run.
        HttpUtils.addDefaultHeader("Authorization", token);
        HttpUtils.addDefaultHeader("Terminal", "android");
    }

    /**
     * Type 0 means the completion is posted as S.Init.User_Info_Get_login.
     */
    public void getUserInfoByToken() {
        getUserInfoByTokenOther(0);
    }

    /**
     * The handler reads "type" back from the request's user params, so the value passed here picks
     * the completion event. 0, 1, 2 and 3 have their own events and anything else falls through to
     * S.Init.User_Info_Get.
     */
    public void getUserInfoByTokenOther(int type) {
        LoginNetwork.getUserInfoByToken(type, "S.Http.User_login_get_user_info");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.User_login_get_user_info")
    public void onGetUserInfoByTokenFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // The user is saved before any event is posted, so listeners can read the stored
                // info right away.
                UserInfo userInfo = JsonUtils.toModel(jsonResponse, UserInfo.class);
                saveUserInfo(userInfo);
                HttpParams params = (HttpParams) data;
                int type = (int) params.getUserParam("type");
                // For example, changeLoginRole passes 4, which matches none of 0 to 3 and
                // therefore posts S.Init.User_Info_Get.
                if (type == 0) {
                    EventBus.postEvent("S.Init.User_Info_Get_login", new CheckBean(true));
                } else if (type == 1) {
                    EventBus.postEvent("S.Init.User_Info_ThirdParty", new CheckBean(true));
                } else if (type == 2) {
                    EventBus.postEvent("S.Init.User_Info_SteLoginPhone", new CheckBean(true));
                } else if (type == 3) {
                    EventBus.postEvent("S.Init.User_Info_InitRoleInfo", new CheckBean(true));
                } else {
                    EventBus.postEvent("S.Init.User_Info_Get", new CheckBean(true));
                }
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
                // Failure both shows a toast and posts a false CheckBean on the generic event,
                // whatever type the request carried.
                EventBus.postEvent("S.Init.User_Info_Get", new CheckBean(false, errCode));
            }
        });
    }

    /**
     * Reads the token first, initialises the store for this account, then writes the user info and
     * that same token back.
     */
    public void saveUserInfo(UserInfo userInfo) {
        Log.d("个人信息", userInfo.toString());
        String token = DataBus.getString("S.Data.Token");
        DataBusUtil.getInstance().initUserDataBus(userInfo.account);
        DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.User_info", userInfo);
        DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token", token);

        // 按角色类型另存一份Token
        switch (userInfo.roleType) {
            case 200:
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token_user_200", token);
                break;
            case 310:
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token_user_310", token);
                break;
            case 320:
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token_user_320", token);
                break;
            case 434:
                DataBusUtil.getInstance().saveUserAndPublicDBData("S.Data.Token_user_434", token);
                break;
        }
    }

     /*-------------- 维护设置密码 ----------------*/
    public void setPassword(String loginName, String pwd, String token) {
        LoginNetwork.setPassword(loginName, pwd, token, "S.Http.User_setPassword");
    }

    @EvtNormal("S.Http.User_setPassword")
    public void onSetPasswordFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Success posts refresh_setCode with no payload; failure only shows a toast and
                // posts nothing.
                EventBus.postEvent("S.UI.refresh_setCode", null);
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
            }
        });
    }

     /*-------------- 校验聚信账号 ----------------*/
    public void checkJuXinAccount(String account) {
        LoginNetwork.checkJuXinAccount(account, "S.Http.App_checkJuXinAccount");
    }

    @EvtNormal("S.Http.App_checkJuXinAccount")
    public void onCheckJuXinAccountFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Both outcomes use the same event, and the CheckBean flag tells them apart.
                EventBus.postEvent("S.UI.refresh_checkJuXinAccount", new CheckBean(true));
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.UI.refresh_checkJuXinAccount", new CheckBean(false, errCode));
            }
        });
    }


    /*-------------- 刷新Token ----------------*/
    public void refreshToken(String token){
        // The response feeds the same token-and-user path as a login. A completed refresh
        // therefore ends on S.Init.User_Info_Get_login.
        LoginNetwork.refreshToken(token, "S.Http.User_refresh_token");
    }

    @EvtNormal("S.Http.User_refresh_token")
    public void onRefreshTokenFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                HttpParams params = (HttpParams) data;
                setTokenData(jsonResponse);
                getUserInfoByToken();
            }

            @Override
            public void onFail(String errCode) {
                // Unlike a login failure, this CheckBean carries no error code; the code is shown
                // only as a toast.
                EventBus.postEvent("S.Init.User_Info_Get", new CheckBean(false));
                ToastUtils.show(errCode);
            }
        });
    }

    /*----------------- 第三方登录 ------------------*/
    public void loginByThirdParty(int type, String token) {
        LoginNetwork.loginByThirdParty(type, token, "S.Http.User_loginByThirdParty");
    }

    @EvtNormal("S.Http.User_loginByThirdParty")
    public void onLoginByThirdPartyFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                setTokenData(jsonResponse);
                getUserInfoByToken();
            }

            @Override
            public void onFail(String errCode) {
                // Error code 452 turns into the unregistered-account event so the UI can start
                // registration; every other code is only shown as a toast.
                if (errCode.equals("452")) {//账号未注册
                    EventBus.postEvent("S.Event.ThridAccount_Login_unRegister", null);
                } else {
                    ToastUtils.show(errCode);
                }
            }
        });
    }
    /*-------------身份切换-----------------*/
    public void changeLoginRole(String account, String roleId){
        LoginNetwork.changeLoginRole(account,roleId,"S.Http.Change_Login_Role");
    }

    @EvtNormal("S.Http.Change_Login_Role")
    public void onChangeLoginRoleFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // The old login data and IM session are cleared first. The new token is applied,
                // and user info fetched with type 4, only if the IM logout reports
                // ImLogoutSucceed; otherwise the role-switch error event is posted.
                AppUtils.clearLoginData(new ImManagerUtil.LogoutImInterface() {
                    @Override
                    public void onLogoutImEnd(String responseCode) {
                        if(responseCode.equals(ImManagerUtil.ImLogoutSucceed)) {
                            setTokenData(jsonResponse);
                            getUserInfoByTokenOther(4);
                        }else{
                            EventBus.postEvent("S.Init.Change_Login_Role_Error", new CheckBean(false,"身份切换失败"));
                        }
                        // The callback unregisters itself after either branch, so a later IM
                        // logout cannot run this role switch again.
                        ImManagerUtil.getInstance().removeLogoutImInterface(this);
                    }
                });
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.Init.Change_Login_Role_Error", new CheckBean(false,errCode));
            }
        });
    }

    /**
     * Cache first: a stored result for the account is posted at once with no request. Otherwise
     * the request goes out and onIsSpecialAccountFinished saves its answer, so the next call for
     * that account is served from the database.
     */
    public void isSpecialAccount(String account){
        SpecialAccountBean specialAccountBean = DbHelper.getInstance().findSpecialAccountCheckInfo(account);
        if(specialAccountBean != null){
            EventBus.postEvent("S.Data.Login_IsSpecialAccount",specialAccountBean);
        }else{
            LoginNetwork.isSpecialAccount(account,"S.Http.Login_IsSpecialAccount");
        }
    }

    @EvtNormal("S.Http.Login_IsSpecialAccount")
    public void onIsSpecialAccountFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                HttpParams params = (HttpParams) data;
                // The account comes back from the request's user params and keys the cached entry.
                String account = (String) params.getUserParam("account");
                SpecialAccountBean specialAccountBean = JsonUtils.toModel(jsonResponse, SpecialAccountBean.class);
                DbHelper.getInstance().saveSpecialAccountCheckInfo(account,specialAccountBean);
                EventBus.postEvent("S.Data.Login_IsSpecialAccount",specialAccountBean);
            }

            @Override
            public void onFail(String errorCode) {
                LogUtil.i("是否是特殊账号","error  --- "+errorCode);
                // Failure posts a CheckBean on the same event that carries a SpecialAccountBean on
                // success, so listeners must check the payload type.
                EventBus.postEvent("S.Data.Login_IsSpecialAccount",new CheckBean(false,errorCode));
            }
        });
    }

    public void sendVerificationCode(String account) {
        LoginNetwork.sendVerificationCode(account, "S.Http.Login_SendVerificationCode");
    }

    @EvtNormal("S.Http.Login_SendVerificationCode")
    public void onSendVerificationCodeFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Success only shows a toast; only failure posts refresh_getVerifyCode, so the UI
                // can reset its countdown.
                ToastUtils.show("验证码发送成功");
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(false, errCode));
            }
        });
    }

    public void refreshTokenWeb(String token){
        // Uses the same refresh request as refreshToken but a separate event name. Its handler
        // therefore ends in the web user fetch and posts none of the S.Init events.
        LoginNetwork.refreshToken(token, "S.Http.User_refresh_token_web");
    }

    @EvtNormal("S.Http.User_refresh_token_web")
    public void onRefreshTokenWebFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                HttpParams params = (HttpParams) data;
                setTokenData(jsonResponse);
                getUserInfoByTokenWeb();
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
            }
        });
    }

    public void getUserInfoByTokenWeb() {
        // Type -1 with its own event name means onGetUserInfoByTokenWebFinished handles it, not
        // the typed handler.
        LoginNetwork.getUserInfoByToken(-1, "S.Http.User_login_get_user_info_Web");
    }

    @EvtNormal("S.Http.User_login_get_user_info_Web")
    public void onGetUserInfoByTokenWebFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                UserInfo userInfo = JsonUtils.toModel(jsonResponse, UserInfo.class);
                // Saves the user and posts nothing, so web callers get no completion event.
                saveUserInfo(userInfo);
            }

            @Override
            public void onFail(String errCode) {
                ToastUtils.show(errCode);
            }
        });
    }

    public void loginByCommon(String loginName, String pwd, String code, String inviteCode, String inviteCodeSecond, String deviceId, String survey){
        LoginNetwork.loginByCommon(loginName, pwd, code, inviteCode, inviteCodeSecond, deviceId, survey, "S.Http.LOGIN_BY_COMMON");
    }

    /**
     * Same handling as onLoginGetTokenFinished: the invite code is cleared with its exceptions
     * swallowed, then the token is stored and the user is fetched. Failure lands on
     * S.Init.User_Info_Get.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.LOGIN_BY_COMMON")
    public void loginByCommonBack(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                HttpParams params = (HttpParams) data;
                try {
                    SchemeHelper.getInstance().clearMemoryInviteCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    setTokenData(jsonResponse);
                    getUserInfoByToken();
                }
            }
            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.Init.User_Info_Get", new CheckBean(false, errCode));
            }
        });
    }
    /**
     * 设置邀请人
     */
    public void setInviteCodePerson(String inviteCode){
        // fromType 0 routes the result to the plain S.UI.SET_INVITE_PERSON event.
        setInviteCodePerson(inviteCode,0);
    }

    public void setInviteCodePerson(String inviteCode,int fromType){
        LoginNetwork.setInviteCodePerson(inviteCode,fromType,"S.Http.SET_INVITE_CODE");
    }

    @EvtNormal("S.Http.SET_INVITE_CODE")
    public void setInviteCodePersonBack(final AosData data) {
        // Read before the callback so both branches route by the caller's fromType. Values 0, 1
        // and 2 each have their own UI event; any other value posts nothing.
        int fromType = (int) ((HttpParams) data).getUserParam("fromType");
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // All stored invite codes are cleared on success and on failure alike, before any
                // event is posted.
                SchemeHelper.getInstance().clearAllInviteCode();
                UserInfo.InviteCodePo inviteCodePo = JsonUtils.toModel(jsonResponse, UserInfo.InviteCodePo.class);
                if(fromType == 0){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON",inviteCodePo);
                }else if(fromType == 1){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON_FROME_MAINCRAZE_VM",inviteCodePo);
                }else if(fromType == 2){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON_FROME_REAL_NAME_VM",inviteCodePo);
                }
            }

            @Override
            public void onFail(String errCode) {
                SchemeHelper.getInstance().clearAllInviteCode();
                if(fromType == 0){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON",new CheckBean(false,errCode));
                }else if(fromType == 1){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON_FROME_MAINCRAZE_VM",new CheckBean(false,errCode));
                }else if(fromType == 2){
                    EventBus.postEvent("S.UI.SET_INVITE_PERSON_FROME_REAL_NAME_VM",new CheckBean(false,errCode));
                }
            }
        });
    }

    /**
     * 查询有没有输入邀请码
     */
    public void queryHasInvitePerson(String userId,boolean needShowDialog){
        // needShowDialog is carried with the request so that the handler can copy it into the
        // response bean.
        LoginNetwork.queryHasInvitePerson(userId,needShowDialog,"S.Http.QUERY_HAS_INVITE");
    }

    @EvtNormal("S.Http.QUERY_HAS_INVITE")
    public void queryHasInvitePersonBack(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // The flag set by the caller is put onto the parsed bean, so the listener knows
                // whether to show a dialog without keeping its own state.
                boolean needShowDialog = (boolean) ((HttpParams) data).getUserParam("needShowDialog");
                QueryHasInviteBean queryHasInviteBean = JsonUtils.toModel(jsonResponse, QueryHasInviteBean.class);
                queryHasInviteBean.setNeedShowDialog(needShowDialog);
                EventBus.postEvent("S.UI.QUERY_HAS_INVITE",queryHasInviteBean);
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.UI.QUERY_HAS_INVITE",new CheckBean(false,errCode));
            }
        });
    }

    /**
     * 查询可否修改手机号码
     */
    public void queryCanModifyPhone(){
        LoginNetwork.queryCanModifyPhone("S.Http.QUERY_CAN_MODIFY_PHONE");
    }

    @EvtNormal("S.Http.QUERY_CAN_MODIFY_PHONE")
    public void queryCanModifyPhone(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Only the updateTime field is taken from the response, and it is sent as the
                // CheckBean message with a true flag.
                String result = JsonUtils.getString(jsonResponse, "updateTime");
                EventBus.postEvent("S.UI.QUERY_CAN_MODIFY_PHONE",new CheckBean(true,result));
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.UI.QUERY_CAN_MODIFY_PHONE",new CheckBean(false,errCode));
            }
        });
    }

    /**
     * 换绑新手机
     * @param loginName 账号
     * @param mobile 手机号
     * @param smsCode 验证码
     */
    public void bindNewPhone(String loginName,String mobile,String smsCode){
        // Here the event name is the first argument, unlike the other LoginNetwork calls in this
        // class.
        LoginNetwork.bindNewPhone("S.Http.BIND_NEW_PHONE",loginName,mobile,smsCode);
    }

    @EvtNormal("S.Http.BIND_NEW_PHONE")
    public void bindNewPhone(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String jsonResponse) {
                // On success the raw response JSON is passed to the UI unparsed, as the CheckBean
                // message.
                EventBus.postEvent("S.UI.BIND_NEW_PHONE",new CheckBean(true,jsonResponse));
            }

            @Override
            public void onFail(String errCode) {
                EventBus.postEvent("S.UI.BIND_NEW_PHONE",new CheckBean(false,errCode));
            }
        });
    }

    /**
     * 一键登录获取的token，请求接口，获取手机号
     */
    public void getOneKeyLoginPhone(String thirdToken,String packageName){
        LoginNetwork.getOneKeyLoginPhone(thirdToken,packageName,"S.Http.LOGIN_ONE_KEY_PHONE");
    }

    @Override
    public void onEventException(String eventName, AosData param, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
