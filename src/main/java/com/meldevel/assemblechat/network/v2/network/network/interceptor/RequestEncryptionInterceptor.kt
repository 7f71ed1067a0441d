package com.meldevel.assemblechat.network.v2.network.network.interceptor

import com.bririfen.framework.http.HttpParamsEncryption
import com.bririfen.framework.http.HttpUtils
import com.meldevel.assemblechat.utils.DateUtil
import com.meldevel.assemblechat.utils.GsonUtils
import com.meldevel.module_common.utils.LogUtil
import com.meldevel.network.network.entity.RequestFinalBean
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 *  对请求参数进行过滤，确保参数按一定格式加密组装
 *
 */
class RequestEncryptionInterceptor : Interceptor {

    /**
     * Get method
     */
    private val METHOD_GET = "GET"

    /**
     * Post method
     */
    private val METHOD_POST = "POST"

    /**
     * Delete method
     */
    private val METHOD_DELETE = "DELETE"

    /**
     * Put method
     */
    private val METHOD_PUT = "PUT"

    /**
     * Intercept the intercept method of the interceptor
     *
     * @param chain Interceptor chain
     * @return Response response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        //将请求对象存下来
        val request = chain.request()
        //实例化一个构造者用于存放修改之后的请求路径和添加的请求参数
        val requestBuilder = request.newBuilder()
        //将请求的url实例化为一个构造对象
        val originUrlBuilder = request.url.newBuilder()
        // Default public parameter collection
        val defaultPublicParamMap: HashMap<String, Any> = LinkedHashMap()
        // GET and DELETE carry their parameters in the query. Only these four methods get m and a,
        // but every method still passes through splicingUrl.
        if (request.method == METHOD_GET
            || request.method == METHOD_DELETE
        ) {
            // Public parameters and request parameters are all key value pairs in the get start method,
            // so directly encapsulate the public parameters into the request parameters
            request.url.encodedQuery
            //给构造者的请求参数添加公共参数
            originUrlBuilder.addEncodedQueryParameter(
                "x",
                "1"
            )
            //获取当前url
            val url = originUrlBuilder.build()
            //获取当前所有请求参数
            val keySet = url
                .queryParameterNames
            for (key in keySet) {
                // queryParameter gives null for a key with no value, stored here as "". For a
                // repeated key only the first value is kept.
                defaultPublicParamMap[key] = url.queryParameter(key) ?: ""
            }
            LogUtil.d("url拼接完公共参数后的参数值(加密前)：$keySet")
            requestBuilder.url(url)
        } else if (request.method == METHOD_POST
            || request.method == METHOD_PUT
        ) {
            // Public parameters and request parameters are in different formats in the start mode, so they need to be encapsulated separately
            val defaultPublicFormBuilder = FormBody.Builder()
            // A body that is not a FormBody contributes no parameters. Only x goes into the map.
            if (request.body is FormBody) {
                val requestBody = request.body as FormBody
                if (requestBody.size > 0) {
                    // Cyclic encapsulation of request parameters
                    for (i in 0 until requestBody.size) {
                        // Copies stay percent-encoded, but the map below reads name(i) and
                        // value(i), so it receives decoded text.
                        defaultPublicFormBuilder.addEncoded(
                            requestBody.encodedName(i),
                            requestBody.encodedValue(i)
                        )
                    }
                }
            }
            // Insert constant request parameters 插入常量请求参数
            defaultPublicFormBuilder.addEncoded(
                "x",
                "1"
            )
            //复制表单参数
            val tempFormBodys = defaultPublicFormBuilder.build()
            for (i in 0 until tempFormBodys.size) {
                defaultPublicParamMap[tempFormBodys.name(i)] =
                    tempFormBodys.value(i)
            }
            // The JSON body set below replaces this form body.
            requestBuilder.post(tempFormBodys)
        }

        // Encryption of embedded request parameters 内嵌套请求参数加密
        val finalParamsBean = encryptedParame(defaultPublicParamMap)
        // Every plain query parameter, including x, is removed, leaving only m and a.
        if (request.method == METHOD_GET
            || request.method == METHOD_DELETE
        ) {
            //清除所有当前的请求参数
            val keySet = originUrlBuilder.build()
                .queryParameterNames
            for (key in keySet) {
                originUrlBuilder.removeAllEncodedQueryParameters(key)
            }
            //加入密文参数与公钥别名
            originUrlBuilder.addEncodedQueryParameter(
                "m",
                finalParamsBean.m//密文参数
            )
            originUrlBuilder.addEncodedQueryParameter(
                "a",
                finalParamsBean.a//公钥别名
            )
            //给构造者重新添加新的请求参数
            requestBuilder.url(originUrlBuilder.build())
        } else if (request.method == METHOD_POST
            || request.method == METHOD_PUT
        ) {

            var json = GsonUtils.toJson(finalParamsBean, 1)

            // The original method is kept, so a PUT request leaves as PUT. The body holds
            // only the serialized m and a.
            requestBuilder.method(
                request.method,
                json.toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        }
        // Must run last, because it sets the URL again. For POST and PUT the original query is
        // kept and ttime and rrandom are appended as plain text, outside the encryption.
        splicingUrl(originUrlBuilder,requestBuilder)
        // Reconstruct a new request with encrypted request parameters 重新构建加密请求参数的全新request
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Encrypt and return new parameters
     *
     * @param encryptedPreParameMap Preparation for the collection of request parameters that need to be encrypted
     * @return RequestFinalBean Returns the new request parameters after encryption
     */
    private fun encryptedParame(encryptedPreParameMap: HashMap<String, Any>): RequestFinalBean {
        // Get public key 获取公钥
        val publicKey = HttpUtils.getPublicKey()
        // Get public key alias 获取公钥别名
        val publicKeyAlias = HttpUtils.getPublicKeyAlias()
        // Parameter encryption 参数加密
        val doSecurityResult =
            HttpParamsEncryption.getInstance()
                .getM(
                    encryptedPreParameMap,
                    publicKey
                )
        // m is the ciphertext of the whole map and a is the public key alias the server uses to
        // pick the key.
        return RequestFinalBean(
            doSecurityResult,
            publicKeyAlias
        )
    }

    /**
     * Adds a timestamp and a random number to every request, whatever its method.
     */
    private fun splicingUrl(urlBuilder: HttpUrl.Builder, requestBuilder: Request.Builder){
        urlBuilder.addEncodedQueryParameter(
            "ttime",
            DateUtil.getTimestamp().toString()
        )
        // The value lies between 1 and 10000, both ends included.
        urlBuilder.addEncodedQueryParameter(
            "rrandom",
            (1..10000).random().toString()
        )

        var url =  urlBuilder.build()
        val keySet = url
            .queryParameterNames
        keySet
        requestBuilder.url(url)
    }

    /**
     * setEncodedQueryParameter replaces any existing x rather than adding a second one.
     */
    private fun addParam(oldRequest: Request): Request {
      val urlBuilder =  oldRequest.url.newBuilder()
          .setEncodedQueryParameter("x","1");
        return oldRequest.newBuilder()
            .method(oldRequest.method,oldRequest.body)
            .url(urlBuilder.build())
            .build();
    }
}
