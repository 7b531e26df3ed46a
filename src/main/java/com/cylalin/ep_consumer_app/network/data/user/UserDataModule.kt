/*
 * Provides a single UserDataApiService for the app, generated by the injected Retrofit from the
 * interface's endpoint annotations.
 */
package com.cylalin.ep_consumer_app.network.data.user

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class UserDataModule {

    @Provides
    @Singleton
    fun provideUserDataApiService(
        retrofit: Retrofit
    ): UserDataApiService {
        return retrofit
            .create(UserDataApiService::class.java)
    }
}
