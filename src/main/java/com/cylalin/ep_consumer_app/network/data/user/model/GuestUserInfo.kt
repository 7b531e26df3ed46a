/*
 * Parcelable Gson model of nullable string fields; @Parcelize generates the Parcel code, so
 * instances can travel in Bundles or Intents between Android components.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestUserInfo(
    val page: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("sub_description")
    val subDescription: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
) : Parcelable
