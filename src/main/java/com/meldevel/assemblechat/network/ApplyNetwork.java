/*
 * Builds and sends requests for factory applications, invite codes, account exchange, payment,
 * stores, orders, transfers, complaints and feedback. Each static method creates an HttpParams
 * from the caller's name and an HttpApi.User endpoint, adds "x"="1" and its fields, and passes it
 * to HttpUtils.post or get. Every post here uses JSON and every get uses URL encoding. Only
 * getInviteCode reads shared state, pulling the stored UserInfo from DataBus; the other methods
 * build requests only from their arguments and constants.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.entity.ApplyFactorySubmitBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Description：申请Http请求
 */
public class ApplyNetwork {

    /**
     * 工厂申请
     */
    public static void factoryApply(String factoryCompany, String factoryCredit, String socialCreditCodeExpires, String address1, String address2, String range, String zipCode, String enterprisePhone, String enterpriseMailbox, String factoryCorporate, String certificateNo, String legalTime, String merMobilePhone, String frontOfLegalPersonIdCard, String reverseSideOfLegalPersonIdCard, String factoryLicense, String factoryOpeningAccounts, String userId, String name) {
        // This overload posts to the same endpoint as the bean overload below, but it always sends
        // shopId "1" and never sends an invite code. All nineteen parameters are Strings, so
        // arguments passed in the wrong order compile without error and go out under the wrong
        // keys.
        HttpParams params = new HttpParams(name, HttpApi.User.insetManufacturer);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("factoryCompany", factoryCompany);
        params.addParam("factoryCredit", factoryCredit);
        params.addParam("socialCreditCodeExpires", socialCreditCodeExpires);
        // The two parts are joined with no separator, so "Block A" and "Room 5" become "Block
        // ARoom 5". A null part becomes the text "null" under Java string concatenation.
        params.addParam("address", address1 + address2);
        params.addParam("range", range);
        params.addParam("zipCode", zipCode);
        params.addParam("enterprisePhone", enterprisePhone);
        params.addParam("enterpriseMailbox", enterpriseMailbox);
        params.addParam("factoryCorporate", factoryCorporate);
        params.addParam("certificateNo", certificateNo);
        params.addParam("legalTime", legalTime);
        params.addParam("merMobilePhone", merMobilePhone);
        params.addParam("frontOfLegalPersonIdCard", frontOfLegalPersonIdCard);
        params.addParam("reverseSideOfLegalPersonIdCard", reverseSideOfLegalPersonIdCard);
        params.addParam("factoryLicense", factoryLicense);
        params.addParam("factoryOpeningAccounts", factoryOpeningAccounts);
        params.addParam("shopId", "1");
        params.addParam("userId", userId);
        HttpUtils.post(params);
    }

