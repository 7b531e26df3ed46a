/*
 * Models the kinds of rows a store screen can show, each subclass carrying only the data its row
 * needs, so a when over StoreViewItem can cover every case without an else branch.
 */
package com.cylalin.ep_consumer_app.ui.store.adapters

import com.cylalin.ep_consumer_app.network.data.store.model.Store

sealed class StoreViewItem {
    class AppBar(
        val title: String,
        val subtitle: String? = null,
        val detailView: Boolean? = false
    ) : StoreViewItem()
    class StoreItem(val store: Store) : StoreViewItem()
    class StoreHeader(
        val store: Store? = null,
        val detailView: Boolean? = false,
        val gpsEnabled: Boolean? = false
    ) : StoreViewItem()
    class StoreFooter(val title: String? = null) : StoreViewItem()
    class StoreDetail(val store: Store? = null) : StoreViewItem()
    class StoreTitle(val store: Store? = null, val detailView: Boolean? = false) : StoreViewItem()
    /**
     * isUserAuthenticated defaults to true, while the other flags default to false.
     */
    class StoreMap(val store: Store? = null, val isUserAuthenticated: Boolean? = true) : StoreViewItem()
}
