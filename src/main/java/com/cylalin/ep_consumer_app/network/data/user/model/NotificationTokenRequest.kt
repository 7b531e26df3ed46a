/*
 * Notification token request body; Gson writes deviceId under the key device_id.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class NotificationTokenRequest(
    val token: String,
    @SerializedName("device_id") val deviceId: String? = ""
)
