/*
 * Turns main-screen search requests into network calls and parses their replies into shared data.
 * Each query method hands MainNetwork a tag string, and the @EvtNormal handler with that same
 * string unwraps the reply through HttpResponseManager. The handler then stores the parsed beans
 * in DataBus under an S.Data key for the screen to read. The whole search result is stored as a
 * single bean, while friend, group, goods, order and precise searches are stored as lists. The
 * instance is a lazily created singleton, and the framework hooks for exceptions and clicks do
 * nothing.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.network.MainNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.hjq.toast.ToastUtils;

public class MainModel extends EvtController {

    private MainModel() {
    }

    public static MainModel getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * The holder class is loaded only on the first getInstance call, so the JVM creates the single
     * instance lazily and thread-safely without any locking.
     */
    private static class SingletonHolder {
        private static final MainModel instance = new MainModel();
    }

    @Override
    public void onEventException(String code, AosData data, Throwable tx) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns false for every view, so this controller handles no clicks.
        return false;
    }

    public void queryAllSearch(String key, int page) {
        MainNetwork.queryAllSearch(key, page, "S.Http.queryAllSearch");
    }

    @EvtNormal(value = "S.Http.queryAllSearch")
    public void onqueryAllSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                // Parses the whole reply into one MainAllSearchBean and puts it as a single bean,
                // unlike the per-category handlers below, which save lists.
                DataBus.putBean("S.Data.get_main_search_data", JsonUtils.toModel(obj, MainAllSearchBean.class));
            }

            @Override
            public void onFail(String res) {
                ToastUtils.show(res);
            }
        });
    }

    public void queryAllFriendSearch(String key, int page, int size) {
        MainNetwork.queryAllFriendSearch(key, page, size, "S.Http.queryAllFriendSearch");
    }

    @EvtNormal(value = "S.Http.queryAllFriendSearch")
    public void onqueryAllFriendSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                // The friend list is read with an empty key argument, as the group and precise
                // handlers do, whereas the goods and order handlers pass "list".
                DataBus.saveBeanList("S.Data.get_main_search_friend_data", JsonUtils.getModelList(obj, "", MainAllSearchBean.FriendsBean.class), true);
            }

            @Override
            public void onFail(String res) {
                ToastUtils.show(res);
            }
        });
    }

    public void queryAllGroupSearch(String key, int page, int size) {
        MainNetwork.queryAllGroupSearch(key, page, size, "S.Http.queryAllGroupSearch");
    }

    @EvtNormal(value = "S.Http.queryAllGroupSearch")
    public void onqueryAllGroupSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                DataBus.saveBeanList("S.Data.get_main_search_group_data", JsonUtils.getModelList(obj, "", MainAllSearchBean.GroupBean.class), true);
            }

            // Failures here are dropped without a toast; only the whole and friend searches show
            // the error text.
            @Override
            public void onFail(String res) {
            }
        });
    }

    public void queryAllGoodsSearch(String key, int page, int size) {
        // Page and size go to the request unchanged; no check is made here for zero or negative
        // values.
        MainNetwork.queryAllGoodsSearch(key, page, size, "S.Http.queryAllGoodsSearch");
    }

    @EvtNormal(value = "S.Http.queryAllGoodsSearch")
    public void onqueryAllGoodsSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                DataBus.saveBeanList("S.Data.get_main_search_goods_data", JsonUtils.getModelList(obj, "list", MainAllSearchBean.GoodsBean.class), true);
            }

            @Override
            public void onFail(String res) {
            }
        });
    }

    public void queryAllOrderSearch(String key, int page, int size) {
        MainNetwork.queryAllOrderSearch(key, page, size, "S.Http.queryAllOrderSearch");
    }

    @EvtNormal(value = "S.Http.queryAllOrderSearch")
    public void onqueryAllOrderSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                DataBus.saveBeanList("S.Data.get_main_search_order_data", JsonUtils.getModelList(obj, "list", MainAllSearchBean.OrderBean.class), true);
            }

            @Override
            public void onFail(String res) {
            }
        });
    }


    /**
     * Precise search sends only the key, with no page or size, and its reply is saved as a list of
     * PreciseSearchBean under its own key.
     */
    public void queryPreciseSearch(String key) {
        MainNetwork.queryPreciseSearch(key, "S.Http.queryPreciseSearch");
    }

    @EvtNormal(value = "S.Http.queryPreciseSearch")
    public void onqueryPreciseSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                DataBus.saveBeanList("S.Data.get_main_search_precise_data", JsonUtils.getModelList(obj, "", PreciseSearchBean.class),true);
            }

            @Override
            public void onFail(String res) {
            }
        });
    }
}
