/*
 * Immutable snapshot of the phone form: prefix, entered number, validation result and UI flags.
 */
package com.cylalin.ep_consumer_app.ui.phonenumber

data class PhoneNumberState(
    val prefix: String = "",
    val phone: String = "",
    val isValid: Boolean = false,
    val message: String = "",
    val isEndIconVisible: Boolean = false,
    val isDisabled: Boolean = false
)
