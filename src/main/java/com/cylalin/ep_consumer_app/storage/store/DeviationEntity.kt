/*
 * Defines the Room table "deviation", which holds per-store exceptions to normal hours: a date, a
 * closed-all-day flag, open and close strings and a comment. Each row points to a store row
 * through store_id.
 */
package com.cylalin.ep_consumer_app.storage.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key ties store_id to store.id, so deleting a store cascades to its deviations. The
 * index on store_id backs that lookup.
 */
@Entity(tableName = "deviation",
    indices = [Index("store_id")],
    foreignKeys = [ForeignKey(entity = StoreEntity::class,
        parentColumns = ["id"],
        childColumns = ["store_id"],
        onDelete = ForeignKey.CASCADE)])

/**
 * id is null until Room assigns one on insert.
 */
class DeviationEntity (
    @PrimaryKey(autoGenerate = true)
    var id :Long? = null,
    @ColumnInfo(name = "store_id")
    var storeId :Long? = null,
    val deviationDate: String? = null,
    val closedAllDay: Int? = null,
    val open: String? = null,
    val close: String? = null,
    val deviationComment: String? = null
)
