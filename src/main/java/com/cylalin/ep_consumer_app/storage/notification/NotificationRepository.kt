/*
 * Reads stored notifications with their optional customer parameters and maps each row to the
 * network Notification model. Writes, deletes and clicked/opened flag updates go straight to the
 * injected NotificationDao. Only find does any work of its own.
 */
package com.cylalin.ep_consumer_app.storage.notification

import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationRepository @Inject constructor(
        private val notificationDao: NotificationDao
) {

    suspend fun find(): List<Notification> {
        val notifications: MutableList<Notification> = mutableListOf()
        // Each row pairs one notification entity with at most one customer-parameters entity.
        val orderWithOrderLines = notificationDao.findNotificationWithCustomerParameter()
        for (orderWithOrderLine in orderWithOrderLines) {
            val notification = NotificationMapping.fromEntity(orderWithOrderLine.notification)
            val customerParameters = orderWithOrderLine.customerParameters
            // A row with no parameters leaves the model's customerParameters as mapped.
            if (customerParameters != null) {
                notification.customerParameters = CustomerParametersMapping.fromEntity(customerParameters)
            }
            notifications.add(notification)
        }
        return notifications
    }

    suspend fun deleteAll() {
        // Customer parameters are cleared before the notifications they belong to.
        notificationDao.deleteAllCustomerParameters()
        notificationDao.deleteAllNotification()
    }

    suspend fun notificationClicked(id: Long, isClicked: Boolean) {
        notificationDao.notificationClicked(id, isClicked)
    }

    suspend fun notificationOpened(id: Long, isOpened: Boolean) {
        notificationDao.notificationOpened(id, isOpened)
    }

    suspend fun notificationCountNew(): Long {
        return notificationDao.countNewNotifications(false, false)
    }

    suspend fun insertAll(notifications: MutableList<Notification>) {
        notificationDao.insertWithCustomerParameters(notifications)
    }
}
