/*
 * Registers EventViewModel in the Dagger ViewModel map and includes EventDataModule's event data
 * bindings.
 */
package com.cylalin.ep_consumer_app.ui.event

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.events.EventDataModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module(includes = [EventDataModule::class])
abstract class EventUIModule {

    /**
     * The key names the bound class, so map lookups by that class get this binding.
     */
    @ViewModelKey(EventViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindEventViewModel(homeViewModel: EventViewModel): ViewModel
}
