/*
 * Room table of purchases, one row per item bought. Each row holds the store, the purchase time as
 * text and the amount, plus optional links to a receipt, a discount and an item. The string id is
 * set by the caller and is not generated.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Each of the three link columns has its own index, so rows can be looked up by discount, receipt
 * or item.
 */
@Entity(
    tableName = "shopping_table",
    primaryKeys = ["id"],
    indices = [
        Index(value = ["discount_id"]),
        Index(value = ["receipt_id"]),
        Index(value = ["item_id"]),
    ],
)
/**
 * This is a data class, so two rows compare equal when every field matches.
 */
data class ShoppingEntity(
    @ColumnInfo("id") var id: String,
    @ColumnInfo("receipt_id")
    var receiptId: String? = null,
    @ColumnInfo("discount_id")
    var discountId: String? = null,
    @ColumnInfo("purchase_at") val purchaseAt: String? = null,
    @ColumnInfo("item_id")
    val itemId: String? = null,
    @ColumnInfo("item")
    var item: String? = null,
    @ColumnInfo("store")
    val store: String? = null,
    @ColumnInfo("amount") var amount: Double? = null,
)
