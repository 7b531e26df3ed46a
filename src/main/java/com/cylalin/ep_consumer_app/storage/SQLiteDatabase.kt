/*
 * Declares the Room database behind the app's local cache. It registers 25 entity tables under
 * schema version 2 and exposes 15 DAO accessors, through which the rest of storage reads and
 * writes those tables. StorageModule builds the single instance and hands each DAO out for
 * injection, so nothing here opens the database itself. Several registered entities, such as
 * receipt lines, discounts and payments, have no accessor of their own in this class.
 */
package com.cylalin.ep_consumer_app.storage

import androidx.room.Database
import androidx.room.RoomDatabase

import com.cylalin.ep_consumer_app.storage.barcode.BarCodeDao
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeEntity
import com.cylalin.ep_consumer_app.storage.campaign.CampaignDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignEntity
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionEntity
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionEntity
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardDao
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardEntity
import com.cylalin.ep_consumer_app.storage.deal.DealDao
import com.cylalin.ep_consumer_app.storage.deal.DealEntity
import com.cylalin.ep_consumer_app.storage.event.EventDao
import com.cylalin.ep_consumer_app.storage.event.EventEntity
import com.cylalin.ep_consumer_app.storage.notification.NotificationDao
import com.cylalin.ep_consumer_app.storage.notification.NotificationEntity
import com.cylalin.ep_consumer_app.storage.order.OrderDao
import com.cylalin.ep_consumer_app.storage.order.OrderEntity
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptDao
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptEntity
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardEntity
import com.cylalin.ep_consumer_app.storage.stampcard.StampDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailEntity
import com.cylalin.ep_consumer_app.storage.stampcard.StampEntity
import com.cylalin.ep_consumer_app.storage.store.StoreDao
import com.cylalin.ep_consumer_app.storage.store.StoreEntity
import com.cylalin.ep_consumer_app.storage.user.UserDao
import com.cylalin.ep_consumer_app.storage.user.CounterEntity
import com.cylalin.ep_consumer_app.storage.receipt.*
import com.cylalin.ep_consumer_app.storage.store.DeviationEntity
import com.cylalin.ep_consumer_app.storage.notification.CustomerParametersEntity
import com.cylalin.ep_consumer_app.storage.order.OrderLineEntity

/**
 * Every entity class that a DAO query touches must be listed here, or Room rejects the query
 * because its table is unknown. The version must go up whenever a listed entity's columns change.
 * No migrations are added and StorageModule's builder uses fallbackToDestructiveMigration, so an
 * increase drops and recreates every table and all cached rows are lost. With exportSchema =
 * false, Room writes no schema JSON file, so there is no recorded schema history.
 */
@Database(
    entities = [
        DashboardEntity::class,
        StoreEntity::class,
        ReceiptEntity::class,
        StampEntity::class,
        StampCardEntity::class,
        CampaignEntity::class,
        CampaignSectionEntity::class,
        CampaignPositionEntity::class,
        DealEntity::class,
        BarCodeEntity::class,
        NotificationEntity::class,
        OrderEntity::class,
        StampDetailEntity::class,
        EventEntity::class,
        CounterEntity::class,
        ReceiptLineEntity::class, DiscountEntity::class, DiscountLineEntity::class, RefEntity::class,
        TaxLineEntity::class, ShoppingEntity::class, ReceiptPaymentEntity::class,
        DeviationEntity::class, CustomerParametersEntity::class, OrderLineEntity::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Room supplies the implementation of this abstract class and of each accessor. Every DAO returned
 * is bound to this same database instance, so queries from different DAOs share its connections
 * and transactions.
 */
abstract class SQLiteDatabase : RoomDatabase() {
    abstract fun dashboardDao(): DashboardDao
    abstract fun storeDao(): StoreDao
    abstract fun receiptDao(): ReceiptDao
    abstract fun stampDao(): StampDao
    abstract fun stampCardDao(): StampCardDao
    abstract fun campaignDao(): CampaignDao
    abstract fun campaignSectionDao(): CampaignSectionDao
    abstract fun campaignPositionDao(): CampaignPositionDao
    abstract fun dealDao(): DealDao
    abstract fun barCodeDao(): BarCodeDao
    abstract fun notificationDao(): NotificationDao
    abstract fun orderDao(): OrderDao
    abstract fun stampDetailDao(): StampDetailDao
    abstract fun eventDao(): EventDao
    abstract fun userDao(): UserDao
}
