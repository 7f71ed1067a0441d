/*
 * Holds one pending percentage-based settlement entry as public fields; percent is kept as a
 * String, not a number, and payType is an integer code whose values are listed inline.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

public class ToBeSettledPercentageBean extends Model {
    public String id;
    public BigDecimal money;
    public String account;
    public int payType;//0:不限制,1:积分,2:金额,3:分利券,4:售卖商户
    public String percent;
    public boolean select;
    public String createTime;
    public String avatar;
    public String accountSort;
    public String remark;
    public String phone;
}
