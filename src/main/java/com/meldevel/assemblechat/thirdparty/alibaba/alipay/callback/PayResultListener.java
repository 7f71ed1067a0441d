/*
 * Callbacks for the three payment outcomes that AliPayUtil dispatches: success, error and cancel.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback;

/**
 * 支付结果接口
 */

public interface PayResultListener {
    void onPaySuccess();
    void onPayError();
    void onPayCancel();
}
