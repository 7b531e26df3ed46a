/*
 * Declares the Retrofit calls for stamp cards. Each call carries Section and function headers
 * naming the endpoint.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard

import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface StampCardApiService {

    @Headers("Section:stampcard", "function:getStampCards")
    @GET("consumer-api/v1/customer/stampcards")
    fun getStampCards(): Call<List<StampCard>>

    /**
     * Although it fetches one card by id, the response is parsed as a list of StampDetail.
     */
    @Headers("Section:stampcard", "function:getStampCardById")
    @GET("consumer-api/v1/customer/stampcards/{id}")
    fun getStampCardById(@Path("id") id: String): Call<List<StampDetail>>
}
