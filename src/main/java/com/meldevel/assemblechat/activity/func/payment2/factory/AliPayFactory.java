/*
 * Implements IPayFactory for the AliPay tag. PayFactoryMap holds one shared instance of this
 * class, and PayFactory passes each caller's callback to these two create methods.
 */
package com.meldevel.assemblechat.activity.func.payment2.factory;

import com.meldevel.assemblechat.activity.func.payment2.callback.IPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawal;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;

public class AliPayFactory implements IPayFactory {

    @Override
    public IPay createPayMethod(IPayBack callBack) {
        return null;
    }

    @Override
    public IWithdrawal createWithdrawalMethod(IWithdrawalBack callBack) {
        return null;
    }

}
