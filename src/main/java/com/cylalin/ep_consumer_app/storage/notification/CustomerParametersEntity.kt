/*
 * Room table of optional customer parameters attached to notifications, each row pointing at one
 * NOTIFICATION row through NOTIFICATION_ID; the DAO fills it alongside the notifications it
 * belongs to.
 */
package com.cylalin.ep_consumer_app.storage.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * With foreign keys enforced, deleting a NOTIFICATION row removes its parameter rows too, and
 * inserting a row whose NOTIFICATION_ID matches no notification ID fails.
 */
@Entity(
    tableName = "CUSTOMER_PARAMETERS",
    foreignKeys = [
        ForeignKey(
            entity = NotificationEntity::class,
            parentColumns = ["ID"],
            childColumns = ["NOTIFICATION_ID"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CustomerParametersEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") var id: Long? = null,
    @ColumnInfo(name = "NOTIFICATION_ID", index = true) var notificationId: Long? = null,

    @ColumnInfo(name = "CAMPAIGN_ID") val campaignId: String? = null, // String
    @ColumnInfo(name = "CAMPAIGN_SECTION_ID") val campaignSectionId: String? = null, // String
    @ColumnInfo(name = "LANDING_PAGE") val landingPage: String? = null, // String
    @ColumnInfo(name = "RECEIPT_ID") val receiptId: String? = null, // String
    @ColumnInfo(name = "STAMP_CARD_ID") val stampcardId: String? = null, // String
    @ColumnInfo(name = "ORDER_ID") val orderId: String? = null, // String
    @ColumnInfo(name = "TEST") val test: String? = null // String
)
