/*
 * Parcelable acceptance prompt holding a type, title, description, drawable name and two button
 * labels, all nullable.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code, so instances can pass through Bundles.
 */
@Parcelize
data class UserAcceptance(
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("drawable_name")
    val drawableName: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("button_text_2")
    val buttonText2: String? = null
): Parcelable
