/*
 * Describes one trade record as a Model whose orderId is declared as the primary key column;
 * amounts use BigDecimal while count and lastCount stay strings.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TradeDetailsBean extends Model implements Serializable {
    @Column(value = "orderId", primaryKey = true)
    public String orderId;
    public BigDecimal fee;
    public BigDecimal singleAmount;
    public BigDecimal totalValue;
    public int type;
    public int payType;
    public String count;
    public String createTime;
    public String payName;
    public String lastCount;
}
