package com.meldevel.assemblechat.activity.func.kotlinpay.payment.state

/**
 * Desc: 支付流程状态
 */
interface PaymentFlowState {

    /**
     * Log TAG
     */
    val TAG: String
        get() = PaymentFlowState::class.java.name

    /**
     * 可扩展的支付方法
     */
    fun doAction(context: PaymentFlowStateMachine)
}
