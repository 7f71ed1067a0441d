/*
 * Builds and sends app-wide HTTP requests, such as SMS codes, logout, news, contacts, version
 * check, IP lookup and recommendations. Each static method creates one HttpParams from the
 * caller's name and an endpoint, adds the fixed pair "x"="1" and its own fields, and passes it to
 * HttpUtils get, post or delete. The methods share no state and return nothing.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Description：App的Http请求
 */
public class AppNetwork {
    //实例对象
    private static final AppNetwork instance = new AppNetwork();

    /**
     * The constructor is private, so no other class can create an instance; callers use the static
     * methods directly.
     */
    private AppNetwork() {
    }

    /**
     * 验证码
     */
    public static void getCode(String tel, String name) {
        HttpParams params = new HttpParams(name, HttpApi.App.getSMSCode);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("accountOrPhone", tel);
        HttpUtils.post(params);
    }

    /**
     * 校验手机验证码是否正确
     */
    public static void checkCode(String tel, String code, String name) {
        HttpParams params = new HttpParams(name, HttpApi.App.checkSMSCode);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        // This request sends the number under the key "phone", while getCode sends it as
        // "accountOrPhone", so keep each key as it stands when editing either method.
        params.addParam("phone", tel);
        params.addParam("code", code);
        HttpUtils.post(params);
    }

    /**
     * 退出登录
     */
    public static void logout(String name) {
        HttpParams params = new HttpParams(name, HttpApi.Login.logout);
        params.addParam("x", "1");
        // This is the only call in the class that uses HttpUtils.delete, and it leaves contentType
        // unset.
        HttpUtils.delete(params);
    }

    /**
     * 今日热议、热销、热搜、最新消息
     */
    public static void getThirdInfo(String name, boolean needSendNotification) {
        HttpParams params = new HttpParams(name, HttpApi.App.getThirdInfo);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        // The flag goes in through addUserParam rather than addParam, the same split used for show
        // and pageFrom in selectNewestVer.
        params.addUserParam("needSendNotification", needSendNotification);
        HttpUtils.get(params);
    }

    /**
     * 上传用户通讯录
     */
    public static void getFriendList(String name, String addressList) {
        // Despite the method name, this posts to the uploadAddressList endpoint and sends the
        // whole contact list as one string under "addressList".
        HttpParams params = new HttpParams(name, HttpApi.Friend.uploadAddressList);
        params.addParam("x", "1");
        params.addParam("addressList", addressList);
        HttpUtils.post(params);
    }

    /**
     * 获取ocr人脸识别
     */
    public static void getOcr(String name) {
        HttpParams params = new HttpParams(name, HttpApi.App.getOcr);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取最新版本号
     */
    public static void selectNewestVer(boolean show, int pageFrom, String name) {
        HttpParams params = new HttpParams(name, HttpApi.App.selectNewestVer);
        params.addParam("x", "1");
        params.addUserParam("show", show);
        params.addUserParam("pageFrom", pageFrom);
        HttpUtils.get(params);
    }

    /**
     * 获取ip地址
     */
    public static void getDeviceIp(String name) {
        // The host comes from the system property "assemblechat.ipHost", with a built-in host used
        // when it is unset, and "/cityjson?ie=utf-8" is always appended. A property value ending
        // in "/" would therefore produce "//cityjson".
        HttpParams params = new HttpParams(name, System.getProperty("assemblechat.ipHost", "http://pv.sohu.com") + "/cityjson?ie=utf-8");
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 生成公钥
     */
    public static void creatRsa(String name) {
        HttpParams params = new HttpParams(name, HttpApi.App.creatRsa);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 获取精品推荐
     */
    public static void getRecommendEnterprise(String name){
        HttpParams params = new HttpParams(name,HttpApi.App.getRecommendEnterprise);
        params.addParam("x","1");
        HttpUtils.get(params);
    }

}
