package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The generated key lets one discount repeat across receipt lines and receipts. Rows cascade away with
 * their receipt.
 */
@Entity(tableName = "discountLine",
    foreignKeys = [
        ForeignKey(
            entity = ReceiptEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("receiptEntityId"),
            onDelete = ForeignKey.CASCADE)
    ])
class DiscountLineEntity(@PrimaryKey(autoGenerate = true) var id: Long? = null,
                         var receiptEntityId:String? = null,
                         var receiptLineEntityId:String? = null,
                         val description: String? = null,
                         val amount: Double? = null,
                         val discountType: String? = null,
                         val amountDescription: String? = null)
