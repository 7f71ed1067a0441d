/*
 * Builds and sends requests for college content: lists, search, detail, sales-count updates,
 * comments, answers and questions. Each static method creates an HttpParams with the caller's name
 * and an HttpApi.College endpoint, adds "x"="1" and its fields, and calls HttpUtils.get or post.
 * Int arguments are turned into strings with String.valueOf before they are added.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Description：发现Http请求
 */
public class FindNetwork {
    /**
     * 获取TxT(协同)
     */
    public static void getCollegeList(int pageNum, int type, String name) {
        HttpParams params = new HttpParams(name, HttpApi.College.getCollegeList);
        params.addParam("x", "1");
        // For pageNum 2 and type 1, the request sends "2", "1" and the fixed page size "10". The
        // page size cannot be changed by the caller.
        params.addParam("pageNum", String.valueOf(pageNum));
        params.addParam("type", String.valueOf(type));
        params.addParam("pageSize", "10");
        HttpUtils.get(params);
    }

    /**
     * 搜索
     */
    public static void getSearch(String title, String name) {
        HttpParams params = new HttpParams(name, HttpApi.College.search);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("title", title);
        // Search always asks for page 1 with size 99 and takes no page argument, so callers cannot
        // request later pages through this method.
        params.addParam("pageNum", "1");
        params.addParam("pageSize", "99");
        HttpUtils.get(params);
    }

    /**
     * 作者 /知识
     */
    public static void coTeachingDetail(String uuid, int type, String name) {
        HttpParams params = new HttpParams(name, HttpApi.College.coTeaching);
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        params.addParam("type", String.valueOf(type));
        HttpUtils.get(params);
    }

    /**
     * 更新 销量
     */
    public static void coTeachingDetailUpdateByNum(String uuid, int type, String name) {
        HttpParams params = new HttpParams(name, HttpApi.College.updateByNum);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        params.addParam("type", String.valueOf(type));
        // The type is sent twice, once as a request field with addParam and once through
        // addUserParam.
        params.addUserParam("type", String.valueOf(type));
        HttpUtils.post(params);
    }

    /**
     * 评论
     */
    public static void addCoComment(String cqUuid, String type, String stars, String content, int courseType, String name) {
        HttpParams params = new HttpParams(name, HttpApi.College.addCoComment);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("cqUuid", cqUuid);
        params.addParam("type", type);
        params.addParam("stars", stars);
        params.addParam("content", content);
        // courseType and cqUuid also go through addUserParam, while type and stars are sent as
        // caller-supplied strings.
        params.addUserParam("courseType", courseType);
        params.addUserParam("cqUuid", cqUuid);
        HttpUtils.post(params);
    }

    /**
     * 回答
     */
    public static void addCoComment(String cqUuid, String content, String name) {
        // This overload uses the same endpoint as the comment overload, but fixes type to "1",
        // sends no stars and adds no user params.
        HttpParams params = new HttpParams(name, HttpApi.College.addCoComment);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("cqUuid", cqUuid);
        params.addParam("type", "1");
        params.addParam("content", content);
        HttpUtils.post(params);
    }


    public static void getQuestionDetail(String uuid, String name) {
        // This fetches a question through the coKnowledge endpoint, always with type "1".
        HttpParams params = new HttpParams(name, HttpApi.College.coKnowledge);
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        params.addParam("type", "1");
        HttpUtils.get(params);
    }

    /**
     * 发布问题
     */
    public static void getQuestionPublish(String title, String content, String name) {
        // This posts only the title and content; no type or uuid is sent, unlike the comment
        // requests.
        HttpParams params = new HttpParams(name, HttpApi.College.addCoKnowledge);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("title", title);
        params.addParam("content", content);
        HttpUtils.post(params);
    }
}
