/*
 * Declares a Retrofit GET call to the stores path that returns the product list, and sends two
 * fixed custom headers with each request.
 */
package com.cylalin.ep_consumer_app.network.data.product

import com.cylalin.ep_consumer_app.network.data.product.model.Product
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface ProductApiService {
    @Headers(
        "Section:product",
        "function:getProducts"
    )
    @GET(
        "consumer-api/v1/stores"
    )
    fun getProducts(): Call<List<Product>>
}
