/*
 * Posts a JSON body holding only x=1 to the getSts endpoint under the caller's requestTag, and
 * returns nothing to the caller.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.network.api.HttpApi;

public class AliYunNetWork {
    /**
     * 获取 阿里云服务的加密密匙
     */
    public static void getSts(String requestTag){
        HttpParams params = new HttpParams(requestTag, HttpApi.ThirdPart.getSts);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
}
