/*
 * Holds one counter record read from JSON by Gson, whose SerializedName keys map the snake_case
 * fields onto nullable properties, with a StoreCounter attached alongside.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName
import com.cylalin.ep_consumer_app.ui.home.models.StoreCounter

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; counts and sort order
 * then start at 0 when their key is missing, while an explicit JSON null still sets null.
 */
data class Counter(
    @SerializedName(value = "counter_id")
    var counterId: Long? = null,
    @SerializedName(value = "counter_name")
    var counterName: String? = null,
    @SerializedName(value = "details_table")
    var detailsTable: String? = null,
    @SerializedName(value = "current_count")
    var currentCount: Int? = 0,
    @SerializedName(value = "total_count")
    var totalCount: Int? = 0,
    @SerializedName(value = "reward_limit")
    var rewardLimit: Int? = 0,
    @SerializedName(value = "unique_array")
    var uniqueArray: List<String>? = null,
    @SerializedName(value = "sort_order")
    var sortOrder: Int? = 0,
    @SerializedName(value = "uniqueID")
    var uniqueID: String? = null,

    var storeCounterRemote: StoreCounter? = null
)
