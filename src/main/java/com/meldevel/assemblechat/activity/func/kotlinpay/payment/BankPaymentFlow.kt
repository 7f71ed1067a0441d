/*
 * Runs a bank card payment in two steps. First, start decodes the JSON parameter and sends an
 * insert-payment request through AccountModel. The reply later arrives as the
 * S.UI.Insert_App_Payment event in onInsertAppPaymentFinished. A correct CheckBean reply stores
 * the order id; any other reply switches the shared state machine to the fail state.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment

import android.text.TextUtils
import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.utils.JsonUtils
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateFail
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.InsertAppPaymentBean
import com.meldevel.assemblechat.network.model.AccountModel

class BankPaymentFlow : BasePaymentFlow() {
    /**
     * Set only by a correct insert reply; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    lateinit var payAmt: String

    /********************************* 流程步骤1 插入支付请求 */
    override fun start(parameter: PaymentParam?) {
        val bankPay =
            JsonUtils.toModel(parameter?.param, InsertAppPaymentBean::class.java)
        val amount = bankPay.payAmt
        payAmt = amount
        // An empty tokenNo is sent as the literal text "null", not as an empty value.
        AccountModel.getInstance().insertAppPayment(
            bankPay.account,
            bankPay.deviceIp,
            bankPay.goodsTitle,
            bankPay.goodsDesc,
            if (TextUtils.isEmpty(bankPay.tokenNo)) "null" else bankPay.tokenNo,
            bankPay.payAmt,
            bankPay.payChannel,
            bankPay.phone,
            bankPay.type,
            ""
        )
    }

    /********************************* 流程步骤2 接口插入支付请求完成 */
    @EvtNormal("S.UI.Insert_App_Payment")
    fun onInsertAppPaymentFinished(aosData: AosData) {
        if (aosData is CheckBean && aosData.correct) {
            orderId = aosData.succeed
        } else {
            mStateMachine.switchState(PaymentFlowStateFail())
        }
    }

}
