/*
 * A service-station listing that is either a local store or a network point, plus its goods. type
 * is a String, so a check must compare against "1" as text. The dianpuId, dianpuName and
 * dianpuAvatar fields are shared by both kinds.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;

import java.util.List;

/**
 * 描述：服务站的本地商家或银行网点及其商品（Gson 解析），type 为 "1" 时是网点
 */
public class StoreOrNetworkBean implements AosData {
    private String type;
    private String dianpuId;
    private String dianpuName;
    private String dianpuAvatar;
    private List<GoodsListDTO> goodsList;

    public String getType() {
        return type;
    }

    public String getDianpuId() {
        return dianpuId;
    }

    public String getDianpuName() {
        return dianpuName;
    }

    public String getDianpuAvatar() {
        return dianpuAvatar;
    }

    public List<GoodsListDTO> getGoodsList() {
        return goodsList;
    }

    /**
     * One goods entry: goodsNumber, goodsMain and goodsPrice, all Strings with getters only.
     */
    public static class GoodsListDTO {
        private String goodsNumber;
        private String goodsMain;
        private String goodsPrice;

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsMain() {
            return goodsMain;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }
    }
}
