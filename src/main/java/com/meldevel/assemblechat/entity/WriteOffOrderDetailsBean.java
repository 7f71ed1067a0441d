/*
 * Read-only view of a write-off code's order: goods logo, name, count, SKU info and expiry, order
 * and user ids, status and write-off number. All fields are private and exposed through getters
 * only.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * 核销码详情
 */
public class WriteOffOrderDetailsBean extends Model implements Serializable {
    private String goodsStockLogo;
    private String goodsName;
    /**
     * goodsNum and writeOffNum are strings, so no numeric parsing happens here.
     */
    private String goodsNum;
    private String goodsSkuInfo;
    private String goodsExpireTime;
    private String orderId;
    private String uid;
    private int orderStatus;
    private String writeOffNum;

    public String getWriteOffNum() {
        return writeOffNum;
    }

    public String getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getGoodsStockLogo() {
        return goodsStockLogo;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsSkuInfo() {
        return goodsSkuInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    /**
     * 是否可以核销状态
     */
    public boolean isCanWriteOffState() {
        // True only for orderStatus 3; any other value, including the default 0, returns false.
        return orderStatus == 3;
    }

}
