/*
 * Dagger module that includes StorageModule and exposes DealApiService to the graph.
 */
package com.cylalin.ep_consumer_app.network.data.deal

import com.cylalin.ep_consumer_app.storage.StorageModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module(includes = [StorageModule::class])
class DealDataModule {

    /**
     * One instance per component; Retrofit generates the implementation from the interface.
     */
    @Singleton
    @Provides
    fun provideDealApiService(retrofit: Retrofit): DealApiService = retrofit.create(DealApiService::class.java)
}
