package com.cylalin.ep_consumer_app.network.data.receipt

import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface ReceiptApiService {
    /**
     * Every receipt of the customer; the detail screens pick one out of this list.
     */
    @Headers("Section:receipt", "function:getReceipts")
    @GET("consumer-api/v1/customer/receipts")
    fun getReceipts(): Call<List<Receipt>>
}
