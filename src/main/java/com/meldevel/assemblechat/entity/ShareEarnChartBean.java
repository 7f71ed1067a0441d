/*
 * Holds one bar of an earnings chart: a day label and a money amount.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareEarnChartBean extends Model implements Serializable {

    /**
     * day : 2023年6月
     * money : 5375246.3
     */

    private String day;
    private BigDecimal money;

    public String getDay() {
        // Swaps 月 for a dot, then drops the last character using the original length, which the
        // one-for-one swap leaves unchanged: 2023年6月 becomes 2023年6. and then 2023年6. A null day
        // throws.
        return day.replace("月", ".").substring(0, day.length() - 1);
    }

    public BigDecimal getMoney() {
        return money;
    }


    public void setDay(String day) {
        this.day = day;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
