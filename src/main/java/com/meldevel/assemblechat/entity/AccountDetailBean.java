/*
 * Models one account statement entry whose raw values arrive through setters, while most getters
 * turn them into display strings. Amount getters pass BigDecimal fields to
 * BigDecimalUtils.scaleDivide with 100. Time getters go through DateUtil with fixed patterns.
 * tradingType chooses which balance and label getCollectionType and getBalance report. Amount
 * getters return String while their setters take BigDecimal, so a value read back cannot be handed
 * straight to its setter.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountDetailBean extends Model implements Serializable {

    private String uuid;
    private String createId;
    private String createTime;

    private String remark;
    private int type;
    private String sendId;
    private int tradingType;
    private BigDecimal tradingMoney;
    private String tradingLog;
    private BigDecimal money;
    private BigDecimal cash;
    private BigDecimal integral;
    private String avatar;
    private String nickName;
    private String income;
    private String expend;

    private String headTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Null or empty remarks come back as a fixed placeholder text, so this getter never returns
     * null.
     */
    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "无" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpend() {
        return expend;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    /**
     * Returns a String, not the stored BigDecimal: the raw money value and 100 go to scaleDivide,
     * and its output is what callers receive.
     */
    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public int getTradingType() {
        return tradingType;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }

    /**
     * createTime is stored as the raw string and only reformatted on read, by passing it to
     * DateUtil with the full date-and-time pattern.
     */
    public String getCreateTime() {
        return DateUtil.convertDataForT(createTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * headTime is passed to DateUtil together with two patterns, both year-and-month only, and the
     * formatted result is returned.
     */
    public String getHeadTime() {
        return DateUtil.setDateFormat(headTime, "yyyy-MM", "yyyy年MM月");
    }

    public void setHeadTime(String headTime) {
        this.headTime = headTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntegral() {
        return BigDecimalUtils.scaleDivide(integral, 100);
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTradingMoney() {
        return BigDecimalUtils.scaleDivide(tradingMoney, 100);
    }

    public void setTradingMoney(BigDecimal tradingMoney) {
        this.tradingMoney = tradingMoney;
    }

    public String getCash() {
        return BigDecimalUtils.scaleDivide(cash, 100);
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    /**
     * A log longer than 13 characters is cut to its first 13 and given three dots, so a
     * 20-character log comes back as 16 characters; a null, empty or 13-or-shorter log is returned
     * unchanged.
     */
    public String getTradingLog() {
        if (!TextUtils.isEmpty(tradingLog) && tradingLog.length() > 13){
        return tradingLog.substring(0,13)+"...";
        }
        return tradingLog;
    }

    public void setTradingLog(String tradingLog) {
        this.tradingLog = tradingLog;
    }
    /**
     * Maps tradingType to a fixed label: 26, 27 and 28 each have their own, and any other type
     * yields an empty string, not null.
     */
    public String getCollectionType() {
        String l = "";
        switch (tradingType){
            case 26:

                l = "现金";

                break;
            case 27:

                l = "代金券";

                break;
            case 28:

                l = "积分";

                break;
        }
        return l;
    }
    /**
     * Picks the balance field by tradingType and appends that type's unit text: 26 formats cash,
     * 27 formats money and 28 formats integral, while any other type gives an empty string.
     */
    public String getBalance() {
        String l = "";
        switch (tradingType){
            case 26:

                l = BigDecimalUtils.scaleDivide(cash, 100)+"元";

                break;
            case 27:

                l = BigDecimalUtils.scaleDivide(money, 100)+"代金券";

                break;
            case 28:

                l = BigDecimalUtils.scaleDivide(integral, 100)+"积分";

                break;
         }
        return l;
    }

}
