/*
 * Dagger module that builds a singleton-scoped EventApiService from the injected Retrofit
 * instance, using the interface's annotations.
 */
package com.cylalin.ep_consumer_app.network.data.events

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class EventDataModule {

    @Provides
    @Singleton
    fun provideEventApiService(retrofit: Retrofit): EventApiService{
        return retrofit.create(EventApiService::class.java)
    }
}
