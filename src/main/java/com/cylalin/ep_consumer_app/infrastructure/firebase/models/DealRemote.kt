/*
 * Gson-mapped pair of a deal name and an order id, each null when absent.
 */
package com.cylalin.ep_consumer_app.infrastructure.firebase.models

import com.google.gson.annotations.SerializedName

data class DealRemote(
    @SerializedName("deal_name")
    val dealName: String?,

    @SerializedName("order_id")
    val orderId: Int?
)
