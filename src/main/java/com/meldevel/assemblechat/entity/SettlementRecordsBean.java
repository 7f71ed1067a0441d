/*
 * Holds one settlement record: account, name, phone, avatar, clearing type and time, trading log,
 * trading type, amount as text, percent and remark.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * @Desc：结算记录的Bean
 */
public class SettlementRecordsBean extends Model implements Serializable {
    /**
     * 结算账号
     */
    public String account;
    public String realName;
    public String phone;
    /**
     * 账号头像地址
     */
    public String avatar;
    /**
     * 结算类型
     */
    public int clearingType;
    public String tradingLog;
    /**
     * 交易时间
     */
    public String clearingTime;
    public String createTime;
    public int tradingType;
    /**
     * 交易金额
     */
    public String tradingMoney;
    public String percent;
    public String remark;

    /**
     * Clearing date and hour default to 0 until data sets them.
     */
    public int clearingDate = 0;
    public int clearingHour = 0;

}
