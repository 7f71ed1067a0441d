/*
 * Failure state: it logs the failure, then asks the machine's payment flow to notify its
 * observers.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import android.util.Log

/**
 * Desc: 支付失败
 */
class PaymentFlowStateFail : PaymentFlowState {

    override fun doAction(context: PaymentFlowStateMachine) {
        Log.d(TAG, "支付失败")
        context.payment.notifyObservers()
    }
}
