/*
 * Maps one JSON entry with snake_case keys onto a Gson-readable name, type string and order
 * number.
 */
package com.cylalin.ep_consumer_app.ui.home.models

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("object_name")
    val objectName: String? =null,

    @SerializedName("object_type")
    val objectType: String,

    @SerializedName("page_order_id")
    val pageOrderId: Int
)
