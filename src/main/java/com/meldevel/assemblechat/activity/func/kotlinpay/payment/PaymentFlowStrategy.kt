/*
 * Declares the single entry point that starts a payment flow with its parameter.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment

import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam

interface PaymentFlowStrategy {
    /*执行支付任务，及开启支付步骤流程*/
    fun doPay(parameter: PaymentParam?)
}
