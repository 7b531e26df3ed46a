/*
 * Records failed HTTP calls as Event rows and turns thrown exceptions into synthetic responses
 * instead of rethrowing them. intercept builds an Event from the SECTION and FUNCTION headers, the
 * URL path and the request parameters, then proceeds. A non-2xx response, or some kinds of
 * exception, hands the Event to register, which stores it through EventRepository. Requests whose
 * section is "event" are never stored, and their body is not read.
 */
package com.cylalin.ep_consumer_app.network.interceptors

import android.os.Build

import com.cylalin.ep_consumer_app.network.data.events.models.Event
import com.cylalin.ep_consumer_app.network.exceptions.Failure
import com.cylalin.ep_consumer_app.network.exceptions.LocalFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.storage.event.EventRepository

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

import okio.Buffer

/**
 * Interceptor that records failed requests as events
 */
class LoggingInterceptor @Inject constructor(val eventRepository: EventRepository) : Interceptor {

    /**
     * Captures the request and response and creates a event record
     *
     * Collects the following data:
     * - App section
     * - Memorized Function calling the request
     * - Request URL
     * - Optional request body
     * - Response message
     *
     * On failure:
     * Inserts a new event to local database, using EventRepository.insert()
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var exception: Failure
        var event = Event()

        val request = chain.request()
        try {
            // Header names are matched without regard to case; if a name repeats, the last value
            // wins.
            for (header in request.headers) {
                // extract app section from [SECTION, value] and save it
                if (header.first.uppercase() == "SECTION") {
                    event = event.copy(appSection = header.second)
                }
                // extract function name from [FUNCTION, value] and save it
                if (header.first.uppercase() == "FUNCTION") {
                    event = event.copy(appFunction = header.second)
                }
            }

            // extract request body and save it
            val requestUrl = request.url.query

            // For a GET this stays the URL query, which may be null and then shows as "null" in
            // eventParams.
            var requestBody = requestUrl

            if (request.method != "GET" && event.appSection != "event") {
                // writeTo copies the body into a Buffer so it can be read as UTF-8 text; a null
                // body gives an empty string.
                val requestBuffer = Buffer()
                request.body?.writeTo(requestBuffer)
                requestBody = requestBuffer.readUtf8()
            }

            event = event.copy(appDomain = request.url.pathSegments.joinToString("/") , eventParams = "$requestBody, device:${Build.MODEL}")

            val response: Response = chain.proceed(request)
            // on failure, record the event
            if (!response.isSuccessful) {
                event = event.copy(eventValue = "status: ${response.code}, code: ${event.getFailureCode()},message: ${response.message}")
                // If register throws, the response is closed to release it and the exception is
                // rethrown. The outer catch then replaces the real response with a synthetic one.
                try {
                    register(event)
                } catch (e: Exception) {
                    response.close()
                    throw e
                }
            }
            return response

        } catch (exc: Exception) {
            exc.printStackTrace()

            exception = ServerFailure(message = "${exc.message}")

            // Subtypes of IOException are tested before the general IOException branch; if they
            // came after it, they would get the server message. Only the IllegalStateException
            // branch and the final branch store the event.
            if (exc is SocketTimeoutException) {
                exception = LocalFailure( message = "Timeout - Please check your internet connection")
            } else if (exc is UnknownHostException) {
                exception = LocalFailure( message = "Unable to make a connection. Please check your internet")
            } else if (exc is ConnectionShutdownException) {
                exception = LocalFailure( message = "Connection shutdown. Please check your internet")
            } else if (exc is IOException) {
                exception = ServerFailure(message = "Server is unreachable, please try again later.")
            } else if (exc is IllegalStateException) {
                register(event.copy(eventValue = exc.message))
                exception = LocalFailure( message = "${exc.message}")
            } else {
                register(event.copy(eventValue = exc.message))
            }

            // Every Failure built above leaves status null, so the code is always 9999. The body
            // is the exception's text wrapped in braces.
            val response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(exception.status ?: 9999)
                .message(exception.message)
                .body("{$exc}".toResponseBody(null))
                .build()
           return response
        }
    }

    private fun register(event: Event) {
        // runBlocking on Dispatchers.IO blocks the network thread until the insert finishes, so
        // the event is stored before intercept returns.
        runBlocking(Dispatchers.IO) {
            // do not log event to API
            if (event.appSection != "event") {
                eventRepository.insert(event)
            }
        }
    }
}
