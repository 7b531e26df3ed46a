/*
 * Interceptor that appends a ConsumerApp-Platform header with the constant value Android to every
 * request, then forwards the rebuilt request down the OkHttp chain.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class PlatformHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader(HEADER_PLATFORM_KEY, "Android")
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_PLATFORM_KEY = "ConsumerApp-Platform"
    }
}
