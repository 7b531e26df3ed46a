/*
 * Hand-written Parcelable for a receipt line's product group, two nullable strings.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A product group a receipt line belongs to. Parcel order is id, then name.
 */
data class Group(
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            // Reads id, then name, the order writeToParcel writes them; swapping either side swaps
            // the two fields.
            return Group(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
