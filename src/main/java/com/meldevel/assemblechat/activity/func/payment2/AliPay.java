/*
 * A single shared instance sends a payment to AliPayUtil and passes its success, error and cancel
 * results to the caller's IPayBack. pay stores the callback in a field before starting the SDK
 * call. Each result is therefore delivered to whichever callback was stored most recently.
 * Withdrawal, click handling and event-exception handling are all no-ops.
 */
package com.meldevel.assemblechat.activity.func.payment2;

import android.view.View;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.AliPayUtil;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener;
import com.meldevel.module_common.utils.LogUtil;

import java.util.Objects;

/**
 * Description: 支付宝支付
 */
public class AliPay extends BasePay {

    private AliPay () {

    }

    /**
     * The holder class is initialised on the first getInstance call. The JVM's class
     * initialisation guarantees that exactly one instance is created, even under concurrent calls.
     */
    public static AliPay getInstance() {
        return SingletonHoler.instance;
    }

    private static class SingletonHoler {
        private static final AliPay instance = new AliPay();
    }

    private IPayBack iPayBack;
    private IWithdrawalBack iWithdrawalBack;


    @Override
    public void pay(PayEntity payEntity, IPayBack iPayBack) {
        System.out.println("支付宝支付流程：" + payEntity);
        LogUtil.i("支付宝支付流程：" + payEntity);
        // Throws NullPointerException with this message when the entity has no activity. This
        // happens before the callback is stored, so no IPayBack method is called on that failure.
        Objects.requireNonNull(payEntity.getActivity(), "支付宝sdk需要activity上下文，so！！！请赋值，不可为空！");
        this.iPayBack = iPayBack;
        // The entity's params string is passed unchanged to the SDK wrapper. The result comes back
        // asynchronously through the anonymous listener below.
        AliPayUtil.getInstance().pay(payEntity.getActivity(), payEntity.getParams(), new PayResultListener() {
            @Override
            public void onPaySuccess() {
                // Each outcome is null-checked, so callers may pass a null IPayBack and simply get
                // no notification.
                if (AliPay.this.iPayBack != null) {
                    AliPay.this.iPayBack.onSuccess();
                }
            }

            @Override
            public void onPayError() {
                if (AliPay.this.iPayBack != null) {
                    AliPay.this.iPayBack.onFail();
                }
            }

            @Override
            public void onPayCancel() {
                if (AliPay.this.iPayBack != null) {
                    AliPay.this.iPayBack.onCancel();
                }
            }
        });
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void withdrawal(WithdrawalEntity withdrawalEntity, IWithdrawalBack iWithdrawalBack) {

    }
}
