/*
 * Holds a stamp entry with an optional integer, two texts and an image link, parsed by Gson from
 * JSON and passed between Android components as a Parcelable.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Stamp(
    val stamp: Int? = null,
    val text1: String? = null,
    val text2: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val stamp = this.stamp
        if (stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stamp)
        }
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stamp> {
        override fun createFromParcel(parcel: Parcel): Stamp {
            // Reads in write order: flag and stamp, then text1, text2 and imageUrl. For example,
            // stamp = 3 is stored as 1 then 3, while null is stored as a lone 0.
            return Stamp(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Stamp?> {
            return arrayOfNulls(size)
        }
    }
}
