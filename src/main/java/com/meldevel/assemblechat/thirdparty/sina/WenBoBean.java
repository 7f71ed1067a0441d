/*
 * Holds the Weibo profile fields that SinaSDKManager reads after parsing.
 */
package com.meldevel.assemblechat.thirdparty.sina;

public class WenBoBean {
    public String id; //用户UID
    public String screen_name; //微博昵称
    public String profile_image_url; //用户头像地址
    public String gender; //性别，m：男、f：女、n：未知
}
