package com.cylalin.ep_consumer_app.storage.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id starts as null so that Room generates it on insert. Every other field except orderLineId is
 * nullable, so a line that lacks prices, quantities or a status can still be stored.
 */
@Entity(tableName = OrderLinesContract.TABLE_NAME)
data class OrderLineEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = OrderLinesContract.COLUMN_ID)
    var id: Long? = null,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ORDER_LINE_ID)
    val orderLineId: String,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ORDER_ID)
    val orderId: String?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_DELIVERED_QTY)
    val deliveredQty: Int?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_IMAGE_URL)
    val imageUrl: String?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ITEM)
    val item: String?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ITEM_NUMBER)
    val itemNumber: String?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ORDER_LINE_AMOUNT_EX_TAX)
    val orderLineAmountExTax: Double?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ORDER_LINE_AMOUNT_INC_TAX)
    val orderLineAmountIncTax: Double?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_ORDERED_QTY)
    val orderedQty: Int?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_PRICE_EX_TAX)
    val priceExTax: Double?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_PRICE_INC_TAX)
    val priceIncTax: Double?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_STATUS)
    val status: String?,

    @ColumnInfo(name = OrderLinesContract.COLUMN_THUMBNAIL_URL)
    val thumbnailUrl: String?,
)
