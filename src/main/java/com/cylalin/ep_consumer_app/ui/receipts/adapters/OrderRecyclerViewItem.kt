/*
 * Row model for the order list; its wrapped order may be null.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import com.cylalin.ep_consumer_app.network.data.order.models.Order

sealed class OrderRecyclerViewItem {
    class OrderItem(
        val order: Order? = null
    ) : OrderRecyclerViewItem()
}
