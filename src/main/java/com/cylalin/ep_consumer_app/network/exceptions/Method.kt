/*
 * HTTP methods that a Failure can be tagged with.
 */
package com.cylalin.ep_consumer_app.network.exceptions

enum class Method {
    Get,
    Post,
    Put,
    Delete
}
