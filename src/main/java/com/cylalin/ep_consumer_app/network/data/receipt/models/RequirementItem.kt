/*
 * Pairs an item id with a uniqueID key from JSON and parcels both strings in declaration order,
 * the layout Requirement relies on when it writes or reads each element of its items list.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequirementItem(
    val id: String? = null,
    @SerializedName("uniqueID")
    val uniqueId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the read order in the Parcel constructor, so a new field goes in
     * at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uniqueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequirementItem> {
            override fun createFromParcel(parcel: Parcel): RequirementItem {
                return RequirementItem(parcel)
            }

            override fun newArray(size: Int): Array<RequirementItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
