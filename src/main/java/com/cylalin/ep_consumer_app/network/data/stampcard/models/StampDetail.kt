/*
 * Holds one stamp-card purchase line decoded by Gson, where @SerializedName maps snake_case or
 * mixed-case JSON keys onto the properties, and lets it be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fifteen fields in the
 * same order. Each nullable number is written as a flag int followed by its value, while strings
 * are written directly. The framework rebuilds instances through CREATOR.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Of these properties, image and the three label fields are var, so they can be reassigned after
 * decoding. The label fields default to null when not passed.
 */
data class StampDetail(
    @SerializedName("current_stamp_count")
    val currentStampCount: Int?,
    @SerializedName("dim_date_id")
    val dimDateId: Int?,
    @SerializedName("dim_time_id")
    val dimTimeId: Int?,
    val item: String?,
    @SerializedName("itemgroup")
    val itemGroup: String?,
    @SerializedName("itemnumber")
    val itemNumber: String?,
    @SerializedName("productgroup")
    val productGroup: String?,
    @SerializedName("image")
    var image: String?,
    val quantity: Int?,
    @SerializedName("sales_inc_tax")
    val salesIncTax: Double?,
    @SerializedName("storename")
    val storeName: String?,
    @SerializedName("storenumber")
    val storeNumber: String?,
    var labelTxt1: String? = null,
    @SerializedName("LabelTxt2")
    var labelTxt2: String? = null,
    @SerializedName("SalesTxtWEB")
    var salesTxtWEB: String?= null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the fields in this order: three Ints, five strings, quantity, salesIncTax, then five
     * strings. Moving one write without its matching read shifts every later value. For example, a
     * null currentStampCount writes a single 0, and the reader then skips its value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentStampCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currentStampCount)
        }

        if (dimDateId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dimDateId)
        }

        if (dimTimeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dimTimeId)
        }

        parcel.writeString(item)
        parcel.writeString(itemGroup)
        parcel.writeString(itemNumber)
        parcel.writeString(productGroup)
        parcel.writeString(image)

        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }

        // This uses the same int flag as the Int fields, but the value is a double, so the reader
        // must call readDouble after a flag of 1.
        if (salesIncTax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(salesIncTax)
        }

        parcel.writeString(storeName)
        parcel.writeString(storeNumber)
        // Null label strings need no flag because writeString and readString carry null
        // themselves.
        parcel.writeString(labelTxt1)
        parcel.writeString(labelTxt2)
        parcel.writeString(salesTxtWEB)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StampDetail> {
        override fun createFromParcel(parcel: Parcel): StampDetail {
            return StampDetail(parcel)
        }

        /**
         * Creates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StampDetail?> {
            return arrayOfNulls(size)
        }
    }
}
