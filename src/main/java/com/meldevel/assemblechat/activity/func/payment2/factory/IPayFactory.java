/*
 * Lets each payment channel build its own pay and withdrawal handlers from the caller's callback.
 * PayFactoryMap keeps one implementation per channel tag, and PayFactory selects among them.
 */
package com.meldevel.assemblechat.activity.func.payment2.factory;

import com.meldevel.assemblechat.activity.func.payment2.callback.IPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawal;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;

/**
 * 支付与提现工厂类
 */
public interface IPayFactory {

    IPay createPayMethod(IPayBack callBack);

    IWithdrawal createWithdrawalMethod(IWithdrawalBack callBack);

}
