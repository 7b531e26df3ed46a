/*
 * Dagger module that pulls in ProductDataModule's bindings and registers ProductViewModel in the
 * ViewModel map under its class key.
 */
package com.cylalin.ep_consumer_app.ui.product

import androidx.lifecycle.ViewModel

import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.product.ProductDataModule
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Including ProductDataModule makes its bindings part of any component that installs this module.
 */
@Module(
    includes = [
        ProductDataModule::class
    ]
)
abstract class ProductUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProductViewModel::class)
    internal abstract fun bindProductViewModel(productViewModel: ProductViewModel): ViewModel

}
