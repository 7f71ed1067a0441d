/*
 * Starts an app payment through WechatPayUtil and passes itself in as the result listener.
 * Whichever of success, error or cancel arrives switches the state machine to the matching state,
 * and the flow then unregisters itself from WechatPayUtil.
 */
package com.meldevel.assemblechat.activity.func.kotlinpay.payment

import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateCancel
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateFail
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateSuccess
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXApiBean
import com.meldevel.assemblechat.utils.GsonUtils

class WechatPaymentFlow : BasePaymentFlow(), PayResultListener {

    /********************************* 流程步骤1 发起微信支付 */
    override fun start(parameter: PaymentParam?) {
        // The param JSON is read into a WXApiBean. If GsonUtils returns null, the cast to a
        // non-null type throws before any payment starts.
        val wxApiBean = GsonUtils.getObject(parameter?.param, WXApiBean::class.java) as WXApiBean
        WechatPayUtil.getInstance().pay(wxApiBean, this)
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

    /**
     * Called after each outcome so that the WechatPayUtil singleton no longer holds this flow as a
     * listener until the next start passes it in again.
     */
    private fun removePayResPayListener() {
        WechatPayUtil.getInstance().removeListener(this)
    }
}
