/*
 * Plain custom-message payload for an order invitation: a url plus the shop image, name,
 * specification and quantity, all as strings.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

/**
 * 邀请下单
 */
public class CustomInviteBuyMsg extends Model {

    public String url;

    public String shopImg;

    public String shopName;

    public String shopSpecification;

    public String shopNum;

}
