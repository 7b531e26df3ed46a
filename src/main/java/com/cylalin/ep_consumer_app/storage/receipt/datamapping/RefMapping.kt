/*
 * Converts discount references into storage rows linked to both their receipt and their discount.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.Ref
import com.cylalin.ep_consumer_app.storage.receipt.RefEntity

class RefMapping {
    companion object {
        fun fromEntity(entity: RefEntity): Ref = Ref(
            id = entity.id,
            amount = entity.amount
        )

        /**
         * discountEntityId repeats DiscountMapping's key, so deId must be the discount's id; for
         * example, reId "R1", deId "D7" and ref id "9" give id "R1_D7_9" and discountEntityId
         * "R1_D7".
         */
        fun toEntity(ref: Ref, reId: String, deId: String): RefEntity {
            return RefEntity(
                id = reId + "_" + deId + "_" + (ref.id ?: ""),
                receiptEntityId = reId,
                discountEntityId = reId + "_" + deId,
                amount = ref.amount
            )
        }
    }
}
