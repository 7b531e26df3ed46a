/*
 * Registers CatalogueViewModel with Dagger in the ViewModel map, keyed by its class, so a
 * map-based factory can create it.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.viewmodels

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CatalogueUIModule {
    @Binds
    @IntoMap
    @ViewModelKey(CatalogueViewModel::class)
    internal abstract fun bindCatalogueViewModel(catalogueViewModel: CatalogueViewModel): ViewModel

}
