package com.cylalin.ep_consumer_app.network.interceptors

import android.os.Build

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class OSVersionHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader(HEADER_OS_VERSION_KEY, "${Build.VERSION.RELEASE}.0")
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_OS_VERSION_KEY = "ConsumerApp-OSVersion"
    }
}
