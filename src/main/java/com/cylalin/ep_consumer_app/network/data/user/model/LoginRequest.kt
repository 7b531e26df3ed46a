/*
 * Login request body; the property name phonenumber is also its serialized key.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

data class LoginRequest(
    val phonenumber: String,
)
