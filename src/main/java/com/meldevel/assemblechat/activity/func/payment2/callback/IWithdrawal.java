/*
 * Defines how a withdrawal or company payout is started from a WithdrawalEntity, with its outcome
 * reported through an IWithdrawalBack.
 */
package com.meldevel.assemblechat.activity.func.payment2.callback;

import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;

public interface IWithdrawal {

    /**
     * 提现/企业付款处理
     */
    void withdrawal(WithdrawalEntity withdrawalEntity , IWithdrawalBack callback);

}
