/*
 * Parcelable product record, with SerializedName mapping snake_case JSON keys to its properties
 * for Gson. writeToParcel emits each field in declaration order, and the parcel-reading
 * constructor consumes them in the same order. Nested Review and Variant items are handled by
 * their own writeToParcel and CREATOR. Any added field must be inserted at the same position in
 * both places.
 */
package com.cylalin.ep_consumer_app.network.data.product.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    val id: Long? = null,
    val title: String = "",
    @SerializedName("short_description")
    val shortDescription: String = "",
    val description: String = "",
    val gtin: String = "",
    val price: Double? = null,
    @SerializedName("normal_price")
    val normalPrice: Double? = null,
    val reviews: List<Review>? = listOf(),
    val images: List<String>? = listOf(),
    val variants: List<Variant>? = listOf(),
    val documentation: List<String>? = listOf(),
    val store: String = "",
    @SerializedName("other_store")
    var otherStore: Int? = null,
    val stock: Int = 0,
    @SerializedName("all_stock")
    val allStock: Int = 0
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows);
    // object lists additionally carry their size before the items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Review.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Variant.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The constructor reads the strings back with !!, which relies on this method writing them
     * from non-null properties. For example, a price of 9.5 with no normal price writes 1, 9.5,
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(shortDescription)
        parcel.writeString(description)
        parcel.writeString(gtin)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (normalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(normalPrice)
        }
        // An object list writes a flag, a count, then each item, so a two-review list becomes 1,
        // 2, review, review. Each Review must read back exactly what it wrote, or every field
        // after it misaligns.
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviews.size)
            for (review in reviews) {
                review.writeToParcel(parcel, flags)
            }
        }
        // String lists need no extra flag because writeStringList records null itself and
        // createStringArrayList returns null for it.
        parcel.writeStringList(images)
        if (variants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variants.size)
            for (variant in variants) {
                variant.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(documentation)
        parcel.writeString(store)
        // Copied to a local because otherStore is a var, so the null check can smart-cast it.
        val otherStore = this.otherStore
        if (otherStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherStore)
        }
        // Non-null Ints are written without a flag, matching the plain readInt calls in the
        // constructor.
        parcel.writeInt(stock)
        parcel.writeInt(allStock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
