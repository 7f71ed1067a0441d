/*
 * Gives all payment flows a common skeleton. doPay checks the parameter and passes it to the
 * subclass's start. Observers register to receive update calls. Each flow owns one state machine,
 * which subclasses switch as results arrive.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment

import android.app.Activity
import android.content.Context
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer.PaymentFlowObserver
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer.PaymentFlowSubject
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateMachine
import java.util.Objects

abstract class BasePaymentFlow : PaymentFlowSubject, PaymentFlowStrategy {
    private val observers = ArrayList<PaymentFlowObserver>()
    val mStateMachine = PaymentFlowStateMachine(this)
    /**
     * Assigned only when an Activity registers as an observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /********************************* 支付流程开始************************************/
    override fun doPay(parameter: PaymentParam?) {
        // A null parameter throws NullPointerException here, so start is never reached with null
        // through doPay.
        Objects.requireNonNull(parameter, "支付参数不可为空！")
        start(parameter)
    }

    /********************************* 具体实现支付逻辑************************************/
    abstract fun start(parameter: PaymentParam?)

    /********************************* 观察者注册/解注册 ************************************/
    override fun registerObserver(observer: PaymentFlowObserver) {
        // Registering the same observer twice keeps a single entry, so that observer is updated
        // once per notify.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
        if (observer is Activity) {
            mContext = observer
        }
    }

    override fun removeObserver(observer: PaymentFlowObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers() {
        // Observers are called in registration order. Removing one inside update while this loop
        // runs makes the ArrayList iterator throw ConcurrentModificationException.
        for (observer in observers) {
            observer.update(this)
        }
    }

    /********************************* 任务流程状态**************************************/
    fun getState(): PaymentFlowStateMachine {
        return mStateMachine
    }
}
