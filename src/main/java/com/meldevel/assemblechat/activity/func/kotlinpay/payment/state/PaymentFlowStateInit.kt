/*
 * Starting state: it logs the start and switches the machine to PaymentFlowStateIning, which runs
 * at once.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import android.util.Log

/**
 * Desc: 支付状态机流程，初始状态
 */
class PaymentFlowStateInit : PaymentFlowState {

    override fun doAction(context: PaymentFlowStateMachine) {
        Log.d(TAG, "支付流起始状态")
        context.switchState(PaymentFlowStateIning())
    }
}
