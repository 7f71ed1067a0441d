// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.TokenResultListener): answers of the
// environment check and the login-token request, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
