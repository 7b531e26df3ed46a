/*
 * Writes the store name into the title view; a null store leaves the view's existing text
 * unchanged.
 */
package com.cylalin.ep_consumer_app.ui.home.common

import com.cylalin.ep_consumer_app.databinding.FragmentStoreTitleBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store

class StoreTitleHolder {
    fun bind(
        binding: FragmentStoreTitleBinding,
        store: Store?,
    ) {
        if (store != null) {
            binding.tvStoreName.text = store.storeName
            binding.tvStoreName.text = store.storeName
        }
    }
}
