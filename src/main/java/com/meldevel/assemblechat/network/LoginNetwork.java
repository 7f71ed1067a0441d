/*
 * Builds and sends the app's account requests: registration for several account kinds, the login
 * modes, token refresh, password reset, role switching, invite lookups and phone binding. Each
 * static method creates an HttpParams from the caller's tag and an HttpApi.Login, HttpApi.User or
 * HttpApi.App endpoint, sets a content type when it needs one, adds fields, and hands the request
 * to HttpUtils.post, get or put without returning anything. Every method adds x=1. Passwords go
 * through MD5Utils.getMd5String before they are added, except in loginByCommon. The two token
 * methods also change HttpUtils' default Authorization header, which outlives a single request.
 */
package com.meldevel.assemblechat.network;

import android.text.TextUtils;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.JsonUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.entity.FirmSubmitBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Holds only static request builders and no fields, so callers never need an instance.
 */
public class LoginNetwork
{

    /**
     * Registers a plain member. It sends no real-name data, while the three register variants
     * below also need a RealNameSubmitBean.
     */
    public static void register(String avatar, String nickName, String phone, String password, String code, String invite, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.registerMember);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("avatar", avatar);
        httpParams.addParam("nickname", nickName);
        httpParams.addParam("phone", phone);
        // Only the MD5Utils digest of the password is added, never the typed text;
        // loginByPassword, setPassword and the other register methods hash it the same way.
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("code", code);
        httpParams.addParam("invite", invite);

        // Every request in this class and in MainNetwork carries x=1.
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    //网点
    public static void registerNetWork(String avatar, String nickName, String phone, String password, String code, String invite,
                                       RealNameSubmitBean realNameBean, String tag)
    {
        // This is network-point registration. realNameBean must be non-null, because its fields
        // are read directly below and a null reference throws NullPointerException there.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.registerNetWork);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("avatar", avatar);
        httpParams.addParam("code", code);
        httpParams.addParam("nickname", nickName);
        // The same nickName fills both nickname and networkName, so at registration the
        // network-point name always equals the display nickname.
        httpParams.addParam("networkName", nickName);
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("phone", phone);
        httpParams.addParam("invite", invite);
        // The real-name data is sent twice: once as a single JSON string from JsonUtils.toJson
        // under realNameVo, and again field by field in the lines below.
        httpParams.addParam("realNameVo", JsonUtils.toJson(realNameBean, 0));
        httpParams.addParam("birthday", realNameBean.birthday);
        // censusRegister is always sent as an empty string and is not taken from realNameBean;
        // registerShop and registerFirm do the same.
        httpParams.addParam("censusRegister", "");
        httpParams.addParam("idEndTime", realNameBean.idEndTime);
        httpParams.addParam("idNumber", realNameBean.idNumber);
        httpParams.addParam("idStartTime", realNameBean.idStartTime);
        httpParams.addParam("issuingAuthority", realNameBean.issuingAuthority);
        httpParams.addParam("realName", realNameBean.realName);
        httpParams.addParam("frontImage", realNameBean.frontImage);
        httpParams.addParam("backImage", realNameBean.backImage);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }



