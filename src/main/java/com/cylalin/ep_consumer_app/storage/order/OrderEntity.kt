/*
 * Describes one stored order row for Room, keyed by order number, with every other field optional.
 */
package com.cylalin.ep_consumer_app.storage.order

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room takes the table name from OrderContract.TABLE_NAME and maps each property to a column;
 * orderNo is the non-null primary key, so no two rows share an order number, while totals, counts
 * and text may be null.
 */
@Entity(tableName = OrderContract.TABLE_NAME)
data class OrderEntity(
    @PrimaryKey
    val orderNo: String,
    val city: String?,
    val currency: String?,
    val dropPoint: String?,
    val orderCreated: String?,
    val orderLastModified: String?,
    val orderTotalExTax: Double?,
    val orderTotalIncTax: Double?,
    val orderLineTotalExTax: Double?,
    val orderLineTotalIncTax: Double?,
    val orderLinesCount: Int?,
    val orderLinesQty: Int?,
    val orderType: String?,
    val paymentMethod: String?,
    val shippingExTax: Double?,
    val shippingIncTax: Double?,
    val shippingMethod: String?,
    val status: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val statusLatest: String?,
    val storeAddress: String?,
    val storeName: String?,
    val storeNumber: String?,
    val zipcode: String?
)
