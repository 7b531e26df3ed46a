/*
 * Registers the campaign screens' two view models with Dagger, each put into the multibound
 * ViewModel map under its own class as key, and includes CampaignDataModule so its bindings are in
 * the same graph.
 */
package com.cylalin.ep_consumer_app.ui.campaign

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignDataModule
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignSceneViewModel
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [CampaignDataModule::class])
abstract class CampaignUIModule {
    @Binds
    @IntoMap
    @ViewModelKey(CampaignViewModel::class)
    internal abstract fun bindCampaignViewModel(vm: CampaignViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CampaignSceneViewModel::class)
    internal abstract fun bindCampaignSceneViewModel(vm: CampaignSceneViewModel): ViewModel
}
