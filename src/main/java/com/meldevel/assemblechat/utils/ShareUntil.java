/*
 * Builds share content and forwards share requests to the QQ and WeChat helpers through one shared
 * instance. shareShowTogether fills a FriendCircleShareBean and serialises it with
 * JsonUtils.toJson. The QQ methods call share2QQ with the chat or Zone target constant. The WeChat
 * methods call shareUrl with the Friend or Circle type, passing the title, content and URL on as
 * received.
 */
package com.meldevel.assemblechat.utils;

import android.app.Activity;

import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.FriendCircleShareBean;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.qq.QQShareListener;
import com.meldevel.assemblechat.utils.share.WXShareUtils;

/**
 * 分享：QQ、QQ空间、微信、朋友圈，以及分享到聚信动态的内容
 */
public class ShareUntil {

    /**
     * Created eagerly; the class has no instance fields, so callers sharing it share no state.
     */
    private static final ShareUntil INSTANCE = new ShareUntil();

    public static ShareUntil getInstance() {
        return INSTANCE;
    }

    /** The JSON content of a share post (type 3), as the moments list reads it back. */
    public String shareShowTogether(String id, int type, String title, String content, String picUrl) {
        FriendCircleShareBean bean = new FriendCircleShareBean();
        bean.id = id;
        bean.type = type;
        bean.title = title;
        bean.content = content;
        bean.picUrl = picUrl;
        return JsonUtils.toJson(bean, 0);
    }

    public void shareToQQ(Activity activity, QQShareListener listener, String title, String content, String url) {
        QQSdkManager.getInstance().share2QQ(activity, title, content, url, QQSdkManager.Share_QQ, listener);
    }

    public void shareToQQZone(Activity activity, QQShareListener listener, String title, String content, String url) {
        QQSdkManager.getInstance().share2QQ(activity, title, content, url, QQSdkManager.Share_QQ_Zone, listener);
    }

    /** scene is the caller's content flag; the WeChat page is the same for every flag. */
    public void shareWechat(Activity activity, String title, String content, String url, int scene) {
        WXShareUtils.getInstance().shareUrl(WXShareUtils.WXShareType.Friend, url, title, content, activity);
    }

    public void shareWechatMoments(Activity activity, String title, String content, String url, int scene) {
        WXShareUtils.getInstance().shareUrl(WXShareUtils.WXShareType.Circle, url, title, content, activity);
    }
}
