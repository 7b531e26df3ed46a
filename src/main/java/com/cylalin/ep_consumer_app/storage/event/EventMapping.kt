/*
 * Translates between the network Event model and EventEntity, renaming the app-prefixed model
 * fields to the shorter column names.
 */
package com.cylalin.ep_consumer_app.storage.event

import com.cylalin.ep_consumer_app.network.data.events.models.Event

class EventMapping {
    companion object {
        /**
         * The stored type column is not passed to the Event built here.
         */
        fun fromEntity(entity: EventEntity) : Event {
            return Event(
                id = entity.id,
                appDomain = entity.domain,
                appFunction = entity.function,
                appSection = entity.section,
                event = entity.event,
                eventValue = entity.value,
                eventParams = entity.params,
                status = entity.status,
            )
        }

        /**
         * The event's id is not passed, so EventEntity generates a new random UUID, and storing a
         * mapped event adds a row instead of replacing the one it came from.
         */
        fun toEntity(event: Event) : EventEntity {
            return EventEntity(
                domain = event.appDomain,
                function = event.appFunction,
                section = event.appSection,
                params = event.eventParams,
                event = event.event,
                type = event.eventType,
                value = event.eventValue,
                status = event.status
            )
        }
    }
}
