/*
 * Groups a title, subtitle, description and an optional list of Stamp objects into one Parcelable.
 * Each list element is written inline through Stamp's writeToParcel and read back through
 * Stamp.CREATOR. Stamp's own read and write must therefore consume exactly what they produce, or
 * later elements are misread.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable

data class StampInfo(
    val title: String?= null,
    val subtitle: String?= null,
    val description: String?= null,
    var stamps: List<Stamp>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then size, then each stamp
        if (parcel.readInt() == 0) null else {
            // The size read here sets the list's initial capacity, and the loop reads exactly that
            // many stamps.
            val size = parcel.readInt()
            val list = ArrayList<Stamp>(size)
            for (i in 0 until size) {
                list.add(Stamp.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        // An empty list writes 1 and then a size of 0, so it is read back as an empty list rather
        // than null. Two stamps write 1, 2, then two stamp payloads.
        if (stamps == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(stamps!!.size)
            stamps!!.forEach{
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StampInfo> {
        override fun createFromParcel(parcel: Parcel): StampInfo {
            return StampInfo(parcel)
        }

        override fun newArray(size: Int): Array<StampInfo?> {
            return arrayOfNulls(size)
        }
    }
}
