package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Deleting the receipt removes these rows through the cascade.
 */
@Entity(tableName = "discount",
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(
        entity = ReceiptEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("receiptEntityId"),
        onDelete = ForeignKey.CASCADE)
    ])
/**
 * The id already starts with the receipt id (DiscountMapping), so the same discount on two
 * receipts is two rows.
 */
class DiscountEntity(var id: String, var receiptEntityId:String? = null, val type: String? = null, val receiptText: String? = null)
