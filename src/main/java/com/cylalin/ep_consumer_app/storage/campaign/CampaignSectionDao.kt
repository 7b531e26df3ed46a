/*
 * Room DAO for the campaignSections table: bulk insert, delete all rows and read all rows.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CampaignSectionDao {
    /**
     * Rows with a conflicting key are replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<CampaignSectionEntity>)
    @Query("DELETE FROM campaignSections")
    suspend fun deleteAll()
    @Query("SELECT * FROM campaignSections")
    suspend fun find(): List<CampaignSectionEntity>
}
