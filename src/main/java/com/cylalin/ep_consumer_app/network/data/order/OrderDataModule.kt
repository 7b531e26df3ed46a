/*
 * Dagger module exposing one shared OrderApiService, built from whatever Retrofit the dependency
 * graph provides.
 */
package com.cylalin.ep_consumer_app.network.data.order

import com.cylalin.ep_consumer_app.storage.StorageModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [StorageModule::class])
class OrderDataModule {
    @Provides
    @Singleton
    fun provideOrderApiService(retrofit: Retrofit): OrderApiService{
        // Retrofit builds a proxy that maps each annotated interface method to an HTTP request.
        return retrofit.create(OrderApiService::class.java)
    }
}
