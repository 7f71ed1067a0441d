/*
 * Holds one goods search result in three public string fields: goodsMain, goodsName and url.
 */
package com.meldevel.assemblechat.entity.search;

public class GoodsInfo {

    public String goodsMain;
    public String goodsName;
    public String url;
}
