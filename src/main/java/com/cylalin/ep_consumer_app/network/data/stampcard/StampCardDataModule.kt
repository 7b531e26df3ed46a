/*
 * Dagger module that builds StampCardApiService from an injected Retrofit and keeps it as a
 * singleton. Retrofit generates the interface's implementation at runtime.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard

import com.cylalin.ep_consumer_app.storage.StorageModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module(includes = [StorageModule::class])
class StampCardDataModule {

    @Singleton
    @Provides
    fun provideStampCardApiService(retrofit: Retrofit): StampCardApiService {
        return retrofit.create(StampCardApiService::class.java)
    }

}
