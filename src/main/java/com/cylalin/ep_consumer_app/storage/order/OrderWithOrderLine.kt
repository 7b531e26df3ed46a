/*
 * Holds a Room read result that pairs one embedded order row with every order line whose order-id
 * column matches it.
 */
package com.cylalin.ep_consumer_app.storage.order

import androidx.room.Embedded
import androidx.room.Relation

data class OrderWithOrderLine (
    @Embedded
    var order: OrderEntity,

    @Relation(parentColumn = OrderContract.COLUMN_ORDER_ID, entityColumn = OrderLinesContract.COLUMN_ORDER_ID)
    var orderLines: List<OrderLineEntity>? = null
)
