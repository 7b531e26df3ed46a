/*
 * Holds a receipt requirement decoded from JSON, with Gson mapping the snake_case and uniqueID
 * keys onto Kotlin properties, and passes it between Android components as a Parcelable.
 * writeToParcel writes the four strings and then the item list. The Parcel constructor must read
 * them back in exactly that order, handing each item to RequirementItem's own parcel format.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Requirement(
    @SerializedName("purchase_from")
    val purchaseFrom: String? = null,
    val stamp: String? = null,
    @SerializedName("purchase_to")
    val purchaseTo: String? = null,
    @SerializedName("uniqueID")
    val uniqueId: String? = null,
    val items: List<RequirementItem>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then item count followed by the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RequirementItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseFrom)
        parcel.writeString(stamp)
        parcel.writeString(purchaseTo)
        parcel.writeString(uniqueId)
        // The leading 0 or 1 keeps null apart from an empty list: null writes only 0, while an
        // empty list writes 1 then 0 and reads back as an empty list.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Requirement> {
            override fun createFromParcel(parcel: Parcel): Requirement {
                return Requirement(parcel)
            }

            override fun newArray(size: Int): Array<Requirement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
