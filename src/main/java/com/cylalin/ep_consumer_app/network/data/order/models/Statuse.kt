/*
 * A status record read by Gson and Parcelable; id and status have no SerializedName, so their JSON
 * keys must match the property names exactly.
 */
package com.cylalin.ep_consumer_app.network.data.order.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Statuse(

    val id: Int?,

	val status: String?,

	@field:SerializedName("status_code")
	val statusCode: String?,

	@field:SerializedName("status_date")
	val statusDate: String?,

	@field:SerializedName("status_description")
	val statusDescription: String?
) : Parcelable
