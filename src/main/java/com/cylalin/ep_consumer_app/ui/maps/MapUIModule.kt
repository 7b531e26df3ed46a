/*
 * Contributes MapViewModel to Dagger's multibound map of ViewModel types, keyed by its class
 * through ViewModelKey, so a factory can construct it.
 */
package com.cylalin.ep_consumer_app.ui.maps

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MapUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    internal abstract fun bindMapViewModel(vm: MapViewModel): ViewModel

}
