package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The key lets one discount id repeat across receipt lines and receipts. Rows cascade away with
 * their receipt.
 */
@Entity(tableName = "discountLine",
    primaryKeys = ["id", "receiptLineEntityId","receiptEntityId"],
    foreignKeys = [
        ForeignKey(
            entity = ReceiptEntity::class,
            parentColumns = arrayOf("receiptId"),
            childColumns = arrayOf("receiptEntityId"),
            onDelete = ForeignKey.CASCADE)
    ])
class DiscountLineEntity(var id: Long? = null,
                         var receiptEntityId:String? = null,
                         var receiptLineEntityId:String? = null,
                         val description: String? = null,
                         val amount: Double? = null,
                         val discountType: String? = null,
                         val amountDescription: String? = null)
