/*
 * Success state: it logs success, then asks the machine's payment flow to notify its observers.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import android.util.Log

/**
 * Desc: 支付成功
 */
class PaymentFlowStateSuccess : PaymentFlowState {

    override fun doAction(context: PaymentFlowStateMachine) {
        Log.d(TAG, "支付成功状态")
        context.payment.notifyObservers()
    }
}
