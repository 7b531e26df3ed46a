/*
 * Parcelable category record whose fields are all nullable, so a partly filled category can pass
 * between Android components. writeToParcel flattens it in a fixed order, and the CREATOR
 * companion rebuilds it through the parcel-reading constructor, so both sides must agree field by
 * field.
 */
package com.cylalin.ep_consumer_app.network.data.product.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Long? = null,
    val parent: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes id and parent, each behind its flag, then the three strings; changing this order
     * without changing the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parent)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
