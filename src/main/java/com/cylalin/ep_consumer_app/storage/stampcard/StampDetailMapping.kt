/*
 * Converts field by field between the stored StampDetailEntity row and the network StampDetail
 * model, adding nothing beyond nulls.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail

class StampDetailMapping {
    companion object {
        /**
         * Arguments are positional, so their order must follow the StampDetail constructor; the
         * eighth argument is null because the entity has no column for it.
         */
        fun fromEntity(entity: StampDetailEntity): StampDetail =
            StampDetail(
                entity.currentStampCount,
                entity.dimDateId,
                entity.dimTimeId,
                entity.item,
                entity.itemGroup,
                entity.itemNumber,
                entity.productGroup,
                null,
                entity.quantity,
                entity.salesIncTax,
                entity.storeName,
                entity.storeNumber
            )

        /**
         * id and stampId keep their null defaults, so Room assigns id on insert and stampId stays
         * unset.
         */
        fun toEntity(obj: StampDetail): StampDetailEntity =
            StampDetailEntity(
                currentStampCount = obj.currentStampCount,
                dimDateId = obj.dimDateId,
                dimTimeId = obj.dimTimeId,
                item = obj.item,
                itemGroup = obj.itemGroup,
                itemNumber = obj.itemNumber,
                productGroup = obj.productGroup,
                quantity = obj.quantity,
                salesIncTax = obj.salesIncTax,
                storeName = obj.storeName,
                storeNumber = obj.storeNumber
            )
    }

}
