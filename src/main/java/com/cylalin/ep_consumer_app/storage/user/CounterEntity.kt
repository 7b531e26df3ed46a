/*
 * Room row for table tbl_counter, written and read through UserDao and converted from and to the
 * network Counter by CounterMapping.
 */
package com.cylalin.ep_consumer_app.storage.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tbl_counter",
)
/**
 * The count fields default to 0 and the text fields to null, but those defaults apply only when an
 * argument is left out.
 */
data class CounterEntity(
    @PrimaryKey @ColumnInfo(index = true) val id: Long? = null,
    @ColumnInfo(name = "counterName") val counterName: String? = null,
    @ColumnInfo(name = "detailsTable") val detailsTable: String? = null,
    @ColumnInfo(name = "currentCount") val currentCount: Int? = 0,
    @ColumnInfo(name = "totalCount") val totalCount: Int? = 0,
    @ColumnInfo(name = "rewardLimit") val rewardLimit: Int? = 0,
    @ColumnInfo(name = "sortOrder") val sortOrder: Int? = 0,
    @ColumnInfo(name = "uniqueID") val uniqueID: String? =null
)
