/*
 * Room table of payments on a receipt, one row per payment. Each row is linked to its receipt
 * through receipt_id, which ReceiptWithItem matches against the receipt's id to fill its payments
 * list.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The receipt_id index serves that per-receipt lookup. The id stays null until Room generates it
 * on insert.
 */
@Entity(tableName = "receipt_payment_table", indices = [Index(value = ["receipt_id"])])
data class ReceiptPaymentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo("receipt_id")
    var receiptId: String? = null,
    @ColumnInfo("amount")
    val amount: Double? = null,
    @ColumnInfo("description")
    val description: String? = null,
    @ColumnInfo("line_id")
    val lineId: Int? = null,
    @ColumnInfo("type_id")
    val typeId: String? = null,
)
