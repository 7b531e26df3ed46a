/*
 * Shows a paged list of stores: the full data sits in list, while filtered holds only the pages
 * revealed so far and drives item count and binding. setStores replaces the data and restarts at
 * the first page, loadMore reveals the next page, and updateStores swaps data in place without
 * changing the row count. Tapping a row opens the store detail screen with a shared-element
 * transition.
 */
package com.cylalin.ep_consumer_app.ui.store.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentStoreListItemBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreStatus
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.Pagination
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import javax.inject.Inject

class StoreRecyclerViewAdapter @Inject constructor(
    private val storeViewModel: StoreViewModel
) : AnimateRecyclerAdapter<StoreRecyclerViewAdapter.ViewHolder>() {

    /**
     * Set by updateStores and cleared by renderStores; while true, onBindViewHolder skips the base
     * adapter's bind step.
     */
    private var isUpdate = false
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read only this list.
     */
    private var filtered: MutableList<Store> = mutableListOf()
    private var list: MutableList<Store> = mutableListOf()
    private var pagination: Pagination = Pagination()

    inner class ViewHolder(private val binding: FragmentStoreListItemBinding) : AnimateViewHolder(binding.root) {
        fun bind(item: Store) {
            binding.apply {
                tvStoreListSubtitle2.visibility = View.GONE
                tvStoreListTitle.text = item.storeName

                val storeInfo = StoreInfo()
                storeInfo.compute(item)
                tvStoreListSubtitle.text = storeInfo.text

                // The when picks a color resource, and apply passes it as this to tint the clock
                // icon: danger for closed or not yet open, warning for soon closing or opening,
                // success for open.
                when (storeInfo.status) {
                    StoreStatus.Closed, StoreStatus.NotYetOpen ->
                        R.color.status_danger
                    StoreStatus.SoonClose, StoreStatus.SoonOpen ->
                        R.color.status_warning
                    StoreStatus.Open ->
                        R.color.status_success
                }.apply {
                    ivClock.setColorFilter(
                        ContextCompat.getColor(
                            ivClock.context,
                            this
                        )
                    )
                }

                storeItemWrapper.apply {
                    // Must match the name given in storeDetail's FragmentNavigatorExtras, or the
                    // transition has no shared element.
                    transitionName = "shared_element_container_${item.id}"
                    setOnClickListener {
                        storeDetail(item, it, this)
                    }
                }

                // The status button animates from the whole row wrapper, not from itself.
                ibStatus.apply {
                    setOnClickListener {
                        storeDetail(item, it, storeItemWrapper)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when storenumber is null. The view model call follows navigate, so it is
     * skipped if navigation throws; any exception appears as a long Snackbar on the clicked view.
     */
    private fun storeDetail(item: Store, clickedView: View, storeItemWrapper: LinearLayout) {
        item.storenumber?.let { storenumber ->
            try {
                val bundle: Bundle = bundleOf(
                    "storenumber" to storenumber
                )

                val extras = FragmentNavigatorExtras(
                    storeItemWrapper to "shared_element_container_${item.id}"
                )
                clickedView.findNavController().navigate(
                    R.id.store_detail_fragment,
                    bundle,
                    null,
                    extras
                )
                storeViewModel.storeDetail(item)
            } catch (e: Exception) {
                Snackbar.make(clickedView, e.message.toString(), Snackbar.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentStoreListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isUpdate) super.onBindViewHolder(holder, position)
        holder.bind(filtered[position])
    }

    override fun getItemCount(): Int = filtered.size

    /**
     * Rows are removed from the last index down, so each removeAt leaves lower positions
     * unchanged; the first page is then appended from index 0.
     */
    fun setStores(data: List<Store>) {
        list.apply {
            clear()
            addAll(data)

            pagination.total = this.size
            pagination.current = 0
        }

        for (i in (filtered.size - 1).downTo(0)) {
            filtered.removeAt(i)
            notifyItemRemoved(i)
            notifyItemChanged(i)
        }

        renderStores(list)
        notifyItemRangeChanged(0, filtered.size)
    }

    /**
     * Keeps the current page: only positions already shown are overwritten, and if the new list is
     * shorter, rows past its end keep their old store.
     */
    fun updateStores(data: MutableList<Store>) {
        list.apply {
            clear()
            addAll(data)

            pagination.total = this.size
        }
        isUpdate = true

        for (i in 0 until filtered.size) {
            if (i < list.size) {
                filtered[i] = list[i]
                notifyItemChanged(i)
            }
        }
    }

    private fun renderStores(stores: MutableList<Store>) {
        isUpdate = false
        // Items of the current page are appended after the ones already shown
        val size = filtered.size
        // Example: with 10 rows shown and page indices 10 to 19, page item i lands at 10 + i,
        // giving positions 10 to 19; indices at or beyond stores.size are skipped.
        pagination.getIndexItems().withIndex().forEach { indexedValue ->
            val i = indexedValue.index
            val pos = indexedValue.value
            if (pos < stores.size) {
                val item = stores[pos]

                val lastPos = size + i
                filtered.add(lastPos, item)
                notifyItemInserted(lastPos)
                notifyItemRangeChanged(lastPos, filtered.size - lastPos)
            }
        }
    }

    /**
     * The page counter moves before rendering, so getIndexItems is read after the advance.
     */
    fun loadMore() {
        pagination.next()
        renderStores(list)
    }

    fun hasMorePage(): Boolean {
        // With totalPages 3, pages 0 and 1 report more and page 2 does not.
        return pagination.current < pagination.totalPages - 1
    }

}
