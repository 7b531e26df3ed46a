/*
 * Validation state: nullable phone and security-code errors plus a validity flag, false by
 * default.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

data class FormState(
    val phoneNumberError: Int? = null,
    val securityCodeError: Int? = null,
    val isDataValid: Boolean = false,
)
