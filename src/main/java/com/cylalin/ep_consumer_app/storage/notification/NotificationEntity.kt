package com.cylalin.ep_consumer_app.storage.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// id, external id, subject, dialogue message, pushed date,
//opened, clicks, isOpened, isClicked, sortOrder
@Entity(
    tableName = "NOTIFICATION"
)
/**
 * IS_OPENED and IS_CLICKED are the flags that countNewNotifications filters on, and a null in
 * either keeps the row out of every count. A null id lets Room assign one.
 */
data class NotificationEntity(

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") val id: Long? = null, // Long
    @ColumnInfo(name = "EXTERNAL_ID") val externalId: String? = null, // String
    @ColumnInfo(name = "SUBJECT") val subject: String? = null, // String
    @ColumnInfo(name = "DIALOGUE_MESSAGE") val dialogueMessage: String? = null, // String
    @ColumnInfo(name = "PUSHED_DATE") val pushedDate: String? = null, // String
    @ColumnInfo(name = "OPENED") val opened: Int? = null, // Int
    @ColumnInfo(name = "CLICKS") val clicks: Int? = null, // Int
    @ColumnInfo(name = "IS_OPENED") val isOpened: Boolean? = null, // Boolean
    @ColumnInfo(name = "IS_CLICKED") val isClicked: Boolean? = null, // Boolean
    @ColumnInfo(name = "SORT_ORDER") val sortOrder: Int? = null // Int


)
