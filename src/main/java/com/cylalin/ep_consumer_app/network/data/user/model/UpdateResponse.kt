/*
 * Result of an update call; every field is nullable and defaults to null.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

data class UpdateResponse(
    val message: String? = null,
    val error: String? = null,
    val success: Boolean? = null
)
