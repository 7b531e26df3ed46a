/*
 * Room table row for one stamp-card transaction detail. Its id is generated on insert, and
 * StampDetailMapping converts rows to and from the network StampDetail model.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_detail")
data class StampDetailEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    val stampId: String? = null,

    val currentStampCount: Int?,
    val dimDateId: Int?,
    val dimTimeId: Int?,
    val item: String?,
    val itemGroup: String?,
    val itemNumber: String?,
    val productGroup: String?,

    val quantity: Int?,
    val salesIncTax: Double?,
    val storeName: String?,
    val storeNumber: String?,
)
