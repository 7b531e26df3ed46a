/*
 * Models each row of the home list as a subclass of a sealed type, so a when over HomeViewItem
 * must cover every row kind. Each subclass carries only the data that its matching HomeViewHolder
 * reads in bind, and most fields have defaults so rows can be created with no arguments.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.home.models.Event

sealed class HomeViewItem {
    class AppBar(val title: String, val subtitle: String? = null): HomeViewItem()
    /**
     * Without an explicit store, the row carries Store.defaultStore().
     */
    class HomeMap(val store: Store = Store.defaultStore()): HomeViewItem()
    class StoreVisitCounter(val title: String? = ""): HomeViewItem()
    class ProductSearch(val title: String? = ""): HomeViewItem()
    class Order(val title: String? = null): HomeViewItem()
    class Clipboard(
        val title: String,
        val list: List<StampCard>,
        val hasLoadMore: Boolean = true,
        val buttonText: String,
    ): HomeViewItem()
    class HomeEvent(val event: Event? = null): HomeViewItem()
    class Profile(val profile: CustomerProfile? = null): HomeViewItem()
    class Undefined(val title: String? = ""): HomeViewItem()
    class Catalogue(val title: String): HomeViewItem()
    /**
     * title and list are declared var, so they can be reassigned after the item is created.
     * CampaignViewHolder reads list when binding and collapses the row if the list is empty.
     */
    class Campaign(
        var title: String? = "",
        var list: List<CampaignPosition>,
        val type: GroupType
    ): HomeViewItem()
    class GuestInfo(val type: String? = ""): HomeViewItem()
}
