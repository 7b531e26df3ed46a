/*
 * Copies shopping entries field by field between model and entity in both directions, with the
 * model's uniqueID used as the entity id, so a round trip keeps every field listed here.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.storage.receipt.ShoppingEntity

class ShoppingMapping {
    companion object {
        fun fromEntity(obj: ShoppingEntity): Shopping = Shopping(
            receiptId = obj.receiptId,
            discountId = obj.discountId,
            purchaseAt = obj.purchaseAt,
            itemId = obj.itemId,
            uniqueID = obj.id,
            item = obj.item,
            store = obj.store,
            amount = obj.amount
        )

        /**
         * No key is derived here, unlike the receipt mappers; the caller's uniqueID becomes the
         * stored id unchanged, so entries with the same uniqueID map to the same row id.
         */
        fun toEntity(obj: Shopping): ShoppingEntity = ShoppingEntity(
            id = obj.uniqueID,
            receiptId = obj.receiptId,
            discountId = obj.discountId,
            purchaseAt = obj.purchaseAt,
            itemId = obj.itemId,
            item = obj.item,
            store = obj.store,
            amount = obj.amount
        )
    }
}
