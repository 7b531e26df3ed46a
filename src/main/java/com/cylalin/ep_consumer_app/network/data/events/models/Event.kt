/*
 * Describes an app event that the client sends as the body of the events endpoint. The
 * SerializedName annotations give the snake_case JSON keys Gson uses for the fields. Parcelize
 * lets an Event be passed inside Bundles. Every field is nullable and has a default, so callers
 * can set any subset of fields. getFailureCode turns the event's app function name into the code
 * of a ServerFailureCode entry.
 */
package com.cylalin.ep_consumer_app.network.data.events.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    val id: String? = null,
    //domain-ul din care face parte evenimentul
    @SerializedName("app_domain")
    val appDomain: String? = null,
    //functia aplicatiei la care se face requestul la nivelul aplicatie
    @SerializedName("app_function")
    val appFunction: String? = null,
    //sectiunea din care face parte evenimentul
    @SerializedName("app_section")
    val appSection: String? = null,
    //tipul evenimentului
    val event: String? = null,
    //parametrii prin care se trec informatii suplimentare despre eveniment
    @SerializedName("event_params")
    val eventParams: String? = null,
    //descriere eveniment (ex: ERROR)
    @SerializedName("event_type")
    val eventType: String? = "ERROR",
    //descrierea detalata a evenimentului fie in caz de eroare, fie in caz de ceva ce s-a intamplat
    @SerializedName("event_value")
    val eventValue: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Matches appFunction exactly and case-sensitively against operation names like those in the
     * services' function headers, such as getNotifications. Names that share a failure case share
     * one code: loginRequest and securityCodeVerification both give the PostLogin code.
     */
    fun getFailureCode(): Int {
        // A null function gives 0, the same result as an unknown name, so callers cannot tell the
        // two apart.
        val function = appFunction ?: return 0

        return when (function) {
            "loginRequest", "securityCodeVerification" -> {
                ServerFailureCode.PostLogin.code
            }
            "getCustomerInterests" -> {
                ServerFailureCode.GetInterests.code
            }
            "addCustomerInterests" -> {
                ServerFailureCode.PostInterests.code
            }
            "deleteCustomerInterests" -> {
                ServerFailureCode.DeleteInterests.code
            }
            "getReceipts" -> {
                ServerFailureCode.GetReceipts.code
            }
            "getStampCards" -> {
                ServerFailureCode.GetStampCards.code
            }
            "getStampCardById" -> {
                ServerFailureCode.GetStampCardDetail.code
            }
            "getNotifications" -> {
                ServerFailureCode.GetNotifications.code
            }
            "getCampaignItems", "getFlatCampaignItems" -> {
                ServerFailureCode.GetDeals.code
            }
            "updateCustomerPhone", "verifyUpdateCustomerPhone" -> {
                ServerFailureCode.PutPhone.code
            }
            "updateCustomerEmail" -> {
                ServerFailureCode.PutEmail.code
            }
            "getStores", "getStoresNoAuth" -> {
                ServerFailureCode.GetStores.code
            }
            "clickNotification", "openNotification" -> {
                ServerFailureCode.PutOpenNotification.code
            }
            "getOrders" -> {
                ServerFailureCode.GetOrders.code
            }
            "getUserBarcode" -> {
                ServerFailureCode.GetBarcode.code
            }
            else -> {
                // Any name not listed falls through to 0, including the openOnPushNotification and
                // send header names.
                0
            }
        }
    }
}
