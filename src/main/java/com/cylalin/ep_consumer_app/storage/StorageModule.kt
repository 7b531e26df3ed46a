/*
 * Dagger module that wires local storage into the object graph by building the one Room database
 * from the Application and deriving every DAO from it. Dagger resolves the database parameter of
 * each DAO provider through provideDatabase, so the database exists before any DAO is handed out.
 * @Singleton keeps one of each object for the component's lifetime.
 */
package com.cylalin.ep_consumer_app.storage

import android.app.Application

import androidx.room.Room

import com.cylalin.ep_consumer_app.storage.barcode.BarCodeDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionDao
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionDao
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardDao
import com.cylalin.ep_consumer_app.storage.deal.DealDao
import com.cylalin.ep_consumer_app.storage.event.EventDao
import com.cylalin.ep_consumer_app.storage.notification.NotificationDao
import com.cylalin.ep_consumer_app.storage.order.OrderDao
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailDao
import com.cylalin.ep_consumer_app.storage.store.StoreDao
import com.cylalin.ep_consumer_app.storage.user.UserDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): SQLiteDatabase {
        // The file name fixes where the data lives in the app's database directory, and renaming
        // it starts an empty database while leaving the old file behind.
        // fallbackToDestructiveMigration rebuilds the tables when the declared version is higher
        // than the stored one and no migration path exists. allowMainThreadQueries lifts Room's
        // check that otherwise throws when a query runs on the main thread, though the suspend DAO
        // methods shown still run off it.
        return Room.databaseBuilder(application, SQLiteDatabase::class.java, "ep_consumer.sqlite")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideDashboardDao(database: SQLiteDatabase): DashboardDao = database.dashboardDao()

    @Provides
    @Singleton
    fun provideStoreDao(database: SQLiteDatabase): StoreDao = database.storeDao()

    @Provides
    @Singleton
    fun provideReceiptDao(database: SQLiteDatabase): ReceiptDao = database.receiptDao()

    @Provides
    @Singleton
    fun provideStampDao(database: SQLiteDatabase): StampDao = database.stampDao()

    @Provides
    @Singleton
    fun provideStampCardDao(database: SQLiteDatabase): StampCardDao = database.stampCardDao()

    @Provides
    @Singleton
    fun provideCampaignDao(database: SQLiteDatabase): CampaignDao = database.campaignDao()

    @Provides
    @Singleton
    fun provideCampaignSectionDao(database: SQLiteDatabase): CampaignSectionDao = database.campaignSectionDao()

    @Provides
    @Singleton
    fun provideCampaignPositionDao(database: SQLiteDatabase): CampaignPositionDao = database.campaignPositionDao()

    @Provides
    @Singleton
    fun provideDealDao(database: SQLiteDatabase): DealDao = database.dealDao()

    @Provides
    @Singleton
    fun provideBarCodeDao(database: SQLiteDatabase): BarCodeDao = database.barCodeDao()

    @Provides
    @Singleton
    fun provideNotificationDao(database: SQLiteDatabase): NotificationDao = database.notificationDao()

    @Provides
    @Singleton
    fun provideOrderDao(database: SQLiteDatabase): OrderDao = database.orderDao()

    @Provides
    @Singleton
    fun provideStampDetailDao(database: SQLiteDatabase): StampDetailDao = database.stampDetailDao()

    @Provides
    @Singleton
    fun provideEventDao(database: SQLiteDatabase): EventDao = database.eventDao()

    @Provides
    @Singleton
    fun provideUserDao(database: SQLiteDatabase): UserDao = database.userDao()
}
