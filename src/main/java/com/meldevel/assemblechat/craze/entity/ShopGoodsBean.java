/*
 * Holds one goods entry listed in a shop as flat fields, with accessor names that repeat the
 * snake_case field names. No accessor transforms its value. Most flags, counts and ids are kept as
 * strings that callers must parse or compare, while goods_factory_price, goods_price and price are
 * doubles.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

public class ShopGoodsBean extends Model implements AosData {
    /**
     * Stored as a String, unlike the other price fields. It has a getter but no setter, so code
     * using the accessors can read it but not assign it.
     */
    private String goods_original_price;
    private double goods_factory_price; //商品出厂价格
    private String goods_name; //商品名称
    private String goods_details_vedio; //商品视频链接
    /**
     * Doubles default to 0.0 when never set, so a zero here cannot be told apart from a missing
     * price.
     */
    private double goods_price; //商品零售价
    private String goods_id;	//商品id
    private String type;	//商品类别
    /**
     * soldout, valid, shopgoods_status and shopgoods_valid are text flags; compare them as
     * strings, not as booleans.
     */
    private String soldout;	//是否下架
    private String valid;	//是否有效商品
    private String shop_id;	//店铺id
    private String network_id;	//网点id
    /**
     * Kept as an unparsed string; no date handling happens here.
     */
    private String shopgoods_create_time;	//商品添加时间
    private String shopgoods_status;	//网点状态
    /**
     * Stock count kept as text; parse it before doing arithmetic, and expect Integer.parseInt to
     * throw NumberFormatException on non-numeric or null input.
     */
    private String goods_number;	//商品库存
    /**
     * Read and written independently of goods_price and goods_factory_price; no accessor derives
     * one price from another.
     */
    private double price;//价格
    private String shopgoods_id;
    private String goods_main; //商品简介
    /**
     * Sales volume is also text, so sorting these strings compares characters: for example, "9"
     * sorts after "10".
     */
    private String goods_sales_volume;//商品销量
    private String shopgoods_reap_profit;
    private String segmentation;//商品细分类型
    private String goods_type;
    /**
     * Separate from valid; this class never reconciles the two.
     */
    private String shopgoods_valid;

    public String getGoods_original_price() {
        return goods_original_price;
    }

    public double getGoods_factory_price() {
        return goods_factory_price;
    }

    public void setGoods_factory_price(double goods_factory_price) {
        this.goods_factory_price = goods_factory_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_details_vedio() {
        return goods_details_vedio;
    }

    public void setGoods_details_vedio(String goods_details_vedio) {
        this.goods_details_vedio = goods_details_vedio;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSoldout() {
        return soldout;
    }

    public void setSoldout(String soldout) {
        this.soldout = soldout;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(String network_id) {
        this.network_id = network_id;
    }

    public String getShopgoods_create_time() {
        return shopgoods_create_time;
    }

    public void setShopgoods_create_time(String shopgoods_create_time) {
        this.shopgoods_create_time = shopgoods_create_time;
    }

    public String getShopgoods_status() {
        return shopgoods_status;
    }

    public void setShopgoods_status(String shopgoods_status) {
        this.shopgoods_status = shopgoods_status;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShopgoods_id() {
        return shopgoods_id;
    }

    public void setShopgoods_id(String shopgoods_id) {
        this.shopgoods_id = shopgoods_id;
    }

    public String getGoods_main() {
        return goods_main;
    }

    public void setGoods_main(String goods_main) {
        this.goods_main = goods_main;
    }

    public String getGoods_sales_volume() {
        return goods_sales_volume;
    }

    public void setGoods_sales_volume(String goods_sales_volume) {
        this.goods_sales_volume = goods_sales_volume;
    }

    public String getShopgoods_reap_profit() {
        return shopgoods_reap_profit;
    }

    public void setShopgoods_reap_profit(String shopgoods_reap_profit) {
        this.shopgoods_reap_profit = shopgoods_reap_profit;
    }

    public String getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(String segmentation) {
        this.segmentation = segmentation;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getShopgoods_valid() {
        return shopgoods_valid;
    }

    public void setShopgoods_valid(String shopgoods_valid) {
        this.shopgoods_valid = shopgoods_valid;
    }

}
