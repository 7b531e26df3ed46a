/*
 * Request body pairing a phone number with a code sent as security_code.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class SecurityVerificationRequest(
    val phonenumber: String,
    @SerializedName("security_code") val securityCode: String
)
