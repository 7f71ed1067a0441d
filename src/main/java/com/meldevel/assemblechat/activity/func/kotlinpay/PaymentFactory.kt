/*
 * Maps payment type labels to payment flow objects. The map is filled once in the companion's init
 * block, so every getPayment call with the same label returns the same shared instance, together
 * with its observers and state.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay

import com.meldevel.assemblechat.activity.func.kotlinpay.payment.BankPaymentFlow
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.BasePaymentFlow
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.WechatPaymentFlow
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.WechatPiniProgramPaymentFlow

class PaymentFactory {
    companion object {
        const val WechatPay = "微信支付"
        const val AliPay = "支付宝支付"
        const val BankPay = "银行卡支付"
        const val WechatPiniProgramPay = "小程序支付"
        private val mPayMap = HashMap<String, BasePaymentFlow>()

        init {
            mPayMap[WechatPay] = WechatPaymentFlow()
            mPayMap[WechatPiniProgramPay] = WechatPiniProgramPaymentFlow()
            mPayMap[BankPay] = BankPaymentFlow()
        }

        @JvmStatic
        fun getPayment(type: String): BasePaymentFlow? {
            // Returns null for any label without an entry in the map, so callers must check the
            // result before calling doPay.
            return mPayMap[type]
        }
    }
}
