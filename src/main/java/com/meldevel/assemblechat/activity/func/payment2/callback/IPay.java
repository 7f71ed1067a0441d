/*
 * Defines how a payment is started from a PayEntity, with its outcome reported through an
 * IPayBack.
 */
package com.meldevel.assemblechat.activity.func.payment2.callback;

import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;

public interface IPay {

    /**
     * 支付处理
     */
    void pay(PayEntity entity , IPayBack callback);

}
