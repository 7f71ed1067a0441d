/*
 * Serves as one shared controller for account settings, payment and login passwords, phone and
 * third-party binding, profile updates, enterprise and partner accounts, sub-account authorisation
 * and transfer labels. Each request method passes its arguments and an "S.Http.*" key string to
 * SettingNetwork, and the @EvtNormal method declared with the same key later receives the result
 * as AosData. HttpResponseManager splits that result into onSuccess with the response body or
 * onFail with an error message. Callbacks then store parsed data through DataBus or post CheckBean
 * or bean payloads through EventBus under "S.UI.*" and "S.Data.*" keys, so screens are coupled to
 * this class only by those key strings. Some successes chain into LoginModel, PersonalModel or
 * changeShop, and handlers declared with TaskType.BG run on the framework's background task type.
 */
package com.meldevel.assemblechat.network.model;

import android.text.TextUtils;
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
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelDetailBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferlabelBean;
import com.meldevel.assemblechat.craze.entity.ServerWeatherBean;
import com.meldevel.assemblechat.craze.entity.ShopGoodsBean;
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean;
import com.meldevel.assemblechat.entity.AreaBean;
import com.meldevel.assemblechat.entity.BannerBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyAccountListBean;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.CompanyCooperateListBean;
import com.meldevel.assemblechat.entity.CompanyUsageRecordBean;
import com.meldevel.assemblechat.entity.CooperateInfoBean;
import com.meldevel.assemblechat.entity.CorporateReviewedBean;
import com.meldevel.assemblechat.entity.CorporateReviewedTypeBean;
import com.meldevel.assemblechat.entity.FeedBackBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.entity.MerchandiserBean;
import com.meldevel.assemblechat.entity.PouchConfigBean;
import com.meldevel.assemblechat.entity.SubAccountApplyBean;
import com.meldevel.assemblechat.entity.TempContainBean;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.entity.WriteOffOrderDetailsBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.entity.search.SearchInfoBean;
import com.meldevel.assemblechat.entity.user.GetUserInviteCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.SettingNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Objects;

/**
 * 设置中心相关
 */
public class SettingModel extends EvtController {


    private SettingModel() {
    }

    /**
     * Returns the holder's field; the JVM initialises SingletonHolder on its first use here, so
     * the instance is created lazily, once, on the first getInstance call.
     */
    public static SettingModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder class whose static initialiser builds the single instance; being a separate nested
     * class, it is not initialised until getInstance first reads it.
     */
    private static class SingletonHolder {
        private static final SettingModel instance = new SettingModel();
    }

    /**
     * 获取最新的版本信息
     */
    public void getVersionData() {
        // Only sends the request; the reply reaches onVersionDataFinished later because both use
        // the key "S.Http.Version_list".
        SettingNetwork.getVersionData("S.Http.Version_list");
    }

    /**
     * 获取最新的版本信息成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Version_list")
    public void onVersionDataFinished(AosData data) {
        // HttpResponseManager inspects the AosData and routes it to onSuccess with the body or to
        // onFail with a message; the success rule itself lives in that manager.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Replaces the stored version list with the parsed VersionInfoBean list; readers
                // pick it up from DataBus under "S.Data.Version_list" rather than from an event
                // payload.
                DataBus.saveBeanList("S.Data.Version_list", JsonUtils.getModelList(json, null, VersionInfoBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                // Failure only shows a toast, so nothing is saved and the previously stored
                // version list stays as it was.
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(String payPwd) {
        // Setting and modifying the pay password share the key "S.Http.Set_Pay_Pwd", so
        // onSetPayPasswordFinished handles both and listeners cannot tell which call finished.
        SettingNetwork.setPayPwd(payPwd, "S.Http.Set_Pay_Pwd");
    }

    /**
     * 修改支付密码
     */
    public void modifyPayPwd(String oldPwd, String newPwd) {
        // Sends old and new passwords under the same result key as setPayPassword, so a change and
        // a first-time set end in the same UI event.
        SettingNetwork.modifyPayPwd(oldPwd, newPwd, "S.Http.Set_Pay_Pwd");
    }

    /**
     * 设置支付密码成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Set_Pay_Pwd")
    public void onSetPayPasswordFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Only success posts "S.UI.setting_pay_password"; the failure branch below toasts
                // instead, so a screen waiting for a false CheckBean on this key receives none.
                EventBus.postEvent("S.UI.setting_pay_password", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 验证支付密码
     *
     * @param payPwd 支付密码
     */
    public void verifyPayPassword(String payPwd) {
        // The result is handled by onVerifyPayPasswordFinished, which reports both outcomes on one
        // UI key.
        SettingNetwork.verifyPayPwd(payPwd, "S.Http.Verify_Pay_Pwd");
    }

    /**
     * 验证支付密码, 成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Verify_Pay_Pwd")
    public void onVerifyPayPasswordFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Both outcomes post to "S.UI.Verify_pay_password", so the listener branches on
                // the CheckBean flag and shows the carried message on failure.
                EventBus.postEvent("S.UI.Verify_pay_password", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.Verify_pay_password", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 验证旧手机（登陆密码）
     */
    public void checkPassword(String password) {
        // Sends the login password for the check; the reply is reported by onCheckPasswordFinished
        // on "S.UI.refresh_checkPassword".
        SettingNetwork.checkPassword(password, "S.Http.App_checkPassword");
    }

