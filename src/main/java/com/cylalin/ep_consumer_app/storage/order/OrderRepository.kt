/*
 * Moves orders between the network Order model and Room storage through OrderDao, with
 * OrderMapping and OrderLineMapping converting in each direction. A read joins each stored order
 * with its lines. A write pairs each order with its line entities and sends them all in a single
 * insertAll call.
 */
package com.cylalin.ep_consumer_app.storage.order

import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.storage.order.datamapping.OrderLineMapping
import com.cylalin.ep_consumer_app.storage.order.datamapping.OrderMapping
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderRepository @Inject constructor(
    private val orderDao: OrderDao,
) {
    suspend fun findOrderWithOrderLines(): List<Order> {
        val result = orderDao.find()

        // A null lines relation becomes an empty list, so every returned Order has a non-null
        // orderLines.
        return result.map { orderWithOrderLine ->
            OrderMapping.fromEntity(orderWithOrderLine.order).copy(
                orderLines = orderWithOrderLine.orderLines?.map { orderLine ->
                    OrderLineMapping.fromEntity(orderLine)
                }.orEmpty()
            )
        }
    }

    suspend fun deleteAll() {
        // Lines are cleared before orders in two separate calls, so an exception in the second
        // call leaves the orders in place.
        orderDao.deleteAllOrderLines()
        orderDao.deleteAllOrders()
    }

    suspend fun insertAll(orders: List<Order>) {
        // An order with a null orderNo and three lines is still stored, but with an empty line
        // list.
        orderDao.insertAll(orders.map { order ->
            OrderWithOrderLine(
                order = OrderMapping.toEntity(order),
                // Lines are only stored when the order has a number to link them to
                orderLines = order.orderLines?.mapNotNull { orderLine ->
                    order.orderNo?.let { orderNo -> OrderLineMapping.toEntity(orderLine, orderNo) }
                }.orEmpty()
            )
        })
    }
}
