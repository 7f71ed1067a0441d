package com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer

/**
 * Desc: 观察者
 */
interface PaymentFlowObserver {

    /**
     * 支付流程状态
     */
    fun update(paymentFlowSubject: PaymentFlowSubject)
}
