/*
 * Room table of tax lines for a receipt, each with a percentage and two values kept as strings.
 * ReceiptWithItem reaches them through receipt_entity_id.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The receipt_entity_id index serves the relation query that loads all tax lines of one receipt.
 */
@Entity(
    tableName = "tax_line_table",
    primaryKeys = ["id"],
    indices = [Index(value = ["receipt_entity_id"])],
)
class TaxLineEntity(
    @ColumnInfo("id")
    var id: Long? = null,
    @ColumnInfo("receipt_entity_id")
    var receiptEntityId: String? = null,
    @ColumnInfo("percentage")
    val percentage: Double? = null,
    @ColumnInfo("taxBasisDwh")
    val taxBasisDwh: String? = null,
    @ColumnInfo("amountDwh")
    val amountDwh: String? = null,
)
