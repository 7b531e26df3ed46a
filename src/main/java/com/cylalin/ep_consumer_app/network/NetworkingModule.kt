/*
 * Dagger wiring for HTTP: one shared OkHttpClient carrying the header, auth and logging
 * interceptors, one lenient Gson, and a Retrofit built from both. All three are singletons, so
 * every API service created from this Retrofit shares the same client and converter.
 * AuthenticationModule is included so its credential bindings are available in the same component.
 */
package com.cylalin.ep_consumer_app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cylalin.ep_consumer_app.network.authentication.AuthenticationModule
import com.cylalin.ep_consumer_app.network.interceptors.AppHeaderInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.AppVersionHeaderInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.AuthTokenHeaderInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.LoggingInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.OSVersionHeaderInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.PlatformHeaderInterceptor
import com.cylalin.ep_consumer_app.network.interceptors.RequestHeaderInsertingInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AuthenticationModule::class])
class NetworkingModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        requestHeaderInsertingInterceptor: RequestHeaderInsertingInterceptor,
        authTokenHeaderInterceptor: AuthTokenHeaderInterceptor,
        loggingInterceptor: LoggingInterceptor,
        appVersion: AppVersionHeaderInterceptor,
        appHeaderInterceptor: AppHeaderInterceptor,
        osVersion: OSVersionHeaderInterceptor,
        platform: PlatformHeaderInterceptor
    ): OkHttpClient {
        // The connect, read and write timeouts are all 30 seconds, taken from the companion
        // constants.
        val builder = OkHttpClient.Builder()
            .connectTimeout(HTTP_CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(HTTP_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(HTTP_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Application interceptors run in the order added, so each later one receives the request
        // as changed by those before it. The logging interceptor is third: after request header
        // insertion and the auth token, but before the app, app version, OS and platform headers.
        builder.addInterceptor(requestHeaderInsertingInterceptor)
        builder.addInterceptor(authTokenHeaderInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(appHeaderInterceptor)
        builder.addInterceptor(appVersion)
        builder.addInterceptor(osVersion)
        builder.addInterceptor(platform)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder()
            // Enabling lenient parsing so Gson accepts JSON that is not strictly well-formed.
            .setLenient().create()

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("ep.api.url") ?: "https://apigw.example/prod/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    companion object {
        const val HTTP_CONNECTION_TIMEOUT_SECONDS = 30L
        const val HTTP_READ_TIMEOUT_SECONDS = 30L
        const val HTTP_WRITE_TIMEOUT_SECONDS = 30L
    }
}
