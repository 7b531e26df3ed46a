/*
 * Holds one payment entry of a receipt, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The description can arrive under either key, and mDescription merges
 * the two. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("receipt_id")
    val receiptId: String? = null,

    // Note: typo exist in the api
    @SerializedName("decription")
    val decription: String?=null,

    @SerializedName("description")
    val description: String?=null,

    val amount: Double? = null
): Parcelable {
    /**
     * Returns description when it is non-null and otherwise decription, so it is null only when
     * both keys were absent.
     */
    val mDescription: String?
        get() = description ?: decription

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptId)
        parcel.writeString(decription)
        parcel.writeString(description)
        // A 0/1 int marks whether a double follows, so the reader knows whether to consume one.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
