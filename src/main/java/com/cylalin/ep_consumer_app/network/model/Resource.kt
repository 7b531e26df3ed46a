/*
 * Models the outcome of a network call as a sealed Resource that carries optional data, message
 * and status, with Success, Error and Loading variants built through companion factories.
 * toResource gives Success only when the Retrofit response is successful, has a body and the
 * mapper returns non-null. Every other case becomes Error holding the response's HTTP message. map
 * rewrites the data of an existing Resource while keeping its variant where it can.
 */
package com.cylalin.ep_consumer_app.network.model

import com.cylalin.ep_consumer_app.network.exceptions.Failure
import retrofit2.Response

/**
 * Top level extension for converting Response<T> to Resource<R>
 */
inline fun <T, R> Response<T>.toResource(crossinline mapper: (T) -> R?): Resource<R?> =
    if (isSuccessful) body()?.let { mapper(it) }?.let { Resource.success(it) }
        ?: Resource.error(message()) else Resource.error(message())

/**
 * Top level extension for mapping T Resource content to R Resource content
 */
inline fun <T, R> Resource<T>.map(crossinline transformContent: (T?) -> R): Resource<R> =
    when (this) {
        is Resource.Success -> {
            // A Success whose transformed content is null becomes an Error with the same message
            // and status 500. Error keeps only its message, so status and failure fall back to the
            // factory defaults.
            transformContent(data)?.let { Resource.success(it) } ?: Resource.error(message)
        }
        is Resource.Error -> Resource.error(message)
        is Resource.Loading -> Resource.loading(transformContent(data), message)
    }

/**
 * Class to handle network resource states
 */
sealed class Resource<out T>(open val data: T?, open val message: String?, open val status: Int?) {
    /**
     * Class for success state
     */
    data class Success<T>(
        override val data: T?, override val message: String?, override val status: Int?
    ) : Resource<T>(data, message, status)

    /**
     * Class for Error state
     */
    data class Error<T>(
        override val data: T?,
        override val message: String?,
        override val status: Int?,
        val failure: Failure?
    ) : Resource<T>(data, message, status) {
        /**
         * This is true only when the failure's message equals this exact text, and false when
         * failure is null.
         */
        val isNoInternet get() = failure?.message == "Not able to fetch data because of no internet access"
    }

    /**
     * Class for loading state
     */
    data class Loading<T>(
        override val data: T?, override val message: String?, override val status: Int?
    ) : Resource<T>(data, message, status)

    companion object {
        /**
         * Status defaults to 200, while data and message default to null.
         */
        fun <T> success(
            data: T? = null, message: String? = null, status: Int? = 200
        ): Resource<T> = Success(data, message, status)

        /**
         * Error data is always null here, and status defaults to 500 unless the caller gives one.
         */
        fun <T> error(
            message: String? = null, status: Int? = 500, failure: Failure? = null
        ): Resource<T> = Error(null, message, status, failure)

        /**
         * Unlike the other factories, loading defaults status to null.
         */
        fun <T> loading(data: T? = null, message: String? = null, status: Int? = null): Resource<T> =
            Loading(data, message, status)
    }
}
