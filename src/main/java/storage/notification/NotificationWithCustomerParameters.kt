package com.cylalin.ep_consumer_app.storage.notification

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills customerParameters from the row sharing this notificationId, leaving it null when
 * none exists.
 */
data class NotificationWithCustomerParameters(

        @Embedded
        var notification: NotificationEntity,

        @Relation(parentColumn = "notificationId", entityColumn = "notificationId")
        var customerParameters: CustomerParametersEntity? = null
)
