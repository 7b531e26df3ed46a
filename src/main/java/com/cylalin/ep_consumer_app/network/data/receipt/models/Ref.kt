/*
 * Pairs an optional id with an optional amount and passes them between Android components as a
 * Parcelable.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

data class Ref(
    val id: String? = null,
    val amount: Double? = null)
: Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A 0/1 int marks whether a double follows, so createFromParcel must read the id first and
        // then the flag, in this order.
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

    companion object CREATOR : Parcelable.Creator<Ref> {
        override fun createFromParcel(parcel: Parcel): Ref {
            return Ref(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Ref?> {
            return arrayOfNulls(size)
        }
    }
}
