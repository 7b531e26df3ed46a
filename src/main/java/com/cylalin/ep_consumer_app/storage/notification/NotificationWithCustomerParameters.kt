/*
 * Room fills this with a notification row and the customer-parameters row whose NOTIFICATION_ID
 * matches its ID, or null.
 */
package com.cylalin.ep_consumer_app.storage.notification

import androidx.room.Embedded
import androidx.room.Relation

data class NotificationWithCustomerParameters(

        @Embedded
        var notification: NotificationEntity,

        @Relation(parentColumn = "ID", entityColumn = "NOTIFICATION_ID")
        var customerParameters: CustomerParametersEntity? = null
)
