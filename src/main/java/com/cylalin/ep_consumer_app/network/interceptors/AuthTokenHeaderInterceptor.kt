/*
 * Interceptor that puts the stored access token in the AuthToken header, then logs the request and
 * response through Timber. The token is read from SecureCredentialsStorage on every request, so a
 * newly stored token applies from the next call.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorage

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class AuthTokenHeaderInterceptor @Inject constructor(
    private val secureCredentialsStorage: SecureCredentialsStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        setAuthHeader(requestBuilder, secureCredentialsStorage.getAccessToken())

        // Logs the original request, not the rebuilt one, so the token header does not appear in
        // this line.
        Timber.d("REQUEST: " + chain.request().toString())

        val response = chain.proceed(requestBuilder.build())
        Timber.d("RESPONSE: " + response)
        return response
    }

    /**
     * header() replaces any existing AuthToken value; a null or empty token leaves the request
     * without one.
     */
    private fun setAuthHeader(builder: Request.Builder, token: String?) {
        if (token != null && token != "")
            builder.header(HEADER_AUTHORIZATION_KEY, token)
    }

    companion object {
        private const val HEADER_AUTHORIZATION_KEY = "AuthToken"
    }
}
