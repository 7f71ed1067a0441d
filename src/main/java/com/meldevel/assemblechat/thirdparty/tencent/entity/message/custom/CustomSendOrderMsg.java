/*
 * Custom-message payload for an order card with a url, shop image and name, order number and a
 * status code string.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomSendOrderMsg extends Model {

    public String url;

    public String shopImg;

    public String shopName;

    public String shopOrderNumber;

    public String shopOrderTyp;

    /**
     * Maps the status code to its label, and unknown codes show the same label as 1. shopOrderTyp
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    public String getShopOrderTyp() {
        switch (shopOrderTyp){
            case "0":
                return "已关闭";
            case "1":
                return "待付款";
            case "3":
                return "已发货";
            case "4":
                return "已完成";
            case "2":
                return "待发货";
            default:
                return "待付款";
        }
    }

}
