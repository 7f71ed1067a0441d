// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PreLoginResultListener): answer of
// the number pre-fetch that speeds up the auth page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
