/*
 * Defines the Room row for one receipt, keyed by the String id. Every other column is nullable and
 * defaults to null, so a row can be built from the id alone.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The DAO's date-range search filters on the Long purchaseAt, while the keyword-only search sorts
 * on the text transactionDate.
 */
@Entity(tableName = "receipt")
class ReceiptEntity(
        @PrimaryKey
        val id: String,
        var storeId: String? = null,
        var storeName:String? = null,
        val storeOrganizationNumber:String? = null,
        val storeTerminalId:String? = null,
        val paymentDescription:String? = null,
        val paymentAmount:Double? = null,
        val receiptId:String? = null,
        var transactionDate:String? = null,
        var amountDueDwh:String? = null,
        val shipping:String? = null,
        val noOfItems:Double? = null,
        var operatorId: String? = null,
        val grossAmount:Double? = null,
        val grossAmountDwh:String? = null,
        val netAmount:Double? = null,
        val orderNumber:String? = null,
        val purchaseAt:Long? = null,
        val totalDiscount:Double? = null
)
