/*
 * Declares the Retrofit calls for customer notifications. They list notifications and mark one as
 * opened or clicked, either by numeric id or, for push messages, by dialogue and message ids. Each
 * call adds Section and function headers that name the operation.
 */
package com.cylalin.ep_consumer_app.network.data.notification

import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationApiService {
    @Headers("Section:notification", "function:getNotifications")
    @GET("consumer-api/v1/customer/notifications")
    fun getNotifications(): Call<List<Notification>>

    @Headers("Section:notification", "function:openNotification")
    @PUT("consumer-api/v1/customer/notifications/{id}/open")
    fun openNotification(@Path("id") id: Long): Call<String>

    @Headers("Section:notification", "function:clickNotification")
    @PUT("consumer-api/v1/customer/notifications/{id}/click")
    fun clickNotification(@Path("id") id: Long): Call<String>

    /**
     * The push variants take string ids for both path segments. Their function header names have
     * no case in Event.getFailureCode, so an event using them maps to 0.
     */
    @Headers("Section:notification", "function:openOnPushNotification")
    @PUT("consumer-api/v1/customer/dialogues/{dialogue_id}/messages/{message_id}/open")
    fun openOnPushNotification(@Path("dialogue_id") dialogueId: String, @Path("message_id") messageId: String): Call<String>

    @Headers("Section:notification", "function:clickOnPushNotification")
    @PUT("consumer-api/v1/customer/dialogues/{dialogue_id}/messages/{message_id}/click")
    fun clickOnPushNotification(@Path("dialogue_id") dialogueId: String, @Path("message_id") messageId: String): Call<String>
}
