/*
 * Adds the app's language and the stored device id to each outgoing request, reading both again
 * for each request.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import android.content.Context
import android.content.SharedPreferences
import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorageRepository
import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Dagger supplies both the Context and the SharedPreferences.
 */
class AppHeaderInterceptor @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    /**
     * Tells the server which install and which language the request comes from. The device id is
     * sent only once SecureCredentialsStorage has stored one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Takes the first configured locale as a language code such as "en", so a change of system
        // language shows on the next request.
        val builder = chain.request()
            .newBuilder()
            .addHeader(HEADER_LANGUAGE_KEY, context.resources.configuration.locales[0].language)
        // The empty default covers a missing key, so the check below treats it like an empty id.
        val deviceId = sharedPreferences.getString(SecureCredentialsStorageRepository.DEVICE_ID_KEY, "")
        if (!deviceId.isNullOrEmpty()) {
            builder.addHeader(HEADER_DEVICE_ID_KEY, deviceId)
        }
        // The changed request is passed on down the rest of the chain.
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_LANGUAGE_KEY = "ConsumerApp-Language"
        private const val HEADER_DEVICE_ID_KEY = "ConsumerApp-DeviceId"
    }
}
