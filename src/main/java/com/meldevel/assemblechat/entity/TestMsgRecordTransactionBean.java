/*
 * Holds one row of a transaction record list in which month header rows and entry rows share a
 * single type and are told apart by isMonthFirstRecord. Three constructors fill different subsets.
 * One takes explicit user and transaction details with year and month, one makes a header from a
 * title alone, and one pairs a title with a MessageInfo. Fields a constructor does not set stay
 * null or zero, and every field has a setter, so rows can be completed or changed after
 * construction.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

import java.math.BigDecimal;

public class TestMsgRecordTransactionBean {

    /**
     * 是否是月份标题item
     */
    private boolean isMonthFirstRecord;

    private String headTitle;
    private int year;
    private int month;

    /**
     * 头像
     */
    private String userHeadUrl;
    private String userName;
    /**
     * 交易时间
     */
    private String transactionTime;
    /**
     * 交易状态
     */
    private int transactionSate;
    private MessageInfo msg;
    /**
     * 交易金额
     */
    private BigDecimal transactionMoney;

    /**
     * Sets every field except headTitle and msg, which stay null, and the caller chooses
     * isMonthFirstRecord. The parameter order puts transactionSate before transactionTime, unlike
     * the field order.
     */
    public TestMsgRecordTransactionBean(boolean isMonthFirstRecord, int year, int month,
                                        String userHeadUrl, String userName, int transactionSate,
                                        String transactionTime, BigDecimal transactionMoney) {
        this.isMonthFirstRecord = isMonthFirstRecord;
        this.year = year;
        this.month = month;
        this.userHeadUrl = userHeadUrl;
        this.userName = userName;
        this.transactionSate = transactionSate;
        this.transactionTime = transactionTime;
        this.transactionMoney = transactionMoney;
    }

    /**
     * Header row: only headTitle is set and isMonthFirstRecord is forced true; year, month and the
     * user and transaction fields stay at their defaults.
     */
    public TestMsgRecordTransactionBean(String headTitle) {
        this.headTitle = headTitle;
        this.isMonthFirstRecord = true;
    }

    /**
     * Entry row built from a message: headTitle and msg are set and isMonthFirstRecord is forced
     * false, while year, month and the user and transaction fields stay unset.
     */
    public TestMsgRecordTransactionBean(String headTitle, MessageInfo msg) {
        this.headTitle = headTitle;
        this.msg = msg;
        this.isMonthFirstRecord = false;
    }

    public boolean isMonthFirstRecord() {
        return isMonthFirstRecord;
    }

    public void setMonthFirstRecord(boolean monthFirstRecord) {
        isMonthFirstRecord = monthFirstRecord;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public int getTransactionSate() {
        return transactionSate;
    }

    public void setTransactionSate(int transactionSate) {
        this.transactionSate = transactionSate;
    }

    public BigDecimal getTransactionMoney() {
        return transactionMoney;
    }

    public void setTransactionMoney(BigDecimal transactionMoney) {
        this.transactionMoney = transactionMoney;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public MessageInfo getMsg() {
        return msg;
    }

    public void setMsg(MessageInfo msg) {
        this.msg = msg;
    }
}
