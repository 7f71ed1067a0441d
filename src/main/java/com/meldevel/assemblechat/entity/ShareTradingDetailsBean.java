/*
 * Holds one trade's details as private fields with getters only. payMoney, money, shareOne and
 * multiply are returned as Strings from BigDecimalUtils.scaleDivide with divisor 100, and phone is
 * returned masked through HideDataUtil. shareOne and multiply are stored as text and parsed with
 * new BigDecimal on every call, so each must hold a numeric string, or the getter throws
 * NumberFormatException, or NullPointerException when null.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * 名    称：交易详情数据]
 */
public class ShareTradingDetailsBean implements AosData {
    private String recordId;
    private int type;

    private BigDecimal payMoney;
    private BigDecimal money;
    private String phone;
    private String account1;
    private String account;
    private String shareOne;
    private String shareNum;
    private String multiply;

    public String getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public String getPayMoney() {
        return BigDecimalUtils.scaleDivide(payMoney, 100);
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public String getPhone() {
        // The masked range runs from index 3 to phone.length() - 4, so an 11-character phone
        // passes 3 and 7; phone must not be null, since length() is evaluated before the call.
        return HideDataUtil.setStringReplace(phone, 3, phone.length() - 4, "*");
    }

    public String getAccount1() {
        return account1;
    }

    public String getAccount() {
        return account;
    }

    public String getShareOne() {
        return BigDecimalUtils.scaleDivide(new BigDecimal(shareOne), 100);
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getMultiply() {
        return BigDecimalUtils.scaleDivide(new BigDecimal(multiply), 100);
    }
}
