package com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer

/**
 * Desc: 被观察者
 */
interface PaymentFlowSubject {

    /**
     * 注册
     */
    fun registerObserver(paymentFlowObserver: PaymentFlowObserver)

    /**
     * 移除
     */
    fun removeObserver(paymentFlowObserver: PaymentFlowObserver)

    /**
     * 通知
     */
    fun notifyObservers()

}
