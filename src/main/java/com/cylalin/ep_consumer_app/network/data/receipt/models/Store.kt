/*
 * Holds a store's identity and contact fields from JSON, with Gson mapping the snake_case keys,
 * and parcels all five as strings in declaration order.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Store(
    val id: String? = null,
    val name: String? = null,
    @SerializedName("organization_number")
    val organizationNumber: String? = "",
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("terminal_id")
    val terminalId: String? = ""
) : Parcelable {
    /**
     * Every argument comes from the parcel, so the "" defaults for organizationNumber and
     * terminalId never apply here, and a null written by writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(organizationNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(terminalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(parcel)
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }
    }
}
