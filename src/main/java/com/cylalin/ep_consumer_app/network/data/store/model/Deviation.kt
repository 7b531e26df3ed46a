/*
 * Holds one store's deviation from its usual opening hours on a given date, filled from JSON
 * through Gson's SerializedName keys, and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the six fields in declaration order and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.cylalin.ep_consumer_app.network.data.store.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Deviation(
    @SerializedName("store_id")
    val storeId: Long? = null,
    @SerializedName("deviation_date")
    val deviationDate: String? = null,
    @SerializedName("closed_all_day")
    val closedAllDay: Int? = null,
    val open: String? = null,
    val close: String? = null,
    @SerializedName("deviation_comment")
    val deviationComment: String? = null
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in the Parcel constructor exactly; if open were written
     * before deviationDate, the opening time would land in deviationDate and every later field
     * would shift by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(storeId)
        }
        parcel.writeString(deviationDate)
        if (closedAllDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedAllDay)
        }
        parcel.writeString(open)
        parcel.writeString(close)
        parcel.writeString(deviationComment)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Deviation> {
            override fun createFromParcel(parcel: Parcel): Deviation {
                return Deviation(parcel)
            }

            override fun newArray(size: Int): Array<Deviation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
