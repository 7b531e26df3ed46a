/*
 * Gson model of a customer profile with a nested CreditCard list; every field is nullable and null
 * by default.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as firstname and zipcode use their Kotlin names as JSON keys
 * exactly.
 */
data class CustomerProfile(
    var firstname: String? = null,
    var lastname: String? = null,
    var city: String? = null,
    var zipcode: String? = null,
    @SerializedName("streetaddress")
    var streetAddress: String? = null,
    @SerializedName("phonenumber")
    var phoneNumber: String? = null,
    var email: String? = null,
    @SerializedName("acceptance_email")
    val acceptanceEmail: Int? = null,
    @SerializedName("acceptance_sms")
    val acceptanceSms: Int? = null,
    @SerializedName("credit_cards")
    var creditCards: List<CreditCard>? = null,
)
