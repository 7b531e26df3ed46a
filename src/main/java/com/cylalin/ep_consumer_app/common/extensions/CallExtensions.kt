package com.cylalin.ep_consumer_app.common.extensions

import com.cylalin.ep_consumer_app.network.exceptions.LocalFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.network.model.Resource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

/**
 * Runs the call and wraps its answer: a 2xx is a Success with the body, anything else an Error
 * with the server's message (the "message" of a JSON error body, else the status line). A request
 * that could not be sent is an Error whose failure reads as no internet.
 */
suspend fun <T> Call<T>.awaitAPIResource(): Resource<T> = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        if (response.isSuccessful) {
            Resource.success(response.body(), response.message(), response.code())
        } else {
            val body = response.errorBody()?.string()
            val message = try {
                JSONObject(body ?: "").optString("message").ifEmpty { response.message() }
            } catch (e: JSONException) {
                response.message()
            }
            Resource.error(message, response.code(), ServerFailure(response.code(), message, response.code()))
        }
    } catch (e: IOException) {
        Resource.error(e.message, null, LocalFailure(message = NO_INTERNET_MESSAGE))
    }
}

private const val NO_INTERNET_MESSAGE = "Not able to fetch data because of no internet access"
