/*
 * Holds a customer's profile, contact details and consent flags, annotated for both Moshi and Gson
 * so either converter maps the same keys, and builds two display strings from the nullable parts.
 */
package com.cylalin.ep_consumer_app.network.data.user.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class Customer(
    var firstname: String? = null,
    var lastname: String? = null,
    var gender: String? = null,
    var email: String? = null,
    var password: String? = null,
    var city: String? = null,
    var zipcode: String? = null,
    @Json(name = "prefix_phone")
    @SerializedName("prefix_phone")
    var prefixPhone: String? = null,
    @Json(name = "phonenumber")
    @SerializedName("phonenumber")
    var phoneNumber: String? = null,
    @Json(name = "streetaddress")
    @SerializedName("streetaddress")
    var streetAddress: String? = null,
    @Json(name = "acceptance_email")
    @SerializedName("acceptance_email")
    var acceptanceEmail: Int? = null,
    @Json(name = "acceptance_sms")
    @SerializedName("acceptance_sms")
    var acceptanceSms: Int? = null
) {


    /**
     * With both names set it joins them by a space; with one it returns that alone; with neither
     * it returns an empty string, never null.
     */
    fun getFullName(): String {
        return if (firstname != null && lastname != null) {
            "$firstname $lastname"
        } else if (firstname != null) {
            // The !! is needed because Kotlin won't smart-cast a mutable property after the null
            // check.
            firstname!!
        } else if (lastname != null) {
            lastname!!
        } else {
            ""
        }
    }

    /**
     * Same rule for postcode and city: zipcode "1000" with a null city gives "1000".
     */
    fun getZipCity(): String {
        return if (zipcode != null && city != null) {
            "$zipcode $city"
        } else if (zipcode != null) {
            zipcode!!
        } else if (city != null) {
            city!!
        } else {
            ""
        }
    }

}
