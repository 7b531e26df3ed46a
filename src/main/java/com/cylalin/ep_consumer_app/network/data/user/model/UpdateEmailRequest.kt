/*
 * Email update request body; securityCode defaults to empty and serializes as security_code.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    val email: String,
    @SerializedName("security_code") val securityCode: String? = ""
)
