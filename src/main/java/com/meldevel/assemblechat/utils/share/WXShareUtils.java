/*
 * Holds one WX open SDK API object in a singleton and sends web-page share requests through it.
 * sdkInit creates and registers the stored API object that shareUrl relies on, so sdkInit has to
 * run first; createWX builds a separate object that is returned but never stored.
 */
package com.meldevel.assemblechat.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.meldevel.assemblechat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareUtils {
    private static class SingletonHolder {
        private static final WXShareUtils instance = new WXShareUtils();
    }

    public static WXShareUtils getInstance() {
        return WXShareUtils.SingletonHolder.instance;
    }

    private IWXAPI api;

    public enum WXShareType {
        Friend, Circle
    }

    public void sdkInit(Context context, String appId, boolean isDebug) {
        api = WXAPIFactory.createWXAPI(context, appId, isDebug);
        api.registerApp(appId);
        Log.e("注册","成功");
    }

    public IWXAPI createWX(Context context, String appId, boolean isDebug) {
        return WXAPIFactory.createWXAPI(context, appId, isDebug);
    }

    public void shareUrl(WXShareType type, String url, String title, String description, Context mContext) {
        WXWebpageObject webpage = new WXWebpageObject();

        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;

        msg.description = description;

        // The thumbnail is always the app launcher icon, decoded again on each share.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The transaction id is the current time in milliseconds, as text.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;

        // Friend maps to the chat session scene; any other value, Circle or null, goes to the
        // timeline.
        req.scene = type == WXShareType.Friend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }

}
