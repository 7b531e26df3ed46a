/*
 * Models one receipt line, with amounts, tax and nested discount lines and groups, filled from
 * JSON by Gson and carried between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the reader consumes values strictly in the order the
 * writer produced them. Each nullable number or list is preceded by a 0/1 presence int. Adding,
 * removing or reordering a field means changing both methods together, or every later field is
 * read from the wrong position.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReceiptLine(
    val id: String? = null,
    val name: String? = null,
    val quantity: Double? = null,
    @SerializedName("description_alias")
    val descriptionAlias: String? = null,
    @SerializedName("uniqueID")
    val uniqueID: String? = null,
    @SerializedName("line_id")
    val lineId: String? = null,
    @SerializedName("net_amount")
    val netAmount: Double? = null,
    @SerializedName("net_amount_mva")
    val netAmountMva: Float? = null,
    @SerializedName("original_price")
    val originalPrice: Double? = null,
    @SerializedName("tax_percent")
    val taxPercent: Double? = null,
    @SerializedName("net_amount_dwh")
    val netAmountDwh: String? = null,
    @SerializedName("gross_amount_dwh")
    val grossAmountDwh: String? = null,
    @SerializedName("gross_amount")
    val grossAmount: Double? = null,
    @SerializedName("discount_lines")
    var discountLines: List<DiscountLine>? = null,
    var groups: List<Group>? = null,
    val comment: String? = null
    )
: Parcelable {

    /**
     * Strings are written directly because writeString accepts null, but primitive writes do not,
     * hence the flag ints. For example, quantity 2.0 writes 1 then 2.0, while a null quantity
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity)
        }
        parcel.writeString(descriptionAlias)
        parcel.writeString(uniqueID)
        parcel.writeString(lineId)
        if (netAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(netAmount)
        }
        // netAmountMva is a Float, so it is written with writeFloat and must be read back with
        // readFloat, not readDouble.
        if (netAmountMva == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(netAmountMva)
        }
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice)
        }
        if (taxPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxPercent)
        }
        parcel.writeString(netAmountDwh)
        parcel.writeString(grossAmountDwh)
        if (grossAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grossAmount)
        }
        // A list writes its flag, then its size, then each element through its own writeToParcel.
        // An empty list writes 1 and 0, which reads back as an empty list rather than null.
        if (discountLines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because discountLines is a var, so the null check above does not
            // smart-cast it.
            parcel.writeInt(discountLines!!.size)
            discountLines!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groups!!.size)
            groups!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptLine> {
        override fun createFromParcel(parcel: Parcel): ReceiptLine {
            return ReceiptLine(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else mutableListOf<DiscountLine>().apply {
                    // The size written before the elements tells repeat how many records to read.
                    // This only stays aligned if DiscountLine's reader consumes exactly what its
                    // writeToParcel wrote.
                    repeat(parcel.readInt()) {
                        add(DiscountLine.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<Group>().apply {
                    repeat(parcel.readInt()) {
                        add(Group.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReceiptLine?> {
            return arrayOfNulls(size)
        }
    }

}
