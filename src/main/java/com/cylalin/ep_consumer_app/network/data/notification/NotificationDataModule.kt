/*
 * Dagger module that provides a singleton-scoped NotificationApiService, which the injected
 * Retrofit instance creates from the interface's annotations.
 */
package com.cylalin.ep_consumer_app.network.data.notification

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class NotificationDataModule {

    @Provides
    @Singleton
    fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService{
        return retrofit.create(NotificationApiService::class.java)
    }

}
