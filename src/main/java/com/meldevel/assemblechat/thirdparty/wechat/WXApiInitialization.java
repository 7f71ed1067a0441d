package com.meldevel.assemblechat.thirdparty.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the one IWXAPI of the app. init creates it for the app id and registers the app with
 * WeChat; login, share, pay and the wxapi callback screens all use getApi().
 */
public class WXApiInitialization {

    private IWXAPI api;
    private Context mContext;
    private String appid;
    private String secret;

    private static class SingletonHolder {
        private static final WXApiInitialization instance = new WXApiInitialization();
    }

    private WXApiInitialization() {
    }

    public static WXApiInitialization getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * @param context 上下文，保存的是 application context
     * @param appid   微信开放平台的 AppID
     * @param secret  AppSecret，用授权 code 换 access_token 时使用
     */
    public void init(Context context, String appid, String secret) {
        mContext = context.getApplicationContext();
        this.appid = appid;
        this.secret = secret;
        api = WXAPIFactory.createWXAPI(mContext, appid, true);
        // 将应用的 appId 注册到微信
        api.registerApp(appid);
    }

    public IWXAPI getApi() {
        return api;
    }

    public Context getContext() {
        return mContext;
    }

    public String getAppid() {
        return appid;
    }

    public String getSecret() {
        return secret;
    }
}
