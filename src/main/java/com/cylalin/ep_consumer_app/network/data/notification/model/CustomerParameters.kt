/*
 * Holds the optional parameters of a notification payload, read from snake_case JSON keys through
 * Gson and passable between Android components as a Parcelable. navigateTo maps landingPage,
 * together with receiptId or orderId, to a navigation destination and an optional argument Bundle,
 * then navigates there.
 */
package com.cylalin.ep_consumer_app.network.data.notification.model

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.gson.annotations.SerializedName
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerParameters(
    @SerializedName("campaign_id") val campaignId: String? = null,
    @SerializedName("campaign_section_id") val campaignSectionId: String? = null,
    @SerializedName("landing_page") val landingPage: String? = null,
    @SerializedName("receipt_id") var receiptId: String? = null,
    @SerializedName("stampcard_id")  var stampcardId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    val test: String? = null,
): Parcelable {
    // Navigates to the destination for the landing page and returns its id, or null if there is none.
    fun navigateTo(navController: NavController):Int? {
        var resID: Int? = null
        var argument: Bundle? = null
        try {
            landingPage?.run {
                // Only "receipts" and "orders" set resID; any other landing page leaves it null,
                // so nothing navigates and null is returned.
                when (landingPage) {
                    "receipts" -> {
                        // For example, landingPage "receipts" with receiptId "42" opens the
                        // receipt detail with receiptId "42" in the Bundle; with no receiptId it
                        // opens the receipts list.
                        receiptId?.run {
                            resID = R.id.receipt_view_detail_fragment
                            argument = bundleOf("receiptId" to receiptId)
                        } ?: run {
                            resID = R.id.navigation_receipts
                        }
                    }
                    "counters" -> {

                    }
                    "stampcards" -> {

                    }
                    "orders" -> {
                        orderId?.run {
                            resID = R.id.order_view_detail_fragment
                            // The "order" key gets a default-constructed Order, and the real id
                            // goes under "orderId".
                            argument = bundleOf("order" to Order(), "orderId" to  orderId)
                        } ?: run {
                            resID = R.id.navigation_receipts
                        }
                    }
                }
            }
            resID?.let {
                // A Bundle selects the overload that passes arguments; without one, the id-only
                // overload is used.
                argument?.run {
                    navController.navigate(resID!!, argument, null, null)
                } ?: run {
                    navController.navigate(resID!!)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // resID is assigned before navigate runs, so it is still returned if navigate throws and
        // the exception is only printed.
        return resID
    }
}
