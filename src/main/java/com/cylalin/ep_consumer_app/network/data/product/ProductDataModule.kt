/*
 * Dagger module that creates the ProductApiService from the injected Retrofit instance once per
 * singleton scope, and also brings in the bindings of StorageModule.
 */
package com.cylalin.ep_consumer_app.network.data.product

import com.cylalin.ep_consumer_app.storage.StorageModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(
    includes = [
        StorageModule::class
    ]
)
class ProductDataModule {
    @Singleton
    @Provides
    fun provideStoreApiService(retrofit: Retrofit): ProductApiService =
        retrofit.create(ProductApiService::class.java)
}
