/*
 * Converts payments to and from their own storage rows, keyed by receipt id.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptPaymentEntity

class ReceiptPaymentMapping {
    companion object {
        /**
         * Arguments are positional: the stored description fills both the second and the third
         * constructor parameters, and toEntity stores mDescription, so the two read back equal.
         */
        fun fromEntity(entity: ReceiptPaymentEntity): Payment {
            return Payment(
                entity.receiptId,
                entity.description,
                entity.description,
                entity.amount
            )
        }

        fun toEntity(payment: Payment): ReceiptPaymentEntity {
           return ReceiptPaymentEntity(
                receiptId = payment.receiptId,
                description = payment.mDescription,
                amount = payment.amount
            )
        }
    }
}