    @EvtNormal("S.Http.App_checkPassword")
    public void onCheckPasswordFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Success and failure share this UI key and differ only by the CheckBean flag and
                // the error text.
                EventBus.postEvent("S.UI.refresh_checkPassword", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_checkPassword", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 绑定新手机
     *
     * @param phone    手机号
     * @param code     短信验证码
     * @param password 登录密码
     */
    public void bindNewPhone(String phone, String code, String password, String inviteCode, String headImageUrl, int sex, String nickName) {
        // This overload sends profile fields with the phone and code and uses its own key
        // "S.Http.User_setPhone2", so its reply goes to onBindNewPhoneFinished2, not to the
        // two-argument variant's handler.
        SettingNetwork.thirdPartyBindNewPhone(phone, code, password, inviteCode, headImageUrl, sex, nickName, "S.Http.User_setPhone2");
    }

    @EvtNormal("S.Http.User_setPhone2")
    public void onBindNewPhoneFinished2(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Phone and invite code come from the user params attached to the request, not
                // from the body; if the reply is not HttpParams, neither the login nor the success
                // event happens.
                if (data instanceof HttpParams) {
                    HttpParams httpResponse = (HttpParams) data;
                    String phone = (String) httpResponse.getUserParam("phone");
                    String inviteCode = (String) httpResponse.getUserParam("inviteCode");
                    // Logs in straight away with the bound phone and the stored invite code; the
                    // "5" and the empty strings are passed through to LoginModel as they stand.
                    LoginModel.getInstance().loginByCommon(phone, "", "", "5", inviteCode, "", "");
                    EventBus.postEvent("S.UI.refresh_bind_phone", new CheckBean(true, "绑定成功"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // TextUtils.isEmpty treats null and "" alike, so either is replaced by the fixed
                // phone-or-code error text before posting.
                EventBus.postEvent("S.UI.refresh_bind_phone", new CheckBean(false, TextUtils.isEmpty(errorMsg) ? "手机号或验证码错误" : errorMsg));
            }
        });
    }


    /**
     * 绑定新手机
     *
     * @param phone 手机号
     * @param code  短信验证码
     */
    public void bindNewPhone(String phone, String code) {
        // Two-argument binding uses "S.Http.User_setPhone", handled by onBindNewPhoneFinished.
        SettingNetwork.bindNewPhone(phone, code, "S.Http.User_setPhone");
    }

    /**
     * 绑定新手机成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.User_setPhone")
    public void onBindNewPhoneFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Reads the token already held in DataBus and hands it to LoginModel to refresh,
                // so the token must have been stored by an earlier login for this to carry a
                // value.
                String access_token = DataBus.getString("S.Data.Token");
                LoginModel.getInstance().refreshTokenWeb(access_token);
                // Success is posted on "S.UI.refresh_token" while failure goes to
                // "S.UI.refresh_bind_phone", so a screen needs listeners on both keys to see
                // either outcome.
                EventBus.postEvent("S.UI.refresh_token", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_bind_phone", new CheckBean(false, TextUtils.isEmpty(errorMsg) ? "手机号或验证码错误" : errorMsg));
            }
        });
    }

    /**
     * 三方登录绑定
     *
     * @param openId      openId
     * @param accessToken
     * @param refreshToken
     * @param type
     */
    public void bindThirdPartyAccount(String openId, String accessToken, String refreshToken, int type) {
        // The type argument goes to SettingNetwork unchanged; the reply is handled by
        // onBindThirdPartyAccountFinished.
        SettingNetwork.bindThirdPartyAccount(openId, accessToken, refreshToken, type, "S.Http.Bind_Thrid_Account");
    }

    /**
     * 三方登录绑定成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Bind_Thrid_Account")
    public void onBindThirdPartyAccountFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Both outcomes share "S.UI.refresh_bind_thirdparty" and differ by the flag and
                // message.
                EventBus.postEvent("S.UI.refresh_bind_thirdparty", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_bind_thirdparty", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 三方登录修改绑定
     *
     * @param openId
     * @param accessToken
     * @param refreshToken
     * @param type
     */
    public void updateThirdPartyAccount(String openId, String accessToken, String refreshToken, int type) {
        // Rebinding uses its own key "S.Http.ReBind_Thrid_Account", so its result is kept apart
        // from the first bind's.
        SettingNetwork.updateThirdPartyAccount(openId, accessToken, refreshToken, type, "S.Http.ReBind_Thrid_Account");
    }

    /**
     * 三方登录修改绑定成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.ReBind_Thrid_Account")
    public void onUpdateThirdPartyAccountFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                HttpParams httpParams = (HttpParams) data;
                // Posts on "S.UI.refresh_changebind_thirdparty", the key the failure branch also
                // uses.
                EventBus.postEvent("S.UI.refresh_changebind_thirdparty", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_changebind_thirdparty", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 三方登录解绑
     *
     * @param openId openId
     * @param type
     */
    public void unbindThirdPartyAccount(String openId, int type) {
        // Unbinding reports on "S.UI.refresh_unbind_thirdparty" through
        // onUnbindThirdPartyAccountFinished.
        SettingNetwork.unBindThirdPartyAccount(openId, type, "S.Http.Un_Bind_Thrid_Account");
    }

    /**
     * Stores a login session from a response: the token goes into the default request headers and
     * DataBus, and the body is parsed into UserInfo.
     */
    private void saveLoginData(HttpParams httpParams, String json) {
        // Takes the first value of the "token" response header; Objects.requireNonNull throws
        // NullPointerException when the header is absent, and get(0) throws if its value list is
        // empty.
        String token = Objects.requireNonNull(httpParams.responseHeader.get("token")).get(0);
        // Adding it as a default header makes later HttpUtils requests carry the token without
        // each caller setting it.
        HttpUtils.addDefaultHeader("Token", token);
        DataBus.saveString("S.Data.Token", token);
        // The user profile is parsed from the same body the token arrived with, so header and
        // profile describe one session.
        UserInfo userInfo = JsonUtils.toModel(json, UserInfo.class);
        DataBus.saveBean("S.Data.User_info", userInfo);
    }

    /**
     * 三方登录解绑成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Un_Bind_Thrid_Account")
    public void onUnbindThirdPartyAccountFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                HttpParams httpParams = (HttpParams) data;
                // Success and failure both post on "S.UI.refresh_unbind_thirdparty".
                EventBus.postEvent("S.UI.refresh_unbind_thirdparty", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_unbind_thirdparty", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 实名认证
     *
     * @param name
     * @param idCard
     * @param ageStart
     * @param ageEnd
     * @param industry
     * @param member
     * @param membership_level
     * @param payment_level
     */
    public void addRealNameInfo(String name, String idCard, String ageStart, String ageEnd, String industry, String member, String membership_level, String payment_level) {
        // Adding and updating real-name info share "S.Http.RealName_Authentication", so
        // onRealNameInfo handles both.
        SettingNetwork.addRealNameInfo(name, idCard, ageStart, ageEnd, industry, member, membership_level, payment_level, "S.Http.RealName_Authentication");
    }

    /**
     * 修改实名信息
     *
     * @param name
     * @param idCard
     * @param ageStart
     * @param ageEnd
     * @param industry
     * @param member
     * @param membership_level
     * @param payment_level
     */
    public void updateRealNameInfo(String name, String idCard, String ageStart, String ageEnd, String industry, String member, String membership_level, String payment_level) {
        // Same result key as addRealNameInfo, so a listener sees the same event for either call.
        SettingNetwork.updateRealNameInfo(name, idCard, ageStart, ageEnd, industry, member, membership_level, payment_level, "S.Http.RealName_Authentication");
    }

    @EvtNormal("S.Http.RealName_Authentication")
    public void onRealNameInfo(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Posts the UI result before calling changeShop, so the screen is notified without
                // waiting for the shop token request.
                EventBus.postEvent("S.UI.refresh_real_name", new CheckBean(true));
                // changeShop returns early when a shop token is already stored, so this only
                // triggers a network call the first time.
                getInstance().changeShop();
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_real_name", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 获取地区列表
     */
    public void getAreaList() {
        // The raw area JSON kept by onAreaListFinished serves as a cache, so the network is hit
        // only when nothing has been stored yet.
        String areaListJson = DataBus.getString("S.Data.AREA_LIST_JSON");
        // A cached body is parsed again into AreaBean objects and put under "S.Data.AREA_LIST";
        // when the cache is null or empty the list is requested instead.
        if (!TextUtils.isEmpty(areaListJson)) {
            DataBus.putObject("S.Data.AREA_LIST", JsonUtils.getModelList(areaListJson, null, AreaBean.class));
        } else
            SettingNetwork.getAllArea("S.Http.AREA_LIST");
    }

    /**
     * 获取地区列表成功回调
     *
     * @param data
     */
    @EvtNormal(value = "S.Http.AREA_LIST", thread = TaskType.BG)
    public void onAreaListFinished(AosData data) {
        // Declared TaskType.BG, so the parse of a possibly large area list happens on the
        // framework's background task type.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The raw JSON is kept first so the next getAreaList call can parse it without a
                // request.
                DataBus.saveString("S.Data.AREA_LIST_JSON", json);
                // The parsed list goes to the same key getAreaList fills from cache, so readers
                // see one source whichever path produced it.
                DataBus.putObject("S.Data.AREA_LIST", JsonUtils.getModelList(json, null, AreaBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a CheckBean on the key that normally holds the parsed list, so
                // listeners must check the payload type.
                EventBus.postEvent("S.Data.AREA_LIST", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 获取意见反馈类型
     */
    public void getFeedBackData() {
        // Reads the stored feedback types; a non-empty list means onGetFeedBackDataFinished has
        // already filled it.
        List<FeedBackBean> beans = DataBus.getBeanList("S.Data.FeedBack_list", FeedBackBean.class, 0);
        if (beans.size() > 0) {
            // With a cached list it posts the key with a null payload instead of fetching, leaving
            // the list itself in DataBus.
            EventBus.postEvent("S.Data.FeedBack_list", null);
        } else {
            // Only reached with an empty cached list; the integer argument is passed to
            // SettingNetwork as it stands.
            SettingNetwork.getFeedBackDatas(1, "S.Http.Get_Feedback_Datas");
        }
    }

    /**
     * 获取意见反馈类型成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Get_Feedback_Datas")
    public void onGetFeedBackDataFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Storing the parsed list under "S.Data.FeedBack_list" also fills the cache that
                // getFeedBackData checks next time.
                DataBus.saveBeanList("S.Data.FeedBack_list", JsonUtils.getModelList(json, null, FeedBackBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 选择内容
     */
    public void selectContentByType(int TYPE) {
        // The type goes to SettingNetwork unchanged; the answer is kept as raw JSON by
        // onSelectContentByTypeFinished.
        SettingNetwork.selectContentByType(TYPE, "S.Http.SelectContent_ByType");
    }

    /**
     * 选择内容成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.SelectContent_ByType")
    public void onSelectContentByTypeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // Stores the body unparsed, so readers of "S.Data.SelectContent_ByType" must parse
                // it themselves.
                DataBus.saveString("S.Data.SelectContent_ByType", json);

            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }


    /**
     * 提交意见反馈成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Sumbit_Feedback")
    public void onSubmitFeedBackFinished(AosData data) {
        // Handles replies tagged "S.Http.Sumbit_Feedback"; the sending side must use this exact
        // spelling for the reply to arrive here.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.refresh_feedbak_edit", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.refresh_feedbak_edit", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 修改登录密码
     *
     * @param password    旧密码
     * @param newPassword 新密码
     */
    public void changePassword(String password, String newPassword) {
        // Old and new login passwords go in one request; the reply is reported on
        // "S.UI.refresh_change_password".
        SettingNetwork.changePassword(password, newPassword, "S.Http.Change_Password");
    }

    /**
     * 修改登录密码成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Change_Password")
    public void onChangePasswordFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Success and failure share this key and differ by the flag and message.
                EventBus.postEvent("S.UI.refresh_change_password", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_change_password", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 设置登录密码
     */
    public void settingPassword(String code, String password, String phone) {
        // Sets a login password with an SMS code and phone; the reply goes to
        // onSettingPasswordFinished.
        SettingNetwork.settingPassword(code, password, phone, "S.Http.Setting_Password");
    }

    /**
     * 设置登录密码成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Setting_Password")
    public void onSettingPasswordFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.refresh_setting_password", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_setting_password", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * 注销账号
     */
    public void cancellaction() {
        // Method and key are spelled "cancellaction" and "Cancellaction_off"; the handler below
        // must keep the key spelling identical.
        SettingNetwork.cancellation("S.Http.Cancellaction_off");
    }

    /**
     * 注销账号成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Cancellaction_off")
    public void onCancellactionFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Both outcomes post on "S.UI.refresh_login_off".
                EventBus.postEvent("S.UI.refresh_login_off", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_login_off", new CheckBean(false, errorMsg));
            }
        });
    }


    /**
     * 设置隐私管理成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Setting_Privacy")
    public void onSettingPrivacyFinished(AosData data) {
        // Handles replies tagged "S.Http.Setting_Privacy" and reports both outcomes on
        // "S.UI.refresh_Privacy".
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.refresh_Privacy", new CheckBean(true));
            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_Privacy", new CheckBean(false, errorMsg));
            }
        });
    }

    /**
     * Shortest overload: delegates with updateData 0, then the next overload adds -1 for each of
     * the three old flags and 0 for the last, so a call here sends oldWho -1, oldShowTogether -1,
     * oldTelShowTogether -1 and 0.
     */
    public void updateUserInfo(String name, String simpleName, String simpleAddress, String age,
                               int sex, String trade, String career, String phone, String wechat, String qq,
                               int who, int pushUpdate, int oldSex, int oldAge) {
        updateUserInfo(name, simpleName, simpleAddress, age, sex, trade, career, phone, wechat, qq, who
                , pushUpdate, oldSex, oldAge, 0);
    }


    /**
     * Fills the trailing four values with -1, -1, -1 and 0 before reaching the full overload.
     */
    public void updateUserInfo(String name, String simpleName, String simpleAddress, String age,
                               int sex, String trade, String career, String phone, String wechat, String qq,
                               int who, int pushUpdate, int oldSex, int oldAge, int updateData) {
        updateUserInfo(name, simpleName, simpleAddress, age, sex, trade, career, phone, wechat, qq, who, pushUpdate, oldSex, oldAge
                , updateData, -1, -1, -1, 0);
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(String name, String simpleName, String simpleAddress, String age,
                               int sex, String trade, String career, String phone, String wechat, String qq,
                               int who, int pushUpdate, int oldSex, int oldAge, int updateData, int oldWho, int oldShowTogether, int oldTelShowTogether, int oldcommunicationwayWho) {
        // Every overload ends here, so changes to the request shape need only this call.
        SettingNetwork.updateUserinfo(name, simpleName, simpleAddress, age, sex, trade, career, phone, wechat, qq
                , who, pushUpdate, oldSex, oldAge, updateData, oldWho, oldShowTogether, oldTelShowTogether, oldcommunicationwayWho, "S.Http.Upate_UserInfo");
    }


    /**
     * 修改用户信息成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Upate_UserInfo")
    public void onUpdateUserInfoFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // The reply is cast to HttpParams without a check, so the request must have been
                // sent as HttpParams carrying "who" and "pushUpdate".
                HttpParams httpParams = (HttpParams) data;
                // Casting the stored Object to int unboxes it, so a missing param throws
                // NullPointerException and a non-Integer throws ClassCastException.
                if ((int) httpParams.getUserParam("who") == 1) {
                    ImFriendModel.getInstance().serverAddRedis();
                }
                // pushUpdate chooses which UI key hears about the success: 0 general, 1 push, 2
                // update, 3 show-together.
                int pushUpdate = (int) httpParams.getUserParam("pushUpdate");
                // Values outside 0 to 3 match no case, so no UI event is posted, yet the calls
                // after the switch still run.
                switch (pushUpdate) {
                    case 0:
                        EventBus.postEvent("S.UI.refresh_update_userinfo", new CheckBean(true));
                        break;
                    case 1:
                        EventBus.postEvent("S.UI.refresh_update_userinfo_push", new CheckBean(true));
                        break;

                    case 2:
                        EventBus.postEvent("S.UI.refresh_update_userinfo_update", new CheckBean(true));
                        break;
                    case 3:
                        EventBus.postEvent("S.UI.refresh_update_userinfo_ShowTogether", new CheckBean(true));
                        break;
                }
                // After any pushUpdate value, the shop token is requested if absent and the
                // profile is reloaded by token.
                getInstance().changeShop();
                PersonalModel.getInstance().getUserInfoByToken();
            }

            @Override
            public void onFail(String errorMsg) {
                // An empty message gets a fixed toast; a non-empty one is not toasted here and is
                // only passed on in the event.
                if (TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show("修改失败");
                }
                // The failure goes to the general key even when the request used a push or
                // show-together pushUpdate value.
                EventBus.postEvent("S.UI.refresh_update_userinfo", new CheckBean(false, errorMsg));
            }

        });
    }

    /**
     * 修改聚信生活显隐状态
     */
    public void updateShowTogetherStatus(int showTogether, int status, int userData) {
        // The three ints are passed straight to SettingNetwork; the handler reads the results back
        // as the "who" and "updateData" user params.
        SettingNetwork.updateShowTogetherStatus(showTogether, status, userData, "S.Http.Update_ShowTogetherStatus");
    }

    /**
     * 修改聚信生活显隐状态成功回调
     *
     * @param data
     */
    @EvtNormal("S.Http.Update_ShowTogetherStatus")
    public void onUpdateShowTogetherStatusFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                HttpParams httpParams = (HttpParams) data;
                // who 1 updates the show status and who 2 the show scope, both taken from
                // "updateData"; other values change nothing.
                int who = (int) httpParams.getUserParam("who");
                int status = (int) httpParams.getUserParam("updateData");
                // Edits the stored UserInfo in place so local state matches the server without
                // waiting for a profile reload.
                UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                if (userInfo != null) {
                    switch (who) {
                        case 1://改显隐状态
                            userInfo.userInfo.showTogetherStatus = status;
                            break;
                        case 2://改显示范围
                            userInfo.userInfo.showTogetherScope = status;
                            break;
                    }
                }
                // The edited profile is written to the local database and then the UI is told, so
                // a listener reading the database sees the new value.
                DbHelper.getInstance().saveUserInfo(userInfo);
                EventBus.postEvent("S.UI.refresh_update_showTogetherStatus", new CheckBean(true));

                // Refreshes the token with the stored token after the local update, as
                // onBindNewPhoneFinished does after binding.
                String access_token = DataBus.getString("S.Data.Token");
                LoginModel.getInstance().refreshTokenWeb(access_token);

            }

            @Override
            public void onFail(String errorMsg) {
                EventBus.postEvent("S.UI.refresh_update_showTogetherStatus", new CheckBean(false, errorMsg));
            }

        });
    }


    /**
     * 获取发现广告
     */
    public void selectRotationMapAll() {
        DataBus.getBeanList("S.Data.Find_AdvList", BannerBean.class, 0);
        // Requests the discovery banners; the reply is stored by onSelectRotationMapAllFinished.
        SettingNetwork.selectRotationMapAll("S.Http.Select_Rotation_Map_All");
    }


    @EvtNormal(value = "S.Http.Select_Rotation_Map_All", thread = TaskType.BG)
    public void onSelectRotationMapAllFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Parsed on the background task type and saved under "S.Data.Find_AdvList" for
                // readers.
                List<BannerBean> bannerBeans = JsonUtils.getModelList(json, null, BannerBean.class);
                DataBus.saveBeanList("S.Data.Find_AdvList", bannerBeans, true);
            }

            // Failure does nothing, so the previously saved banners stay in place.
            @Override
            public void onFail(String errorMsg) {
            }
        });
    }


    public void searchInfo(String name) {
        // The search term goes to SettingNetwork; the result is saved under "S.Data.Search_Info".
        SettingNetwork.searchInfo(name, "S.Http.Search_Info");
    }


    @EvtNormal("S.Http.Search_Info")
    public void onSearchInfoFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // A single SearchInfoBean is stored; failure below is silent, so readers may still
                // see the last search.
                DataBus.saveBean("S.Data.Search_Info", JsonUtils.toModel(json, SearchInfoBean.class));
            }

            @Override
            public void onFail(String errMsg) {

            }
        });
    }

    /**
     * Existing shop token short-circuits the request, so repeated calls from onRealNameInfo and
     * onUpdateUserInfoFinished cost nothing once a token exists.
     */
    public void changeShop() {// 商城普通用户 token 已存在时不再获取
        String token = DataBus.getString("S.Data.Token_user_100");
        if (!TextUtils.isEmpty(token)) {
            return;
        }
        // Reads the stored profile for its uuid; the request needs UserInfo to be in DataBus,
        // since userInfo.uuid is read without a null check.
        final UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        SettingNetwork.changeShop(userInfo.uuid, "S.Http.Get_Change_Shop");
    }

    /**
     * Runs on the background task type and only stores the token, posting no event.
     */
    @EvtNormal(value = "S.Http.Get_Change_Shop", thread = TaskType.BG)
    public void onChangeShopFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("商城 -- 获取普通用户 -- ");
                // The stored value is a fixed scheme word, a space and the body's "access_token"
                // field, so readers can use it as a header value directly.
                String token = "JuxinApp " + JsonUtils.getString(json, "access_token");
                // Storing it under "S.Data.Token_user_100" is what makes the next changeShop
                // return early.
                DataBus.saveString("S.Data.Token_user_100", token);
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.i("获取普通用户token" + errMsg);
            }
        });
    }

    public void getTransferMaxMoney() {
        // The reply is forwarded by onGetTransferMaxMoneyFinished as raw JSON inside a CheckBean.
        SettingNetwork.getTransferMaxMoney("S.Http.getTransferMaxMoney");
    }

    @EvtNormal("S.Http.getTransferMaxMoney")
    public void onGetTransferMaxMoneyFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("获取最大转账金额 -- " + json);
                // The body travels as the CheckBean message unparsed; failure only logs, so
                // listeners get no event on error.
                EventBus.postEvent("S.Data.getTransferMaxMoney", new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.i("获取最大转账金额" + errMsg);
            }
        });
    }

    public void getPouchConfig() {
        // The reply is parsed into PouchConfigBean and stored under "S.Data.getPouchConfig".
        SettingNetwork.getPouchConfig("S.Http.getPouchConfig");
    }

    @EvtNormal(value = "S.Http.getPouchConfig", thread = TaskType.BG)
    public void onGetPouchConfigFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("获取发送荷包配置信息 -- " + json);
                // Saved on the background task type; failure is only logged, leaving any earlier
                // config in place.
                DataBus.saveBean("S.Data.getPouchConfig", JsonUtils.toModel(json, PouchConfigBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.i("获取发送荷包配置信息" + errMsg);
            }
        });
    }


    /**
     * 获取群视频通话人数最多/上传图片大小
     */
    public void getOtherConfig(String configKey) {

        // The config key travels with the request and is read back in the handler to decide where
        // the value is stored.
        SettingNetwork.getOtherConfig(configKey, "S.Http.getOtherConfig");
    }

    /**
     * 获取群视频通话人数最多/上传图片大小成功回调
     */
    @EvtNormal(value = "S.Http.getOtherConfig", thread = TaskType.BG)
    public void onGetOtherConfigFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // Unchecked cast: the handler relies on the reply being HttpParams with a
                // "configKey" user param.
                HttpParams httpParams = (HttpParams) data;
                String configKey = (String) httpParams.getUserParam("configKey");
                // The body must be a plain integer; Integer.parseInt throws NumberFormatException
                // for anything else, such as "3.5" or an empty body.
                int value = Integer.parseInt(json);

                // Lower bound shared by both keys: a body of "0" or "-3" is stored as 1.
                if (value < 1) {
                    value = 1;
                }

                LogUtil.i("获取群视频通话人数最多/上传图片大小 " + configKey + " -- " + json);

                // Switching on a String throws NullPointerException when configKey is null; keys
                // other than the two cases store nothing.
                switch (configKey) {
                    case "group_video_most_num":
                        // The video count is capped at 8 after the floor of 1, so "12" stores 8
                        // and "5" stores 5.
                        if (value > 8) {
                            value = 8;
                        }
                        // The stored key is "S.Data.groupVideoMostNum" after concatenation.
                        DataBus.saveInt("S.Data." + "groupVideoMostNum", value);
                        break;
                    case "upload_file_max":
                        // File size gets only the floor of 1 and no cap, so "50" stores 50.
                        DataBus.saveInt("S.Data." + "fileMax", value);
                        break;


                }
            }

            @Override
            public void onFail(String errMsg) {
                // On failure both defaults are written, 8 for video and 2 for file size, whichever
                // key was requested, overwriting any value fetched earlier.
                DataBus.saveInt("S.Data." + "groupVideoMostNum", 8);
                DataBus.saveInt("S.Data." + "fileMax", 2);
                LogUtil.i("获取群视频通话人数最多，上传图片大小 -- " + errMsg);
            }
        });

    }


    /**
     * 获取聚信后台配置项
     */
    public void getJuxinBackConfigs(String biz) {

        // The biz string goes to SettingNetwork unchanged; the parsed config is stored by the
        // handler below.
        SettingNetwork.getJuxinBackConfigs(biz, "S.Http.getJuxinBackConfigs");
    }

    /**
     * 获取聚信后台配置项成功回调
     */
    @EvtNormal(value = "S.Http.getJuxinBackConfigs", thread = TaskType.BG)
    public void onGetJuxinBackConfigsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Stores the parsed config bean under the concatenated "S.Data." key; no event is
                // posted, so readers poll DataBus.
                DataBus.saveBean("S.Data." + "JuxinBackConfigs", JsonUtils.toModel(json, JuxinBackConfig.class));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure is only logged as an error; the previously stored config is kept.
                LogUtil.e("获取聚信后台配置项报错：" + errMsg);
            }
        });
    }


    public void getWithdrawCashLimit() {
        // The reply is forwarded as raw JSON by onGetWithdrawCashLimitFinished.
        SettingNetwork.getWithdrawCashLimit("S.Http.getWithdrawCashLimit");
    }

    @EvtNormal("S.Http.getWithdrawCashLimit")
    public void onGetWithdrawCashLimitFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The limit travels unparsed as the CheckBean message.
                EventBus.postEvent("S.Data.getWithdrawCashLimit", new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a false CheckBean with no message, so the UI cannot show the
                // server's error text.
                EventBus.postEvent("S.Data.getWithdrawCashLimit", new CheckBean(false));
                LogUtil.i("获取荷包单次提现上限 -- " + errMsg);
            }
        });
    }


    /**
     * 判断是否可以修改手机号
     */
    public void isPhoneNumDate(String phone) {
        // The phone goes to SettingNetwork; the reply states whether the number may be changed.
        SettingNetwork.isPhoneNumDate(phone, "S.Http.isPhoneNumDate");
    }

    /**
     * 判断是否可以修改手机号
     */
    @EvtNormal("S.Http.isPhoneNumDate")
    public void onGetIsPhoneNumDateFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Success forwards the raw body as the message for the listener to interpret.
                EventBus.postEvent("S.Data.isPhoneNumDate", new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.i("获取修改手机号的次数" + errMsg);
                // The server's error text is only logged; the UI receives a fixed cannot-change
                // message instead.
                EventBus.postEvent("S.Data.isPhoneNumDate", new CheckBean(false, "不能修改手机号"));
            }
        });

    }


    /**
     * 申请开门店（企业账号）
     */
    public void insetShop(String json) {
        // Delegates with type 0, which the handler treats as the ordinary path rather than the
        // real-name path.
        insetShop(json, 0);
    }

    /**
     * 申请开门店（企业账号）
     */
    public void insetShop(String json, int type) {
        // The type is sent with the request and read back in the handler as the "fromType" user
        // param.
        SettingNetwork.insetShop(json, type, "S.Http.insetShop");
    }

    /**
     * 申请开门店（成功/失败返回）
     */
    @EvtNormal("S.Http.insetShop")
    public void onInsetShopFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                HttpParams httpParams = (HttpParams) data;
                // fromType 1 routes success to "S.UI.realNameinsetOutlets", every other value to
                // "S.UI.insetOutlets"; the 5 in the CheckBean is passed as it stands.
                int type = (int) httpParams.getUserParam("fromType");
                if (type == 1) {
                    EventBus.postEvent("S.UI.realNameinsetOutlets", new CheckBean(true, 5, "申请成功"));
                } else {
                    EventBus.postEvent("S.UI.insetOutlets", new CheckBean(true, 5, "申请成功"));
                }


            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
                // Failure toasts and then posts on "S.UI.insetOutlets" whatever fromType was, so a
                // fromType-1 screen hears failures only on that key.
                EventBus.postEvent("S.UI.insetOutlets", new CheckBean(false, errMsg));
            }


        });
    }


    /**
     * 修改门店信息（修改门店信息）
     */
    public void updateShop(String json) {
        // Updating a shop shares the "S.UI.insetOutlets" result key with insetShop, so listeners
        // cannot tell the two requests apart.
        SettingNetwork.updateShop(json, "S.Http.updateShop");
    }

    /**
     * 修改门店信息（修改门店信息）
     */
    @EvtNormal("S.Http.updateShop")
    public void onUpdateShopFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Success toasts the same application-succeeded text used elsewhere and then posts
                // a plain true CheckBean.
                ToastUtils.show("申请成功");
                EventBus.postEvent("S.UI.insetOutlets", new CheckBean(true));

            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
                // Failure toasts the server message and posts a false CheckBean without it.
                EventBus.postEvent("S.UI.insetOutlets", new CheckBean(false));
            }

        });
    }


    /**
     * 申请成为直播带货员（企业账号）
     */
    public void applyPromoter(String json) {
        // Delegates with type 0, the ordinary path in onApplyPromoterFinished.
        applyPromoter(json, 0);
    }

    /**
     * 申请成为直播带货员（企业账号）
     */
    public void applyPromoter(String json, int type) {
        // The type returns in the handler as "fromType" and picks which UI key hears the success.
        SettingNetwork.applyPromoter(json, type, "S.Http.applyPromoter");
    }

    /**
     * 申请成为直播带货员（成功/失败返回）
     */
    @EvtNormal("S.Http.applyPromoter")
    public void onApplyPromoterFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                HttpParams httpParams = (HttpParams) data;
                // fromType 1 posts on "S.UI.realNameApplyPromoter", anything else on
                // "S.UI.applyPromoter".
                int type = (int) httpParams.getUserParam("fromType");
                if (type == 1) {
                    EventBus.postEvent("S.UI.realNameApplyPromoter", new CheckBean(true, "申请成功"));
                } else {
                    EventBus.postEvent("S.UI.applyPromoter", new CheckBean(true, "申请成功"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                // Failure always goes to "S.UI.applyPromoter" regardless of fromType.
                EventBus.postEvent("S.UI.applyPromoter", new CheckBean(false, errMsg));
            }

        });
    }


    /**
     * 核销员扫码确定查看信息
     */
    public void getCatchWxContent(String appName, String sceneValue,String device_id) {
        // Sends the scanned app name, scene value and device id; the reply is forwarded as raw
        // JSON.
        SettingNetwork.getCatchWxContent(appName, sceneValue,device_id, "S.Http.getCatchWxContent");
    }

    /**
     * 核销员扫码确定查看信息(成功/失败)
     */
    @EvtNormal("S.Http.getCatchWxContent")
    public void onGetCatchWxContentFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // The body is passed unparsed as the CheckBean message for the scanning screen to
                // read.
                EventBus.postEvent("S.UI.get_catchWxContent", new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.get_catchWxContent", new CheckBean(false, errMsg));
            }

        });
    }


    /**
     * 核销员核销详情(成功/失败)
     */
    public void writeOffOrderDetails(String shopUuid, String order_no) {
        // Looks up a write-off order by shop and order number; the parsed details are stored, not
        // posted.
        SettingNetwork.writeOffOrderDetails(shopUuid, order_no, "S.Http.writeOffOrderDetails");
    }

    /**
     * 核销员核销详情(成功/失败)
     */
    @EvtNormal("S.Http.writeOffOrderDetails")
    public void onWriteOffOrderDetailsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                LogUtil.i("核销员核销详情信息 -- " + json);
                // Stored under "S.Data.get_writeOffOrderDetails" as a WriteOffOrderDetailsBean for
                // readers of DataBus.
                DataBus.saveBean("S.Data.get_writeOffOrderDetails", JsonUtils.toModel(json, WriteOffOrderDetailsBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure only toasts, so nothing signals the reader that no details arrived.
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     *
     * 核销员核销提交核销（成功/失败）详细信息
     */
    public void writeOffConfirmGood(String shopUuid, String order_no, String series_list) {
        // series_list is sent as a single string exactly as the caller built it.
        SettingNetwork.writeOffConfirmGood(shopUuid, order_no, series_list, "S.Http.writeOffConfirmGood");
    }

    /**
     *
     * 核销员核销提交核销（成功/失败）详细信息
     */
    @EvtNormal("S.Http.writeOffConfirmGood")
    public void onWriteOffConfirmGoodFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Success posts the raw body on "S.Data.get_writeOffConfirmGood"; failure only
                // toasts.
                EventBus.postEvent("S.Data.get_writeOffConfirmGood", new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }


    /**
     * 带货员商品列表
     */
    public void selectPromoterGoods(int pageNum, int pageSize) {
        // Page number and size are converted to strings for the request, so page 2 of 20 is sent
        // as "2" and "20".
        SettingNetwork.selectPromoterGoods(String.valueOf(pageNum), String.valueOf(pageSize), "S.Http.selectPromoterGoods");
    }

    /**
     * 带货员商品列表（success/error）
     */
    @EvtNormal("S.Http.selectPromoterGoods")
    public void onSelectPromoterGoodsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Only the "list" field of the body is parsed into MerchandiserBean objects and
                // stored.
                DataBus.saveBeanList("S.Data.selectPromoterGoods", JsonUtils.getModelList(json, "list", MerchandiserBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                // Failure is reported on a separate "_Error" key, carrying the server message, so
                // the stored list stays as it was.
                EventBus.postEvent("S.Data.selectPromoterGoods_Error", new CheckBean(true, errMsg));
            }

        });
    }

    /**
     * 是否可以添加群和好友
     */
    public void getFriendAndGroupIsLimit() {
        // Fetches the friend and group count limits; the handler both stores them and signals the
        // UI.
        SettingNetwork.getFriendAndGroupNumLimit("S.Http.getFriendAndGroupIsLimit");
    }

    /**
     * 是否可以添加群和好友
     */
    @EvtNormal("S.Http.getFriendAndGroupIsLimit")
    public void onGetFriendAndGroupIsLimit(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                LogUtil.d("获取群组和好友数量最大上限  " + json);
                // The bean is saved before the event below, so a listener can read it from DataBus
                // as soon as it is notified.
                DataBus.saveBean("S.Data." + "onGetFriendAndGroupIsLimit", JsonUtils.toModel(json, FriendAndGroupNumLimitBean.class));
                EventBus.postEvent("S.UI.get_friendAndGroupIsLimit", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a false CheckBean without a message.
                EventBus.postEvent("S.UI.get_friendAndGroupIsLimit", new CheckBean(false));
            }
        });
    }



    /**
     * 更新用户签名
     */
    public void updateSignByUserId(String sign) {
        // Unlike most calls here, SettingNetwork.updateSignByUserId takes the key first and the
        // signature second.
        SettingNetwork.updateSignByUserId("S.Http.Update_SignByUserId",sign);
    }

    /**
     * 更新用户签名成功回调
     */
    @EvtNormal("S.Http.Update_SignByUserId")
    public void updateSignByUserIdFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.refresh_update_user_sign", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.refresh_update_user_sign", new CheckBean(false, errMsg));
            }
        });
    }



    /**
     * 创建企业账号
     * @param companyCooperateBean
     */
    public void openQuickPayment(boolean isUpdate, CompanyCooperateBean companyCooperateBean, String uuid, String socialCreditCode, String juxinPhone,
                                 String juxinInviteCode, String companyEmail, String juxinAccountUuid) {
        //判断大BOSSUUID是否为空
        if (isUpdate || TextUtils.isEmpty(juxinAccountUuid)) {
            // Creation path, taken when isUpdate is true or no account uuid is given; only the
            // bean and uuid are sent.
            SettingNetwork.openQuickPayment("S.Http.company_create_account", companyCooperateBean, uuid);
        } else {
            // Otherwise the existing account is updated with the credit code, phone and account
            // uuid; both paths share one result key.
            SettingNetwork.updateQuickPayment("S.Http.company_create_account", companyCooperateBean, uuid, socialCreditCode, juxinPhone, juxinAccountUuid);
        }

    }

    /**
     * 创建企业账号返回
     */
    @EvtNormal("S.Http.company_create_account")
    public void openQuickPaymentFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Success toasts and posts both the create and the modify finish events, so
                // screens on either flow close on the same reply.
                ToastUtils.show("创建成功");
                EventBus.postEvent("S.UI.CREATE_COMPANY_FINISH", new CheckBean(true));
                EventBus.postEvent("S.UI.MODIFY_COMPANY_FINISH", new CheckBean(true));

            }

            @Override
            public void onFail(String errMsg) {
                // Failure is posted only on the create key, so a modify screen receives no failure
                // event.
                EventBus.postEvent("S.UI.CREATE_COMPANY_FINISH", new CheckBean(false, errMsg));
            }
        });
    }





    /**
     * 查询合作伙伴
     */
    public void selectCooperateAccountList(String pageParameter) {
        // The page parameter is passed as a string unchanged; results go to
        // selectCooperateAccountListFinish on the background task type.
        SettingNetwork.selectCooperateAccountList("S.Http.selectCooperateAccountList",pageParameter);
    }

    /**
     * 查询合作伙伴返回
     */
    @EvtNormal(value = "S.Http.selectCooperateAccountList",thread = TaskType.BG)
    public void selectCooperateAccountListFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // An empty field path is passed to JsonUtils; the result may be null, hence the
                // check below.
                List<CooperateInfoBean> mList = JsonUtils.getModelList(json, "", CooperateInfoBean.class);
                if (mList!=null && mList.size() > 0){
                    // A non-empty list is stored in DataBus; an empty or null one is signalled
                    // instead by a true CheckBean on the same key.
                    DataBus.saveBeanList("S.Data.selectCooperateAccountList",mList,true);
                }else {
                    EventBus.postEvent("S.Data.selectCooperateAccountList",new CheckBean(true));
                }
            }

            @Override
            public void onFail(String errMsg) {
                // Failure uses the same key with a false CheckBean, so listeners receive both list
                // updates and CheckBean payloads there.
                EventBus.postEvent("S.Data.selectCooperateAccountList",new CheckBean(false, errMsg));

            }
        });
    }


    /**
     * 搜索合作伙伴
     */
    public void searchCooperateAccount(String pageNumber, String businessName) {
        // Page number and business name go to SettingNetwork as strings.
        SettingNetwork.searchCooperateAccount("S.Http.searchCooperateAccount",pageNumber,businessName);
    }

    /**
     * 搜索合作伙伴返回
     */
    @EvtNormal("S.Http.searchCooperateAccount")
    public void searchCooperateAccountFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                List<CooperateInfoBean> modelList = JsonUtils.getModelList(json, "", CooperateInfoBean.class);
                // Results are posted inside a CheckBean rather than stored, so each search reaches
                // only current listeners.
                EventBus.postEvent("S.Data.searchCooperateAccount",new CheckBean(true, modelList));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure toasts and also posts, so the screen should not toast the same message
                // again.
                ToastUtils.show(errMsg);
                EventBus.postEvent("S.Data.searchCooperateAccount",new CheckBean(false, errMsg));

            }
        });
    }


    /**
     * 申请POS机合作伙伴
     * @param uuid 合作伙伴Uuid
     * @param endAccountUuid 合作终后uuid
     * @param state 0:申请POS机合作请求
     *              1:取消申请POS机合作请求
     *              2:申请重新POS机合作请求
     */
    public void applyCooperateAccount(String uuid, String endAccountUuid, int state) {
        // Calls SettingNetwork.applyVerifyAccount; state follows the 0, 1, 2 meanings listed
        // above.
        SettingNetwork.applyVerifyAccount("S.Http.applyCooperateAccount",uuid,endAccountUuid,state);
    }


    /**
     * 申请POS机合作伙伴
     */
    @EvtNormal("S.Http.applyCooperateAccount")
    public void applyCooperateAccountFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Both outcomes share "S.Data.applyCooperateAccount".
                EventBus.postEvent("S.Data.applyCooperateAccount",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.applyCooperateAccount",new CheckBean(false, errMsg));

            }
        });
    }


    /**
     * type is sent with the request and returned as a user param, letting the handler tag which
     * list the page belongs to.
     */
    public void findCoToReviewedDatas(final int type, int page, int pageSize) {
        SettingNetwork.findCoToReviewedDatas("S.Http.findCoToReviewedDatas",type, page, pageSize);
    }


    @EvtNormal(value = "S.Http.findCoToReviewedDatas",thread = TaskType.BG)
    public void onFindCoToReviewedDatasFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Reads type back from the request, so results for different tabs can be told
                // apart even when replies arrive out of order.
                int type = (int)((HttpParams)aosData).getUserParam("type");
                List<CorporateReviewedBean> answers = JsonUtils.getModelList(json, "list", CorporateReviewedBean.class);
                CorporateReviewedTypeBean corporateReviewedTypeBean = new CorporateReviewedTypeBean();
                corporateReviewedTypeBean.setType(type);
                corporateReviewedTypeBean.setCorporateReviewedBeans(answers);
                // Posts the wrapper itself, while failure below posts a CheckBean on the same key,
                // so listeners must check the payload type.
                EventBus.postEvent("S.Data.findCoToReviewedDatas",corporateReviewedTypeBean);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.findCoToReviewedDatas",new CheckBean(false,errMsg));
            }
        });
    }

    /**
     * 撤销赠送POS机合作伙伴
     */
    public void revokeState(String uuid) {
        // Calls SettingNetwork.revokeNoauth; the reply is forwarded with the raw body.
        SettingNetwork.revokeNoauth("S.Http.revokeState",uuid);
    }


    /**
     * 撤销赠送POS机合作伙伴返回
     */
    @EvtNormal("S.Http.revokeState")
    public void revokeStateFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Success carries the body as the CheckBean message.
                EventBus.postEvent("S.Data.revokeState",new CheckBean(true,json));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.revokeState",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 获取企业成员列表
     */
    public void getCorpmember(String uuid) {
        // Fetches members of the account identified by uuid; the list is posted, not stored.
        SettingNetwork.getCorpmember("S.Http.getCorpmember",uuid);
    }

    /**
     * 获取企业成员列表返回
     */
    @EvtNormal("S.Http.getCorpmember")
    public void getCorpmemberBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsed with an empty field path into CompanyAccountListBean objects and sent
                // inside a true CheckBean.
                List<CompanyAccountListBean> list = JsonUtils.getModelList(json, "", CompanyAccountListBean.class);
                EventBus.postEvent("S.Data.getCorpmember",new CheckBean(true, list));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.getCorpmember",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 创建企业成员
     */
    public void createQuickPayment(String uuid, String name, String phone, String idCard, String email, String remark) {
        // Member fields are passed in this order to SettingNetwork; the reply goes to
        // createQuickPaymentBack.
        SettingNetwork.createQuickPayment("S.Http.createQuickPayment",uuid,name,phone,idCard,email,remark);
    }

    /**
     * 创建企业成员返回
     */
    @EvtNormal(value = "S.Http.createQuickPayment",thread = TaskType.BG)
    public void createQuickPaymentBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Success carries the raw body; updateQuickPaymentBack posts on this same key.
                EventBus.postEvent("S.Data.createQuickPayment",new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.createQuickPayment",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 获取企业成员详情
     */
    public void getCorpmemberInfoById(String id) {
        // The detail is parsed into a single CompanyAccountListBean by the handler below.
        SettingNetwork.getCorpmemberInfoById("S.Http.getCorpmemberInfoById",id);
    }

    /**
     * 获取企业成员详情返回
     */
    @EvtNormal(value = "S.Http.getCorpmemberInfoById",thread = TaskType.BG)
    public void getCorpmemberInfoByIdBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                CompanyAccountListBean bean = JsonUtils.toModel(json, CompanyAccountListBean.class);
                // The parsed bean travels inside a true CheckBean on
                // "S.Data.getCorpmemberInfoById".
                EventBus.postEvent("S.Data.getCorpmemberInfoById",new CheckBean(true, bean));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.getCorpmemberInfoById",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 修改企业成员
     */
    public void updateQuickPayment(String id, String uuid, String name, String phone, String idCard, String email, String remark) {
        // Same fields as createQuickPayment plus the member id; the result comes back on the
        // create key.
        SettingNetwork.updateQuickPayment("S.Http.updateQuickPayment",id,uuid,name,phone,idCard,email,remark);
    }

    /**
     * 修改企业成员返回，与创建共用结果事件
     */
    @EvtNormal(value = "S.Http.updateQuickPayment",thread = TaskType.BG)
    public void updateQuickPaymentBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Posting on "S.Data.createQuickPayment" lets one screen handle both create and
                // edit results with a single listener.
                EventBus.postEvent("S.Data.createQuickPayment",new CheckBean(true, json));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.createQuickPayment",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 检查合作账号状态
     */
    public void checkCooperateAccountState(String uuid, String state) {
        // Sends the account uuid and state string; the reply only reports success or the error
        // text.
        SettingNetwork.checkCooperateAccountState("S.Http.checkCooperateAccountState",uuid,state);
    }

    /**
     * 检查合作账号状态返回
     */
    @EvtNormal("S.Http.checkCooperateAccountState")
    public void checkCooperateAccountStateFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.Data.checkCooperateAccountState",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.checkCooperateAccountState",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 查询企业账号申请列表
     */
    public void queryCompanyApplyList(String pageNum, String pageSize) {
        // Page values are already strings and go to SettingNetwork unchanged.
        SettingNetwork.queryCompanyApplyList("S.Http.create_account_list",pageNum,pageSize);
    }

    /**
     * 查询企业账号申请列表返回
     */
    @EvtNormal("S.Http.create_account_list")
    public void queryCompanyApplyListFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Only the "list" field is parsed and stored; failure is posted on a separate UI
                // error key.
                DataBus.saveBeanList("S.Data.create_account_list", JsonUtils.getModelList(json, "list", CompanyCooperateListBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.COMPANY_COOPERATE_ERROR",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 查询企业账号详情
     */
    public void selectCorpAccount(String uuid) {
        // Uses "S.Http.create_account_detail"; selectCorpAccountByList sends the same request
        // under another key so the two screens receive separate results.
        SettingNetwork.selectCorpAccount("S.Http.create_account_detail",uuid);
    }

    /**
     * 从列表查询企业账号详情
     */
    public void selectCorpAccountByList(String uuid) {
        // Same network call with "S.Http.create_account_detail2", handled by
        // selectCorpAccountFinish2.
        SettingNetwork.selectCorpAccount("S.Http.create_account_detail2",uuid);
    }

    /**
     * 查询企业账号详情返回
     */
    @EvtNormal(value = "S.Http.create_account_detail",thread = TaskType.BG)
    public void selectCorpAccountFinish(AosData aosData) {
        // Runs on the background task type and stores the detail instead of posting it.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The body is parsed with GsonUtils. Failure posts a CheckBean under the
                // same key string as the stored bean.
                DataBus.saveBean("S.Data.create_account_detail", GsonUtils.getObject(json, CompanyCooperateDetailBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.create_account_detail",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 从列表查询企业账号详情返回
     */
    @EvtNormal(value = "S.Http.create_account_detail2",thread = TaskType.BG)
    public void selectCorpAccountFinish2(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Same parsing as selectCorpAccountFinish, stored under the list-origin key
                // "S.Data.create_account_detail2".
                DataBus.saveBean("S.Data.create_account_detail2", GsonUtils.getObject(json, CompanyCooperateDetailBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.create_account_detail2",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 按社会统一信用代码删除企业账号
     */
    public void delBySocialCode(String socialCreditCode) {
        // Deletes by social credit code; the result is posted on "S.UI.COMPANY_COOPERATE_DELETE".
        SettingNetwork.delBySocialCode("S.Http.create_account_delete",socialCreditCode);
    }

    /**
     * 按社会统一信用代码删除企业账号返回
     */
    @EvtNormal("S.Http.create_account_delete")
    public void delBySocialCodeBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Both outcomes share the delete key.
                EventBus.postEvent("S.UI.COMPANY_COOPERATE_DELETE",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.COMPANY_COOPERATE_DELETE",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 校验社会统一信用代码
     */
    public void selectSocialCreditCode(String companyCode) {
        // The reply only says whether the code passed; no body data is used.
        SettingNetwork.selectSocialCreditCode("S.Http.selectSocialCreditCode",companyCode);
    }

    /**
     * 校验社会统一社会代码
     */
    @EvtNormal("S.Http.selectSocialCreditCode")
    public void selectSocialCreditCodeBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Success and failure share "S.UI.selectSocialCreditCode".
                EventBus.postEvent("S.UI.selectSocialCreditCode",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.selectSocialCreditCode",new CheckBean(false, errMsg));

            }
        });
    }


    /**
     * 删除我的合作伙伴
     */
    public void deljuXinCList(String juxinAccountUuid) {
        // Removes a partner by account uuid; both outcomes post on "S.UI.deljuXinCList".
        SettingNetwork.deljuXinCList("S.Http.deljuXinCList",juxinAccountUuid);
    }

    /**
     * 删除我的合作伙伴
     */
    @EvtNormal("S.Http.deljuXinCList")
    public void deljuXinCListBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.deljuXinCList",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.deljuXinCList",new CheckBean(false, errMsg));

            }
        });
    }



    /**
     * 获取合作审核信息
     */

    public void getCoopearteVerifyInfo(String accountUuid) {
        // The key keeps the method's spelling "Coopearte", which the handler's annotation must
        // match exactly.
        SettingNetwork.getCoopearteVerifyInfo("S.Http.getCoopearteVerifyInfo",accountUuid);
    }

    /**
     * 获取合作审核信息返回
     */
    @EvtNormal("S.Http.getCoopearteVerifyInfo")
    public void getCooperateVerifyInfoFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                CorporateReviewedBean bean = JsonUtils.toModel(json, CorporateReviewedBean.class);
                // A null parse result posts nothing, so the listener hears neither success nor
                // failure in that case.
                if (bean != null) EventBus.postEvent("S.Data.getCoopearteVerifyInfo",bean);
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a CheckBean where success posts a CorporateReviewedBean, so
                // listeners must check the type.
                EventBus.postEvent("S.Data.getCoopearteVerifyInfo",new CheckBean(false,errMsg));

            }
        });
    }


    /**
     * 提交合作审核结果
     */
    public void postCooperateVerifyResult(String accountUuid, String accountStatus) {
        // The status is sent as a string; both outcomes post on "S.UI.COMPANY_COOPERATE_VERIFY".
        SettingNetwork.postCooperateVerifyResult("S.Http.postCooperateVerifyResult",accountUuid,accountStatus);
    }


    /**
     * 提交合作审核结果返回
     */
    @EvtNormal("S.Http.postCooperateVerifyResult")
    public void postCooperateVerifyResultFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.COMPANY_COOPERATE_VERIFY",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.COMPANY_COOPERATE_VERIFY",new CheckBean(false,errMsg));

            }
        });
    }


    /**
     * 待审核合作数量
     */
    public void getCooperateAwaitVerifyCountByAccount(String juxinAccountUuid) {
        // The count reply is stored as a raw string rather than a number.
        SettingNetwork.getCooperateAwaitVerifyCountByAccount("S.Http.getCooperateAwaitVerifyCountByAccount",juxinAccountUuid);
    }


    /**
     * 待审核合作数量返回
     */
    @EvtNormal("S.Http.getCooperateAwaitVerifyCountByAccount")
    public void getCooperateAwaitVerifyCountByAccountFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Stores only a non-empty body, under an "S.UI." key, so an empty reply leaves the
                // previous count in place.
                if (!TextUtils.isEmpty(json))
                DataBus.putObject("S.UI.getCooperateAwaitVerifyCountByAccount",json);
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a CheckBean on that same key.
                EventBus.postEvent("S.UI.getCooperateAwaitVerifyCountByAccount",new CheckBean(false,errMsg));

            }
        });
    }

    /**
     * 子账号授权申请列表
     */
    public void findAuthorizationDatas(final int type, int page, int pageSize) {
        // type goes with the request and returns as a user param, as in findCoToReviewedDatas.
        SettingNetwork.findAuthorizationDatas("S.Http.selectAuthorizationList",type, page, pageSize);
    }


    @EvtNormal(value = "S.Http.selectAuthorizationList",thread = TaskType.BG)
    public void onFindAuthorizationDatasFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Unchecked cast: the reply must be HttpParams with an Integer "type" user param.
                int type = (int)((HttpParams)aosData).getUserParam("type");
                // The list sits under the "records" field, unlike the "list" field used by the
                // partner review list.
                List<SubAccountApplyBean> list = JsonUtils.getModelList(json, "records", SubAccountApplyBean.class);
                TempContainBean<SubAccountApplyBean> tempContainBean = new TempContainBean<>();
                tempContainBean.setType(type);
                tempContainBean.setList(list);
                // Posts the typed wrapper on success; failure posts a CheckBean on the same key.
                EventBus.postEvent("S.Data.findAuthorizationDatas",tempContainBean);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.findAuthorizationDatas",new CheckBean(false,errMsg));
            }
        });
    }

    /**
     * 子账号授权详情
     */
    public void getAuthorizationInfo(String uuid) {
        // Fetches one authorisation request; the handler posts the parsed bean directly.
        SettingNetwork.getAuthorizationInfo("S.Http.getAuthorizationInfo",uuid);
    }

    /**
     * 子账号授权详情返回
     */
    @EvtNormal(value = "S.Http.getAuthorizationInfo",thread = TaskType.BG)
    public void getAuthorizationInfoFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                SubAccountApplyBean bean = JsonUtils.toModel(json, SubAccountApplyBean.class);
                // The bean is posted without a CheckBean wrapper and may be null if parsing yields
                // nothing.
                EventBus.postEvent("S.Data.getAuthorizationInfo",bean);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.getAuthorizationInfo",new CheckBean(false,errMsg));

            }
        });
    }

    /**
     * 提交子账号授权审核结果
     */
    public void postAuthorizationResult(String uuid, String state) {
        // The state is sent as a string; both outcomes post on
        // "S.UI.Sub_Account_Authorization_Verify".
        SettingNetwork.postAuthorizationResult("S.Http.postAuthorizationResult",uuid,state);
    }

    /**
     * 提交子账号授权审核结果返回
     */
    @EvtNormal("S.Http.postAuthorizationResult")
    public void postAuthorizationResultFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.UI.Sub_Account_Authorization_Verify",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.Sub_Account_Authorization_Verify",new CheckBean(false,errMsg));

            }
        });
    }

    /**
     * 待审核子账号授权数量
     */
    public void getAuthorizationCountByAccount(String accountUuid) {
        // The pending count is stored raw, as with the partner count.
        SettingNetwork.getAuthorizationCountByAccount("S.Http.getAuthorizationByAccount",accountUuid);
    }

    /**
     * 待审核子账号授权数量返回
     */
    @EvtNormal("S.Http.getAuthorizationByAccount")
    public void getAuthorizationCountByAccountFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Only a non-empty body is stored, so an empty reply keeps the last count.
                if (!TextUtils.isEmpty(json))
                    DataBus.putObject("S.UI.getAuthorizationCountByAccount",json);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.getAuthorizationCountByAccount",new CheckBean(false,errMsg));

            }
        });
    }


    /**
     * 使用记录
     */
    public void getUsagerrecord(String uuid, String manage, int currentPage, int pageSize) {
        // Sends uuid, manage flag and paging values as given; records come back under "records".
        SettingNetwork.getusagerrecord("S.Http.usagerrecord",uuid,manage,currentPage,pageSize);
    }


    /**
     * 使用记录返回
     */
    @EvtNormal("S.Http.usagerrecord")
    public void getUsagerrecordFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsed into CompanyUsageRecordBean objects and posted inside a true CheckBean.
                List<CompanyUsageRecordBean> answers = JsonUtils.getModelList(json, "records", CompanyUsageRecordBean.class);
                EventBus.postEvent("S.Data.getUsagerrecordReturn", new CheckBean(true,answers));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.getUsagerrecordReturn",new CheckBean(false,errMsg));

            }
        });
    }


    /**
     * 查询已授权账号
     * @param accountUuid 合作伙伴Uuid
     */
    public void queryAuthorizedAccount(String accountUuid) {
        // The authorised-account reply is stored raw under a key that ends with three spaces.
        SettingNetwork.queryAuthorizedAccount("S.Http.queryAuthorizedAccount",accountUuid);
    }


    /**
     * 查询已授权账号返回
     */
    @EvtNormal("S.Http.queryAuthorizedAccount")
    public void queryAuthorizedAccountFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The key includes three trailing spaces, so readers and listeners must use the
                // identical string.
                if (!TextUtils.isEmpty(json))
                    DataBus.putObject("S.UI.queryAuthorizedAccount   ",json);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.queryAuthorizedAccount   ",new CheckBean(false, errMsg));

            }
        });
    }



    /**
     * 查询活动区域门店
     */
    public void selectActiveRegionStore(String mainAccountUuid, String businessName) {
        // The result key also ends in three spaces and must be matched exactly by listeners.
        SettingNetwork.selectActiveRegionStore("S.Http.selectActiveRegionStore",mainAccountUuid,businessName);
    }

    /**
     * 查询活动区域门店返回
     */
    @EvtNormal("S.Http.selectActiveRegionStore")
    public void selectActiveRegionStoreBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Only the "list" field is parsed into ShopGoodsBean objects.
                List<ShopGoodsBean> modelList = JsonUtils.getModelList(json, "list", ShopGoodsBean.class);
                EventBus.postEvent("S.UI.selectActiveRegionStore   ",new CheckBean(true, modelList));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.selectActiveRegionStore   ",new CheckBean(false, errMsg));

            }
        });
    }

    /**
     * 获取门店及商品列表
     */
    public void getShopListWithGoods(String mainAccountUuid, String storeUuid) {
        // Results are posted on a key with three trailing spaces.
        SettingNetwork.getShopListWithGoods("S.Http.getShopListWithGoods",mainAccountUuid,storeUuid);
    }

    /**
     * 获取门店及商品列表返回
     */
    @EvtNormal("S.Http.getShopListWithGoods")
    public void getShopListWithGoodsBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The whole body is parsed as a list with GsonUtils rather than JsonUtils.
                List<StoreOrNetworkBean> list = GsonUtils.getObjectList(json, StoreOrNetworkBean.class);
                EventBus.postEvent("S.UI.getShopListWithGoods   ",new CheckBean(true, list));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.getShopListWithGoods   ",new CheckBean(false, errMsg));

            }
        });
    }


    /**
     * Requests weather for the given account; the parsed bean is posted on a key ending in three
     * spaces.
     */
    public void selectWeather(String account) {
        SettingNetwork.selectWeather("S.Http.selectWeather",account);
    }
    @EvtNormal("S.Http.selectWeather")
    public void selectWeatherBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsed with GsonUtils into a ServerWeatherBean and posted inside a true
                // CheckBean.
                ServerWeatherBean bean = GsonUtils.getObject(json, ServerWeatherBean.class);
                EventBus.postEvent("S.UI.selectWeather   ",new CheckBean(true, bean));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.selectWeather   ",new CheckBean(false, errMsg));

            }
        });
    }


