/*
 * Labels the app area an event belongs to; LoggingService uses its name.
 */
package com.cylalin.ep_consumer_app.infrastructure.services

enum class EventSection {
    Deal,
    Campaign,
    StampCard,
}
