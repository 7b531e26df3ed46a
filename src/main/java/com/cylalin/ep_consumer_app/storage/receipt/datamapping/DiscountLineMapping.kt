/*
 * Converts discount lines between the network model and the storage entity, attaching each stored
 * line to its receipt and to its receipt line.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.DiscountLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.storage.receipt.DiscountLineEntity

class DiscountLineMapping {
    companion object {
        /**
         * Only the descriptive fields come back; the receipt and receipt-line keys are dropped.
         */
        fun fromEntity(entity: DiscountLineEntity): DiscountLine =
            DiscountLine(
                description = entity.description,
                amount = entity.amount,
                discountType = entity.discountType,
                amountDescription = entity.amountDescription
            )

        /**
         * The receipt-line key is built the same way ReceiptItemMapping.toEntity builds
         * ReceiptLineEntity.id (reId, then id, then lineId), so reId "R1", id "5" and lineId "2"
         * both give "R152" and the discount line points at that row.
         */
        fun toEntity(discLine: DiscountLine, reId: String, receiptLine: ReceiptLine): DiscountLineEntity {
            return DiscountLineEntity(
                receiptEntityId = reId,
                receiptLineEntityId = reId + receiptLine.id + receiptLine.lineId,
                description = discLine.description,
                amount = discLine.amount,
                discountType = discLine.discountType,
                amountDescription = discLine.amountDescription
            )
        }
    }
}
