/*
 * Converts customer parameters between the network model and the CUSTOMER_PARAMETERS row, copying
 * the seven value fields one to one.
 */
package com.cylalin.ep_consumer_app.storage.notification

import com.cylalin.ep_consumer_app.network.data.notification.model.CustomerParameters

class CustomerParametersMapping {

    companion object {
        /**
         * The row's own ID and NOTIFICATION_ID are dropped, since the network model has no fields
         * for them.
         */
        fun fromEntity(entity: CustomerParametersEntity): CustomerParameters {
            return CustomerParameters(
                campaignId = entity.campaignId,
                campaignSectionId = entity.campaignSectionId,
                landingPage = entity.landingPage,
                receiptId = entity.receiptId,
                stampcardId = entity.stampcardId,
                orderId = entity.orderId,
                test = entity.test
            )

        }

        /**
         * ID stays null so Room generates a fresh key on every insert; only the given
         * notificationId ties the row to its parent.
         */
        fun toEntity(obj: CustomerParameters, notificationId: Long): CustomerParametersEntity {
            return CustomerParametersEntity(
                notificationId = notificationId,
                campaignId = obj.campaignId,
                campaignSectionId = obj.campaignSectionId,
                landingPage = obj.landingPage,
                receiptId = obj.receiptId,
                stampcardId = obj.stampcardId,
                orderId = obj.orderId,
                test = obj.test
            )
        }
    }
}
