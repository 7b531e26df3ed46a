package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Deleting the receipt, or a discountLine row with the same receiptEntityId, removes these rows
 * through the cascades.
 */
@Entity(tableName = "discount",
    primaryKeys = ["id", "type", "receiptEntityId"],
    foreignKeys = [ForeignKey(
        entity = ReceiptEntity::class,
        parentColumns = arrayOf("receiptId"),
        childColumns = arrayOf("receiptEntityId"),
        onDelete = ForeignKey.CASCADE),
        ForeignKey(
            entity = DiscountLineEntity::class,
            parentColumns = arrayOf("receiptEntityId"),
            childColumns = arrayOf("receiptEntityId"),
            onDelete = ForeignKey.CASCADE)
    ])
/**
 * The same id can appear under another type or receipt, because the key combines all three
 * columns.
 */
class DiscountEntity(var id: String, var receiptEntityId:String? = null, val type: String? = null, val receiptText: String? = null)
