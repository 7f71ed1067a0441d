/*
 * Read-only holder of the App-payment parameters sent by the server. All of them, the timestamp
 * included, are kept as strings, and there are no setters.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

import com.bririfen.framework.AosData;

/**
 * 描述：服务器下发的微信 App 支付参数
 */
public class WXApiBean implements AosData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
