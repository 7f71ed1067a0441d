/*
 * Holds the data for one row of the server main list: an item type that picks the layout and
 * binder, plus whichever payload that type uses. The payloads are a wallet account with its hide
 * flag, a weather forecast, a recommended-goods list, or one store-or-network entry. The fragment
 * creates and mutates these objects in place, and the adapter reads them during binding.
 */
package com.meldevel.assemblechat.craze.fragment.server;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldevel.assemblechat.craze.entity.ServerWeatherBean;
import com.meldevel.assemblechat.craze.entity.ShopGoodsBean;
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean;
import com.meldevel.assemblechat.entity.AccountBean;

import java.util.ArrayList;
import java.util.List;

public class ServerMainBean implements MultiItemEntity {
    public static final int SERVER_TYPE_POUCH = 0x0001;
    public static final int SERVER_TYPE_LIFE = 0x0002;
    public static final int SERVER_TYPE_SHOP = 0x0003;
    public static final int SERVER_TYPE_OTHER = 0x0004;

    /**
     * Starts at -1, which matches none of the type constants, so setItemType has to be called
     * before the bean is added to the adapter.
     */
    private int itemType = -1;
    private AccountBean pouchBean;
    private ServerWeatherBean.ForecastsDTO weatherBean;
    private boolean isHide;
    private List<ShopGoodsBean> shopGoodsList;
    private StoreOrNetworkBean mStoreOrNetworkList;

    public StoreOrNetworkBean getmStoreOrNetworkList() {
        return mStoreOrNetworkList;
    }

    public void setmStoreOrNetworkList(StoreOrNetworkBean mStoreOrNetworkList) {
        this.mStoreOrNetworkList = mStoreOrNetworkList;
    }

    public ServerWeatherBean.ForecastsDTO getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(ServerWeatherBean.ForecastsDTO weatherBean) {
        this.weatherBean = weatherBean;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public AccountBean getPouchBean() {
        return pouchBean;
    }

    public List<ShopGoodsBean> getShopGoodsList() {
        // Creates and stores an empty list on first access so callers can append without a null
        // check. The fragment relies on this when adding later goods pages to row 2.
        if (shopGoodsList == null){
            shopGoodsList = new ArrayList<>();
        }
        return shopGoodsList;
    }

    public void setShopGoodsList(List<ShopGoodsBean> shopGoodsList) {
        this.shopGoodsList = shopGoodsList;
    }

    public void setPouchBean(AccountBean pouchBean) {
        this.pouchBean = pouchBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
