/*
 * Holds one sub-order's goods and shop data behind getter and setter pairs. The numeric fields are
 * boxed Integer and Long, so any of them can be null until set. getDianpu_name is the only
 * accessor that changes the stored value on the way out.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * @Desc：商品DesBean（子单）
 */
public class MerchandiserBean extends Model {
    private String goods_name, goods_number, goods_main,  goods_single_page;
    /**
     * goods_price and promoter_money are whole Integer values, and no scaling is applied to them
     * here.
     */
    private Integer dianpu_id, dianpu_type, promoter_money, goods_price;
    private String dianpu_name;
    private Long account;

    /**
     * Builds a labelled shop name. dianpu_type 1 gives the "店铺名称：" prefix and any other value
     * gives the "网点名称：" prefix, e.g. type 2 with name "A" yields "网点名称：A". dianpu_type must be set
     * before this is called, because comparing the Integer to 1 unboxes it. A null dianpu_name is
     * appended as the text "null".
     */
    public String getDianpu_name() {
        String name = "网点名称：" + dianpu_name;
        if(dianpu_type == 1){
            name = "店铺名称：" + dianpu_name;
        }
        return name;
    }

    public void setDianpu_name(String dianpu_name) {
        this.dianpu_name = dianpu_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public Integer getDianpu_type() {
        return dianpu_type;
    }

    public void setDianpu_type(Integer dianpu_type) {
        this.dianpu_type = dianpu_type;
    }

    public Integer getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(Integer goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_main() {
        return goods_main;
    }

    public void setGoods_main(String goods_main) {
        this.goods_main = goods_main;
    }

    public Integer getDianpu_id() {
        return dianpu_id;
    }

    public void setDianpu_id(Integer dianpu_id) {
        this.dianpu_id = dianpu_id;
    }

    public Integer getPromoter_money() {
        return promoter_money;
    }

    public void setPromoter_money(Integer promoter_money) {
        this.promoter_money = promoter_money;
    }

    public Long getAccount() {
        return account;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public String getGoods_single_page() {
        return goods_single_page;
    }

    public void setGoods_single_page(String goods_single_page) {
        this.goods_single_page = goods_single_page;
    }
}
