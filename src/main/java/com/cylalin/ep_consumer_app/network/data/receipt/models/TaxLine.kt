/*
 * Holds one tax entry of a receipt, filled by Gson from the JSON keys named in the annotations,
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order: the percentage flag and value, then the tax basis, then the amount.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaxLine(
    val percentage: Double? = null,
    @SerializedName("tax_basis_dwh")
    val taxBasisDwh: String? = null,
    @SerializedName("amount_dwh")
    val amountDwh: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val percentage = this.percentage
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
        parcel.writeString(taxBasisDwh)
        parcel.writeString(amountDwh)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxLine> {
        override fun createFromParcel(parcel: Parcel): TaxLine {
            // Reads back in write order. A flag of 0 gives a null percentage without reading a
            // double, so the flag decides how many bytes are consumed before the two strings.
            return TaxLine(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TaxLine?> {
            return arrayOfNulls(size)
        }
    }
}
