/*
 * Converts notifications between the network model and the NOTIFICATION row, copying all ten
 * fields one to one in both directions.
 */
package com.cylalin.ep_consumer_app.storage.notification

import com.cylalin.ep_consumer_app.network.data.notification.model.Notification

class NotificationMapping {

    companion object {
        /**
         * Nothing is defaulted: null columns stay null in the model.
         */
        fun fromEntity(entity: NotificationEntity): Notification {
            return Notification(
                id = entity.id,
                externalId = entity.externalId,
                subject = entity.subject,
                dialogueMessage = entity.dialogueMessage,
                pushedDate = entity.pushedDate,
                opened = entity.opened,
                clicks = entity.clicks,
                isClicked = entity.isClicked,
                isOpened = entity.isOpened,
                sortOrder = entity.sortOrder

            )

        }

        /**
         * Unlike the parameters mapping, the id is kept, so inserting with REPLACE overwrites the
         * stored row with that ID, and a null id lets Room generate one.
         */
        fun toEntity(obj: Notification): NotificationEntity {
            return NotificationEntity(
                id = obj.id,
                externalId = obj.externalId,
                subject = obj.subject,
                dialogueMessage = obj.dialogueMessage,
                pushedDate = obj.pushedDate,
                opened = obj.opened,
                clicks = obj.clicks,
                isClicked = obj.isClicked,
                isOpened = obj.isOpened,
                sortOrder = obj.sortOrder
            )
        }
    }
}
