/*
 * Hands the store header to StoreInfoUtil, built from the two store view models. It wraps the root
 * view in its ViewHolder, binds the store with the root's context, and then calls
 * hiddenSearchBoxWrapper, in that order.
 */
package com.cylalin.ep_consumer_app.ui.home.common

import com.cylalin.ep_consumer_app.databinding.FragmentStoreHeaderBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.common.StoreInfoUtil
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel

class StoreHeaderHolder {
    fun bind(
        binding: FragmentStoreHeaderBinding,
        storeViewModel: StoreViewModel,
        storeDetailViewModel: StoreViewModel,
        store: Store,
    ) {
        val storeInfoUtil = StoreInfoUtil(storeViewModel, storeDetailViewModel)
        val viewHolder = storeInfoUtil.ViewHolder(binding.root)
        storeInfoUtil.bindViewHolder(
            binding.root.context,
            viewHolder,
            store
        )
        storeInfoUtil.hiddenSearchBoxWrapper(viewHolder)
    }
}
