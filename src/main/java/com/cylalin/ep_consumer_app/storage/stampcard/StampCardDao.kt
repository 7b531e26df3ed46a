/*
 * Room access to the stamp card table: single and bulk inserts that replace conflicting rows, a
 * full read, a full delete, and a read of cards with their related stamps.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StampCardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: StampCardEntity): Long

    @Query("SELECT * FROM stampCard")
    suspend fun find(): List<StampCardEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list:List<StampCardEntity>)

    @Query("DELETE FROM stampCard")
    suspend fun deleteAll()

    /**
     * Transaction runs the card query and its relation query as one unit; unlike the others this
     * call is not suspending, so it blocks its caller.
     */
    @Transaction
    @Query("SELECT * FROM stampCard")
    fun getStampCardWithStamp(): List<StampCardWithStamp>

}
