/*
 * Holds shared error text constants for the network layer.
 */
package com.cylalin.ep_consumer_app.network.constants

object NetworkError {
    const val NO_INTERNET_CONNECTION = "Not able to fetch data because of no internet access"
}
