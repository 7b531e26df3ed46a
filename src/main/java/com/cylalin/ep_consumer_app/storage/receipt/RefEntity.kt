/*
 * Room table of rows that tie a discount to a receipt by their ids and carry an amount. Each row
 * is keyed by a string id that the caller supplies.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Both link columns are indexed, so rows can be found from the receipt side or the discount side.
 */
@Entity(
    tableName = "ref_table",
    primaryKeys = ["id"],
    indices = [
        Index(value = ["receipt_entity_id"]),
        Index(value = ["discount_entity_id"]),
    ],
)
/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class RefEntity(
    @ColumnInfo("id") var id: String,
    @ColumnInfo("receipt_entity_id")
    var receiptEntityId: String? = null,
    @ColumnInfo("discount_entity_id")
    var discountEntityId: String? = null,
    @ColumnInfo("amount") val amount: Double? = null,
)
