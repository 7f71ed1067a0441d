/*
 * Holds a charge, a total value and a payable amount as BigDecimal, and each getter returns text
 * from BigDecimalUtils.scaleDivide with a divisor of 100.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareComputeBean extends Model implements Serializable {

    /**
     * charge : 20000.00
     * totalValue : 1000000.
     * payMoney : 1020000.00
     */

    private BigDecimal charge;
    private BigDecimal totalValue;
    private BigDecimal payMoney;

    /**
     * The getters return String rather than BigDecimal, so callers get display text, not numbers
     * they can do arithmetic on.
     */
    public String getCharge() {
        return BigDecimalUtils.scaleDivide(charge, 100);
    }

    public String getTotalValue() {
        return BigDecimalUtils.scaleDivide(totalValue, 100);
    }

    public String getPayMoney() {
        return BigDecimalUtils.scaleDivide(payMoney, 100);
    }
}
