/*
 * Declares the Retrofit endpoint that POSTs an Event as the request body to the events route.
 * Call<Void> means any response body is ignored.
 */
package com.cylalin.ep_consumer_app.network.data.events

import com.cylalin.ep_consumer_app.network.data.events.models.Event
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventApiService {
    @Headers("Section:event", "function:send")
    @POST("consumer-api/v1/events")
    fun send(@Body event: Event): Call<Void>
}
