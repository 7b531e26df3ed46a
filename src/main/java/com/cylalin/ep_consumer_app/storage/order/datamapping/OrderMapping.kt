/*
 * Converts between the network Order model and the stored OrderEntity, copying the scalar order
 * fields by position in both directions. The line list and the status list never pass through
 * here: toEntity drops them and fromEntity fills both with empty lists, so a round trip loses
 * them. OrderLineMapping maps lines separately and takes the order id as an argument.
 */
package com.cylalin.ep_consumer_app.storage.order.datamapping

import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.network.data.order.models.OrderLine
import com.cylalin.ep_consumer_app.network.data.order.models.Statuse
import com.cylalin.ep_consumer_app.storage.order.OrderEntity

class OrderMapping {
    companion object {
        /**
         * The two empty lists are placed in Order's constructor order. orderLinesCount and
         * orderLinesQty still come from the stored columns, so a rebuilt order can report a count
         * of 3 beside an empty line list.
         */
        fun fromEntity(entity: OrderEntity): Order {
            return Order(
                entity.city,
                entity.currency,
                entity.dropPoint,
                entity.orderCreated,
                entity.orderLastModified,
                entity.orderNo,
                entity.orderTotalExTax,
                entity.orderTotalIncTax,
                entity.orderLineTotalExTax,
                entity.orderLineTotalIncTax,
                emptyList<OrderLine>(),
                entity.orderLinesCount,
                entity.orderLinesQty,
                entity.orderType,
                entity.paymentMethod,
                entity.shippingExTax,
                entity.shippingIncTax,
                entity.shippingMethod,
                entity.status,
                entity.statusCode,
                entity.statusDescription,
                entity.statusLatest,
                emptyList<Statuse>(),
                entity.storeAddress,
                entity.storeName,
                entity.storeNumber,
                entity.zipcode
            )
        }

        /**
         * A null orderNo is stored as an empty string, so every order without a number maps to "".
         * Arguments are positional: swapping same-typed neighbours such as the ExTax and IncTax
         * totals would still compile but store them in the wrong columns.
         */
        fun toEntity(order: Order): OrderEntity {
            return OrderEntity(
                order.orderNo ?: "",
                order.city,
                order.currency,
                order.dropPoint,
                order.orderCreated,
                order.orderLastModified,
                order.orderTotalExTax,
                order.orderTotalIncTax,
                order.orderLineTotalExTax,
                order.orderLineTotalIncTax,
                order.orderLinesCount,
                order.orderLinesQty,
                order.orderType,
                order.paymentMethod,
                order.shippingExTax,
                order.shippingIncTax,
                order.shippingMethod,
                order.status,
                order.statusCode,
                order.statusDescription,
                order.statusLatest,
                order.storeAddress,
                order.storeName,
                order.storeNumber,
                order.zipcode
            )
        }
    }
}
