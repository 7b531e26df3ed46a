/*
 * Converts between the network OrderLine model and the stored OrderLineEntity in both directions,
 * passing constructor arguments by position. Each call therefore relies on both constructors
 * keeping the argument order used here.
 */
package com.cylalin.ep_consumer_app.storage.order.datamapping

import com.cylalin.ep_consumer_app.network.data.order.models.OrderLine
import com.cylalin.ep_consumer_app.storage.order.OrderLineEntity

class OrderLineMapping {
    companion object {
        /**
         * Copies twelve fields straight across. The order id that toEntity stores is not read
         * back, so the rebuilt line carries no link to its order.
         */
        fun fromEntity(entity: OrderLineEntity): OrderLine {
            return OrderLine(
                entity.deliveredQty,
                entity.imageUrl,
                entity.item,
                entity.itemNumber,
                entity.orderLineAmountExTax,
                entity.orderLineAmountIncTax,
                entity.orderLineId,
                entity.orderedQty,
                entity.priceExTax,
                entity.priceIncTax,
                entity.status,
                entity.thumbnailUrl
            )
        }

        /**
         * A null orderLineId is stored as an empty string, so all such lines share the value "".
         * orderId comes from the caller because OrderLine holds none.
         */
        fun toEntity(orderLine: OrderLine, orderId: String): OrderLineEntity {
            return OrderLineEntity(
                null,
                orderLine.orderLineId ?: "",
                orderId,
                orderLine.deliveredQty,
                orderLine.imageUrl,
                orderLine.item,
                orderLine.itemNumber,
                orderLine.orderLineAmountExTax,
                orderLine.orderLineAmountIncTax,
                orderLine.orderedQty,
                orderLine.priceExTax,
                orderLine.priceIncTax,
                orderLine.status,
                orderLine.thumbnailUrl
            )
        }
    }
}
