/*
 * Order holds one order record as parsed from JSON through Gson, where each SerializedName maps a
 * snake_case key onto a property. It also implements Parcelable by hand, so it can travel inside
 * an Android Parcel. writeToParcel flattens the properties in declaration order, and the private
 * Parcel constructor reads them back in exactly that order. Creator and CREATOR hand that
 * constructor to Android. Adding, removing or reordering a property needs matching edits in both
 * methods, or every later field is read from the wrong bytes.
 */
package com.cylalin.ep_consumer_app.network.data.order.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Order() is a valid empty order. statusCode is the only var,
 * so it is the only value that can change after construction.
 */
data class Order(
    val city: String? = null,
    val currency: String? = null,
    @SerializedName("drop_point") val dropPoint: String? = null,
    @SerializedName("order_created") val orderCreated: String? = null,
    @SerializedName("order_last_modified") val orderLastModified: String? = null,
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("order_total_ex_tax") val orderTotalExTax: Double? = null,
    @SerializedName("order_total_inc_tax") val orderTotalIncTax: Double? = null,
    @SerializedName("orderline_total_ex_tax") val orderLineTotalExTax: Double? = null,
    @SerializedName("orderline_total_inc_tax") val orderLineTotalIncTax: Double? = null,
    @SerializedName("orderlines") val orderLines: List<OrderLine>? = null,
    @SerializedName("orderlines_count") val orderLinesCount: Int? = null,
    @SerializedName("orderlines_qty") val orderLinesQty: Int? = null,
    @SerializedName("ordertype") val orderType: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("shipping_ex_tax") val shippingExTax: Double? = null,
    @SerializedName("shipping_inc_tax") val shippingIncTax: Double? = null,
    @SerializedName("shipping_method") val shippingMethod: String? = null,
    val status: String? = null,
    @SerializedName("status_code") var statusCode: String? = null,
    @SerializedName("status_description") val statusDescription: String? = null,
    @SerializedName("status_latest") val statusLatest: String? = null,
    val statuses: List<Statuse>? = null,
    @SerializedName("storeaddress") val storeAddress: String? = null,
    @SerializedName("storename") val storeName: String? = null,
    @SerializedName("storenumber") val storeNumber: String? = null,
    val zipcode: String? = null
) : Parcelable {
    // Nullable numbers and lists are preceded by a 0/1 presence flag in the parcel.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count comes right after a presence flag of 1, mirroring writeToParcel. For two
            // order lines the parcel holds 1, then 2, then the two OrderLine bodies.
            val count = parcel.readInt()
            val items = ArrayList<OrderLine>(count)
            repeat(count) {
                // Elements are written through writeToParcel with no class name, so the reader
                // must know the element type and fetch its creator through kotlinx.parcelize.
                items.add(parcelableCreator<OrderLine>().createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Same layout as orderLines: flag, size, then each Statuse body in list order.
            val count = parcel.readInt()
            val items = ArrayList<Statuse>(count)
            repeat(count) {
                items.add(parcelableCreator<Statuse>().createFromParcel(parcel))
            }
            items
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        ) {
        }

    // Each write must line up with the constructor's reads in both type and position. A String is
    // written directly, because Parcel.writeString already handles null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(currency)
        parcel.writeString(dropPoint)
        parcel.writeString(orderCreated)
        parcel.writeString(orderLastModified)
        parcel.writeString(orderNo)
        // For orderTotalExTax = 12.5 this writes 1 then 12.5, and for null it writes only 0. The
        // reader uses the flag to decide whether a double follows.
        if (orderTotalExTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(orderTotalExTax) }
        if (orderTotalIncTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(orderTotalIncTax) }
        if (orderLineTotalExTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(orderLineTotalExTax) }
        if (orderLineTotalIncTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(orderLineTotalIncTax) }
        if (orderLines == null) {
            parcel.writeInt(0)
        } else {
            // The size goes before the elements so the reader knows how many bodies to consume. An
            // empty list writes 1 then 0, and it comes back as an empty list, not as null.
            parcel.writeInt(1); parcel.writeInt(orderLines.size); orderLines.forEach { it.writeToParcel(parcel, flags) }
        }
        if (orderLinesCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(orderLinesCount) }
        if (orderLinesQty == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(orderLinesQty) }
        parcel.writeString(orderType)
        parcel.writeString(paymentMethod)
        if (shippingExTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(shippingExTax) }
        if (shippingIncTax == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(shippingIncTax) }
        parcel.writeString(shippingMethod)
        parcel.writeString(status)
        // statusCode is mutable, so the value written is whatever it holds when this call runs.
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeString(statusLatest)
        if (statuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(statuses.size); statuses.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(storeAddress)
        parcel.writeString(storeName)
        parcel.writeString(storeNumber)
        parcel.writeString(zipcode)
    }

    // Returns 0 because the parcel never carries file descriptors.
    override fun describeContents(): Int = 0

    // Builds Orders from parcels through the private constructor, so Android can rebuild the
    // object on the receiving side.
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel) = Order(parcel)

        /**
         * Android fills the slots later; until then each one is null.
         */
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * mechanism looks for a class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