    //商城
    public static void registerShop(String avatar, String nickName, String phone, String password, String code, String invite, String accountType,
                                    RealNameSubmitBean realNameBean, String tag)
    {
        // Shop registration sends the same real-name block as registerNetWork, and realNameBean
        // must be non-null for the same reason. The differences are that storeName copies nickName
        // and storeType is fixed at 1, where registerNetWork has networkName.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.registerShop);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("avatar", avatar);
        httpParams.addParam("code", code);
        httpParams.addParam("nickname", nickName);
        httpParams.addParam("storeName", nickName);
        httpParams.addParam("storeType", "1");
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("phone", phone);
        httpParams.addParam("invite", invite);
        httpParams.addParam("realNameVo", JsonUtils.toJson(realNameBean, 0));
        httpParams.addParam("birthday", realNameBean.birthday);
        httpParams.addParam("censusRegister", "");
        httpParams.addParam("idEndTime", realNameBean.idEndTime);
        httpParams.addParam("idNumber", realNameBean.idNumber);
        httpParams.addParam("idStartTime", realNameBean.idStartTime);
        httpParams.addParam("issuingAuthority", realNameBean.issuingAuthority);
        httpParams.addParam("realName", realNameBean.realName);
        httpParams.addParam("frontImage", realNameBean.frontImage);
        httpParams.addParam("backImage", realNameBean.backImage);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    //工厂
    public static void registerFirm(String avatar, String nickName, String phone, String password,
                                    String code, String invite, RealNameSubmitBean realNameBean, String factoryCompany,
                                    String factoryCredit, String socialCreditCodeExpires, String province, String detailAddress, String factoryRange, String zipCode, String enterprisePhone,
                                    String enterpriseMailbox, String factoryCorporate, String certificateNo, String legalTime, String merMobilePhone, String frontOfLegalPersonIdCard,
                                    String reverseSideOfLegalPersonIdCard, String factoryLicense, String factoryOpeningAccounts, String tag)
    {
        // Factory registration combines the member fields, the same real-name block as the
        // network-point and shop methods (so realNameBean must be non-null), and a factory block.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.registerFirm);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("avatar", avatar);
        httpParams.addParam("code", code);
        httpParams.addParam("nickname", nickName);
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("phone", phone);
        httpParams.addParam("invite", invite);
        //个人的实名认证信息
        httpParams.addParam("realNameVo", JsonUtils.toJson(realNameBean, 0));
        httpParams.addParam("birthday", realNameBean.birthday);
        httpParams.addParam("censusRegister", "");
        httpParams.addParam("idEndTime", realNameBean.idEndTime);
        httpParams.addParam("idNumber", realNameBean.idNumber);
        httpParams.addParam("idStartTime", realNameBean.idStartTime);
        httpParams.addParam("issuingAuthority", realNameBean.issuingAuthority);
        httpParams.addParam("realName", realNameBean.realName);
        httpParams.addParam("frontImage", realNameBean.frontImage);
        httpParams.addParam("backImage", realNameBean.backImage);

        //工厂
        FirmSubmitBean firmSubmitBean = new FirmSubmitBean(factoryCompany, factoryCredit, socialCreditCodeExpires, province + detailAddress,
                factoryRange, zipCode, enterprisePhone, enterpriseMailbox, factoryCorporate, certificateNo, legalTime, merMobilePhone,
                frontOfLegalPersonIdCard, reverseSideOfLegalPersonIdCard, factoryLicense, factoryOpeningAccounts,"1");
        // The factory fields are sent both as one JSON string, factoryVo, built from a
        // FirmSubmitBean that holds the combined address and a trailing 1, and again one by one
        // below.
        httpParams.addParam("factoryVo", JsonUtils.toJson(firmSubmitBean, 0));
        httpParams.addParam("factoryCompany", factoryCompany);
        httpParams.addParam("factoryCredit", factoryCredit);
        httpParams.addParam("socialCreditCodeExpires", socialCreditCodeExpires);
        // address is province and detailAddress joined with no separator, the same value given to
        // the FirmSubmitBean. For example, Zhejiang and No. 5 Road give ZhejiangNo. 5 Road, and a
        // null part becomes the text null.
        httpParams.addParam("address", province + detailAddress);
        httpParams.addParam("factoryRange", factoryRange);
        httpParams.addParam("zipCode", zipCode);
        httpParams.addParam("enterprisePhone", enterprisePhone);
        httpParams.addParam("enterpriseMailbox", enterpriseMailbox);
        httpParams.addParam("factoryCorporate", factoryCorporate);
        httpParams.addParam("certificateNo", certificateNo);
        httpParams.addParam("legalTime", legalTime);
        httpParams.addParam("merMobilePhone", merMobilePhone);
        httpParams.addParam("frontOfLegalPersonIdCard", frontOfLegalPersonIdCard);
        httpParams.addParam("reverseSideOfLegalPersonIdCard", reverseSideOfLegalPersonIdCard);
        httpParams.addParam("factoryLicense", factoryLicense);
        httpParams.addParam("factoryOpeningAccounts", factoryOpeningAccounts);

        // shopId is fixed at 1 for every factory registration, whatever the caller passes.
        httpParams.addParam("shopId","1");
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 根据邀请码跳转对应的登录注册方式
     */
    public static void loginStateInviteCode(String account, String inviteCode, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.loginStateInviteCode);

        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("account", account);
        // The invite code is sent under the key invite, the same key the login and register
        // methods use.
        httpParams.addParam("invite", inviteCode);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 密码登录
     */
    public static void loginByPassword(String account, String password, String inviteCode, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.loginByPassword);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // The account goes under accountOrPhone, the same key loginByCode and loginByCommon use.
        httpParams.addParam("accountOrPhone", account);
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("invite", inviteCode);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 验证码登录
     */
    public static void loginByCode(String account, String code, String isSpecialAccount, String inviteCode, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.loginByCode);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("accountOrPhone", account);
        httpParams.addParam("code", code);
        // isSpecialAccount is forwarded exactly as the caller passes it, as a string.
        httpParams.addParam("isSpecialAccount", isSpecialAccount);
        httpParams.addParam("invite", inviteCode);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 使用当前的TOKEN获取用户的信息
     */
    public static void getUserInfoByToken(int fromType, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.getUserInfoByToken);
        // This is a GET with URL-encoded parameters. fromType goes through addUserParam rather
        // than addParam, and this method adds no token field itself.
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        httpParams.addUserParam("type", fromType);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 匹配聚信账号
     */
    public static void checkJuXinAccount(String account, String tag)
    {
        // No content type is set, so whatever HttpParams uses by default applies to this GET.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.checkJuXinAccount);
        httpParams.addParam("account", account);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 使用Refresh Token 获取 Access Token
     */
    public static void refreshToken(String token, String tag)
    {
        // The token is set as a default header on HttpUtils, not as a field of this request, and
        // this happens before the request is built and posted. A null or empty token skips that
        // step.
        if(!TextUtils.isEmpty(token))
            HttpUtils.addDefaultHeader("Authorization",token);

        HttpParams httpParams = new HttpParams(tag, HttpApi.App.refreshToken);

        httpParams.addParam("x", "1");

        HttpUtils.post(httpParams);
    }

    /**
     * 更新Refresh Token
     */
    public static void updateRefreshToken(String token, String tag)
    {
        // This does the same header step as refreshToken, but the request that follows goes out by
        // GET instead of POST.
        if(!TextUtils.isEmpty(token))
            HttpUtils.addDefaultHeader("Authorization",token);
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.updateRefreshToken);

        httpParams.addParam("x", "1");

        HttpUtils.get(httpParams);
    }

    /**
     * 是否可以极速登录的三方登录接口
     */
    public static void loginByThirdParty(int thirdType, String account,String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.loginByThirdAccount);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("thirdAccount", account);
        // thirdType is sent as text; for example, 2 becomes "2".
        httpParams.addParam("thirdType", String.valueOf(thirdType));
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 找回密码，设置新密码
     */
    public static void setPassword(String phone, String password,String code,String tag)
    {
        // Password reset is the only request in this class sent by PUT. The new password is
        // MD5-hashed, as it is at registration.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.retrievePassword);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("phone", phone);
        httpParams.addParam("password", MD5Utils.getMd5String(password));
        httpParams.addParam("code", code);
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 切换身份
     */
    public static void changeLoginRole(String userId, String utype, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.changeLoginRole);
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        // userId and utype are sent as URL-encoded parameters of a GET.
        httpParams.addParam("userId", userId);
        httpParams.addParam("utype", utype);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 获取发送验证码类型
     */
    public static void isSpecialAccount(String account, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.isSpecialAccount);
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        // The account is given to HttpParams twice, once through addUserParam and once through
        // addParam.
        httpParams.addUserParam("account", account);
        httpParams.addParam("account", account);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 获取验证码
     */
    public static void sendVerificationCode(String phone, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.sendVerificationCode);
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 普通信息登录
     *
     * @param isForceThird  三方登录，加入聊天,强制登录避免弹出对话框
     */
    public static void loginByCommon(String accountOrPhone, String code, String password,
                                     String type, String invite, String isForceThird, String isSpecialAccount, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.LOGIN_COMMON);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("accountOrPhone", accountOrPhone);
        httpParams.addParam("code", code);
        // Unlike loginByPassword, the password is added as received, with no MD5 step in this
        // method.
        httpParams.addParam("password", password);
        httpParams.addParam("type", type);
        // A null or empty invite is sent as an empty string; for example, null becomes "".
        httpParams.addParam("invite", TextUtils.isEmpty(invite) ? "" : invite);
        // isForceThird is sent under the key thirdAccount.
        httpParams.addParam("thirdAccount", isForceThird);
        httpParams.addParam("isSpecialAccount", isSpecialAccount);

        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }


    /**
     * 获取一键登录手机号
     */
    public static void getOneKeyLoginPhone(String token, String inviteCode, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.GET_ONE_KEY_PHONE);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // inviteCode goes through addUserParam, while the token goes into the JSON body under
        // token.
        httpParams.addUserParam("inviteCode", inviteCode);
        httpParams.addParam("token", token);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 确认邀请人
     *
     * @param fromType 邀请人身份 0个人（员工） 1工厂 2物流 3商城（分销商）4工厂后台5物流后台6商城后台
     */
    public static void setInviteCodePerson(String inviteCode, int fromType, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.SET_INVITE_PERSON);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // fromType is one of the codes 0 to 6 listed in the javadoc and goes through addUserParam.
        // Only invitationCode and x are added with addParam.
        httpParams.addUserParam("fromType", fromType);
        httpParams.addParam("invitationCode", inviteCode);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 确认注册账号是否有人邀请
     *
     * @param needShowDialog true是展示选择邀请方式对话框 方式二
     */
    public static void queryHasInvitePerson(String account, boolean needShowDialog, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.QUERY_HAS_INVITE);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // needShowDialog goes through addUserParam rather than addParam. The request is sent by
        // GET even though its content type is set to JSON.
        httpParams.addUserParam("needShowDialog", needShowDialog);
        httpParams.addParam("account", account);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 检查可修改手机号状态
     */
    public static void queryCanModifyPhone(String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.QUERY_CAN_MODIFY_PHONE);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // Apart from the tag and endpoint, this request carries only x.
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 绑定新手机号
     */
    public static void bindNewPhone(String tag,String userId, String phone,String code)
    {
        // tag comes first in this signature but last in every other method here, so callers must
        // pass the arguments in this order.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.BIND_NEW_PHONE);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        httpParams.addParam("userId", userId);
        httpParams.addParam("phone", phone);
        httpParams.addParam("code", code);
        HttpUtils.post(httpParams);
    }

}
