/*
 * Defines the Room row for one receipt line, which is linked to its receipt only through
 * receiptEntityId, the column findItems matches.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is the primary key, the REPLACE inserts overwrite any line that has the same id.
 */
@Entity(tableName = "receiptLine")
class ReceiptLineEntity(
        @PrimaryKey
        var id: String,
        var receiptEntityId:String? = null,
        var descriptionAlias:String? = null,
        val netAmountDwh:String? = null,
        val grossAmount:Double? = null,
        val grossAmountDwh:String? = null,
        val originalPrice:Double? = null,
        var taxPercent:Double? = null,
        var quantity:Double? = null,
        var name:String? = null,
        var netAmount:Double? = null,
        var netAmountMva:Float? = null,
        var comment:String? = null
)
