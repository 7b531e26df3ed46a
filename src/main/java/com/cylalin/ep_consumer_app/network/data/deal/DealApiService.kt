/*
 * Retrofit interface that fetches the customer's deal list as a Call.
 */
package com.cylalin.ep_consumer_app.network.data.deal

import com.cylalin.ep_consumer_app.network.data.deal.models.Deal

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface DealApiService {
    /**
     * Static headers added to every getDeals request.
     */
    @Headers(
        "Section:deal",
        "function:getDeals"
    )
    @GET("consumer-api/v1/customer/deals")
    fun getDeals(): Call<List<Deal>>
}
