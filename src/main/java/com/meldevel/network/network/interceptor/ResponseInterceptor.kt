package com.meldevel.network.network.interceptor

import com.bririfen.framework.event.EventBus
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Looks at the server's code field of every reply: 401 and 403 mean the token is no longer valid
 * and post "S.App.Token_invalid", as the older HttpResponseManager does. The reply itself is
 * passed on unread.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            val code = try {
                JSONObject(response.peekBody(Long.MAX_VALUE).string()).optInt("code")
            } catch (e: JSONException) {
                0
            }
            if (code == 401 || code == 403) {
                EventBus.postEvent("S.App.Token_invalid", null)
            }
        }
        return response
    }
}
