/*
 * Cancel state: it logs the cancellation, then asks the machine's payment flow to notify its
 * observers.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import com.meldevel.module_common.utils.LogUtil

/**
 * Desc: 支付取消
 */
class PaymentFlowStateCancel : PaymentFlowState {

    override fun doAction(context: PaymentFlowStateMachine) {
        LogUtil.d(TAG + "支付取消")
        context.payment.notifyObservers()
    }
}
