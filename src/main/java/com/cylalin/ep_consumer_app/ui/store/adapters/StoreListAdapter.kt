/*
 * RecyclerView adapter that shows a store screen as one list: fixed rows (app bar, title, map,
 * header, optional detail), then paged store rows and an optional footer. init builds the fixed
 * rows from the authentication and detail flags. setStores removes everything after the fixed
 * rows, then appends the current page of stores and a footer. loadMore replaces that footer with
 * the next page. The positional setters replace single fixed rows in place. View types are layout
 * resource IDs: getItemViewType maps each item to one, and onCreateViewHolder maps it to a holder.
 */
package com.cylalin.ep_consumer_app.ui.store.adapters

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.GoogleMap
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreDetailMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreFooterBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreListItemBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreTitleBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreViewDetailBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.AppBarViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreDetailMapViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreDetailViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreFooterViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreHeaderViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreListItemViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreMapViewHolder
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreViewHolder.StoreTitleViewHolder
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.Pagination
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import javax.inject.Inject
import timber.log.Timber

/**
 * detailView and isUserAuthenticated count as set only when exactly true in init, setStores and
 * getItemViewType, so null behaves like false there.
 */
class StoreListAdapter @Inject constructor(
    private val title: String,
    private val subtitle: String? = null,
    private val storeViewModel: StoreViewModel,
    private var detailView: Boolean? = false,
    private var isUserAuthenticated:Boolean? = true
) : AnimateRecyclerAdapter<StoreViewHolder>() {

    /**
     * Set by onCreateViewHolder, so detachMap has no context until at least one holder has been
     * created.
     */
    private var mContext: Context? = null

    /**
     * setStores sets its total, loadMore advances it, and renderStores asks it which store indices
     * form the current page.
     */
    private var pagination = Pagination()
    /**
     * Display rows in order: the fixed rows from init, then StoreItem rows, then an optional
     * StoreFooter.
     */
    var items: MutableList<StoreViewItem> = mutableListOf()
    /**
     * Keeps the stores from the latest setStores call so loadMore can render later pages.
     */
    var list: MutableList<Store> = mutableListOf()

    /**
     * Any view type not listed here throws. The list-item and header holders receive the view
     * model, and the footer holder receives this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        mContext = parent.context
        val holder: StoreViewHolder
        when (viewType) {
            R.layout.fragment_app_bar -> {
                holder = AppBarViewHolder(
                    FragmentAppBarBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_store_title -> {
                holder = StoreTitleViewHolder(
                    FragmentStoreTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_store_map -> {
                holder = StoreMapViewHolder(
                    FragmentStoreMapBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_store_detail_map -> {
                holder = StoreDetailMapViewHolder(
                    FragmentStoreDetailMapBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_store_list_item -> {
                holder = StoreListItemViewHolder(
                    FragmentStoreListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), storeViewModel
                )
            }
            R.layout.fragment_store_header -> {
                holder = StoreHeaderViewHolder(
                    FragmentStoreHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), storeViewModel
                )
            }
            R.layout.fragment_store_view_detail -> {
                holder = StoreDetailViewHolder(
                    FragmentStoreViewDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_store_footer -> {
                holder = StoreFooterViewHolder(
                    FragmentStoreFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), this
                )
            }
            else -> {
                throw IllegalArgumentException("Invalid ViewType Provided")
            }
        }

        return holder
    }

    /**
     * Each cast matches because getItemViewType chose the holder type from the same item.
     */
    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        when (holder) {
            is AppBarViewHolder -> {
                holder.bind(items[position] as StoreViewItem.AppBar)
            }
            is StoreTitleViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreTitle)
            }
            is StoreListItemViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreItem)
            }
            is StoreHeaderViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreHeader)
            }
            is StoreMapViewHolder -> {
                if (detailView == false)
                    holder.bind(items[position] as StoreViewItem.StoreMap)
            }
            is StoreDetailMapViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreMap)
            }
            is StoreDetailViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreDetail)
            }
            is StoreFooterViewHolder -> {
                holder.bind(items[position] as StoreViewItem.StoreFooter)
            }
        }
    }

    /**
     * StoreItem and any other unlisted subtype fall to the list-item layout. StoreMap uses the
     * detail map layout only when detailView is true.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is StoreViewItem.AppBar -> R.layout.fragment_app_bar
            item is StoreViewItem.StoreTitle -> R.layout.fragment_store_title
            item is StoreViewItem.StoreMap -> if (detailView == true) R.layout.fragment_store_detail_map else R.layout.fragment_store_map
            item is StoreViewItem.StoreHeader -> R.layout.fragment_store_header
            item is StoreViewItem.StoreDetail -> R.layout.fragment_store_view_detail
            item is StoreViewItem.StoreFooter -> R.layout.fragment_store_footer
            else -> R.layout.fragment_store_list_item
        }
    }

    /**
     * Only the overview map holder is reset here: its markers are cleared and MAP_TYPE_NONE hides
     * the base map while the holder waits to be reused.
     */
    override fun onViewRecycled(holder: StoreViewHolder) {
        if (holder is StoreMapViewHolder) {
            holder.gMap?.clear()
            holder.gMap?.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Re-attaches the fragment tagged gMap. A null or non-FragmentActivity mContext makes the cast
     * throw, and the catch only prints the error. On API 24+ commitNow applies the change at once;
     * older versions use commit, which runs later.
     */
    fun detachMap() {
        try {
            val fragmentManager = (mContext as FragmentActivity).supportFragmentManager
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            val fragment: Fragment? = fragmentManager.findFragmentByTag("gMap")
            fragment?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ft.attach(it).commitNow()
                } else {
                    ft.attach(it).commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Authenticated layout: AppBar, StoreTitle, StoreMap, StoreHeader, StoreDetail only in detail
     * mode, then the footer. Otherwise: AppBar, StoreMap, StoreHeader, footer. It sends no change
     * notification, and the positional setters rely on these indices.
     */
    fun init() {
        items.clear()
        items.add(0, StoreViewItem.AppBar(title, subtitle))
        if (isUserAuthenticated == true) {
            items.add(1, StoreViewItem.StoreTitle())
            items.add(2, StoreViewItem.StoreMap())
            items.add(3, StoreViewItem.StoreHeader())
            if (detailView == true) {
                items.add(4, StoreViewItem.StoreDetail())
            }
        }else {
            items.add(1, StoreViewItem.StoreMap(null, false))
            items.add(2, StoreViewItem.StoreHeader())
        }
        items.add(
            StoreViewItem.StoreFooter()
        )
    }

    fun setStores(stores: List<Store>) {
        list.clear()
        list.addAll(stores)
        pagination.total = list.size
        // minimum is the first position after the fixed rows: 4, or 5 in detail mode, and 3 for an
        // unauthenticated user whatever detailView is.
        var minimum = if (detailView == true) 5 else 4
        var maximum: Int = items.size - 1
        if (isUserAuthenticated != true){
            minimum = 3
        }
        // Drop every item from the end down to and including the first store position
        if (minimum <= maximum) {
            // Example: authenticated, not detail, with 10 store rows and a footer gives 15 items,
            // so positions 14 down to 4 are removed. Right after init, only the footer at 4 goes.
            // If items ends before minimum, nothing is removed.
            do {
                items.removeAt(maximum)
                notifyItemRemoved(maximum)
                notifyItemChanged(maximum)
                if (maximum == minimum) break
                maximum--
            } while (true)
        }

        renderStores(stores)
        addFooter()
    }

    /**
     * Appends at the current end of items, so the footer must already be gone. Each index must be
     * valid for stores, or stores[item] throws.
     */
    private fun renderStores(stores: List<Store>) {
        val indices: List<Int> = pagination.getIndexItems()
        var index: Int = items.size

        for (item in indices) {
            val store: Store = stores[item]

            Timber.e("Closet store %s", store)
            items.add(index, StoreViewItem.StoreItem(store))
            notifyDataSetChanged()
            index += 1
        }
    }

    /**
     * The last row is removed on the assumption that it is the footer. An empty items list makes
     * removeAt(-1) throw.
     */
    fun loadMore() {
        val position = items.size - 1
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)

        pagination.next()
        renderStores(this.list)
        addFooter()
    }

    /**
     * Example: with totalPages 3, a footer is added at current 0 and 1 but not at 2, so the last
     * page ends with a store row.
     */
    private fun addFooter() {
        if (pagination.current < (pagination.totalPages - 1)) {
            items.add(
                StoreViewItem.StoreFooter()
            )
            notifyItemChanged(items.size - 1)
            notifyItemRangeChanged(items.size - 1, items.size)
        }
    }

    fun setAppbar(title: String, subtitle: String? = null) {
        if (items.size > 0 && items[0] is StoreViewItem.AppBar) {
            items[0] = StoreViewItem.AppBar(
                title = title,
                subtitle = subtitle,
                detailView = detailView
            )

            notifyItemChanged(0)
        }
    }

    /**
     * Position 1 holds the StoreTitle only in the authenticated layout. In the other layout
     * position 1 is the map, and this call does nothing.
     */
    fun setTitle(store: Store?) {
        if (items.size > 1 && items[1] is StoreViewItem.StoreTitle) {
            items[1] = StoreViewItem.StoreTitle(store = store, detailView = detailView)

            notifyItemChanged(1)
        }
    }

    /**
     * It has no type check. It expects the map at position 2, as in the authenticated layout, and
     * throws if items has fewer than three rows.
     */
    fun setMapHeader(store: Store?) {
        items[2] = StoreViewItem.StoreMap(store = store)

        notifyItemChanged(2)
    }

    /**
     * The header is at 3 only in the authenticated layout. The unauthenticated layout puts it at
     * 2, so this call has no effect there.
     */
    fun setHeader(store: Store?, gpsEnabled: Boolean? = false) {
        if (items.size > 3 && items[3] is StoreViewItem.StoreHeader) {
            items[3] = StoreViewItem.StoreHeader(store = store, detailView = detailView, gpsEnabled = gpsEnabled)

            notifyItemChanged(3)
        }
    }

    /**
     * Position 4 is a StoreDetail only after init with detailView true and an authenticated user.
     */
    fun setStoreDetail(store: Store?) {
        if (items.size > 4 && items[4] is StoreViewItem.StoreDetail) {
            items[4] = StoreViewItem.StoreDetail(store = store)

            notifyItemChanged(4)
        }
    }
}
