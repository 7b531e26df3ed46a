package com.cylalin.ep_consumer_app.storage.order

/**
 * Table and column names of OrderEntity, as OrderDao queries them.
 */
object OrderContract {
    const val TABLE_NAME = "orderData"
    const val COLUMN_ORDER_ID = "orderNo"
}
