/*
 * Feeds orders into an animated RecyclerView. setOrders wraps each order in a row item and
 * refreshes the whole list, and getItemViewType maps each item kind to a layout id.
 * onCreateViewHolder then builds the matching holder, passing in the injected OrderViewModel so a
 * row's click can hand the order to it.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentHomeOrderBinding
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import timber.log.Timber
import javax.inject.Inject

class OrderListAdapter @Inject constructor(
    private val orderViewModel: OrderViewModel
  ) : AnimateRecyclerAdapter<OrderRecyclerViewHolder>() {

    /**
     * The whole list is replaced by setOrders, and positions index into it directly.
     */
    private var items = mutableListOf<OrderRecyclerViewItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: OrderRecyclerViewHolder?

        when(viewType) {
            // The layout id doubles as the view type, so only fragment_home_order is accepted and
            // any other type throws.
            R.layout.fragment_home_order -> {
                val binding = FragmentHomeOrderBinding.inflate(inflater, parent, false)
                viewHolder = OrderRecyclerViewHolder.OrderViewHolder(binding, orderViewModel)
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: OrderRecyclerViewHolder, position: Int) {
        when(holder) {
            is OrderRecyclerViewHolder.OrderViewHolder -> {
                when(val o = items[position]) {
                    is OrderRecyclerViewItem.OrderItem -> holder.bind(o)
                }
            }
        }
        // The base adapter's onBindViewHolder runs after the row is filled in.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed item class, so adding a new item kind will not
        // compile until it gets a layout here.
        return when(items[position]) {
            is OrderRecyclerViewItem.OrderItem -> R.layout.fragment_home_order
        }
    }

    /**
     * Clearing and then re-adding means an empty list empties the view, and notifyDataSetChanged
     * redraws every row because no per-item diff is computed.
     */
    fun setOrders(list: List<Order>){
        items.clear()
        list.forEach {
            Timber.i("Order %s", it)
            items.add(OrderRecyclerViewItem.OrderItem(it))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
