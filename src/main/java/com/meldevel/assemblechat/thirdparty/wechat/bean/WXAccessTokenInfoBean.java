/*
 * Read-only view of the token response. Only access_token and openid are kept, and the field names
 * follow the response's snake_case keys.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

import com.bririfen.framework.AosData;

/**
 * 描述：微信授权登录换取的 access_token 应答
 */
public class WXAccessTokenInfoBean implements AosData {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
