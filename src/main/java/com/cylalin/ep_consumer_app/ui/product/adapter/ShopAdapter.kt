/*
 * Shows stores page by page in an animated list. setStores replaces the full store list, resets
 * paging, clears the shown rows and renders the first page. loadMore advances the page and appends
 * its stores. Only the filtered list is displayed, and each row shows a store's name, open status,
 * address and distance, and reports select-button clicks to the injected listener.
 */
package com.cylalin.ep_consumer_app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.LayoutShopItemBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.utils.Pagination
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import java.text.DecimalFormat
import java.util.ArrayList
import javax.inject.Inject

class ShopAdapter @Inject constructor(private val shopClickListener: ShopClickListener) :
    AnimateRecyclerAdapter<ShopAdapter.ViewHolder>() {

    interface ShopClickListener {
        fun onItemClick(selectedShop: Store)
    }

    /**
     * list holds every store from the last setStores call; filtered holds only the rows shown so
     * far and backs getItemCount and binding.
     */
    private val list: MutableList<Store> = ArrayList()
    private val filtered: MutableList<Store> = ArrayList()
    private val pagination = Pagination()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutShopItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(itemBinding, shopClickListener)
    }

    private var isUpdate = false
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While isUpdate is false, the base adapter's onBindViewHolder runs before the row is
        // bound.
        if (!isUpdate) {
            super.onBindViewHolder(holder, position)
        }
        holder.bind(filtered.get(position))
    }

    override fun getItemCount(): Int {
        return filtered.size
    }


    fun setStores(data: List<Store>) {
        list.clear()
        list.addAll(data)
        // Paging restarts at page 0 over the new list's size.
        pagination.total = list.size
        pagination.current = 0

        // Rows are removed from the end so that each removed index is still valid when the adapter
        // is notified.
        for (i in filtered.size - 1 downTo 0) {
            filtered.removeAt(i)
            notifyItemRemoved(i)
            notifyItemChanged(i)
        }

        renderStores(list)
        notifyItemRangeChanged(0, filtered.size)
    }

    private fun renderStores(stores: List<Store>) {
        isUpdate = false
        val newItems = pagination.getIndexItems()
        // New rows go after the existing ones: with 10 rows shown, the page's first store is
        // inserted at index 10, the next at 11, and so on.
        val offset = filtered.size
        for (idx in newItems.withIndex()) {
            val i = idx.value.toInt()
            // Page indices past the end of the list are skipped, so a short last page adds fewer
            // rows.
            if (i < stores.size) {
                val store: Store = stores[i]
                filtered.add(idx.index + offset, store)
                notifyItemInserted(idx.index + offset)
                // Rows from the insertion point to the end are marked changed after each insert.
                notifyItemRangeChanged(idx.index + offset, filtered.size - (idx.index + offset))
            }
        }
    }

    fun loadMore() {
        // The page is advanced unconditionally; callers use hasMorePage to decide whether to call
        // this.
        pagination.next()
        renderStores(list)
    }

    fun hasMorePage(): Boolean {
        // current is zero-based: with 3 total pages, pages 0 and 1 report more, and page 2 does
        // not.
        return pagination.current < pagination.totalPages - 1
    }

    inner class ViewHolder(private val binding: LayoutShopItemBinding,
                           private val shopClickListener: ShopClickListener
    ) : AnimateViewHolder(binding.root) {
        fun bind(item: Store) {
            binding.apply {
                tvShopName.text = item.storeName
                // Open status and its text are recomputed from the store on every bind.
                val storeInfo = StoreInfo()
                storeInfo.compute(item)


                val openCloseStatus = if (storeInfo.isOpen) "Open" else "Close"

                tvStatus.text = root.context.getString(R.string.open_close_at_,
                    openCloseStatus, storeInfo.text)

                // The city is lowercased and then passed through StringUtil.capitalizeWords; a
                // null city appears as "null" in the address.
                var address = "${item.storeAddress}, ${item.zipCode} ${item.city?.lowercase()?.let { StringUtil.capitalizeWords(it) }}, Norwey"
                item.distance?.let {
                    // Distance is divided by 1000 and labelled km, so 1234.5 becomes "1.23 km - "
                    // in front of the address.
                    val distance = DecimalFormat("#.##").format(it / 1000.0)
                    address = "$distance km - $address"
                }

                tvAddress.text = address

                // The listener is replaced on each bind, so a click reports the store currently
                // bound to this row.
                mbSelectShop.setOnClickListener {
                    shopClickListener.onItemClick(item)
                }

                // Every row loads the same fixed image, falling back to the not-found drawable.
                ivCatIcon.setImageUrl("https://cdn2.retailer.example/media/wysiwyg/butikk-_1.webp" ,R.drawable.image_not_found_2)

            }
        }

    }

    

}
