/*
 * Holds an order's verification details as public fields: BigDecimal money values, int codes for
 * pay type, profit, status and quantity, and strings for times, shop and goods info.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.math.BigDecimal;

public class CancelAfterVerificationBean implements AosData {

    public BigDecimal  payMoney;
    public BigDecimal goodsMoney;
    public BigDecimal goodsPrice;
    public int  payType;
    public int  profit;
    public int  orderStatus;
    public int  goodsNum;
    public String  orderTime;
    public String  payTime;
    public String  dianpuAvatar;
    public String  dianpuName;
    public String  orderNum;
    public String  discount;
    public String goodsStockLogo;
    public String goodsName;
    public String goodsSkuInfo;

}
