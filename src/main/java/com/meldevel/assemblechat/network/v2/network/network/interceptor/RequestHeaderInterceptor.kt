/*
 * Adds a Terminal header set to android and an Authorization header holding the DataBus token
 * under S.Data.Token, then passes the request on.
 */
package com.meldevel.assemblechat.network.v2.network.network.interceptor

import com.bririfen.framework.data.DataBus
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder();
        builder.addHeader("Terminal","android");
        var token = DataBus.getString("S.Data.Token");
        builder.addHeader("Authorization",token);
        return chain.proceed(builder.build());
    }
}
