/*
 * A Room DAO for stamp_detail rows. The stampId column is the key for reading and deleting details
 * per stamp, and deleteAll clears the whole table.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface StampDetailDao {
    @Query("SELECT * FROM stamp_detail WHERE stamp_detail.stampId = :stampId")
    suspend fun find(stampId: String): List<StampDetailEntity>

    @Insert
    suspend fun insert(item: StampDetailEntity): Long

    @Insert
    suspend fun insertAll(list: List<StampDetailEntity>)

    @Query("DELETE FROM stamp_detail WHERE stamp_detail.stampId = :stampId")
    suspend fun deleteByStampId(stampId: String)

    @Query("DELETE FROM stamp_detail")
    suspend fun deleteAll()
}
