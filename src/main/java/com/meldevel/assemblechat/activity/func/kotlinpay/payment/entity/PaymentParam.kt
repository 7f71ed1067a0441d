package com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity

/**
 *支付参数实体类
 */
class PaymentParam(
    val param: String = ""
)
