/*
 * Dagger module that builds a single CampaignApiService from the injected Retrofit and pulls in
 * the bindings from StorageModule.
 */
package com.cylalin.ep_consumer_app.network.data.campaign

import com.cylalin.ep_consumer_app.storage.StorageModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [StorageModule::class])
class CampaignDataModule {

    @Singleton
    @Provides
    fun provideCampaignApiService(retrofit: Retrofit): CampaignApiService {
        return retrofit.create(CampaignApiService::class.java)
    }

}
