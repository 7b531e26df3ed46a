package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Embedded
import androidx.room.Relation

// A receipt together with its lines, discounts, tax lines and payments. Used for queries
data class ReceiptWithItem(
    @Embedded
    var receipt: ReceiptEntity,
    @Relation(entity = ReceiptLineEntity::class, parentColumn = "id", entityColumn = "receiptEntityId")
    var items: List<ReceiptLineWithDiscountLine>? = null,
    @Relation(entity = DiscountEntity::class, parentColumn = "id", entityColumn = "receiptEntityId")
    var discounts: List<DiscountWithRef>? = null,
    @Relation(entity = TaxLineEntity::class, parentColumn = "id", entityColumn = "receipt_entity_id")
    var taxLines: List<TaxLineEntity>? = null,
    @Relation(entity = ReceiptPaymentEntity::class, parentColumn = "id", entityColumn = "receipt_id")
    var payments: List<ReceiptPaymentEntity>? = null,
)