/**
 * The label list is stored by onfindLabelManagerDatasFinish on the background task type.
 */
public void findLabelManagerDatas() {
        SettingNetwork.findLabelManagerDatas("S.Http.findLabelManagerDatas");
        }


@EvtNormal(value = "S.Http.findLabelManagerDatas",thread = TaskType.BG)
        public void onfindLabelManagerDatasFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Parsed with a null field path into TransferlabelBean objects and saved,
                // replacing the stored labels.
                List<TransferlabelBean> list = JsonUtils.getModelList(json, null, TransferlabelBean.class);
                DataBus.saveBeanList("S.Data.findLabelManagerDatas",list,true);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.findLabelManagerDatas",new CheckBean(false,errMsg));
            }

        });
        }


/**
 * Fetches one label's details by uuid; they replace the stored detail list.
 */
public void findLabelDetailDatas(String uuid) {
        SettingNetwork.findLabelDetailDatas("S.Http.findLabelDetailDatas",uuid);
        }


@EvtNormal(value = "S.Http.findLabelDetailDatas",thread = TaskType.BG)
        public void onfindLabelDetailDatasFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
            // Parsed into TransferLabelDetailBean objects and saved under
            // "S.Data.findLabelDetailDatas".
            List<TransferLabelDetailBean> list = JsonUtils.getModelList(json, null, TransferLabelDetailBean.class);
                DataBus.saveBeanList("S.Data.findLabelDetailDatas",list,true);
                }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.findLabelDetailDatas",new CheckBean(false,errMsg));
            }
        });
        }
    /**
     * 删除编辑标签
     */
    public void deleteLabel(String uuid) {
        // Sends the deletion under "S.Http.deleteTransferLabel"; the deleted uuid is echoed back
        // in the event.
        SettingNetwork.deleteLabel("S.Http.deleteTransferLabel",uuid);
    }
    @EvtNormal(value = "S.Http.deleteTransferLabel",thread = TaskType.BG)
    public void ondeleteLabelFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // Defaults to an empty uuid so the event still carries a string when the reply is
                // not HttpParams.
                String uuid="";
                if(aosData instanceof  HttpParams){
                    HttpParams httpParams=(HttpParams)aosData;
                    uuid = (String) httpParams.getUserParam("uuid");
                }
                // The uuid travels as the CheckBean message so the list can drop that label
                // without refetching.
                EventBus.postEvent("S.Data.deleteTransferLabel",new CheckBean(true,uuid));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.deleteTransferLabel",new CheckBean(false,errMsg));
            }
        });
    }


    /**
     * One call serves create and edit; the success event is "S.Data.saveTransferLabel", not the
     * request key.
     */
    public void saveLabel(String uuid,String name,String transfer_No) {
        SettingNetwork.saveLabel("S.Http.saveLabel",uuid,name,transfer_No);
    }

    @EvtNormal(value = "S.Http.saveLabel",thread = TaskType.BG)
    public void onsaveLabelFinish(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.Data.saveTransferLabel",new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.saveTransferLabel",new CheckBean(false,errMsg));
            }
        });
    }

    /**
     * 获取商城邀请码
     */
    public void getUserInviteCode(String accessToken) {
        // The access token is passed to SettingNetwork; the parsed invite-code bean is posted.
        SettingNetwork.getUserInviteCode("S.Http.getUserInviteCode",accessToken);
    }

    /**
     * 获取商城邀请码
     */
    @EvtNormal(value = "S.Http.getUserInviteCode")
    public void getUserInviteCodeBack(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                GetUserInviteCodeBean bean = JsonUtils.toModel(json, GetUserInviteCodeBean.class);
                // Success posts the bean directly while failure posts a CheckBean on the same key,
                // so listeners check the type.
                EventBus.postEvent("S.Data.getUserInviteCode",bean);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.getUserInviteCode",new CheckBean(false, errMsg));

            }
        });
    }




    /**
     * Returns true for every widget without reading it.
     */
    @Override
    public boolean performClick(View widget) {
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
