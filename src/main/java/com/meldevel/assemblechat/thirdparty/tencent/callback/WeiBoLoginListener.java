/*
 * Listener for a Weibo login that receives the uid, access token, expiry and refresh token as
 * strings on success, or an error message.
 */
package com.meldevel.assemblechat.thirdparty.tencent.callback;

public interface WeiBoLoginListener
{
    void onSucceed(String uid, String accessToken, String expiresAt, String refreshToken);

    void onError(String errorMsg);
}
