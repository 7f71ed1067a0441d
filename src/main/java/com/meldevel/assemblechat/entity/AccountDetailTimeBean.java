/*
 * Holds one period's income and expend totals with its time label; it has no setters, so its
 * getters only format whatever the fields already hold, through scaleDivide with 100.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

public class AccountDetailTimeBean {

    private String time;
    private BigDecimal income;
    private BigDecimal expend;

    public String getIncome() {
        return  BigDecimalUtils.scaleDivide(income, 100);
    }

    public String getExpend() {
        return BigDecimalUtils.scaleDivide(expend, 100);
    }

    public String getTime() {
        return time;
    }
}
