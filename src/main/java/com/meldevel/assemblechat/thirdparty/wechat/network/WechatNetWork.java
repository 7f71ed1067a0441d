/*
 * Sends GET requests through HttpUtils and relays each response to a NetworkHandler. One shared
 * instance from getInstance keeps the caller's handler in a field set by onNetWork.
 * onNetWorkSuccess, registered for the event "WechatSDKkey", expects the HttpParams back as its
 * AosData and reports the body as a String. Only one handler is held, so a second onNetWork call
 * made before the first response arrives replaces the earlier handler.
 */
package com.meldevel.assemblechat.thirdparty.wechat.network;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.wechat.callback.NetworkHandler;

public class WechatNetWork extends EvtController {

    public static String WechatSDKkey = "WechatSDKkey";
    private NetworkHandler mCallBack;

    /**
     * The JVM loads this holder on the first getInstance call, so the instance is built lazily and
     * exactly once.
     */
    private static class SingletonHolder {
        private static final WechatNetWork instance = new WechatNetWork();
    }

    public static WechatNetWork getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String evtNo, AosData data, Throwable e) {

    }

    public void onNetWork(HttpParams httpParams, NetworkHandler callBack) {
        mCallBack=callBack;
        HttpUtils.get(httpParams);
    }

    @EvtNormal("WechatSDKkey")
    public void onNetWorkSuccess(AosData aosData) {
        HttpParams httpParams = (HttpParams) aosData;
        // Checks the request result flag, then status 200, then a non-null body, and each failed
        // stage sends its own message; with no handler set, nothing is reported.
        if (httpParams.responseResult) {
            if (httpParams.responseCode == 200) {
                if (httpParams.responseContent != null) {
                    String mData = httpParams.responseContent;
                    if (mCallBack != null) {
                        mCallBack.onSuccess(mData);
                    }
                }else {
                    if (mCallBack != null) {
                        mCallBack.onFailure("error");
                    }
                }
            } else {
                if (mCallBack != null) {
                    mCallBack.onFailure("服务器网络异常");
                }
            }
        } else {
            if (mCallBack != null) {
                mCallBack.onFailure(AppApplication.getContext().getResources().getString(R.string.common_net_error_msg));
            }
        }
    }
}
