/*
 * Holds one product listed for a stamp card, built by Gson from JSON with the snake_case keys
 * named in the annotations, and passed between Android components through a Parcel. The four
 * strings are written first, then status as a presence flag and value, then stampId.
 * createFromParcel reads in that same order, so a field added on one side must be added on the
 * other at the same position.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductOverview(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val status: Int? = null,
    @SerializedName("stamp_id")
    val stampId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Nullable numbers are written as a presence flag followed by the value
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(stampId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOverview> {
        override fun createFromParcel(parcel: Parcel): ProductOverview {
            // A status of 0 comes back as 0, not null, because the flag, not the value, marks
            // null.
            return ProductOverview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductOverview?> {
            return arrayOfNulls(size)
        }
    }
}
