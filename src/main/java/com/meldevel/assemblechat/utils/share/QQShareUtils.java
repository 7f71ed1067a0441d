/*
 * Keeps one shared QQ SDK client and uses it to share a link to a QQ friend or to Qzone, then
 * routes activity results back through the SDK. createTencent must run before either share method,
 * since both call the mTencent field it sets, which is null until then.
 */
package com.meldevel.assemblechat.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

@SuppressWarnings("All")
public class QQShareUtils {

    Tencent mTencent;

    /**
     * Built on the first getInstance call; class initialization runs this creation only once, even
     * when calls come from several threads.
     */
    private static class SingletonHolder{
        private static final QQShareUtils instance=new QQShareUtils();
    }

    public static QQShareUtils getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * Each call replaces the stored client, so later shares use the latest id and context.
     */
    public Tencent createTencent(String id, Context context){

        mTencent=Tencent.createInstance(id,context);

        return mTencent;

    }

    public  void shareToQQ(Activity activity, IUiListener listener, String title, String summary, String targetUrl)
    {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary",summary);
        params.putString("targetUrl", targetUrl);
        params.putString("appName", "聚信人和");
        mTencent.shareToQQ(activity, params, listener);


    }
    public  void shareToQQZone(Activity activity, IUiListener listener, String title, String summary, String targetUrl)
    {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        mTencent.shareToQzone(activity, params, listener);
    }

    public void callBack(int requestCode, int resultCode, Intent data, IUiListener listener){


        // Results with any other request code or result code are ignored, so the listener is not
        // called for them.
        if(requestCode== 10100) {
            if(resultCode == 10103||resultCode == 10104||resultCode == 11103){
                Tencent.handleResultData(data,listener);

                //qq好友时的回调值时10103，分享到qq空间时的回调值时10104，登陆时的回调值是11103

            }

        }

    }





}
