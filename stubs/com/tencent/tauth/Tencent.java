// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent). QQ sign-in and sharing need the QQ app
// and its servers, which are not available here: login and share answer through the listener's
// onError, and no activity result ever carries a QQ answer. The session (openid, access token) is
// kept as the real SDK keeps it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** Error code of every failed call: QQ is not available. */
    public static final int ERROR_QQ_UNAVAILABLE = -6;
    /** login() result: the login failed. */
    public static final int LOGIN_ERROR = -1;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static UiError unavailable() {
        return new UiError(ERROR_QQ_UNAVAILABLE, "QQ is not available", null);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(unavailable());
        return LOGIN_ERROR;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    /** Nothing is ever started for a QQ answer, so no result is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }
}
