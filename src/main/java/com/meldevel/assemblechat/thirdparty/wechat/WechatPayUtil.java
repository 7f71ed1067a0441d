/*
 * Starts WeChat payments, either as an in-app payment request or by launching a mini program, and
 * passes the outcome to every registered PayResultListener. Each pay call adds its listener to a
 * list held by the single instance, skipping duplicates. paySuccess, payError and payCancel then
 * notify every listener in that list. Listeners stay registered until removeListener is called, so
 * a listener also hears the outcome of later payments.
 */
package com.meldevel.assemblechat.thirdparty.wechat;

import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXApiBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

public class WechatPayUtil {

    /**
     * Holds listeners in the order they were added. Duplicates are judged by equals through
     * contains.
     */
    private List<PayResultListener> mPayResultListenerList = new ArrayList<>();

    private static class SingletonHolder {
        private static final WechatPayUtil instance = new WechatPayUtil();
    }

    private WechatPayUtil(){}

    public static WechatPayUtil getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * 发起微信支付
     * @param info
     * @param listener
     */
    public void pay(WXApiBean info, PayResultListener listener){
        // The listener is registered before the request is sent, so it is already in the list when
        // an outcome is reported.
        addListener(listener);
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        // This is the fixed package value for app payment. The other fields are copied unchanged
        // from the server-prepared order in info, including the sign.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        WXApiInitialization.getInstance().getApi().sendReq(req);
    }

    /**
     * 发起微信小程序支付
     * @param path 小程序页面路径
     * @param listener
     */
    public void payByApplet(String path, PayResultListener listener){
        addListener(listener);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        WXApiInitialization.getInstance().getApi().sendReq(req);
    }

    public void paySuccess(){
        // Each registered listener is told once, in the order it was added. A listener must not
        // call removeListener from inside this callback, because the list is being iterated at
        // that moment.
        for(PayResultListener listener : mPayResultListenerList){
            listener.onPaySuccess();
        }
    }

    public void payError(){
        for(PayResultListener listener : mPayResultListenerList){
            listener.onPayError();
        }
    }

    public void payCancel(){
        for(PayResultListener listener : mPayResultListenerList){
            listener.onPayCancel();
        }
    }

    public void addListener(PayResultListener listener){
        // Passing the same listener to several pay calls still gives one notification per outcome.
        if(!mPayResultListenerList.contains(listener)){
            mPayResultListenerList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener){
        // Removing a listener that was never added changes nothing.
        mPayResultListenerList.remove(listener);
    }
}
