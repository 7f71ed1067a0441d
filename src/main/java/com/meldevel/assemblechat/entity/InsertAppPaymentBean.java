/*
 * Gathers the fields of a payment request. The amount is kept both as a BigDecimal (money) and as
 * a String (payAmt), with no logic linking the two.
 */
package com.meldevel.assemblechat.entity;

import java.math.BigDecimal;

public class InsertAppPaymentBean {

    public BigDecimal money;
    /**
     * 实际支付金额
     */
    public String payAmt;

    public String account;

    public String deviceIp;

    public String tokenNo;

    public String phone;

    public String corpmemberId;

    public String type;

    public String payChannel;

    public String inputPopupTypeName;

    public String goodsTitle;

    public String goodsDesc;
}
