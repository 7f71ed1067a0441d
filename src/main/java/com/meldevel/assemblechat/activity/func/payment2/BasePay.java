package com.meldevel.assemblechat.activity.func.payment2;

import com.bririfen.framework.annotation.impl.EvtController;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawal;

/**
 * Description: 支付、提现基类
 */
abstract class BasePay extends EvtController implements IPay, IWithdrawal {

}
