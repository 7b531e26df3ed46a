/*
 * Converts receipt lines between the network model and the storage entity. On the way into
 * storage, a missing description alias and a missing tax percent are replaced with fallbacks.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptLineEntity

class ReceiptItemMapping {
    companion object {
        /**
         * The entity's composite id is returned as the line's id, and no lineId is set from
         * storage.
         */
        fun fromEntity(entity: ReceiptLineEntity): ReceiptLine = ReceiptLine(
            id = entity.id,
            quantity = entity.quantity,
            descriptionAlias = entity.descriptionAlias,
            netAmount = entity.netAmount,
            netAmountMva = entity.netAmountMva,
            originalPrice = entity.originalPrice,
            taxPercent = entity.taxPercent,
            netAmountDwh = entity.netAmountDwh,
            grossAmount = entity.grossAmount,
            grossAmountDwh = entity.grossAmountDwh,
            comment = entity.comment
        )

        fun toEntity(receiptLine: ReceiptLine, reId: String): ReceiptLineEntity {
            // The id joins receipt id, line id and lineId with no separator, and
            // DiscountLineMapping builds the same string for receiptLineEntityId; descriptionAlias
            // starts as the line's name here and is settled just below.
            val entity =  ReceiptLineEntity(
                id = reId + receiptLine.id + receiptLine.lineId,
                receiptEntityId = reId,
                netAmountDwh = receiptLine.netAmountDwh,
                grossAmount = receiptLine.grossAmount,
                grossAmountDwh = receiptLine.grossAmountDwh,
                originalPrice =  receiptLine.originalPrice,
                quantity = receiptLine.quantity,
                descriptionAlias = receiptLine.name,
                netAmount = receiptLine.netAmount,
                netAmountMva = receiptLine.netAmountMva,
                comment = receiptLine.comment
            )
            // The name set in the constructor is replaced by descriptionAlias when that is
            // present; the let block ends in an assignment, which yields Unit, so run executes
            // only for a null alias.
            receiptLine.descriptionAlias?.let {
                entity.descriptionAlias = receiptLine.descriptionAlias
            } ?: run {
                entity.descriptionAlias = receiptLine.name
            }
            // A null tax percent is stored as 0.0, so a line without tax data reads back with
            // taxPercent 0.0.
            receiptLine.taxPercent?.let {
                entity.taxPercent = it
            } ?: run {
                entity.taxPercent = 0.0
            }
            return entity
        }
    }
}
