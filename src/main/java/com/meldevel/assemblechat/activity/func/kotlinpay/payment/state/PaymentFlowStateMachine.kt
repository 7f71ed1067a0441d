/*
 * Holds the current payment state and runs it against the flow it wraps. Switching stores the new
 * state and runs it immediately, so a run from Init chains straight into Ining.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

import com.meldevel.assemblechat.activity.func.kotlinpay.payment.BasePaymentFlow

/**
 * Desc: 支付状态机
 */
class PaymentFlowStateMachine(val payment: BasePaymentFlow) {

    /**
     * 支付流程状态
     */
    var mState: PaymentFlowState = PaymentFlowStateInit()

    /**
     * 支付流程状态切换
     */
    fun switchState(state: PaymentFlowState) {
        // The state is stored before it runs, so anything that reads mState during the action sees
        // the new state.
        mState = state
        doAction()
    }

    /**
     * switch state do action
     */
    fun doAction() {
        mState.doAction(this)
    }
}
