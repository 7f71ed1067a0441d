/*
 * Runs Weibo login in three steps: initSdk registers the app with the Weibo SDK, startAuth
 * authorizes and keeps the uid and access token, and getUserInfo sends an HTTP GET for the
 * profile. The request is tagged "weibologin", the same value as the @EvtNormal annotation on
 * onCheckJuXinAccountFinished. That method parses the response into WenBoBean and reports to the
 * one stored WeiBoLoginListener. startAuth returns silently unless initSdk has set mWBAPI. Each
 * startAuth replaces the stored listener, so only the latest caller is told the result.
 */
package com.meldevel.assemblechat.thirdparty.sina;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.thirdparty.tencent.callback.WeiBoLoginListener;
import com.meldevel.module_common.utils.LogUtil;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class SinaSDKManager extends EvtController {

    /**
     * 微博应用的AppKey
     */
    private static final String APP_KY = "YOUR_WEIBO_APP_KEY";

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final SinaSDKManager instance = new SinaSDKManager();
    }

    public static SinaSDKManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 授权回调地址
     */
    private static final String REDIRECT_URL = "https://redirect.example/";

    /**
     * 授权范围
     */
    private static final String SCOPE = "all";

    /**
     * WBAPI 对开发者暴露的核心类
     */
    public IWBAPI mWBAPI;

    /**
     * A single listener, replaced on each startAuth; every profile result and every failure goes
     * to it.
     */
    private WeiBoLoginListener weiBoLoginListener;

    /**
     * 初始化sdk
     *
     * @param context
     */
    public void initSdk(Context context) {
        AuthInfo authInfo = new AuthInfo(context, APP_KY, REDIRECT_URL, SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(context);
        mWBAPI.registerApp(context, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtil.i("微博api初始化完成");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtil.e("微博api初始化失败" + e.toString());
            }
        });
    }

    /**
     * 微博授权
     */
    public void startAuth(Activity activity, WeiBoLoginListener weiBoLoginListener) {
        // A null listener or a missing initSdk makes this a silent no-op with no callback.
        if (weiBoLoginListener == null || mWBAPI == null) {
            return;
        }
        this.weiBoLoginListener = weiBoLoginListener;
        mWBAPI.authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                // Stored in fields that getUserInfo reads; they are never cleared, and the next
                // authorization overwrites them.
                uId = token.getUid();
                accessToken = token.getAccessToken();
                getUserInfo();
            }

            @Override
            public void onError(UiError uiError) {
                // Errors and cancellation both use onError but with different messages, so callers
                // can tell them apart only by the text.
                weiBoLoginListener.onError("登录失败");
            }

            @Override
            public void onCancel() {
                weiBoLoginListener.onError("登录取消");
            }
        });
    }

    private String uId, accessToken;

    private void getUserInfo() {
        // "weibologin" matches the @EvtNormal value on onCheckJuXinAccountFinished, so the two
        // strings must change together.
        HttpParams params = new HttpParams("weibologin", "https://api.weibo.com/2/users/show.json");
        params.setParamsEncryption(false);
        params.addParam("access_token", accessToken);
        params.addParam("uid", uId);
        HttpUtils.get(params);
    }

    @EvtNormal("weibologin")
    public void onCheckJuXinAccountFinished(AosData data) {
        // Assumes the event payload is an HttpParams carrying responseResult and responseContent;
        // any other type throws ClassCastException here, outside the try.
        HttpParams params = (HttpParams) data;
        // A failed request (responseResult false) goes straight to onError without parsing.
        if (params.responseResult) {
            String result = params.responseContent;
            LogUtil.i("微博用户信息：" + result);
            try {
                // A parse exception or a null bean reaches onError.
                WenBoBean bean = JsonUtils.toModel(result, WenBoBean.class);
                if (bean != null) {
                    String userId = bean.id;
                    String nickName = bean.screen_name;
                    String headUrl = bean.profile_image_url;
                    // Gender maps "f" to 女 and "m" to 男, while "n", null or any other value keeps
                    // the default 男. For example, gender "n" reaches onSucceed as 男.
                    String sex = "男";
                    if ("f".equals(bean.gender)) {
                        sex = "女";
                    } else if ("m".equals(bean.gender)) {
                        sex = "男";
                    } else if ("n".equals(bean.gender)) {
                    }
                    weiBoLoginListener.onSucceed(userId, nickName, headUrl, sex);
                } else {
                    weiBoLoginListener.onError("登录失败");
                }
            } catch (Exception e) {
                weiBoLoginListener.onError("登录失败");
            }
        } else {
            weiBoLoginListener.onError("登录失败");
        }
    }

    @Override
    public void onEventException(String tag, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
