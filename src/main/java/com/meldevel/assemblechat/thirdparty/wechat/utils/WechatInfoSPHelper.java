/*
 * Saves WeChat login data as strings in a private preferences file named wechat_info. The file is
 * reached through the application context held by WXApiInitialization, so WXApiInitialization.init
 * must have run first. The token response and the user-info response are saved by separate calls
 * into the same file. Both calls write openid, so whichever save runs later decides the stored
 * value.
 */
package com.meldevel.assemblechat.thirdparty.wechat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldevel.assemblechat.thirdparty.wechat.WXApiInitialization;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXAccessTokenInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;

/**
 * Keeps the WeChat login results (token, openid, user info) in a SharedPreferences file of its
 * own. Reads return null when nothing was saved.
 */
public class WechatInfoSPHelper {

    private static final String SP_NAME = "wechat_info";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_HEADIMGURL = "headimgurl";

    private static SharedPreferences sp() {
        return WXApiInitialization.getInstance().getContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveWechatAccessInfoToSP(WXAccessTokenInfoBean bean) {
        // apply writes to disk in the background, but reads see the new values right away.
        sp().edit()
                .putString(KEY_ACCESS_TOKEN, bean.getAccess_token())
                .putString(KEY_OPENID, bean.getOpenid())
                .apply();
    }

    public static void saveWechatUserInfoToSP(WXUserInfoBean bean) {
        sp().edit()
                .putString(KEY_OPENID, bean.getOpenid())
                .putString(KEY_NICKNAME, bean.getNickname())
                .putString(KEY_HEADIMGURL, bean.getHeadimgurl())
                .apply();
    }

    public static String getWechatAccessToken() {
        return sp().getString(KEY_ACCESS_TOKEN, null);
    }

    public static String getWechatOpenid() {
        return sp().getString(KEY_OPENID, null);
    }

    /** 应答 bean 不带 refresh_token，未保存过时为 null */
    public static String getWechatRefreshToken() {
        return sp().getString(KEY_REFRESH_TOKEN, null);
    }
}
