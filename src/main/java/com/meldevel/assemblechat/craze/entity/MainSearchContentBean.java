/*
 * One row of a multi-type search result list. getItemType returns the VIEW_TYPE code that a
 * BaseQuickAdapter multi-item adapter uses to pick the row layout. The other fields hold the
 * result lists for that row. Each list stays null until its setter is called, and the getters
 * return the stored reference, so callers must handle null.
 */
package com.meldevel.assemblechat.craze.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;

import java.util.List;

public class MainSearchContentBean implements MultiItemEntity{
    public static final int VIEW_TYPE_EMPTY = 0;//空数据
    public static final int VIEW_TYPE_CONTACTITEM = 1;//联系人
    public static final int VIEW_TYPE_GROUPITEM= 2;//群
    public static final int VIEW_TYPE_CHATHISTORYITEM = 3;//匹配聊天记录
    /**
     * Further row codes; a row's type comes from the constructor or from setItemType.
     */
    public static final int VIEW_TYPE_FUNCTIONITEM = 4;
    public static final int VIEW_TYPE_STOREITEM = 5;
    public static final int VIEW_TYPE_APPITEM = 6;
    private List<JuxinAppletBean> app;
    private List<FunctionBean> function;
    private List<MsgRecordBean> chatHistory;
    private List<MainAllSearchBean.GoodsBean> goods;
    private List<MainAllSearchBean.StoreBean> store;
    private List<MainAllSearchBean.NetWorkBean> netWork;

    private List<MainAllSearchBean.FriendsBean> friends;
    private List<MainAllSearchBean.OrderBean> order;
    private List<MainAllSearchBean.GroupBean> group;

    /**
     * The -1 start value matches no VIEW_TYPE constant. It never survives construction, because
     * the only constructor assigns itemType; setItemType can change the type of an existing row
     * later.
     */
    private int  itemType = -1;

    public MainSearchContentBean(int itemType){
        this.itemType = itemType;
    }

    public List<JuxinAppletBean> getApp() {
        return app;
    }

    public void setApp(List<JuxinAppletBean> app) {
        this.app = app;
    }

    public List<FunctionBean> getFunction() {
        return function;
    }

    public void setFunction(List<FunctionBean> function) {
        this.function = function;
    }

    public List<MsgRecordBean> getChatHistory() {
        return chatHistory;
    }

    public void setChatHistory(List<MsgRecordBean> chatHistory) {
        this.chatHistory = chatHistory;
    }

    public List<MainAllSearchBean.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<MainAllSearchBean.GoodsBean> goods) {
        this.goods = goods;
    }

    public List<MainAllSearchBean.StoreBean> getStore() {
        return store;
    }

    public void setStore(List<MainAllSearchBean.StoreBean> store) {
        this.store = store;
    }

    public List<MainAllSearchBean.NetWorkBean> getNetWork() {
        return netWork;
    }

    public void setNetWork(List<MainAllSearchBean.NetWorkBean> netWork) {
        this.netWork = netWork;
    }

    public List<MainAllSearchBean.FriendsBean> getFriends() {
        return friends;
    }

    public void setFriends(List<MainAllSearchBean.FriendsBean> friends) {
        this.friends = friends;
    }

    public List<MainAllSearchBean.OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<MainAllSearchBean.OrderBean> order) {
        this.order = order;
    }

    public List<MainAllSearchBean.GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<MainAllSearchBean.GroupBean> group) {
        this.group = group;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
