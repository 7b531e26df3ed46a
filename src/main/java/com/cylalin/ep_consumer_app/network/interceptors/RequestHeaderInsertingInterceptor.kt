/*
 * Sets JSON as the content type and accepted type of each request before passing it on.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInsertingInterceptor @Inject constructor() : Interceptor {

    /**
     * Marks every request as JSON; the Section and function headers stay for LoggingInterceptor.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set, unlike addHeader(), so each request carries one
        // value of each header.
        val request = chain.request()
            .newBuilder()
            .header(HEADER_CONTENT_TYPE_KEY, "application/json")
            .header(HEADER_ACCEPT_KEY, "application/json")
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_CONTENT_TYPE_KEY = "Content-Type"
        private const val HEADER_ACCEPT_KEY = "Accept"
    }
}
