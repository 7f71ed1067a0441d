/*
 * Holds one pending fixed-amount settlement entry as public fields: BigDecimal money, account and
 * profile strings, clearing date, hour and time strings, two integer type codes and a select flag.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

public class ToBeSettledFixedAmountBean extends Model {
    public String clearing_date;
    public String clearing_hour;
    public String clearing_time;
    public BigDecimal money;//结算金额
    public String account;//用户账户
    public String id;
    public String avatar;
    public String account_sort;
    public String realName;
    /**
     * Plain flag with no link to the other fields; it starts false.
     */
    public boolean select;
    public int clearing_type;//清算类型 1限时清算 2。固定清算
    public String create_time;
    public int pay_type;//打款类型：1系统默认支出打款 2积分券换购结算打款 3分利券转让给其他用户，6转账给其他用户 7商户进货支出
    public String remark;
    public String phone;
}
