/*
 * Carries a nullable store list and a flag saying whether that list was filtered.
 */
package com.cylalin.ep_consumer_app.ui.store.viewmodel

import com.cylalin.ep_consumer_app.network.data.store.model.Store

data class StoreData(
    val filtered: Boolean? = false,
    val stores: List<Store>? = null
)
