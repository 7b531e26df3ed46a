/*
 * OkHttp interceptor that adds a fixed ConsumerApp-AppVersion header to every outgoing request,
 * then passes it down the chain. addHeader appends, so any existing header of that name is kept
 * alongside it.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AppVersionHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader(HEADER_APP_VERSION_KEY, "1.0.11(60)")
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_APP_VERSION_KEY = "ConsumerApp-AppVersion"
    }
}
