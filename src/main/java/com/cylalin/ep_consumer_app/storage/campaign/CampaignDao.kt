/*
 * Room DAO for the campaigns table. insertAll replaces any row whose id already exists, and find
 * returns rows in no guaranteed order.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CampaignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<CampaignEntity>)

    @Query("select * from campaigns")
    suspend fun find(): List<CampaignEntity>

    @Query("delete from campaigns")
    suspend fun deleteAll()
}
