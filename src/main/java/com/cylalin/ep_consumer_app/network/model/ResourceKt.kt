package com.cylalin.ep_consumer_app.network.model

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
            // A null transform result turns Success into Error, keeping only the message; errors
            // keep their message but lose status and failure.
            transformContent(data)?.let { Resource.success(it) } ?: Resource.error(message)
        }
        is Resource.Error -> Resource.error(message)
        is Resource.Loading -> Resource.loading(transformContent(data), message)
    }
