/*
 * Holds an optional app id and name read from the Gson keys app_id and app_name, and is
 * Parcelable.
 */
package com.cylalin.ep_consumer_app.network.data.notification.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogueParameters(
    @SerializedName("app_id") val appId: String? = null,
    @SerializedName("app_name") val appName: String? = null
): Parcelable {
}
