/*
 * Dagger module that pulls in DashboardDataModule and adds DashboardViewModel to the multibound
 * map of ViewModels, keyed by its class, so it can be looked up there.
 */
package com.cylalin.ep_consumer_app.ui.dashboard

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.dashboard.DashboardDataModule
import com.cylalin.ep_consumer_app.ui.dashboard.viewmodel.DashboardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [DashboardDataModule::class])
abstract class DashboardUIModule {
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    internal abstract fun bindDashboardViewModel(dashboardViewModel: DashboardViewModel): ViewModel
}
