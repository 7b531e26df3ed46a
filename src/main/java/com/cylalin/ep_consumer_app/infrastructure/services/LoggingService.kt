/*
 * Turns an error report into an Event and writes it to the debug log under TAG.
 */
package com.cylalin.ep_consumer_app.infrastructure.services

import android.os.Build
import com.cylalin.ep_consumer_app.network.data.events.EventApiService
import com.cylalin.ep_consumer_app.network.data.events.models.Event
import javax.inject.Inject
import timber.log.Timber

class LoggingService @Inject constructor(
    private val eventApiService: EventApiService
) {

    fun e(
        section: EventSection,
        func: String,
        link: String,
        description: String
    ) {
        // The event type is func plus the lowercased section: func "load" with Deal gives
        // "load_deal". The next field keeps the section's original case, "Deal". The device string
        // embeds Build.MODEL.
        val event = Event(
            null,
            null,
            func + "_" + section.name.lowercase(),
            section.name,
            link,
            "id:, " + "device:${Build.MODEL}",
            "ERROR",
            description,
            null

        )
        Timber.tag(TAG).d("Event: $event")
    }

    companion object {
        const val TAG = "LoggingService"
    }


}
