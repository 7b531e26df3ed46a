/*
 * Pairs a receipt line with its discount lines, which Room loads by matching each
 * DiscountLineEntity's receiptLineEntityId to the line's id; insertWithItems reads both parts.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Embedded
import androidx.room.Relation

data class ReceiptLineWithDiscountLine(
        @Embedded var receiptLine: ReceiptLineEntity,
        @Relation(
                parentColumn = "id",
                entityColumn = "receiptLineEntityId"
        )
        var discountLines: List<DiscountLineEntity>? = null
)
