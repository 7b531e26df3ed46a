/*
 * Registration request body of phone number, first name and last name.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

data class RegisterRequest(
    val phonenumber: String,
    val firstname: String,
    val lastname: String
)
