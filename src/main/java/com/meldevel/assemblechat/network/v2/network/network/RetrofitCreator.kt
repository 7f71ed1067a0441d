/*
 * Builds a single Retrofit instance when the object is first used and hands out service proxies
 * from it. Requests pass through the logging, header, encryption and response interceptors in the
 * order they are added, so headers are set before the parameters are encrypted.
 */
package com.meldevel.assemblechat.network.v2.network.network

import com.meldevel.assemblechat.network.api.HttpApi
import com.meldevel.assemblechat.network.v2.network.network.interceptor.RequestEncryptionInterceptor
import com.meldevel.assemblechat.network.v2.network.network.interceptor.RequestHeaderInterceptor
import com.meldevel.assemblechat.network.v2.network.network.util.Retrofit2ConverterFactory
import com.meldevel.network.network.interceptor.ResponseInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson is registered before Retrofit2ConverterFactory, and Retrofit asks converter factories in
 * that order, so Gson is always asked first.
 */
object RetrofitCreator {
    /**
     * Base url
     */
    private val BASE_URL = HttpApi.Host.HOST + "/"

    /**
     * Retrofit
     *
     */
    private val retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .callTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // NONE makes the logging interceptor pass requests through without
                            // writing anything.
                            level = HttpLoggingInterceptor.Level.NONE
                        }
                    )
                    .addInterceptor(RequestHeaderInterceptor())
                    .addInterceptor(RequestEncryptionInterceptor())
                    .addInterceptor(ResponseInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(Retrofit2ConverterFactory())
            .build()

    /**
     * Create request service(The return result is JavaBean object)
     */
    fun <T> create(service: Class<T>): T {
        // Each call builds a new proxy from the shared Retrofit, so every service uses the same
        // client.
        return retrofit.create(service)
    }

    /**
     * Create request service(The return result is JavaBean object)
     */
    inline fun <reified T> create(): T {
        // Reified T lets callers write create<LoginServer>() without passing the class.
        return create(T::class.java)
    }

}
