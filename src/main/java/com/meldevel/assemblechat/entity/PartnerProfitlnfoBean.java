/*
 * Holds partner earnings as BigDecimal amounts and settlement times as strings. Each money getter
 * returns display text from BigDecimalUtils.scaleDivide with a divisor of 100, so the stored
 * values are 100 times the shown ones.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc：合伙人收益
 */
public class PartnerProfitlnfoBean extends Model implements Serializable {

    /**
     * 上次结算
     */
    private String nearTime;
    /**
     * 第一次结算
     */
    private String firstTime;
    /**
     * 昨日收入
     */
    private BigDecimal yesterdayMoney;
    /**
     * 可提现现金
     */
    private BigDecimal withdrawCash;
    /**
     * 累计收入
     */
    private BigDecimal shareSum;

    public String getNearTime() {
        return nearTime;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getYesterdayMoney() {
        return BigDecimalUtils.scaleDivide(yesterdayMoney,100);
    }

    public String getWithdrawCash() {
        return BigDecimalUtils.scaleDivide(withdrawCash,100);
    }

    public String getSharesum() {
        return BigDecimalUtils.scaleDivide(shareSum,100);
    }

    public void setNearTime(String nearTime) {
        this.nearTime = nearTime;
    }


    /**
     * A null amount counts as not above zero. Otherwise the sign is tested through doubleValue, so
     * 0.00 gives false and 0.01 gives true.
     */
    public boolean isYesterdayMoneyOverZero(){
        if(yesterdayMoney==null)return false;
        return yesterdayMoney.doubleValue()>0;
    }
}
