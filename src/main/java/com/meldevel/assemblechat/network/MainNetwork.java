/*
 * Sends the search requests: a global search and precise searches for friends, groups, goods,
 * orders and numbers. Each static method builds an HttpParams from the caller's tag and an
 * HttpApi.MAIN endpoint, marks it JSON, adds x=1 and the query fields, and sends it with
 * HttpUtils.get, returning nothing. The paged searches pass pageNum and pageSize through
 * unchanged. The order search is the only one that reads shared state: the current UserInfo kept
 * in DataBus.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;

public class MainNetwork
{
    /**
     * 全局搜索
     */
    public static void queryAllSearch(String content, int type, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryAllSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        httpParams.addParam("content", content);
        // type comes from the caller here, while the friend and group searches fix it at 2.
        httpParams.addParam("type", type);

        HttpUtils.get(httpParams);
    }

    /**
     * 精准搜索 - 好友
     */
    public static void queryAllFriendSearch(String keyword, int pageNum, int pageSize,String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryAllFriendSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        httpParams.addParam("keyword", keyword);
        // type is fixed at 2; the group search below sends the same value.
        httpParams.addParam("type", 2);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);

        HttpUtils.get(httpParams);
    }

    /**
     * 精准搜索 - 群组
     */
    public static void queryAllGroupSearch(String keyword, int pageNum, int pageSize,String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryAllGroupSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        httpParams.addParam("keyword", keyword);
        httpParams.addParam("type", 2);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);

        HttpUtils.get(httpParams);
    }

    /**
     * 精准搜索 - 商品
     */
    public static void queryAllGoodsSearch(String goodsName, int pageNum, int pageSize,String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryAllGoodsSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        httpParams.addParam("goodsName", goodsName);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);

        HttpUtils.get(httpParams);
    }

    /**
     * 精准搜索 - 名单
     */
    public static void queryAllOrderSearch(String orderName, int pageNum, int pageSize,String tag)
    {
        // The current user is read from DataBus under S.Data.User_info. If getBean returns null,
        // reading userInfo.account below throws NullPointerException, so the user info must be
        // stored before this call.
        UserInfo userInfo= DataBus.getBean("S.Data.User_info",UserInfo.class);
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryAllOrderSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        // The order name is sent under OrderName, with type fixed at 1 and the stored user's
        // account added alongside it.
        httpParams.addParam("OrderName", orderName);
        httpParams.addParam("type", 1);
        httpParams.addParam("account", userInfo.account);
        httpParams.addParam("pageNum", pageNum);
        httpParams.addParam("pageSize", pageSize);

        HttpUtils.get(httpParams);
    }

    /**
     * 精准搜索 - 按编号
     */
    public static void queryPreciseSearch(String areaLevel, String tag)
    {
        HttpParams httpParams = new HttpParams(tag, HttpApi.MAIN.queryPreciseSearch);
        httpParams.contentType = HttpParams.ContentType.JSON;
        httpParams.addParam("x", "1");
        // The areaLevel argument is sent under the key number.
        httpParams.addParam("number", areaLevel);

        HttpUtils.get(httpParams);
    }
}
