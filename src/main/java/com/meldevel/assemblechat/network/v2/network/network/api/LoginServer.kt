/*
 * Declares a Retrofit form POST that sends account and type fields and expects a BaseResponse
 * wrapping a list of FriendRecommendBean.
 */
package com.meldevel.assemblechat.network.v2.network.network.api

import com.meldevel.assemblechat.entity.FriendRecommendBean
import com.meldevel.assemblechat.network.v2.network.network.base.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginServer {
    @FormUrlEncoded
    @POST("bkx-juxin-app/SayHello/push")
    fun getRecommendFriend(@Field("account")account :String, @Field("type")type:String) : Call<BaseResponse<List<FriendRecommendBean>>>
}
