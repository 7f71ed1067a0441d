/*
 * Serves as the static entry point for callers. Each method looks up the channel factory for a tag
 * in PayFactoryMap and passes the callback to it, so the caller gets a handler without naming a
 * concrete factory class.
 */
package com.meldevel.assemblechat.activity.func.payment2.factory;

import com.meldevel.assemblechat.activity.func.payment2.callback.IPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawal;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;

/**
 * 支付与提现工厂类
 */
public class PayFactory {

    /**
     * 创建支付实例
     * @param tag 支付标识符
     */
    public static IPay createPayment(String tag, IPayBack callBack) {
        // The tag must be one of the PayFactoryMap constants; a null, empty or unregistered tag
        // yields a null factory here.
        IPayFactory payFactory = PayFactoryMap.getParserFactory(tag);
        return payFactory.createPayMethod(callBack);
    }

    /**
     * 创建提现实例
     * @param tag 提现标识符
     */
    public static IWithdrawal createWithdrawalMethod(String tag, IWithdrawalBack callBack) {
        // Uses the same lookup as createPayment, so the same tag rule applies.
        IPayFactory payFactory = PayFactoryMap.getParserFactory(tag);
        return payFactory.createWithdrawalMethod(callBack);
    }

}
