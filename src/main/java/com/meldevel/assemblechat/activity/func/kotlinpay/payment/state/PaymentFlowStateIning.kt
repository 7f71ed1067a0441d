/*
 * In-progress state: it logs that payment is under way, then has the payment flow notify its
 * observers.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import android.util.Log

/**
 * Desc: 支付中
 */
class PaymentFlowStateIning : PaymentFlowState {

    override fun doAction(context: PaymentFlowStateMachine) {
        Log.d(TAG, "支付中。。")
        context.payment.notifyObservers()
    }
}
