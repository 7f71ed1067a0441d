/*
 * Opens web content in another app through Android intents and shows a toast instead of throwing
 * when that fails. openSysBrowser launches an activity of the browser app category, while
 * openHttpUrl checks the link with isHttpUrl, lowercases its scheme with conversionURL and sends
 * an ACTION_VIEW intent, catching any launch exception.
 */
package com.meldevel.assemblechat.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.net.URL;

/**
 * 浏览器帮助类
 */
public class BrowserHelper {


    public static BrowserHelper getInstance() {
        return BrowserHelper.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final BrowserHelper instance = new BrowserHelper();
    }

    /**
     * 打开系统的浏览器。
     *
     * @param mContext
     */
    public void openSysBrowser(Context mContext) {
        try {
            // A main-selector intent for the browser category; if no activity can take it, the
            // exception is caught and only a toast is shown.
            mContext.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法打开浏览器");
        }
    }

    /**
     * 用系统浏览器打开HTTP链接
     *
     * @param mContext
     */
    public void openHttpUrl(Context mContext, String url) {
        // url must be non-null; the check below tests the raw url, while the intent is built from
        // the scheme-lowercased copy.
        String NetURL = conversionURL(url);
        LogUtil.d("跳转浏览器地址：" + url);
        if (isHttpUrl(url)) {
            LogUtil.d("跳转浏览器地址 转换后：" + NetURL);
            try {
                Uri uri = Uri.parse(NetURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("非正常链接地址，无法跳转");
            }
        } else {
            ToastUtils.show("非正常链接地址，无法跳转");
        }


    }

    /**
     * 转换URL链接 小写网址标记
     *
     * @param s
     * @return
     */
    private String conversionURL(String s) {
        int i = s.indexOf(':');
        return i > 0 ? s.substring(0, i).toLowerCase() + s.substring(i) : s;
    }


    /**
     * 判断链接是否为httpurl是否有效
     *
     * @return
     */
    private boolean isHttpUrl(String url) {
        try {
            URL httpUrl = new URL(url);
            String host = httpUrl.getHost();
            String protocol = httpUrl.getProtocol();
            if (host != null && !host.isEmpty() && ("http".equals(protocol) || "https".equals(protocol))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
