/*
 * Maps store counter JSON through Gson; properties stay nullable because explicit JSON nulls
 * override the defaults.
 */
package com.cylalin.ep_consumer_app.ui.home.models

import com.google.gson.annotations.SerializedName

data class StoreCounter(
    @SerializedName("current_count")
    val currentCount: Int?=0,

    @SerializedName("image_url")
    val imageUrl: String?="",

    @SerializedName("current_count_text")
    val currentCountText: String?=""
)
