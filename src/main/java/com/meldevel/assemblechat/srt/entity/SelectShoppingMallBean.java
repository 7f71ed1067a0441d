/*
 * Mutable model of one shop entry pairing a shop name with its link. Unlike read-only beans such
 * as SRTEnterpriseListBean, it has setters for both fields.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

public class SelectShoppingMallBean extends Model {

    private String link;
    private String shopName;

    public String getLink() {
        return link;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
