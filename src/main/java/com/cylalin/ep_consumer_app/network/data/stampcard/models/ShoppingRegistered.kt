/*
 * Describes one registered purchase linked to a stamp, parsed by Gson from JSON and sent between
 * Android components as a Parcelable. Both nullable numbers, id and price, use a presence flag.
 * The parcel therefore holds flag and id, three strings, flag and price, then stampId, and
 * createFromParcel must read them in that order.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShoppingRegistered(
    val id: Long? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("registered_date")
    val registeredDate: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    var price: Double? = null,
    @SerializedName("stamp_id")
    val stampId: String? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(productName)
        parcel.writeString(registeredDate)
        parcel.writeString(storeName)
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(stampId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingRegistered> {
        override fun createFromParcel(parcel: Parcel): ShoppingRegistered {
            // Each flag is read just before its value. Reading a long for id when the flag was 0
            // would shift every later field.
            return ShoppingRegistered(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShoppingRegistered?> {
            return arrayOfNulls(size)
        }
    }
}
