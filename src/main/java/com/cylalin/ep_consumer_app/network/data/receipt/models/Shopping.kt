/*
 * Describes one purchased item on a receipt, with Gson mapping the snake_case keys, and moves it
 * through a Parcel field by field. receiptId and discountId are var, so they can be reassigned
 * after decoding, unlike the other fields.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Shopping(
    @SerializedName("receipt_id") var receiptId: String? = null,
    @SerializedName("discount_id") var discountId: String? = null,
    @SerializedName("purchase_at") val purchaseAt: String? = null,
    @SerializedName("item_id") val itemId: String? = null,
    val uniqueID: String,
    val item: String? = null,
    val store: String? = null,
    val amount: Double? = null
) : Parcelable {
    /**
     * The reads mirror writeToParcel one for one. The fifth string, uniqueID, is asserted non-null
     * with !!, so a parcel holding null there throws NullPointerException instead of building the
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptId)
        parcel.writeString(discountId)
        parcel.writeString(purchaseAt)
        parcel.writeString(itemId)
        parcel.writeString(uniqueID)
        parcel.writeString(item)
        parcel.writeString(store)
        // A flag comes before the double so that null and 0.0 stay distinct after the round trip:
        // null writes 0, while 12.5 writes 1 then 12.5.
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shopping> {
            override fun createFromParcel(parcel: Parcel): Shopping {
                return Shopping(parcel)
            }

            override fun newArray(size: Int): Array<Shopping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
