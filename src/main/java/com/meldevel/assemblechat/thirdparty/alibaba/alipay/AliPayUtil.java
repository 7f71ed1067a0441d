/*
 * Starts an Alipay payment on a new worker thread and turns the SDK's result map into a toast and
 * one listener call on mHandler's thread. pay stores the listener and context in shared fields
 * before the thread starts. The worker posts the raw result to mHandler tagged SDK_PAY_FLAG, and
 * handleMessage reads the status code to choose success, cancel or error. The enum has a single
 * instance, so a second pay call made before the first result arrives replaces the listener and
 * context that the first result will use.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.entity.PayResult;

import java.util.Map;

/**
 * 阿里支付助手类
 */

public enum AliPayUtil {

    INSTANCE;

    /**
     * Tag the worker sets so handleMessage knows msg.obj holds a pay result map; messages with any
     * other tag are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private static Context mContext;
    private PayResultListener mPayResultListener;

    public static AliPayUtil getInstance() {
        return INSTANCE;
    }

    public void pay(Activity context, final String orderInfo, final PayResultListener listener){
        mPayResultListener = listener;
        mContext = context;
       // The worker hands its result to mHandler instead of calling the listener itself, so the
       // toast and the callback run on the looper of the thread that created the enum instance,
       // not on this worker.
       Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            Map<String,String> result = alipay.payV2(orderInfo,true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        if(mPayResultListener != null){
                            mPayResultListener.onPaySuccess();
                        }
                    }else if(TextUtils.equals(resultStatus, "6001")){
                        showMessage("支付取消");
                        if(mPayResultListener != null){
                            mPayResultListener.onPayCancel();
                        }
                    } else {
                        showMessage("支付失败");
                        if(mPayResultListener != null){
                            mPayResultListener.onPayError();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Shows the toast with the context from the latest pay call.
     */
    private void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
