package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A discount on a receipt; refs tie it to the lines it was given on, and
 * requirement names the purchases a stamp discount counts. Parcel order is id, type,
 * receiptText, refs with a presence flag and a count, then requirement with a presence flag.
 */
data class Discount(
    val id: String? = null,
    val type: String? = null,
    @SerializedName("receipt_text")
    val receiptText: String? = null,
    var refs: List<Ref>? = null,
    val requirement: Requirement? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(receiptText)
        val refs = this.refs
        if (refs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refs.size)
            refs.forEach { it.writeToParcel(parcel, flags) }
        }
        if (requirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requirement.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Ref.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Requirement.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
