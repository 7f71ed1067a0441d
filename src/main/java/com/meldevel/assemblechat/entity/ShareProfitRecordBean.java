/*
 * Holds one earnings entry with a day and an amount, plus month total fields that callers set. The
 * day string is reformatted through DateUtil, for month grouping and for month-day display, and
 * money is returned through scaleDivide with 100.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * @文件名称: ShareProfitRecordBean
 * @文件描述: 股份收益明细
 */
public class ShareProfitRecordBean {
    //日期
    private String day;
    //总金额
    private BigDecimal money;

    //月总收益
    private String monthSum;
    //月总收益的金额
    private String monthTotalMoney;

    public String getCreateMonth() {
        return DateUtil.getStringFromString(day, "yyyy-MM");
    }

    public String getMonthTotalMoney() {
        return monthTotalMoney;
    }

    public void setMonthTotalMoney(String monthTotalMoney) {
        this.monthTotalMoney = monthTotalMoney;
    }

    public String getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(String monthSum) {
        this.monthSum = monthSum;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public String getDay() {
        return day;
    }

    public String getMonthAndDay() {
        // Expects day in yyyy-MM-dd HH:mm:ss form and outputs MM月dd日, so a day of 2023-06-25
        // 14:45:03 shows as 06月25日.
        return DateUtil.setDateFormat(day, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
    }
}
