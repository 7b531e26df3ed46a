/*
 * Converts receipt-level discounts between the network model and the storage entity, prefixing the
 * stored id with the receipt id.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.Discount
import com.cylalin.ep_consumer_app.storage.receipt.DiscountEntity

class DiscountMapping {
    companion object {
        fun fromEntity(entity: DiscountEntity): Discount = Discount(
            id = entity.id,
            type = entity.type,
            receiptText = entity.receiptText
        )

        /**
         * The id is the receipt id, an underscore, then the discount id, for example "R1_D7", or
         * "R1_" when the discount has no id; RefMapping rebuilds this same key for
         * discountEntityId.
         */
        fun toEntity(disc: Discount, reId: String): DiscountEntity {
            return DiscountEntity(
                id = reId + "_" + (disc.id ?: ""),
                receiptEntityId = reId,
                type = disc.type,
                receiptText = disc.receiptText
            )
        }
    }
}
