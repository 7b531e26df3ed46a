/*
 * IOException whose message getter always returns a fixed connectivity hint.
 */
package com.cylalin.ep_consumer_app.network.exceptions

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "Unable to make a connection. Please check your internet"
}
