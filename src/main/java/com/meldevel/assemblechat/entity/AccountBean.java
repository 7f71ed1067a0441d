/*
 * Holds an account summary: a service-charge string and a bank card count at the top level, with
 * the balances kept as BigDecimal values in the nested OtherDataBean held by obj.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountBean extends Model implements Serializable, AosData {

    public String serviceCharge;
    public int bankCardCount;
    public OtherDataBean obj;
    public static class OtherDataBean extends  Model implements Serializable {
        public BigDecimal money;
        public BigDecimal cash;
        // 代金卷
        public BigDecimal coupon;
        public BigDecimal integral;
        // 备用金
        public BigDecimal cashAdvance;
    }

}
