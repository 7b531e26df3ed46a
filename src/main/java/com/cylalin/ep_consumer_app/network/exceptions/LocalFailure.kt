/*
 * Failure subtype whose status, code and method default to null.
 */
package com.cylalin.ep_consumer_app.network.exceptions

class LocalFailure(status: Int? = null, message: String, code: Int? = null, method: Method? = null) : Failure(status, message, code, method)
