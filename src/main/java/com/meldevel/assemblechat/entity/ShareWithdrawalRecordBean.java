/*
 * Holds one withdrawal record for a list: day, number, money, type, name and two monthly totals.
 * money is returned as a String from BigDecimalUtils.scaleDivide with divisor 100. getCreateMonth
 * derives a month label by passing day to DateUtil with the pattern yyyy-MM. monthTotalMoney is
 * the only field with a setter, so it can be filled in after the other fields are loaded.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareWithdrawalRecordBean implements Serializable {

    /**
     * day : 2020-11-20
     * number : 1
     * money : 1
     * monthTotalMoney
     * type : 1
     */

    private String day;
    private String number;
    private BigDecimal money;
    private int type;
    private String name;
    private String monthSum;
    private String monthTotalMoney;


    public String getDay() {
        return day;
    }

    public String getMonthSum() {
        return monthSum;
    }

    public String getCreateMonth() {
        return DateUtil.getStringFromString(day, "yyyy-MM");
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getMonthTotalMoney() {
        return monthTotalMoney;
    }

    public void setMonthTotalMoney(String money) {
        this.monthTotalMoney = money;
    }
}
