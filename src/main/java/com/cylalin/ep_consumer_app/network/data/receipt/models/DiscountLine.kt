/*
 * Hand-written Parcelable for one discount line of a receipt: the nullable amount gets a 0/1 flag
 * int before it, so a missing amount and a value both survive the round trip.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A discount given on one receipt line. Parcel order is description, amount (flag first),
 * discountType, then amountDescription.
 */
data class DiscountLine(
    val description: String? = null,
    val amount: Double? = null,
    @SerializedName("discount_type")
    val discountType: String? = null,
    @SerializedName("amount_description")
    val amountDescription: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Parcel has no nullable double, so 0 stands for null; an amount of 12.5 is written as 1,
        // then 12.5.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(discountType)
        parcel.writeString(amountDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountLine> {
        override fun createFromParcel(parcel: Parcel): DiscountLine {
            // The flag decides whether a double is read at all; reading one after a written 0
            // would swallow discountType's bytes and shift every later field.
            return DiscountLine(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Parcel uses this for typed array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DiscountLine?> {
            return arrayOfNulls(size)
        }
    }
}
