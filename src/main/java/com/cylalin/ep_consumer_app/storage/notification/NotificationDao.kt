/*
 * Room queries for the NOTIFICATION and CUSTOMER_PARAMETERS tables. insertWithCustomerParameters
 * maps network notifications to rows of both tables and writes them in one transaction, parents
 * first.
 */
package com.cylalin.ep_consumer_app.storage.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification

@Dao
interface NotificationDao {

    /**
     * Matches both flags exactly, so rows where IS_OPENED or IS_CLICKED is NULL are never counted;
     * e.g. opened=false, clicked=false counts unseen rows.
     */
    @Query("SELECT Count(*) FROM NOTIFICATION WHERE IS_CLICKED =:clicked AND IS_OPENED=:opened")
    suspend fun countNewNotifications(opened: Boolean, clicked: Boolean): Long
    /**
     * Notification
     */
    @Query("SELECT * FROM NOTIFICATION")
    @Transaction
    suspend fun findNotification(): List<NotificationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllNotification(list: List<NotificationEntity>)

    /**
     * REPLACE lets a notification with an existing ID overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: NotificationEntity): Long

    /**
     * With foreign keys enforced, this also deletes every CUSTOMER_PARAMETERS row through the
     * cascade.
     */
    @Query("DELETE FROM NOTIFICATION")
    suspend fun deleteAllNotification()

    @Query("UPDATE NOTIFICATION SET IS_CLICKED = :clicked WHERE ID=:id")
    suspend fun notificationClicked(id: Long, clicked: Boolean)

    @Query("UPDATE NOTIFICATION SET IS_OPENED = :opened WHERE ID=:id")
    suspend fun notificationOpened(id: Long, opened: Boolean)
    /**
     * End Notification
     */

    /**
     * CustomerParameters
     */
    @Query("SELECT * FROM NOTIFICATION")
    @Transaction
    suspend fun findNotificationWithCustomerParameter(): List<NotificationWithCustomerParameters>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCustomerParameters(list: List<CustomerParametersEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomerParameter(cusParameters: CustomerParametersEntity): Long

    @Query("DELETE FROM CUSTOMER_PARAMETERS")
    suspend fun deleteAllCustomerParameters()
    /**
     * End CustomerParameters
     */

    @Transaction
    suspend fun insertWithCustomerParameters(notifications: List<Notification>) {
        val listPushNotifications: ArrayList<NotificationEntity> = arrayListOf()
        val listCustomerParameters: ArrayList<CustomerParametersEntity> = arrayListOf()
        notifications.forEach {
            listPushNotifications.add(NotificationMapping.toEntity(it))

            // The parameters row is linked by the notification's own id, e.g. id 7 gives
            // NOTIFICATION_ID 7; a null id becomes 0. Notifications without parameters add no row.
            val customerParameters = it.customerParameters?.let { data ->
                CustomerParametersMapping.toEntity(data, it.id ?: 0)
            }

            customerParameters?.let { data ->
                listCustomerParameters.add(data)
            }

        }

        // Notifications go in before their parameters so the foreign key finds the parent IDs; as
        // a transaction, a failure in either insert rolls back both.
        insertAllNotification(listPushNotifications)
        insertAllCustomerParameters(listCustomerParameters)
    }
}
