/*
 * Hand-written Parcelable for a product review: writeToParcel and CREATOR must handle the same
 * four fields in the same order, or each read picks up another field's bytes.
 */
package com.cylalin.ep_consumer_app.network.data.product.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A customer's rating of a product, 1 to 5 stars. Parcel order is rating, rater, date, then text.
 */
data class Review(
    val rating: Int = 0,
    val rater: String = "",
    val date: String = "",
    val text: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeString(rater)
        parcel.writeString(date)
        parcel.writeString(text)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Kotlin evaluates the arguments left to right, matching the write order; a null
            // string read back becomes empty, so the non-null fields hold.
            return Review(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
        }

        /**
         * Parcel uses this for typed array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
