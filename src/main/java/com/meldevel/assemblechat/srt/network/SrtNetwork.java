/*
 * Static request builders for the SRT endpoints. Each call creates HttpParams tied to a
 * caller-supplied event tag and a URL from HttpApi.SRT, marks the body URL-encoded, adds its query
 * parameters and hands the request to HttpUtils.get. Nothing is returned: SRTModel passes the tag
 * in and listens for the response with an @EvtNormal handler on that same string. Paging values
 * arrive already converted to strings, so the caller decides their format. Every request sends
 * x=1, but the detail, schedule and relay-list requests leave out enterpriseId.
 */
package com.meldevel.assemblechat.srt.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.srt.network.api.HttpApi;

public class SrtNetwork {
    /**
     * 直播间列表
     * @param tag 事件tag
     */
    public static void selectLiveRoom(String currentPage, String pageSize, String tag) {
        // The tag must equal the value of the @EvtNormal handler that is meant to receive this
        // response. Only this request also sends a fixed status=1 along with paging.
        HttpParams params = new HttpParams(tag, HttpApi.SRT.selectLiveRoom);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("status","1");
        params.addParam("pageNum", currentPage);
        params.addParam("pageSize", pageSize);
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**
     * 商城列表
     * @param tag 事件tag
     */
    public static void selectShoppingMall(String currentPage,String pageSize, String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.selectShoppingMall);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("pageNum", currentPage);
        params.addParam("pageSize", pageSize);
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**
     * 视频频道列表
     * @param tag 事件tag
     */
    public static void shortVideoGetType(String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.shortVideoGetType);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }


    /**
     * 视频列表
     * @param tag 事件tag
     */
    public static void shortVideoGetAll(String currentPage,String pageSize,String selectId, String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.shortVideoGetAll);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("pageNum", currentPage);
        params.addParam("pageSize", pageSize);
        // A selectId of "-1" leaves the type parameter out of the query; any other value, e.g.
        // "5", is sent as type=5. A null selectId throws NullPointerException at equals.
        if (!selectId.equals("-1")){
            params.addParam("type", selectId);
        }
        // Stored even for "-1", this user param stays on the HttpParams object.
        // SRTModel.onShortVideoGetAllFinished reads it back with getUserParam("type") to label the
        // returned page, e.g. -1 for the unfiltered request.
        params.addUserParam("type", selectId);
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**
     * 电台列表
     * @param tag 事件tag
     */
    public static void queryFrequencyAndroid(String currentPage,String pageSize , String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.queryFrequencyAndroid);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("pageNum",currentPage);
        params.addParam("pageSize", pageSize);
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**
     * 电台详情
     * @param id 电台id
     * @param tag 事件tag
     */
    public static void queryFrequencyInfoById(String id, String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.queryFrequencyInfoById);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("id", id);
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /** 电台频道
     * @param id 电台id
     * @param tag 事件tag
     */
    public static void queryLiveSchedules(String id, String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.queryLiveSchedules);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("id", id);
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**视频详情
     * @param selectId 视频类型
     * @param tag 事件tag
     */
    public static void randomVideo(int selectId, String tag) {
        // selectId is an int here and goes through String.valueOf, so every value, -1 included, is
        // sent as type; there is no "-1" exclusion as in shortVideoGetAll.
        HttpParams params = new HttpParams(tag, HttpApi.SRT.randomVideo);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("type", String.valueOf(selectId));
        params.addParam("enterpriseId", "-1");
        params.addParam("x", "1");
        //调用
        HttpUtils.get(params);
    }

    /**
     * 转播列表
     * @param currentPage 页数
     * @param pageSize 个数
     * @param tag  事件tag
     */
    public static void selectEnterprise(String currentPage, String pageSize, String tag) {
        HttpParams params = new HttpParams(tag, HttpApi.SRT.selectEnterprise);
        //设置数据提交格式
        params.contentType = HttpParams.ContentType.URLENCODED;
        //设置参数
        params.addParam("x", "1");
        params.addParam("pageNum",currentPage);
        params.addParam("pageSize",pageSize);
        //调用
        HttpUtils.get(params);
    }
}
