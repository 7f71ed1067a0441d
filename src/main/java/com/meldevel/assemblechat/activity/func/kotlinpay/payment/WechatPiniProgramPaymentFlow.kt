/*
 * Starts a mini program payment by passing the raw param string straight to
 * WechatPayUtil.payByApplet, without parsing it, and listens for the result. Success, error and
 * cancel each switch the state machine to the matching state and then unregister this flow from
 * WechatPayUtil.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment

import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateCancel
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateFail
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateSuccess
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil

class WechatPiniProgramPaymentFlow : BasePaymentFlow(), PayResultListener {

    /********************************* 流程步骤1 发起小程序支付 */
    override fun start(parameter: PaymentParam?) {
        // The safe call yields null only when start is called directly with null, because doPay
        // rejects a null parameter first.
        val param = parameter?.param
        WechatPayUtil.getInstance().payByApplet(param, this)
    }

    /********************************* 支付成功 */
    override fun onPaySuccess() {
        mStateMachine.switchState(PaymentFlowStateSuccess())
        removePayResPayListener()
    }

    /********************************* 支付失败 */
    override fun onPayError() {
        mStateMachine.switchState(PaymentFlowStateFail())
        removePayResPayListener()
    }

    /********************************* 支付取消 */
    override fun onPayCancel() {
        mStateMachine.switchState(PaymentFlowStateCancel())
        removePayResPayListener()
    }

    private fun removePayResPayListener() {
        WechatPayUtil.getInstance().removeListener(this)
    }
}
