/*
 * Defines the Room table "store", one row per store, with contact data, coordinates and many
 * per-day opening and closing strings. The table is keyed by the store's own id. Every column is
 * nullable, and each column is named after its property.
 */
package com.cylalin.ep_consumer_app.storage.store

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * autoGenerate is false, so the id comes from the caller, in practice Store.id through
 * StoreMapping.toEntity. Renaming or adding a property changes the table schema, because column
 * names follow property names.
 */
@Entity(tableName = "store")
class StoreEntity (
        @PrimaryKey(autoGenerate = false)
        val id: Long? = null,
        val city: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val storeName: String? = null,
        val storePhone: String? = null,
        val storeRegionId: String? = null,
        val zipCode: String? = null,
        val openingHours: String? = null,
        val openMon: String? = null,
        val openTue: String? = null,
        val openWed: String? = null,
        val openTur: String? = null,
        val openFri: String? = null,
        val openSat: String? = null,
        val openSun: String? = null,
        val openMonday: String? = null,
        val openTuseday: String? = null,
        val openWednesday: String? = null,
        val openThursday: String? = null,
        val openFriday: String? = null,
        val openSaturday: String? = null,
        val openSunday: String? = null,
        val closeMonday: String? = null,
        val closeTuseday: String? = null,
        val closeWednesday: String? = null,
        val closeThursday: String? = null,
        val closeFriday: String? = null,
        val closeSaturday: String? = null,
        val closeSunday: String? = null,

        val storenumber: String? = null,
        val manager: String? = null,
        val storeEmail: String? = null,
        val openMonFri: String? = null,
        val storeAddress: String? = null,
        val openComment: String? = null,
        val storeInfo3: String? = null
)