    /**
     * 工厂申请
     */
    public static void factoryApply(ApplyFactorySubmitBean applyFactorySubmitBean, String name) {
        // Each bean getter is copied to the field of the same name, including shopId and invite.
        // This means the bean's address must already hold the full combined address.
        HttpParams params = new HttpParams(name, HttpApi.User.insetManufacturer);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("factoryCompany", applyFactorySubmitBean.getFactoryCompany());
        params.addParam("factoryCredit", applyFactorySubmitBean.getFactoryCredit());
        params.addParam("socialCreditCodeExpires", applyFactorySubmitBean.getSocialCreditCodeExpires());
        params.addParam("address", applyFactorySubmitBean.getAddress());
        params.addParam("range", applyFactorySubmitBean.getRange());
        params.addParam("zipCode", applyFactorySubmitBean.getZipCode());
        params.addParam("enterprisePhone", applyFactorySubmitBean.getEnterprisePhone());
        params.addParam("enterpriseMailbox", applyFactorySubmitBean.getEnterpriseMailbox());
        params.addParam("factoryCorporate", applyFactorySubmitBean.getFactoryCorporate());
        params.addParam("certificateNo", applyFactorySubmitBean.getCertificateNo());
        params.addParam("legalTime", applyFactorySubmitBean.getLegalTime());
        params.addParam("merMobilePhone", applyFactorySubmitBean.getMerMobilePhone());
        params.addParam("frontOfLegalPersonIdCard", applyFactorySubmitBean.getFrontOfLegalPersonIdCard());
        params.addParam("reverseSideOfLegalPersonIdCard", applyFactorySubmitBean.getReverseSideOfLegalPersonIdCard());
        params.addParam("factoryLicense", applyFactorySubmitBean.getFactoryLicense());
        params.addParam("factoryOpeningAccounts", applyFactorySubmitBean.getFactoryOpeningAccounts());
        params.addParam("shopId", applyFactorySubmitBean.getShopId());
        params.addParam("userId", applyFactorySubmitBean.getUserId());
        params.addParam("invite", applyFactorySubmitBean.getInvite());
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    public static void getInviteCode(String name) {
        // This assumes a UserInfo is already stored under "S.Data.User_info". If the lookup yields
        // null, reading userInfo.account throws NullPointerException before any request is built.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(name, HttpApi.User.getInviteCode);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        // The account comes from the stored user rather than from an argument, so it reflects
        // whoever DataBus currently holds.
        params.addParam("account", userInfo.account);
        HttpUtils.get(params);
    }

    /**
     * 我的账户（兑换）
     */
    public static void myExchange(String money, String type, String name) {
        // Money and type are forwarded as given, with no parsing or range check here, so the
        // caller decides how the amount is formatted.
        HttpParams params = new HttpParams(name, HttpApi.User.myExchange);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("money", money);
        params.addParam("type", type);
        HttpUtils.post(params);
    }

    /**
     * 获取支付
     */
    public static void getPayConfig(String name) {
        HttpParams params = new HttpParams(name, HttpApi.User.getPayConfig);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 生成门店
     */
    public static void insetOutlets(String invite, String shopId, String userId, int fromType, String name) {
        HttpParams params = new HttpParams(name, HttpApi.User.insetOutlets);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        // fromType goes in as an int through addUserParam, while invite, shopId and userId are
        // added as ordinary String fields.
        params.addUserParam("fromType", fromType);
        params.addParam("invite", invite);
        params.addParam("shopId", shopId);
        params.addParam("userId", userId);
        HttpUtils.post(params);
    }

    public static void selectIdentity(String name) {
        // Besides the name, this request carries only the fixed "x" field and no caller data.
        HttpParams params = new HttpParams(name, HttpApi.User.selectIdentity);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取支付方式
     */
    public static void getPaymentMode(String account, String type, String name) {
        // Both the account and the type come from the caller, unlike getInviteCode, which reads
        // the account from DataBus.
        HttpParams params = new HttpParams(name, HttpApi.User.getPaymentMode);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("account", account);
        params.addParam("type", type);
        HttpUtils.get(params);
    }

    /**
     * 订单详细
     */
    public static void orderDetails(String orderNum, String name) {
        HttpParams params = new HttpParams(name, HttpApi.User.orderDetails);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("orderNum", orderNum);
        HttpUtils.get(params);
    }

    /**
     * 核销订单
     */
    public static void cancelAfterVerification(String orderNum, String account, String name) {
        // This posts both the order number and the account; neither value is checked here.
        HttpParams params = new HttpParams(name, HttpApi.User.cancelAfterVerification);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("orderNum", orderNum);
        params.addParam("account", account);
        HttpUtils.post(params);
    }

    /**
     * 转账
     */
    public static void transferAccounts(String type, String log, String money, String tradingType, String r_account, String c_account, String c_userId, String payType, String name) {
        // All eight values are Strings passed through unchanged. Swapping r_account and c_account
        // at a call site compiles silently and exchanges the two accounts in the request.
        HttpParams params = new HttpParams(name, HttpApi.User.transferAccounts);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("type", type);
        params.addParam("log", log);
        params.addParam("money", money);
        params.addParam("tradingType", tradingType);
        params.addParam("r_account", r_account);
        params.addParam("c_account", c_account);
        params.addParam("c_userId", c_userId);
        params.addParam("payType", payType);
        HttpUtils.post(params);
    }

    /**
     * 投诉
     */
    public static void individualComplaint(String beComplainedUserId, String complaintContent, String imgUrl, String type1, String name) {
        // This differs from groupComplaint only in its endpoint and in its first key,
        // beComplainedUserId instead of groupId; the other three fields are the same.
        HttpParams params = new HttpParams(name, HttpApi.User.individualComplaint);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("beComplainedUserId", beComplainedUserId);
        params.addParam("complaintContent", complaintContent);
        params.addParam("imgUrl", imgUrl);
        params.addParam("type1", type1);
        HttpUtils.post(params);
    }

    /**
     * 投诉
     */
    public static void groupComplaint(String groupId, String complaintContent, String imgUrl, String type1, String name) {
        // The group's id replaces the complained user's id, while content, image URL and type1 go
        // out under the same keys as individualComplaint.
        HttpParams params = new HttpParams(name, HttpApi.User.groupComplaint);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("groupId", groupId);
        params.addParam("complaintContent", complaintContent);
        params.addParam("imgUrl", imgUrl);
        params.addParam("type1", type1);
        HttpUtils.post(params);
    }

    /**
     * 问题反馈
     */
    public static void feedback(String content, String name) {
        // Only the feedback text is sent besides "x", as a JSON post.
        HttpParams params = new HttpParams(name, HttpApi.User.feedback);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("content", content);
        HttpUtils.post(params);
    }

}
