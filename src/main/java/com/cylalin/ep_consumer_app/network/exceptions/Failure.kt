/*
 * Base type for error results with an optional status, code and HTTP method.
 */
package com.cylalin.ep_consumer_app.network.exceptions

abstract class Failure(val status: Int?, val message: String, val code: Int?, val method: Method?) {
}
