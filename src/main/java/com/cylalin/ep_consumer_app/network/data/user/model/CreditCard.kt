/*
 * Carries a card's status, expiry date, masked number and type; Gson renames only the two
 * snake_case keys.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class CreditCard(
    var status: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("masked_number")
    var maskedNumber: String? = null,
    var type: String? = null
)
