/*
 * Puts the receipt API into the graph as one shared instance.
 */
package com.cylalin.ep_consumer_app.network.data.receipt

import com.cylalin.ep_consumer_app.storage.StorageModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Any component that installs this module also gets StorageModule's bindings.
 */
@Module(includes = [StorageModule::class])
class ReceiptDataModule {
    @Provides
    @Singleton
    fun provideReceiptApiService(retrofit: Retrofit): ReceiptApiService {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(ReceiptApiService::class.java)
    }
}
