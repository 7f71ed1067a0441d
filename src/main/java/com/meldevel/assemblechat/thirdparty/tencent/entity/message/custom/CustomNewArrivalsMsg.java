/*
 * Plain custom-message payload for a new-arrival notice: a url and the shop image, name and order
 * money, all as strings.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

/**
 * 新到货
 */
public class CustomNewArrivalsMsg extends Model {

    public String url;

    public String shopImg;

    public String shopName;

    public String shopOrderMoney;

}
