/*
 * Builds and dispatches the app's settings, account, company-member, label and shop requests. Each
 * static method creates an HttpParams bound to the caller's tag and one HttpApi endpoint, and may
 * set a JSON or URL-encoded content type. It then adds request parameters, and sometimes values
 * through addUserParam, before handing the object to HttpUtils get, post, put or delete. The class
 * keeps no state; the shared input is the UserInfo that several methods read from DataBus, and
 * those methods skip sending when it is absent. Passwords pass through MD5Utils before they are
 * added, and every method returns void.
 */
package com.meldevel.assemblechat.network;

import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Has only static request builders and no fields, so calls are independent and may be made in any
 * order; in every method the HttpUtils dispatch call comes last, after all parameters have been
 * added.
 */
public class SettingNetwork {

    /**
     * 登录后第三方手机号绑定新手机号
     *
     * @param phone
     * @param captcha
     * @param otherAccount
     * @param nickName
     * @param headImage
     * @param loginType
     * @param inviteCode
     * @param tag
     */
    public static void thirdPartyBindNewPhone(String phone, String captcha, String otherAccount,
                                              String nickName, String headImage, int loginType, String inviteCode, String tag) {
        // Sends a registration through the third-party login endpoint as a JSON POST, carrying the
        // third-party account, its display name and avatar, the new phone, the captcha and the
        // login type.
        HttpParams httpParams = new HttpParams(tag, HttpApi.Login.registerByThird);
        httpParams.contentType = HttpParams.ContentType.JSON;
		httpParams.addParam("otherAccount", otherAccount);
		httpParams.addParam("accountName", nickName);
		httpParams.addParam("accountAvatar", headImage);
        httpParams.addParam("phone", phone);
        // phone is added a second time through addUserParam, and inviteCode only through
        // addUserParam, so inviteCode is not among the request parameters set with addParam here.
        httpParams.addUserParam("phone", phone);
        httpParams.addUserParam("inviteCode", inviteCode);
        httpParams.addParam("code", captcha);
		// The login type is sent as its decimal string, so loginType 3 becomes "3"; most int
		// values in this class use the same String.valueOf conversion.
		httpParams.addParam("type", String.valueOf(loginType));
        // Most methods in this class add the fixed x=1 pair, but not all of them; getPouchConfig,
        // getOtherConfig and the company-account create and update calls, for example, omit it.
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }
    /**
     * 校验密码
     *
     * @param oldPwd
     */
    public static void checkPassword(String oldPwd , String tag) {
        // Verifies the current login password with a GET; only the MD5 digest from MD5Utils is
        // added, so the raw password is not a request parameter. No content type is set, which
        // leaves the HttpParams default in place.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.verifyPassword);
        httpParams.addParam("password", MD5Utils.getMd5String(oldPwd));
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 绑定新手机号
     *
     * @param phone
     * @param captcha
     * @param tag
     */
    public static void bindNewPhone(String phone, String captcha, String tag ) {
        // Changes the bound phone with a JSON PUT carrying the new number and its captcha; unlike
        // thirdPartyBindNewPhone, nothing is added through addUserParam.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updatePhoneNum);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("phone", phone);
        httpParams.addParam("code", captcha);
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 绑定第三方账号
     *
     * @param otherAccount
     * @param nickName
     * @param headImage
     * @param loginType
     * @param tag
     */
    public static void bindThirdPartyAccount(String otherAccount, String nickName, String headImage,
                                             int loginType, String tag) {
        // Links a third-party account to the logged-in user with a JSON POST, using the same
        // otherAccount, accountName, accountAvatar and type keys as thirdPartyBindNewPhone but
        // without phone, captcha or invite code.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.bindThirdUserInfo);
        httpParams.contentType = HttpParams.ContentType.JSON;
		httpParams.addParam("otherAccount", otherAccount);
		httpParams.addParam("accountName", nickName);
		httpParams.addParam("accountAvatar", headImage);
		httpParams.addParam("type", String.valueOf(loginType));
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 更新第三方账号
     *
     * @param otherAccount
     * @param nickName
     * @param headImage
     * @param loginType
     * @param tag
     */
    public static void updateThirdPartyAccount(String otherAccount, String nickName, String headImage,
                                               int loginType, String tag) {
        // Uses the same fields and JSON body as bindThirdPartyAccount but sends them with PUT to
        // the update endpoint, so to keep the two payloads in step, edit both methods together.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updateThirdUserInfo);
        httpParams.contentType = HttpParams.ContentType.JSON;
		httpParams.addParam("otherAccount", otherAccount);
		httpParams.addParam("accountName", nickName);
		httpParams.addParam("accountAvatar", headImage);
		httpParams.addParam("type", String.valueOf(loginType));
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 解绑第三方账号
     *
     * @param otherAccount
     * @param loginType
     * @param tag
     */
    public static void unBindThirdPartyAccount(String otherAccount, int loginType, String tag) {
        // Removes a third-party link with DELETE, identified only by the account and the login
        // type; no content type is set here, unlike the bind and update calls.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.unBindThirdUserInfo);
		httpParams.addParam("otherAccount", otherAccount);
		httpParams.addParam("type", String.valueOf(loginType));
        httpParams.addParam("x", "1");
        HttpUtils.delete(httpParams);
    }

    /**
     * 新增实名认证信息
     *
     * @param name
     * @param cardNum
     * @param birth
     * @param frontSideJustificationPath
     * @param reverseSideJustificationPath
     * @param tag
     */
    public static void addRealNameInfo(String name, String cardNum, String birth, String cardStarTime,
                                       String cardEndTime, String issueUnit, String frontSideJustificationPath, String reverseSideJustificationPath, String tag) {
        // Submits real-name data as a JSON POST; the dates and image paths are passed through as
        // given strings, with no formatting or emptiness check in this method.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.addRealNameInfo);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("realName", name);
        httpParams.addParam("idNumber", cardNum);
        httpParams.addParam("birthday", birth);
        httpParams.addParam("idStartTime", cardStarTime);
        httpParams.addParam("idEndTime", cardEndTime);
        httpParams.addParam("issuingAuthority", issueUnit);
        httpParams.addParam("frontImage", frontSideJustificationPath);
        httpParams.addParam("backImage", reverseSideJustificationPath);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 更新实名认证信息
     *
     * @param name
     * @param cardNum
     * @param birth
     * @param frontSideJustificationPath
     * @param reverseSideJustificationPath
     * @param tag
     */
    public static void updateRealNameInfo(String name, String cardNum, String birth, String cardStarTime,
                                          String cardEndTime, String issueUnit, String frontSideJustificationPath, String reverseSideJustificationPath, String tag) {
        // Mirrors addRealNameInfo key for key but uses PUT on the update endpoint; a field added
        // to one of the two should also be added to the other to keep the payloads identical.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updateRealNameInfo);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("realName", name);
        httpParams.addParam("idNumber", cardNum);
        httpParams.addParam("birthday", birth);
        httpParams.addParam("idStartTime", cardStarTime);
        httpParams.addParam("idEndTime", cardEndTime);
        httpParams.addParam("issuingAuthority", issueUnit);
        httpParams.addParam("frontImage", frontSideJustificationPath);
        httpParams.addParam("backImage", reverseSideJustificationPath);
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 获取所有地区
     */
    public static void getAllArea(String tag) {
        // Fetches the area list with a GET and an explicitly URL-encoded content type, with no
        // parameter other than x.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.getAllArea);
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 获取当前版本信息
     *
     * @param tag
     */
    public static void getVersionData(String tag) {
        // Requests the version list; this call sends no current version number.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getVersionList);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 获取意见反馈或者服务协议
     *
     * @param tag
     * @type 类型 00意见反馈 01帮助中新 02服务协议
     */
    public static void getFeedBackDatas(int type, String tag) {
        // The int is sent through String.valueOf, so type 2 goes out as "2" and type 0 as "0".
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getFeedbackList);
        httpParams.addParam("type", String.valueOf(type));
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }


    /**
     * 获取公告列表
     *
     * @param tag
     */
    public static void selectContentByType(int type, String tag) {
        // The announcement category goes under the key typeId, not under type as in
        // getFeedBackDatas.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.selectContentByType);
        httpParams.addParam("x", "1");
        httpParams.addParam("typeId", String.valueOf(type));
        HttpUtils.get(httpParams);
    }

    /**
     * 获取广告列表
     *
     * @param tag
     */
    public static void selectRotationMapAll(String tag) {
        // Loads all carousel ads with a GET and no filter besides x.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.selectRotationMapAll);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }


    /**
     * 按关键字搜索
     *
     * @param keyWord
     * @param tag
     */
    public static void searchInfo(String keyWord, String tag) {
        // Passes the keyword to addParam unchanged; no trimming or empty check happens here, so an
        // empty keyword is still added.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.searchInfo);
        httpParams.addParam("keyWord", keyWord);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }


    /**
     * 切换商家
     *
     * @param userId
     * @param tag
     */
    public static void changeShop(String userId, String tag) {
        // Switches the active merchant with a JSON POST that is identified only by userId.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.changeShop);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("userId", userId);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }


    /**
     * 查询转账参数配置
     *
     * @param tag
     */
    public static void getTransferMaxMoney(String tag) {
        // Reads one configuration entry through the shared parameter-information endpoint, with
        // the fixed key transfer_credits and URL-encoded content; getOtherConfig and
        // getWithdrawCashLimit call the same endpoint with other keys and a JSON content type.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getParameterInformation);
        httpParams.contentType = HttpParams.ContentType.URLENCODED;
        httpParams.addParam("x", "1");
        httpParams.addParam("configKey", "transfer_credits");
        HttpUtils.get(httpParams);
    }


    /**
     * 红包金额设置
     *
     * @param tag
     */
    public static void getPouchConfig(String tag) {
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getPouchConfig);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // Twenty-one keys are joined into one comma-separated value. Each of the cash, voucher and
        // integral families has luck average, number and sum_payable, common average, number and
        // sum_payable, and exclusive average, which gives 3 families times 7 keys. A new key has
        // to be inserted into this single string with a comma, because a missing comma would merge
        // two keys into one unknown name.
        String RPConfigs = "cash_luck_average,cash_luck_number,cash_luck_sum_payable,cash_common_average,cash_common_number,cash_common_sum_payable," +
                "cash_exclusive_average,voucher_luck_average,voucher_luck_number,voucher_luck_sum_payable,voucher_common_average,voucher_common_number," +
                "voucher_common_sum_payable,voucher_exclusive_average,integral_luck_average,integral_luck_number,integral_luck_sum_payable,integral_common_average," +
                "integral_common_number,integral_common_sum_payable,integral_exclusive_average";
        // Sent as a single configKeys parameter, without the x pair that most other methods add.
        httpParams.addParam("configKeys", RPConfigs);
        HttpUtils.get(httpParams);
    }


    /**
     * 按配置键获取参数配置
     */
    public static void getOtherConfig(String configKey, final String tag) {
        // The caller chooses the key for the shared parameter-information endpoint; it is added
        // both as a request parameter and through addUserParam under the same name, so the
        // requested key is recorded in both places.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getParameterInformation);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("configKey", configKey);
        httpParams.addUserParam("configKey", configKey);
        HttpUtils.get(httpParams);
    }

    /**
     * 巨信回调配置参数
     */
    public static void getJuxinBackConfigs(String configKeys, final String tag) {
        // Unlike in getPouchConfig, the configKeys list comes from the caller and is passed
        // through as one unmodified value.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getJuxinBackConfigs);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("configKeys", configKeys);
        HttpUtils.get(httpParams);
    }


    /**
     * 获取最高提现额度
     */
    public static void getWithdrawCashLimit(String tag) {
        // Calls the same endpoint as getTransferMaxMoney, but with the key transfer_max and a JSON
        // content type, so the two calls ask for different configuration entries.
        HttpParams httpParams = new HttpParams(tag, HttpApi.App.getParameterInformation);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("configKey", "transfer_max");
        HttpUtils.get(httpParams);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param tag
     */
    public static void changePassword(String oldPwd, String newPwd, String tag) {
        // Both the old and the new password are hashed with MD5Utils before being added, so
        // neither raw value is a request parameter; the change is sent as a JSON PUT.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updatePswByToken);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("oldPassword", MD5Utils.getMd5String(oldPwd));
        httpParams.addParam("newPassword", MD5Utils.getMd5String(newPwd));
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 设置密码
     *
     * @param phone   手机号
     * @param captcha 验证码
     * @param newPwd  新密码
     * @param tag     tag
     */
    public static void settingPassword(String phone, String captcha, String newPwd, String tag) {
        // Sets a password with phone and captcha instead of the old password; only the new
        // password is hashed, while phone and code are sent as given.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.setPswByToken);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("phone", phone);
        httpParams.addParam("code", captcha);
        httpParams.addParam("password", MD5Utils.getMd5String(newPwd));
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 登出/注销当前账号
     *
     * @param tag
     */
    public static void cancellation(String tag) {
        // Sends DELETE to the logout-account endpoint; this method adds no account identifier,
        // only x.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.logoutAccount);
        httpParams.addParam("x", "1");
        HttpUtils.delete(httpParams);
    }

    /**
     * 修改成员资料
     *
     * @param iconUrl         头像地址
     * @param name            昵称
     * @param address         签名
     * @param sex             性别
     * @param free            isLookAddressBook
     * @param bg              背景
     * @param provCode        省份代码
     * @param provName        省份名称
     * @param cityCode        城市代码
     * @param cityName        城市名称
     * @param isAllowStrFest  isReceiveStranger
     * @param isAllowStrInGro isRecommendGroup
     * @param disAddMethod    isRecommendMe
     * @param pushSiteMsg     isRecommendUser
     * @param phoneIsShow     本次修改项标识（仅本地回传）
     * @param systemMsgSwitch isRecommendation
     * @param runOutgoingNum  isRecommendSystemUpdates
     * @param showTogether    isRecommendShowTogether
     * @param pushUpdate      本地回传标识
     * @param tag             调用者标识
     */
    public static void updateUserinfo(String iconUrl, String name, String address, String sex,
                                      final int free, final String bg, String provCode, String provName,
                                      String cityCode, final String cityName, final int isAllowStrFest,
                                      final int isAllowStrInGro, final int disAddMethod, final int pushSiteMsg,
                                      final int phoneIsShow, final int systemMsgSwitch, final int runOutgoingNum,
                                      final int showTogether, final int pushUpdate, String tag) {
        // All fields are added on every call, whichever setting changed, and null string arguments
        // are handed straight to addParam.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updateUserInfoByToken);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("avatar", iconUrl);
        httpParams.addParam("nickName", name);
        httpParams.addParam("signature", address);
        httpParams.addParam("sex", sex);
        // Int flags are sent as decimal strings through String.valueOf, so free 1 becomes
        // isLookAddressBook "1".
        httpParams.addParam("isLookAddressBook", String.valueOf(free));
        httpParams.addParam("backdrop", bg);
        httpParams.addParam("province", provCode);
        httpParams.addParam("provinceName", provName);
        httpParams.addParam("city", cityCode);
        httpParams.addParam("cityName", cityName);
        httpParams.addParam("isReceiveStranger", String.valueOf(isAllowStrFest));
        httpParams.addParam("isRecommendGroup", String.valueOf(isAllowStrInGro));
        httpParams.addParam("isRecommendMe", String.valueOf(disAddMethod));
        // phoneIsShow and pushUpdate are attached as ints through addUserParam, not as request
        // fields, and are not converted to strings.
        httpParams.addUserParam("who", phoneIsShow);
        httpParams.addParam("isRecommendUser", String.valueOf(pushSiteMsg));
        httpParams.addParam("isRecommendation", String.valueOf(systemMsgSwitch));
        httpParams.addParam("isRecommendSystemUpdates", String.valueOf(runOutgoingNum));
        httpParams.addParam("isRecommendShowTogether", String.valueOf(showTogether));
        httpParams.addUserParam("pushUpdate", pushUpdate);
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);

    }


    /**
     * 修改晒一晒状态
     *
     * @param tag
     */
    public static void updateShowTogetherStatus(final int open, final int type, final int visible, String tag) {
        // The value -1 marks a field as unchanged: open -1 skips showTogetherStatus, and type -1
        // skips showTogetherScope.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updateShowTogetherStatus);
        httpParams.contentType = HttpParams.ContentType.JSON;
        // With open 1 and type -1, only showTogetherStatus "1" is added, and updateData receives
        // 1.
        if (open != -1) {
            httpParams.addParam("showTogetherStatus", String.valueOf(open));
            httpParams.addUserParam("updateData", open);
        }

        // When neither open nor type is -1, updateData is added twice under the same key, first
        // with open and then with type.
        if (type != -1) {
            httpParams.addParam("showTogetherScope", String.valueOf(type));
            httpParams.addUserParam("updateData", type);
        }

        // visible is attached through addUserParam as who on every call, even when both other
        // fields were skipped; in that case x is the only request parameter added.
        httpParams.addUserParam("who", visible);
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }


    /**
     * 设置支付密码
     *
     * @param payPwd
     * @param tag
     */
    public static void setPayPwd(String payPwd, String tag) {
        // Only the MD5 digest of the payment password is added, and it is sent as a JSON PUT; no
        // second confirmation value is sent.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.setPayPsw);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("payPassword", MD5Utils.getMd5String(payPwd));
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }


    /**
     * 校验支付密码
     *
     * @param payPwd
     * @param tag
     */
    public static void verifyPayPwd(String payPwd, String tag) {
        // Checks the payment password with a GET that carries its digest as a parameter, in the
        // same way that checkPassword handles the login password.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.verifyPayPsw);
        httpParams.addParam("payPassword", MD5Utils.getMd5String(payPwd));
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 修改支付密码
     *
     * @param oldPwd
     * @param newPwd
     * @param tag
     */
    public static void modifyPayPwd(String oldPwd, String newPwd, String tag) {
        // The old and the new payment passwords are each hashed separately before the JSON PUT.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.modifyPayPwd);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("oldPayPassword", MD5Utils.getMd5String(oldPwd));
        httpParams.addParam("newPayPassword", MD5Utils.getMd5String(newPwd));
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }


    /**
     * 陌生人举报
     *
     * @param touristUserId
     * @param tag
     */
    public static void isPhoneNumDate(String touristUserId, String tag) {
        // Posts the given id under the key userId in a JSON POST, although the parameter is named
        // touristUserId in the signature.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.isPhoneNumDate);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("userId", touristUserId);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }


    /**
     * 卡券核销
     *
     * @param userId
     * @param useType 用户身份
     * @param tag
     */
    public static void insetShop(String userId, int useType, String tag) {
        // useType is attached through addUserParam as fromType, not as a request field, so userId
        // is the only caller-supplied request field.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.insetShop);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("userId", userId);
        httpParams.addUserParam("fromType", useType);
        httpParams.addParam("shopId", "1");//此处填一个无用值即可。
        httpParams.addParam("storeLeiXing", "1");//此处填一个无用值即可。
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }


    /**
     * 绑定商家身份
     *
     * @param merchantId
     * @param tag
     */
    public static void updateShop(String merchantId, String tag) {
        // Sends merchantId under the key userId in a JSON PUT, with the same two fixed filler
        // values as insetShop.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.updateShop);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("userId", merchantId);
        httpParams.addParam("shopId", "1");//此处填一个无用值即可。
        httpParams.addParam("storeLeiXing", "1");//此处填一个无用值即可。
        httpParams.addParam("x", "1");
        HttpUtils.put(httpParams);
    }

    /**
     * 扫一扫 捕获二维码
     *
     * @param userId
     * @param random
     * @param qRcodeVersion
     * @param tag
     */
    public static void getCatchWxContent(String userId, String random, String qRcodeVersion, String tag) {
        // userId goes out as account, random as timestamp and qRcodeVersion as type, all in a JSON
        // POST.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.getCatchWxContent);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("account", userId);
        httpParams.addParam("timestamp", random);
        httpParams.addParam("type", qRcodeVersion);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

    /**
     * 扫码核销
     *
     * @param userId
     * @param shopNum
     * @param tag
     */
    public static void writeOffOrderDetails(String userId, String shopNum, String tag) {
        // Looks up order details with a GET; shopNum is sent under the key orderNum.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.writeOffOrderDetails);
        httpParams.addParam("account", userId);
        httpParams.addParam("orderNum", shopNum);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }

    /**
     * 确认核销
     *
     * @param UserId
     * @param mVerificationId
     * @param userName
     * @param tag
     */
    public static void writeOffConfirmGood(String mVerificationId, String UserId, String userName, String tag) {
        // Arguments are mapped by position, not by name: the first argument, mVerificationId, goes
        // out as userId, the second, UserId, as orderId, and the third, userName, as num, so
        // callers must pass values in that order.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.writeOffConfirmGood);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("userId", mVerificationId);
        httpParams.addParam("orderId", UserId);
        httpParams.addParam("num", userName);
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }


    /**
     * 商品推广
     *
     * @param pageNum
     * @param pageSize
     * @param tag
     */
    public static void selectPromoterGoods(String pageNum, String pageSize, String tag) {
        // Page number and page size are strings passed through unchanged; this method applies no
        // default page size, unlike queryCompanyApplyList, which fixes it at 10.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.selectPromoterGoods);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }


    /**
     * 获取好友和群组数量限制
     */
    public static void getFriendAndGroupNumLimit(final String tag) {
        // Fetches the friend and group count limits with a GET that takes no caller input besides
        // the tag.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.getFriendAndGroupNumLimit);
        httpParams.addParam("x", "1");
        HttpUtils.get(httpParams);
    }


    /**
     * 修改会员个性签名
     *
     * @param tag
     * @param address
     */
    public static void updateSignByUserId(String tag, String address) {
        // tag comes first here, as in the company-member methods below, while the earlier methods
        // take it last; the signature goes out under the key signature through a PUT with no
        // content type set.
        HttpParams params = new HttpParams(tag, HttpApi.User.updateSignByUserId);
        params.addParam("x", "1");
        params.addParam("signature", address);
        HttpUtils.put(params);
    }

    /**
     * 新建会员
     *
     * @param tag
     * @param account
     */
    public static void openQuickPayment(String tag, CompanyCooperateBean bean, String account) {
        // Builds the company-account creation form from the bean; unlike the methods above, it
        // sets no content type, and it is the only request in this class that adds a header.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.CREATE_COMPANY_ACCOUNT);
        //请求不使用压缩编码
        params.addHeader("Accept-Encoding", "identity");
        params.addParam("name", bean.getName());
        params.addParam("isDraft", bean.getIsDraft());
        // Optional dates and region codes are normalised: TextUtils.isEmpty treats null and ""
        // alike, so a null startTime is sent as "" instead of null.
        params.addParam("startTime", TextUtils.isEmpty(bean.getStartTime()) ? "" : bean.getStartTime());
        params.addParam("socialStartTime",
                TextUtils.isEmpty(bean.getSocialStartTime()) ? "" : bean.getSocialStartTime());
        params.addParam("provCode", TextUtils.isEmpty(bean.getProvCode()) ? "" : bean.getProvCode());
        params.addParam("areaCode", TextUtils.isEmpty(bean.getAreaCode()) ? "" : bean.getAreaCode());
        // getSocialCreditCode must not return null, because toUpperCase is called on it directly
        // and would throw NullPointerException before the request is sent; a value such as ab12
        // becomes AB12.
        params.addParam("socialCreditCode", bean.getSocialCreditCode().toUpperCase());
        params.addParam("socialCreditCodeExpires", bean.getSocialCreditCodeExpires());
        params.addParam("businessScope", bean.getBusinessScope());
        params.addParam("legalPerson", bean.getLegalPerson());
        params.addParam("legalCertId", bean.getLegalCertId());
        params.addParam("legalCertIdExpires", bean.getLegalCertIdExpires());
        params.addParam("legalMp", bean.getLegalMp());
        params.addParam("address", bean.getAddress());
        params.addParam("attachFile", bean.getAttachFile());
        // The uuid comes from the bean's draft uuid here, whereas updateQuickPayment takes it as a
        // separate argument.
        params.addParam("uuid", bean.getDraftUuid());
        params.addParam("account", account);
        HttpUtils.post(params);
    }


    /**
     * 更新会员
     *
     * @param tag
     * @param account
     */
    public static void updateQuickPayment(String tag, CompanyCooperateBean bean, String account,
                                          String state, String orderNo, String uuid) {
        // Differs from openQuickPayment in that it adds orderNo, takes uuid from an argument,
        // sends provCode and areaCode without the empty-to-"" normalisation, and sets no
        // Accept-Encoding header.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.UPDATE_COMPANY_ACCOUNT);
        params.addParam("name", bean.getName());
        params.addParam("isDraft", bean.getIsDraft());
        params.addParam("startTime", TextUtils.isEmpty(bean.getStartTime()) ? "" : bean.getStartTime());
        // Follows the same null-or-empty to "" rule as startTime, written with the condition
        // inverted.
        params.addParam("socialStartTime", !TextUtils.isEmpty(bean.getSocialStartTime())
                ? bean.getSocialStartTime() : "");
        params.addParam("orderNo", orderNo);
        params.addParam("provCode", bean.getProvCode());
        params.addParam("areaCode", bean.getAreaCode());
        // Has the same precondition as openQuickPayment: a null social credit code throws
        // NullPointerException here, before HttpUtils.post is reached.
        params.addParam("socialCreditCode", bean.getSocialCreditCode().toUpperCase());
        params.addParam("socialCreditCodeExpires", bean.getSocialCreditCodeExpires());
        params.addParam("businessScope", bean.getBusinessScope());
        params.addParam("legalPerson", bean.getLegalPerson());
        params.addParam("legalCertId", bean.getLegalCertId());
        params.addParam("legalCertIdExpires", bean.getLegalCertIdExpires());
        params.addParam("legalMp", bean.getLegalMp());
        params.addParam("address", bean.getAddress());
        params.addParam("attachFile", bean.getAttachFile());
        params.addParam("account", account);
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }


    /**
     * 单位会员列表
     *
     * @param tag
     * @param account
     * @param pageNum
     */
    public static void queryCompanyApplyList(String tag, String account, String pageNum) {
        // Lists company accounts page by page with a fixed page size of "10"; pageNum is passed
        // through as a string.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.COMPANY_ACCOUNT_LIST);
        params.addParam("account", account);
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", "10");
        HttpUtils.get(params);
    }


    /**
     * 获取单位会员信息
     *
     * @param tag
     * @param uuid
     */
    public static void selectCorpAccount(String tag, String uuid) {
        // Fetches one company account by uuid with a GET; no x pair is added.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.COMPANY_ACCOUNT_DETAIL);
        params.addParam("uuid", uuid);
        HttpUtils.get(params);
    }


    /**
     * 删除单位会员信息
     *
     * @param tag
     * @param uuid
     */
    public static void deljuXinCList(String tag, String uuid) {
        // Deletes with a GET, sending the uuid argument under the capitalised key Id.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.deljuXinCList);
        params.addParam("Id", uuid);
        HttpUtils.get(params);
    }


    /**
     * 获取入驻审核数据
     *
     * @param tag
     * @param type
     * @param page
     * @param pageSize
     */
    public static void findCoToReviewedDatas(String tag, int type, int page, int pageSize) {
        // The HttpParams is created before the user check; if DataBus holds no UserInfo under
        // S.Data.User_info, the method returns and the object is dropped without any request being
        // made.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.findCoToReviewedDatas);
        UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (data == null) {
            return;
        }
        params.addParam("account", data.account);
        // type is added as a request parameter through the int overload and also through
        // addUserParam, so the same int is recorded in both places.
        params.addParam("type", type);
        params.addUserParam("type", type);
        params.addParam("pageNum", page);
        params.addParam("pageSize", pageSize);
        HttpUtils.get(params);
    }


    /**
     * 获取单位会员审核信息
     *
     * @param tag
     */
    public static void getCorpmember(String tag, String id) {
        // Sends the id argument under the key uuid, unlike getCorpmemberInfoById, which uses the
        // key id.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getCorpmember);
        params.addParam("x", "1");
        params.addParam("uuid", id);
        HttpUtils.get(params);
    }


    /**
     * 获取单位会员审核详情
     *
     * @param tag
     */
    public static void getCorpmemberInfoById(String tag, String id) {
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getCorpmemberInfoById);
        params.addParam("x", "1");
        params.addParam("id", id);
        HttpUtils.get(params);
    }


    /**
     * 注册或者绑定快捷支付帮助接口
     * @param tag 栏目标识
     * @param name 银行卡户名
     * @param account 银行卡号码
     * @param epId 汇付会员号
     * @param pi 银行编码
     * @param zu 账户类型
     * @param cId 会员Id
     */
    public static void createQuickPayment(String tag, String name, String account, String epId, String pi, String zu, String cId){
        // Posts bank-card binding data; each argument is forwarded under a server key, for example
        // pi as bankCode and zu as corporateType, and the card number format is not checked here.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.createQuickPayment);
        params.addParam("x", "1");
        params.addParam("cardName", name);
        params.addParam("cardNo", account);
        params.addParam("epId", epId);
        params.addParam("bankCode", pi);
        params.addParam("corporateType", zu);
        params.addParam("createId", cId);
        HttpUtils.post(params);
    }

    /**
     * 修改快捷支付帮助接口
     * @param tag
     * @param userName
     * @param account
     * @param personnel
     * @param cc
     * @param personnelId
     * @param eId
     */
    public static void updateQuickPayment(String tag, String userName, String account, String
            personnel, String cc, String personnelId, String cIId, String eId){
        // This overload of updateQuickPayment is chosen by its seven String arguments; it uses the
        // same keys as createQuickPayment plus uuid, sending cIId as createId and eId as uuid.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.updateQuickPayment);
        params.addParam("x", "1");
        params.addParam("cardName", userName);
        params.addParam("cardNo", account);
        params.addParam("epId", personnel);
        params.addParam("bankCode", cc);
        params.addParam("corporateType", personnelId);
        params.addParam("createId", cIId);
        params.addParam("uuid", eId);
        HttpUtils.post(params);
    }


    /**
     * 获取单位会员列表
     * @param tag 栏目标识
     * @param account
     */
    public static void selectCooperateAccountList(String tag, String account) {
        // Queries the company members for an account through the Cooperate API group with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.selectSingleCorpmember);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 根据社会编码删除营业单位
     *
     * @param tag
     * @param account
     */
    public static void delBySocialCode(String tag, String account) {
        // Despite the argument name account, the value is sent as uuid to the company-account
        // delete endpoint using a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.COMPANY_ACCOUNT_DELETE);
        params.addParam("uuid", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 根据社会编码查询单位信息
     *
     * @param tag
     * @param uid
     */
    public static void selectSocialCreditCode(String tag, String uid) {
        // The uid argument is sent as socialCreditCode without upper-casing, unlike
        // openQuickPayment, which upper-cases the code before sending it.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.selectSocialCreditCode);
        params.addParam("socialCreditCode", uid);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 查找单位会员
     *
     * @param tag
     * @param mCorpmemberAccount
     * @param mSocialCreditCode
     */
    public static void searchCooperateAccount(String tag, String mCorpmemberAccount, String mSocialCreditCode) {
        // Both the member account and the social credit code are added without an empty check, so
        // a search with one of them blank still carries both keys.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.selectCorpmemeber);
        params.addParam("account", mCorpmemberAccount);
        params.addParam("socialCreditCode", mSocialCreditCode);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 申请认证单位会员
     *
     * @param tag
     * @param isAccount
     * @param uId
     * @param managerType
     */
    public static void applyVerifyAccount(String tag, String isAccount, String uId, int managerType) {
        // managerType is sent as status through the int overload of addParam, while isAccount and
        // uId go out as account and corpmemberId.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.insertApplication);
        params.addParam("account", isAccount);
        params.addParam("corpmemberId", uId);
        params.addParam("status", managerType);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 查询单位会员是否认审核成功
     *
     * @param tag
     * @param account
     * @param uuid
     */
    public static void checkCooperateAccountState(String tag, String account, String uuid) {
        // Checks the review state for the pair of account and corpmemberId with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.selectCorpmemberUuid);
        params.addParam("account", account);
        params.addParam("corpmemberId", uuid);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 撤销认证关系
     * @param tag
     * @param uuid
     */
    public static void revokeNoauth(String tag, String uuid) {
        // Revokes by id with a GET, without the x pair.
        HttpParams params = new HttpParams(tag, HttpApi.Cooperate.revokeNoauth);
        params.addParam("id", uuid);
        HttpUtils.get(params);
    }


    /**
     * 获取入驻认证信息
     *
     * @param tag
     * @param uuid
     */
    public static void getCoopearteVerifyInfo(String tag, String uuid) {
        // Fetches the settlement verification details by id with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getCoopearteVerifyInfo);
        params.addParam("id", uuid);
        HttpUtils.get(params);
    }


    /**
     * 查看认证支付记录
     *
     * @param tag
     */
    public static void getusagerrecord(String tag, String uAccount, String uuid, int page, int pageSize) {
        // uuid is sent as cardNo, and page and pageSize are sent as ints through the int overload
        // of addParam.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getUsagerrecord);
        params.addParam("authorizedPartyAccount", uAccount);
        params.addParam("cardNo", uuid);
        params.addParam("pageNum", page);
        params.addParam("pageSize", pageSize);
        HttpUtils.get(params);
    }

    /**
     * 入驻审核结果
     *
     * @param tag
     * @param uuid
     * @param verify
     */
    public static void postCooperateVerifyResult(String tag, String uuid, String verify) {
        // The verification decision goes under the short key ve in a POST that has no content type
        // set.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.postCoopearteVerifyResult);
        params.addParam("id", uuid);
        params.addParam("ve", verify);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }


    /**
     * 根据用户账户获取审核数量
     *
     * @param tag
     * @param account
     */
    public static void getCooperateAwaitVerifyCountByAccount(String tag, String account) {
        // Counts the pending reviews for the given account with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getAccountCooperateAwaitVerifyCount);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 获取授权审核数据
     *
     * @param tag
     * @param type
     * @param page
     * @param pageSize
     */
    public static void findAuthorizationDatas(String tag, int type, int page, int pageSize) {
        // Uses the same guard as findCoToReviewedDatas: without a stored UserInfo, no request is
        // sent; otherwise type is again recorded both as a parameter and through addUserParam.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.findAuthorizationDatas);
        UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (data == null) {
            return;
        }

        params.addParam("x", "1");
        params.addParam("account", data.account);
        params.addParam("type", type);
        params.addUserParam("type", type);
        params.addParam("pageNum", page);
        params.addParam("pageSize", pageSize);
        HttpUtils.get(params);
    }


    /**
     * @param tag
     * @param uuid
     */
    public static void getAuthorizationInfo(String tag, String uuid) {
        // Fetches one authorization record by id with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getAuthorizationInfo);
        params.addParam("id", uuid);
        params.addParam("x", "1");
        HttpUtils.get(params);

    }


    /**
     * 授权结果
     *
     * @param tag
     * @param uuid
     * @param ve
     */
    public static void postAuthorizationResult(String tag, String uuid, String ve) {
        // Sends the decision ve under the key type with a GET, whereas postCooperateVerifyResult
        // sends its decision under ve with a POST.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.postAuthorizationResult);
        params.addParam("id", uuid);
        params.addParam("type", ve);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 根据授权方获取个数
     *
     * @param tag
     * @param account
     */
    public static void getAuthorizationCountByAccount(String tag, String account) {
        // Counts the authorizations for the given account with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.getAuthorizationCount);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 查询自己授权的成员账号
     *
     * @param tag
     * @param account
     */
    public static void queryAuthorizedAccount(String tag, String account) {
        // Lists the member accounts authorized by the given account with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.queryAuthorizedAccount);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 转账收款标签列表
     *
     * @param tag
     */
    public static void findLabelManagerDatas(String tag) {
        // Lists transfer labels for the stored user's account, and returns without sending
        // anything when no UserInfo is stored.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.findLabelManagerDatas);
        UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (data == null) {
            return;
        }
        params.addParam("x", "1");
        params.addParam("account", data.account);
        HttpUtils.get(params);
    }

    /**
     * @param tag
     * @param uuid
     */
    public static void findLabelDetailDatas(String tag, String uuid) {
        // Fetches one label's detail by uuid with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.findLabelDetailDatas);
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.get(params);
    }

    /**
     * @param tag
     * @param uuid
     */
    public static void deleteLabel(String tag, String uuid) {
        // uuid is added both as a request parameter and through addUserParam, and the delete is
        // sent with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.deleteTransferLabel);
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        params.addUserParam("uuid", uuid);
        HttpUtils.get(params);
    }


    /**
     * 保存转账收款标签
     *
     * @param tag
     * @param uuid
     * @param labelName
     * @param labelUser
     */
    public static void saveLabel(String tag, String uuid, String labelName, String labelUser) {
        // Saves a label with the account taken from the stored UserInfo instead of from an
        // argument; if no UserInfo is stored, the method returns before any parameter is added.
        HttpParams params = new HttpParams(tag, HttpApi.CompanyApplyApi.saveTransferLabel);
        UserInfo data = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (data == null) {
            return;
        }
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        params.addParam("labelName", labelName);
        params.addParam("account", data.account);
        params.addParam("labelUser", labelUser);
        HttpUtils.post(params);
    }


    /**
     * 获取分享二维码
     *
     * @param tag
     */
    public static void getUserInviteCode(String tag, String userId) {
        // Sends userId as promoterId to the invite-code endpoint with a GET.
        HttpParams params = new HttpParams(tag, HttpApi.SHOP.GET_USER_INVITE_CODE);
        params.addParam("promoterId", userId);
        HttpUtils.get(params);
    }

    /**
     * 商城——查询所有活动地区商家数量
     */
    public static void selectActiveRegionStore(String tag, String pageNum, String pageSize) {
        // sortType and sortValue are fixed at "0", so callers can choose only the page.
        HttpParams httpParams = new HttpParams(tag, HttpApi.SHOP.selectActiveRegionStore);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);
        httpParams.addParam("sortType", "0");
        httpParams.addParam("sortValue", "0");
        HttpUtils.get(httpParams);
    }

    /**
     * 商家列表
     */
    public static void getShopListWithGoods(final String tag, final String pageNum, final String pagesize) {
        // Pages through shops with goods; the pagesize argument goes out under the key pageSize.
        HttpParams httpParams = new HttpParams(tag, HttpApi.SHOP.getShopListWithGoods);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pagesize);
        HttpUtils.get(httpParams);
    }


    /**
     * 商家得 读取和风天气信息 来自 天气api
     *
     * @param tag      调用者标识
     * @param location 城市ID
     */
    public static void selectWeather(String tag, String location) {
        // Passes the city ID through as location with a GET.
        HttpParams httpParams = new HttpParams(tag, HttpApi.SHOP.selectWeather);
        httpParams.addParam("location", location);
        HttpUtils.get(httpParams);
    }


    /**
     * 申请会员进入商城
     *
     * @param mUserId
     * @param useType
     * @param tag
     */
    public static void applyPromoter(String mUserId, int useType, String tag) {
        // As in insetShop, useType goes through addUserParam as fromType and shopId is fixed at
        // "1", but storeLeiXing is not added here.
        HttpParams httpParams = new HttpParams(tag, HttpApi.User.applayPromoter);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addUserParam("fromType", useType);
        httpParams.addParam("userId", mUserId);
        httpParams.addParam("shopId", "1");
        httpParams.addParam("x", "1");
        HttpUtils.post(httpParams);
    }

}
