/*
 * Retrofit endpoint for the customer's order list; the request runs only when the returned Call is
 * executed or enqueued.
 */
package com.cylalin.ep_consumer_app.network.data.order

import com.cylalin.ep_consumer_app.network.data.order.models.Order
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface OrderApiService {
    /**
     * Retrofit adds these two fixed headers to every getOrders request.
     */
    @Headers("Section:order", "function:getOrders")
    @GET("consumer-api/v1/customer/orders")
    fun getOrders(): Call<List<Order>>
}
