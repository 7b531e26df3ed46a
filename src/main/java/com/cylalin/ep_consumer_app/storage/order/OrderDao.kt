/*
 * Room DAO for orders and their order lines. The query returns each order with its related lines,
 * and both inserts replace rows whose keys conflict. Each delete empties one table.
 */
package com.cylalin.ep_consumer_app.storage.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OrderDao {

    @Query("select * from orderData")
    suspend fun find(): List<OrderWithOrderLine>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrders(orders: List<OrderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrderLines(orderLines: List<OrderLineEntity>)

    /**
     * Flattens the nested pairs into two lists so each table gets one batch insert. An order whose
     * line list is null still has its order row saved.
     */
    suspend fun insertAll(orderWithOrderLines: List<OrderWithOrderLine>) {
        val orders: MutableList<OrderEntity> = mutableListOf()
        val orderLines: MutableList<OrderLineEntity> = mutableListOf()
        for (orderWithOrderLine in orderWithOrderLines) {
            orders.add(orderWithOrderLine.order)
            if (orderWithOrderLine.orderLines != null) {
                for (orderLine in orderWithOrderLine.orderLines!!) {
                    orderLines.add(orderLine)
                }
            }
        }
        // Orders are written before their lines.
        insertAllOrders(orders)
        insertAllOrderLines(orderLines)
    }

    @Query("delete from orderData")
    suspend fun deleteAllOrders()

    @Query("delete from orderLineData")
    suspend fun deleteAllOrderLines()
}
