/*
 * Dagger module that adds StoreViewModel to the ViewModel multibinding map under its class key. It
 * also includes StoreDataModule's bindings in any component that installs this module.
 */
package com.cylalin.ep_consumer_app.ui.store

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.store.StoreDataModule
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        StoreDataModule::class
    ]
)
abstract class StoreUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoreViewModel::class)
    internal abstract fun bindStoreViewModel(storeViewModel: StoreViewModel): ViewModel
}
