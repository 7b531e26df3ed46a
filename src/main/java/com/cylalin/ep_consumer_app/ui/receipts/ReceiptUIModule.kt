/*
 * Registers the receipt and order view models in Dagger's ViewModel map, each keyed by its own
 * class, so a factory reading that map can build them on request. The module also includes the
 * receipt and order data modules so their bindings are available to these view models.
 */
package com.cylalin.ep_consumer_app.ui.receipts

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.order.OrderDataModule
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptDataModule
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger Receipt Module Implementation
 * */
@Module(includes = [ReceiptDataModule::class, OrderDataModule::class])
abstract class ReceiptUIModule {

    /**
     * ViewModels
     * */
    @ViewModelKey(ReceiptViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindReceiptViewModel(storeViewModel: ReceiptViewModel): ViewModel

    /**
     * Same pattern as the receipt binding: asking the map for OrderViewModel returns the injected
     * instance.
     */
    @ViewModelKey(OrderViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindOrderViewModel(vm: OrderViewModel): ViewModel
}
