/*
 * Turns a list of Dashboard records into typed rows and shows each in a RecyclerView with its own
 * binding and view holder. setData maps each record's DashboardType to a DashboardViewItem
 * subtype, and getItemViewType maps that subtype to a layout id. onCreateViewHolder maps the
 * layout id back to a holder, and onBindViewHolder casts the row to the subtype that holder binds.
 * These mappings must stay in step, so a new row kind needs a branch in each of them.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardCouponBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardProfileBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardReceiptListBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardStampCardBinding
import com.cylalin.ep_consumer_app.network.data.dashboard.enums.DashboardType
import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardViewHolder.CouponViewHolder
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardViewHolder.MapViewHolder
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardViewHolder.ProfileViewHolder
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardViewHolder.ReceiptListViewHolder
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardViewHolder.StampCardViewHolder
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import javax.inject.Inject

/**
 * Adapter for displaying dashboard item rows
 */
class DashboardGridAdapter @Inject constructor(
    var list: List<Dashboard>,
    private val firebaseAnalytics: FirebaseAnalytics
) : AnimateRecyclerAdapter<DashboardViewHolder>() {

    /**
     * Rows actually displayed. Assigning a list replaces all rows and redraws every one, with no
     * per-item diffing. The setter runs only on assignment, so pass a new list rather than
     * changing the current one.
     */
    var items: List<DashboardViewItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * viewType is one of the layout ids returned by getItemViewType, and only the coupon and
     * profile holders receive firebaseAnalytics. Any other id throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        return when (viewType) {
            R.layout.fragment_dashboard_coupon ->
                CouponViewHolder(
                    FragmentDashboardCouponBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), firebaseAnalytics
                )
            R.layout.fragment_dashboard_profile ->
                ProfileViewHolder(
                    FragmentDashboardProfileBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), firebaseAnalytics
                )
            R.layout.fragment_dashboard_stamp_card ->
                StampCardViewHolder(
                    FragmentDashboardStampCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            R.layout.fragment_dashboard_receipt_list ->
                ReceiptListViewHolder(
                    FragmentDashboardReceiptListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            R.layout.fragment_dashboard_map ->
                MapViewHolder(
                    FragmentDashboardMapBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each cast relies on the holder having been created for this position's view type. For
        // example, a Coupon row gives R.layout.fragment_dashboard_coupon, which yields a
        // CouponViewHolder, so the cast to DashboardViewItem.Coupon holds. A mismatch throws
        // ClassCastException.
        when (holder) {
            is CouponViewHolder -> holder.bind(items[position] as DashboardViewItem.Coupon)
            is ProfileViewHolder -> holder.bind(items[position] as DashboardViewItem.Profile)
            is StampCardViewHolder -> holder.bind(items[position] as DashboardViewItem.StampCard)
            is ReceiptListViewHolder -> holder.bind(items[position] as DashboardViewItem.Receipt)
            is MapViewHolder -> holder.bind(items[position] as DashboardViewItem.Map)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every DashboardViewItem subtype needs a case here for it
        // to compile.
        return when (items[position]) {
            is DashboardViewItem.Coupon -> R.layout.fragment_dashboard_coupon
            is DashboardViewItem.Profile -> R.layout.fragment_dashboard_profile
            is DashboardViewItem.StampCard -> R.layout.fragment_dashboard_stamp_card
            is DashboardViewItem.Receipt -> R.layout.fragment_dashboard_receipt_list
            is DashboardViewItem.Map -> R.layout.fragment_dashboard_map
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Rebuilds the rows from scratch, one per record, in input order.
     */
    fun setData(data: List<Dashboard>) {
        list = data
        val items = ArrayList<DashboardViewItem>()
        data.forEach {
            when (it.type) {
                DashboardType.COUPON -> items.add(DashboardViewItem.Coupon(it))
                DashboardType.PROFILE -> items.add(DashboardViewItem.Profile(it))
                DashboardType.STAMP_CARD -> items.add(DashboardViewItem.StampCard(it))
                DashboardType.RECEIPTS -> items.add(DashboardViewItem.Receipt(it))
                DashboardType.MAP -> items.add(DashboardViewItem.Map(it))
                else -> {}
            }
        }
        // Goes through the items setter, which calls notifyDataSetChanged. The local variable
        // shadows the property, hence the explicit this.
        this.items = items
    }
}
