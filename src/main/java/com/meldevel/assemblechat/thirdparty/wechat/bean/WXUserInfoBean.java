/*
 * Read-only WeChat profile. WechatInfoSPHelper.saveWechatUserInfoToSP stores exactly its three
 * fields.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

import com.bririfen.framework.AosData;

/**
 * 描述：微信用户信息
 */
public class WXUserInfoBean implements AosData {
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
