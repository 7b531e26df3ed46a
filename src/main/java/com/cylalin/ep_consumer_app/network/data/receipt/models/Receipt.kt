/*
 * Receipt holds one receipt as parsed from JSON: the @SerializedName annotations map snake_case
 * keys, and unannotated properties use their own names as keys. It also implements Parcelable by
 * hand so a Receipt can be passed between Android components. writeToParcel writes every field in
 * constructor order. CREATOR.createFromParcel reads them back by position, so the two must always
 * change together. getTotalAmountAfterDiscount is the only display helper, and it formats amounts
 * through NumericUtil.
 */
package com.cylalin.ep_consumer_app.network.data.receipt.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylalin.ep_consumer_app.utils.NumericUtil

/**
 * Every property is nullable and defaults to null, so a Receipt can be built from any subset of
 * fields. items, discounts and taxLines are var and can be replaced after construction.
 */
data class Receipt(
    val id: String?= null,
    val store: Store?= null,
    var items: List<ReceiptLine>?= null,
    var discounts : List<Discount>?= null,
    val payments: List<Payment>?= null,
    val shipping: String?= null,
    @SerializedName("tax_lines")
    var taxLines: List<TaxLine>?= null,
    @SerializedName("receipt_id")
    val receiptId: String?= null,
    @SerializedName("transaction_date")
    val transactionDate: String?= null,
    @SerializedName("amount_due_dwh")
    val amountDueDwh : String?= null,
    @SerializedName("no_of_items")
    val noOfItems: Double?= null,
    @SerializedName("operator_id")
    val operatorId: String?= null,
    @SerializedName("gross_amount_dwh")
    val grossAmountDwh: String?= null,
    @SerializedName("gross_amount")
    val grossAmount: Double?= null,
    @SerializedName("net_amount")
    val netAmount: Double?= null,
    @SerializedName("net_amount_dwh")
    val netAmountDwh: String?= null,
    @SerializedName("order_number")
    val orderNumber: String?= null,
    @SerializedName("purchase_at")
    val purchaseAt: String?= null,
    @SerializedName("total_discount")
    val totalDiscount: Double?= null,
    @SerializedName("account_id")
    val accountId: String?= null,
    @SerializedName("entry_status")
    val entryStatus: String?= null,
    @SerializedName("transaction_id")
    val transactionId: String?= null,
    @SerializedName("created_at")
    val createdAt: String?= null,
    @SerializedName("created_by")
    val createdBy: String?= null,
    @SerializedName("updated_at")
    val updatedAt: String?= null
    ): Parcelable {

        // Falls back to the gross amount (stored in cents) when the amount due is zero
        fun getTotalAmountAfterDiscount(): String{
            // The fallback fires when amountDueDwh formats as zero ("0,00"). Example: amountDueDwh
            // "0" and grossAmount 1250.0 give 12,50. A null grossAmount counts as 0.0.
            var result = NumericUtil.decimalFormat(amountDueDwh)
            // The check compares formatted strings, not numbers, so any amountDueDwh whose
            // formatted text equals that of 0.0 takes the fallback.
            if(result == NumericUtil.decimalFormat(0.0)){
                result = NumericUtil.decimalFormat((grossAmount ?: 0.0)/100)
            }
            // The formatted value is nullable here, and a null becomes an empty string so callers
            // always get a String.
            return result ?: ""
        }
        // The write order is the wire format. Parcel reads by position, so any reordering,
        // addition or removal here must be mirrored in createFromParcel's argument list, or every
        // later field is read from the wrong slot.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // A flag of 0 tells the reader to skip the nested object. A flag of 1 means the
            // Store's own fields follow inline.
            val store = this.store
            if (store == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                store.writeToParcel(parcel, flags)
            }
            // The var is copied into a local because Kotlin cannot smart-cast a mutable property
            // to non-null. The local also keeps the size and the loop on one list.
            val items = this.items
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size follows the presence flag. For two lines the parcel holds 1, 2 and then
                // two ReceiptLine records. The reader passes the size to List(size) and calls
                // createFromParcel once per element. An empty list writes 1, 0 and reads back as
                // an empty list, not null.
                parcel.writeInt(items.size)
                for (line in items) {
                    line.writeToParcel(parcel, flags)
                }
            }
            val discounts = this.discounts
            if (discounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(discounts.size)
                for (discount in discounts) {
                    discount.writeToParcel(parcel, flags)
                }
            }
            val payments = this.payments
            if (payments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(payments.size)
                for (payment in payments) {
                    payment.writeToParcel(parcel, flags)
                }
            }
            // writeString accepts null and readString returns it, so plain String fields need no
            // presence flag.
            parcel.writeString(shipping)
            val taxLines = this.taxLines
            if (taxLines == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taxLines.size)
                for (line in taxLines) {
                    line.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(receiptId)
            parcel.writeString(transactionDate)
            parcel.writeString(amountDueDwh)
            // Parcel.writeDouble takes a primitive, so nullable Doubles go through the flag
            // helper. This lets null round-trip instead of turning into 0.0.
            writeNullableDouble(parcel, noOfItems)
            parcel.writeString(operatorId)
            parcel.writeString(grossAmountDwh)
            writeNullableDouble(parcel, grossAmount)
            writeNullableDouble(parcel, netAmount)
            parcel.writeString(netAmountDwh)
            parcel.writeString(orderNumber)
            parcel.writeString(purchaseAt)
            writeNullableDouble(parcel, totalDiscount)
            parcel.writeString(accountId)
            parcel.writeString(entryStatus)
            parcel.writeString(transactionId)
            parcel.writeString(createdAt)
            parcel.writeString(createdBy)
            parcel.writeString(updatedAt)
    }

    // A presence flag precedes each nullable value
    private fun writeNullableDouble(parcel: Parcel, value: Double?) {
        // A null writes only the int 0. For example, 3.0 writes 1 and then 3.0, and the reader
        // reads the flag before deciding whether to read a double.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    // 0 marks that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR. Naming the
    // companion object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            // Kotlin evaluates arguments left to right, so the reads run in constructor parameter
            // order, matching the write order in writeToParcel. Each readInt() == 0 consumes the
            // presence flag before the optional read.
            return Receipt(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ReceiptLine.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Payment.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { TaxLine.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * newArray lets Parcel create typed arrays of Receipt when reading arrays.
         */
        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
