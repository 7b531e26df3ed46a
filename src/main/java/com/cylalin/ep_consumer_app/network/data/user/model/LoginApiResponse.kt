/*
 * Gson model of a login reply holding a token and its expires_in value.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

data class LoginApiResponse(
    val token: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
)
