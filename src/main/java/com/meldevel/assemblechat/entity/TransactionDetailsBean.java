/*
 * Holds one transaction line: identifier, integer type and payment codes, BigDecimal unit price,
 * total and service charge, integer quantity and creation time.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

public class TransactionDetailsBean extends Model {
    public String uuid;
    public int type;
    public int payment;
    public BigDecimal unitPrice;
    public int buyNum;
    public BigDecimal totalPrice;
    public BigDecimal serviceCharge;
    public String createTime;
}
