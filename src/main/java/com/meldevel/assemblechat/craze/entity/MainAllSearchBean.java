/*
 * Result of the home page's global search, split by kind into six lists of nested row classes:
 * friends, groups, goods, orders, stores and network points. Every nested class extends Model and
 * has getters only. Getters return each list as stored, which is null when the response did not
 * fill it, so callers check before iterating.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.util.List;

/**
 * 描述：首页全局搜索的结果（好友、群组、商品、订单、店铺、网点）
 */
public class MainAllSearchBean implements AosData {
    /**
     * Each ArrayField names the element class for the list below it, which the generic type cannot
     * supply at runtime because of erasure.
     */
    @ArrayField(FriendsBean.class)
    private List<FriendsBean> friends;
    @ArrayField(GroupBean.class)
    private List<GroupBean> group;
    @ArrayField(GoodsBean.class)
    private List<GoodsBean> goods;
    @ArrayField(OrderBean.class)
    private List<OrderBean> order;
    @ArrayField(StoreBean.class)
    private List<StoreBean> store;
    @ArrayField(NetWorkBean.class)
    private List<NetWorkBean> netWork;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    public List<NetWorkBean> getNetWork() {
        return netWork;
    }

    /**
     * A friend hit: account identifies the user, nickName is the profile name and remark the
     * alias. Nothing here picks which one to display.
     */
    public static class FriendsBean extends Model {
        private String account;
        private String nickName;
        /** 备注 */
        private String remark;
        private String avatar;

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRemark() {
            return remark;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * A group hit. Unlike FriendsBean, remark here carries the matched members rather than an
     * alias, so the two remark getters must not be treated alike.
     */
    public static class GroupBean extends Model {
        private String groupId;
        private String name;
        /** 包含的匹配成员 */
        private String remark;
        private String avatar;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * A product hit. Every field is a String, price and ids included, so sorting or arithmetic on
     * goodsPrice needs parsing first. goodsType and type are separate fields.
     */
    public static class GoodsBean extends Model {
        private String goodsId;
        private String goodsNumber;
        private String goodsName;
        private String goodsMain;
        private String goodsPrice;
        private String goodsType;
        private String type;
        private String dianpuId;
        private String dianpuName;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsMain() {
            return goodsMain;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getType() {
            return type;
        }

        public String getDianpuId() {
            return dianpuId;
        }

        public String getDianpuName() {
            return dianpuName;
        }
    }

    /**
     * An order hit. status is display text and orderStatus a separate int; nothing here keeps the
     * two in step. payMoney, goodsNumber and writeOffNum are Strings. dianpuId is an int here but
     * a String in GoodsBean, so matching an order to a product row by dianpuId needs a conversion.
     */
    public static class OrderBean extends Model {
        private String orderId;
        private String orderNum;
        private String goodsName;
        private String goodsNumber;
        private String goodsStockLogo;
        private String payMoney;
        /** 订单状态文字 */
        private String status;
        /**
         * These int fields, like dianpuId, uid and type below, read 0 if never set.
         */
        private int orderStatus;
        private int goodsStatus;
        private int goods_type;
        private int storeLeiXing;
        private String writeOffNum;
        private int factoryId;
        private int type;
        private String account;
        private String storeAvatar;
        private String storeName;
        /**
         * faccount and uaccount each come with their own name and avatar getters
         * (getFacName/getFacAcatar, getUserName/getUserAcatar); the spellings are used as they
         * stand.
         */
        private String faccount;
        private String uaccount;
        private String userName;
        private String userAcatar;
        private String facName;
        private String facAcatar;
        private int dianpuId;
        private int uid;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsStockLogo() {
            return goodsStockLogo;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getStatus() {
            return status;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getStoreLeiXing() {
            return storeLeiXing;
        }

        public String getWriteOffNum() {
            return writeOffNum;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public int getType() {
            return type;
        }

        public String getAccount() {
            return account;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getFaccount() {
            return faccount;
        }

        public String getUaccount() {
            return uaccount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAcatar() {
            return userAcatar;
        }

        public String getFacName() {
            return facName;
        }

        public String getFacAcatar() {
            return facAcatar;
        }

        public int getDianpuId() {
            return dianpuId;
        }

        public int getUid() {
            return uid;
        }
    }

    /**
     * Store hits carry only an id, name and avatar, all Strings.
     */
    public static class StoreBean extends Model {
        private String storeId;
        private String storeName;
        private String storeAvatar;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }
    }

    /**
     * Same shape as StoreBean with network-prefixed names, so a list can reuse one row layout but
     * not one getter.
     */
    public static class NetWorkBean extends Model {
        private String networkId;
        private String networkName;
        private String networkAvatar;

        public String getNetworkId() {
            return networkId;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getNetworkAvatar() {
            return networkAvatar;
        }
    }
}
