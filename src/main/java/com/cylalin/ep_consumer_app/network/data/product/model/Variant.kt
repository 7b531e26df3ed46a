package com.cylalin.ep_consumer_app.network.data.product.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One named property of a product, such as a size or a bar code; the scan matches codes
 * against value. Parcel order is name, then value.
 */
data class Variant(
    val name: String = "",
    val value: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
