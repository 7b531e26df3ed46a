/*
 * Supplies one shared StoreApiService for injection, generated by the injected Retrofit instance
 * from the interface's annotated endpoints, with StorageModule's bindings included alongside.
 */
package com.cylalin.ep_consumer_app.network.data.store

import com.cylalin.ep_consumer_app.storage.StorageModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [StorageModule::class])
class StoreDataModule {

    @Provides
    @Singleton
    fun provideStoreApiService(
        retrofit: Retrofit
    ): StoreApiService {
        return retrofit
            .create(StoreApiService::class.java)
    }
}
