/*
 * One line of an order, read by Gson from snake_case JSON keys and Parcelable so it can be passed
 * in an Intent or Bundle. Every property is nullable, so a missing or null key gives null instead
 * of an error, and readers must handle null quantities, amounts and text. Prices and line amounts
 * come both with and without tax.
 */
package com.cylalin.ep_consumer_app.network.data.order.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The field: target puts SerializedName on the backing field, which is what Gson reads by
 * reflection.
 */
@Parcelize
data class OrderLine(

	@field:SerializedName("delivered_qty")
	val deliveredQty: Int?,

	@field:SerializedName("image_url")
	val imageUrl: String?,

	@field:SerializedName("item")
	val item: String?,

	@field:SerializedName("itemnumber")
	val itemNumber: String?,

	@field:SerializedName("order_line_amount_ex_tax")
	val orderLineAmountExTax: Double?,

	@field:SerializedName("order_line_amount_inc_tax")
	val orderLineAmountIncTax: Double?,

	@field:SerializedName("order_line_id")
	val orderLineId: String?,

	@field:SerializedName("ordered_qty")
	val orderedQty: Int?,

	@field:SerializedName("price_ex_tax")
	val priceExTax: Double?,

	@field:SerializedName("price_inc_tax")
	val priceIncTax: Double?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("thumbnail_url")
	val thumbnailUrl: String?
) : Parcelable
