/*
 * Wraps an optional Dashboard in one subtype per dashboard card kind, each bound by the matching
 * DashboardViewHolder subclass.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.adapters

import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard

sealed class DashboardViewItem {
    class Profile(val dashboard: Dashboard?) : DashboardViewItem()
    class StampCard(val dashboard: Dashboard?) : DashboardViewItem()
    class Receipt(val dashboard: Dashboard?) : DashboardViewItem()
    class Map(val dashboard: Dashboard?) : DashboardViewItem()
    class Coupon(val dashboard: Dashboard?) : DashboardViewItem()
}
