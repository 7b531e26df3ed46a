/*
 * Adds the deal screens' two view models to a Dagger map of ViewModel bindings, each keyed by its
 * own class. It also includes the deal and campaign data modules, so the bindings those view
 * models need are available in the same graph.
 */
package com.cylalin.ep_consumer_app.ui.deals

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignDataModule
import com.cylalin.ep_consumer_app.network.data.deal.DealDataModule
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    DealDataModule::class,
    CampaignDataModule::class
])
abstract class DealUIModule {

    /**
     * Binds generates no factory code; Dagger uses the injected constructor instance as this map
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DealTypeViewModel::class)
    internal abstract fun bindDealTypeViewModel(vm: DealTypeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DealViewModel::class)
    internal abstract fun bindDealViewModel(dealViewModel: DealViewModel): ViewModel
}
