/*
 * Gson model mapping snake_case JSON keys onto camelCase properties; every field is nullable and
 * defaults to null.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class CustomerInterest(
    @SerializedName("attribute_id")
    var attributeId: Int? = null,
    @SerializedName("attribute_name")
    var attributeName: String? = null,
    @SerializedName("assigned")
    val assigned: Int? = null,
)
