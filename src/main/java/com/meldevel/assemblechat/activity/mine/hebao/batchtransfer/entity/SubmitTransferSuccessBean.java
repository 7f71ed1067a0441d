/*
 * Holds the result of a submitted transfer as strings: a type code, a group id, a transaction id
 * and a total amount. getCollectionType turns the type code into display text by reading a string
 * resource through the application context, so that context must be available when it is called.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;

public class SubmitTransferSuccessBean implements AosData {
    /**
     * 转账类型(1-现金，2-现金券，3-积分)
     */
    private String tradingType;
    /**
     * 分组ID
     */
    private String tagId;
    /**
     * 交易的trId
     */
    private String trId;
    /**
     * 转账总金额
     */
    private String sumMoney;

    public String getTradingType() {
        return tradingType;
    }

    public void setTradingType(String tradingType) {
        this.tradingType = tradingType;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTrId() {
        return trId;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    /**
     * Maps "1" to the cash text, "2" to the cash-coupon text and "3" to the points text, and any
     * other code to "". tradingType must be set first, because a switch on a null String throws
     * NullPointerException.
     */
    public String getCollectionType() {
        switch (tradingType) {
            case "1":
                return AppApplication.getContext().getResources().getString(R.string.str_text_pouch_cash);
            case "2":
                return AppApplication.getContext().getResources().getString(R.string.str_text_pouch_cashcoupon);
            case "3":
                return AppApplication.getContext().getResources().getString(R.string.str_text_pouch_integral);
            default:
                return "";
        }
    }
}
